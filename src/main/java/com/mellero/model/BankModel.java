/*
 * Holds one bank record in which most values, from bank name through the commodity cheque amount,
 * are each followed by an int _Verify flag. After them come a reject remark, segment and payment
 * mode values, an IsPennyDropDone string, a bank document group and a bank type. Every field is
 * initialized, strings to empty and ints to 0, so no getter returns null unless a caller assigns
 * null to the public field. There are no setters: writers assign fields directly, and each getter
 * returns its field unchanged.
 */
package com.mellero.model;

public class BankModel {
    /**
     * The error code starts at 0 and the message empty; the class stores them but never sets or
     * reads them itself.
     */
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String BankName = "";
    /**
     * Each _Verify int follows the value it is named after and starts at 0; the class only stores
     * it and keeps no link between flag and value.
     */
    public int BankName_Verify = 0;
    public String IFSCCode = "";
    public int IFSCCode_Verify = 0;
    public String MICRCode = "";
    public int MICRCode_Verify = 0;
    public String BranchName = "";
    public int BranchName_Verify = 0;
    /**
     * The account type is stored as an id, but its flag is named AccountType_Verify without the Id
     * part, so code pairing them has to use both names as written.
     */
    public String AccountTypeId = "";
    public int AccountType_Verify = 0;
    public String BankAccountNumber = "";
    public int BankAccountNumber_Verify = 0;
    public String BankBranchAddress = "";
    public int BankBranchAddress_Verify = 0;
    public String BankAccountName = "";
    public int BankAccountName_Verify = 0;
    /**
     * The payment mode is held both as this id and as the separate PaymentmodeValue string further
     * down; the class keeps the two independent.
     */
    public String PaymentmodeId = "";
    public int Paymentmode_Verify = 0;
    /**
     * Cheque, amount and charge values are strings starting empty, so Integer.parseInt or
     * Double.parseDouble on an unset value throws NumberFormatException; check for empty before
     * parsing.
     */
    public String EquityMarginCheque = "";
    public int EquityMarginCheque_Verify = 0;
    public String EquityMarginAmount = "";
    public int EquityMarginAmount_Verify = 0;
    public String UPI_ID = "";
    public int UPI_ID_Verify = 0;
    public String EquityTradingAccountOpeningCharges = "";
    public int EquityTradingAccountOpeningCharges_Verify = 0;
    public String EquityDematAccountOpeningCharges = "";
    public int EquityDematAccountOpeningCharges_Verify = 0;
    public String EquityChequeAmount = "";
    public int EquityChequeAmount_Verify = 0;
    public String EquityChequeNo = "";
    public int EquityChequeNo_Verify = 0;
    public String CommodityMarginCheque = "";
    public int CommodityMarginCheque_Verify = 0;
    public String CommodityChequeNo = "";
    public int CommodityChequeNo_Verify = 0;
    public String CommodityMarginAmount = "";
    public int CommodityMarginAmount_Verify = 0;
    public String CommodityTradingAccountOpeningCharges = "";
    public int CommodityTradingAccountOpeningCharges_Verify = 0;
    public String CommodityChequeAmount = "";
    public int CommodityChequeAmount_Verify = 0;
    /**
     * The fields from here to the end have no _Verify partner, except the document group's
     * BankImages_Verify.
     */
    public String RejectRemark = "";
    public String SegmentPreffered = "";
    public String PaymentmodeValue = "";
    /**
     * Held as a String starting empty, not as a boolean, so its meaning depends on whatever text a
     * writer stores.
     */
    public String IsPennyDropDone = "";
    /**
     * The bank document group runs content, type, id, an int images flag, status and reject
     * remark, in that order; its remark is a field separate from RejectRemark above.
     */
    public String BankDoc = "";
    public String BankDocType = "";
    public String BankDocID = "";
    /**
     * The flag is named for images rather than for the document, and, like the other flags, it
     * starts at 0.
     */
    public int BankImages_Verify = 0;
    public String BankDocStatus = "";
    public String BankRejectRemark = "";
    public String BankType = "";

    /**
     * Each getter returns its field exactly as last assigned, including any null written directly
     * to the public field.
     */
    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getBankName() { return BankName; }
    public int getBankName_Verify() { return BankName_Verify; }
    public String getIFSCCode() { return IFSCCode; }
    public int getIFSCCode_Verify() { return IFSCCode_Verify; }
    public String getMICRCode() { return MICRCode; }
    public int getMICRCode_Verify() { return MICRCode_Verify; }
    public String getBranchName() { return BranchName; }
    public int getBranchName_Verify() { return BranchName_Verify; }
    public String getAccountTypeId() { return AccountTypeId; }
    /**
     * The getter name follows the flag field AccountType_Verify, not AccountTypeId.
     */
    public int getAccountType_Verify() { return AccountType_Verify; }
    public String getBankAccountNumber() { return BankAccountNumber; }
    public int getBankAccountNumber_Verify() { return BankAccountNumber_Verify; }
    public String getBankBranchAddress() { return BankBranchAddress; }
    public int getBankBranchAddress_Verify() { return BankBranchAddress_Verify; }
    public String getBankAccountName() { return BankAccountName; }
    public int getBankAccountName_Verify() { return BankAccountName_Verify; }
    public String getPaymentmodeId() { return PaymentmodeId; }
    public int getPaymentmode_Verify() { return Paymentmode_Verify; }
    public String getEquityMarginCheque() { return EquityMarginCheque; }
    public int getEquityMarginCheque_Verify() { return EquityMarginCheque_Verify; }
    public String getEquityMarginAmount() { return EquityMarginAmount; }
    public int getEquityMarginAmount_Verify() { return EquityMarginAmount_Verify; }
    public String getUPI_ID() { return UPI_ID; }
    public int getUPI_ID_Verify() { return UPI_ID_Verify; }
    public String getEquityTradingAccountOpeningCharges() { return EquityTradingAccountOpeningCharges; }
    public int getEquityTradingAccountOpeningCharges_Verify() { return EquityTradingAccountOpeningCharges_Verify; }
    public String getEquityDematAccountOpeningCharges() { return EquityDematAccountOpeningCharges; }
    public int getEquityDematAccountOpeningCharges_Verify() { return EquityDematAccountOpeningCharges_Verify; }
    public String getEquityChequeAmount() { return EquityChequeAmount; }
    public int getEquityChequeAmount_Verify() { return EquityChequeAmount_Verify; }
    public String getEquityChequeNo() { return EquityChequeNo; }
    public int getEquityChequeNo_Verify() { return EquityChequeNo_Verify; }
    public String getCommodityMarginCheque() { return CommodityMarginCheque; }
    public int getCommodityMarginCheque_Verify() { return CommodityMarginCheque_Verify; }
    public String getCommodityChequeNo() { return CommodityChequeNo; }
    public int getCommodityChequeNo_Verify() { return CommodityChequeNo_Verify; }
    public String getCommodityMarginAmount() { return CommodityMarginAmount; }
    public int getCommodityMarginAmount_Verify() { return CommodityMarginAmount_Verify; }
    public String getCommodityTradingAccountOpeningCharges() { return CommodityTradingAccountOpeningCharges; }
    public int getCommodityTradingAccountOpeningCharges_Verify() { return CommodityTradingAccountOpeningCharges_Verify; }
    public String getCommodityChequeAmount() { return CommodityChequeAmount; }
    public int getCommodityChequeAmount_Verify() { return CommodityChequeAmount_Verify; }
    public String getRejectRemark() { return RejectRemark; }
    public String getSegmentPreffered() { return SegmentPreffered; }
    public String getPaymentmodeValue() { return PaymentmodeValue; }
    public String getIsPennyDropDone() { return IsPennyDropDone; }
    public String getBankDoc() { return BankDoc; }
    public String getBankDocType() { return BankDocType; }
    public String getBankDocID() { return BankDocID; }
    public int getBankImages_Verify() { return BankImages_Verify; }
    public String getBankDocStatus() { return BankDocStatus; }
    public String getBankRejectRemark() { return BankRejectRemark; }
    public String getBankType() { return BankType; }
}
