/*
 * Permanent address record. Three lines, country, state, city and PIN code each have an int
 * _Verify companion, defaulting to 0. The document fields are PermAddDoc, its type, ID and name,
 * an images verify flag, a document status and a reject remark. Status and RejectRemark are
 * separate fields that apply to the whole record.
 */
package com.mellero.model;

public class AddressModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String RegId = "";
    public String PermAddress1 = "";
    /**
     * Every _Verify field is an int that starts at 0, whatever the matching text holds.
     */
    public int PermAddress1_Verify = 0;
    public String PermAddress2 = "";
    public int PermAddress2_Verify = 0;
    public String PermAddress3 = "";
    public int PermAddress3_Verify = 0;
    public String PermCountry = "";
    public int PermCountry_Verify = 0;
    public String PermState = "";
    public int PermState_Verify = 0;
    public String PermCity = "";
    public int PermCity_Verify = 0;
    public String PermPinCode = "";
    public int PermPinCode_Verify = 0;
    public String Status = "";
    public String PermAddDoc = "";
    public String PermAddDocType = "";
    public String PermAddDocID = "";
    public String PermAddDocName = "";
    public int PermAddImages_Verify = 0;
    public String PermAddDocStatus = "";
    public String PermAddRejectRemark = "";
    /**
     * Kept apart from PermAddRejectRemark; each getter returns its own field.
     */
    public String RejectRemark = "";

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getRegId() { return RegId; }
    public String getPermAddress1() { return PermAddress1; }
    public int getPermAddress1_Verify() { return PermAddress1_Verify; }
    public String getPermAddress2() { return PermAddress2; }
    public int getPermAddress2_Verify() { return PermAddress2_Verify; }
    public String getPermAddress3() { return PermAddress3; }
    public int getPermAddress3_Verify() { return PermAddress3_Verify; }
    public String getPermCountry() { return PermCountry; }
    public int getPermCountry_Verify() { return PermCountry_Verify; }
    public String getPermState() { return PermState; }
    public int getPermState_Verify() { return PermState_Verify; }
    public String getPermCity() { return PermCity; }
    public int getPermCity_Verify() { return PermCity_Verify; }
    public String getPermPinCode() { return PermPinCode; }
    public int getPermPinCode_Verify() { return PermPinCode_Verify; }
    public String getStatus() { return Status; }
    public String getPermAddDoc() { return PermAddDoc; }
    public String getPermAddDocType() { return PermAddDocType; }
    public String getPermAddDocID() { return PermAddDocID; }
    public String getPermAddDocName() { return PermAddDocName; }
    public int getPermAddImages_Verify() { return PermAddImages_Verify; }
    public String getPermAddDocStatus() { return PermAddDocStatus; }
    public String getPermAddRejectRemark() { return PermAddRejectRemark; }
    public String getRejectRemark() { return RejectRemark; }
}
