/*
 * Holds one Aadhaar result: an error code and message, the name, father or spouse name, gender,
 * DOB, three address lines, city, state, PIN code, image URL, client photo and Uid. Every string
 * starts empty and ErrorCode starts at 0. An unset field therefore reads as "" rather than null,
 * unless null is written into it. The getters return the fields unchanged.
 */
package com.mellero.model;

public class AadhaarDataModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String NameAsPerAadhaar = "";
    public String Imageurl = "";
    public String FatherSpouseName = "";
    public String Gender = "";
    public String DOB = "";
    public String Address1 = "";
    public String Address2 = "";
    public String Address3 = "";
    public String City = "";
    public String State = "";
    public String PinCode = "";
    public String ClientPhoto = "";
    public String Uid = "";

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getNameAsPerAadhaar() { return NameAsPerAadhaar; }
    public String getImageurl() { return Imageurl; }
    public String getFatherSpouseName() { return FatherSpouseName; }
    public String getGender() { return Gender; }
    public String getDOB() { return DOB; }
    public String getAddress1() { return Address1; }
    public String getAddress2() { return Address2; }
    public String getAddress3() { return Address3; }
    public String getCity() { return City; }
    public String getState() { return State; }
    public String getPinCode() { return PinCode; }
    public String getClientPhoto() { return ClientPhoto; }
    public String getUid() { return Uid; }
}
