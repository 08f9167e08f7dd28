/*
 * Serializable bank section of a form: bank name, IFSC, MICR, pin and branch, UPI id, account
 * type, bankAccNo and bankAccNoV, name as at the bank, payout mode, two groups of cheque, margin
 * and charge fields, a list of MICRList entries, a list of ImgDataModel images and bankDocType.
 * All scalar values are strings, kept exactly as given, and each field has a public getter and
 * setter.
 */
package com.mellero.model.pref_model;

import com.mellero.model.MICRList;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing an instance also writes both lists, so every element in bankMicr and bankImg must
 * itself be Serializable or writing fails with NotSerializableException.
 */
public class BankDModel implements Serializable {
    public String bankName;
    public String ifscCode;
    public String micrCode;
    public String pinCode;
    public String branchName;
    public String upiID;
    public String accType;
    public String bankAccNo;
    /**
     * Stored separately from bankAccNo; nothing in this class compares the two, so any matching
     * check must happen before or after setting them.
     */
    public String bankAccNoV;
    public String nameAsBank;
    public String payoutMode;
    public String eqMargCheq;
    /**
     * Amounts are strings, so "2000" and "500" must be parsed before adding to give 2500; an empty
     * or non-numeric value fails that parse.
     */
    public String marginAmt;
    public String accOpnChrg;
    /**
     * dpAccOpen sits in the first group but has no Com-suffixed counterpart.
     */
    public String dpAccOpen;
    public String cheqAmt;
    public String cheqNo;
    /**
     * The Com-suffixed fields mirror eqMargCheq, marginAmt, accOpnChrg, cheqAmt and cheqNo for a
     * second group; setting one group never touches the other.
     */
    public String commMargCheq;
    public String marginAmtCom;
    public String accOpnChrgCom;
    public String cheqAmtCom;
    public String cheqNoCom;
    public ArrayList<MICRList> bankMicr;
    public ArrayList<ImgDataModel> bankImg;
    public String bankDocType;

    /**
     * Leaves all 25 fields null, for records filled one field at a time through setters.
     */
    public BankDModel() {
    }

    /**
     * Takes all 25 values in declaration order; since 23 of them are strings, swapping two
     * neighbouring arguments, such as cheqAmt and cheqNo, compiles without error and silently
     * stores wrong data.
     */
    public BankDModel(String bankName, String ifscCode, String micrCode, String pinCode, String branchName, String upiID, String accType, String bankAccNo, String bankAccNoV, String nameAsBank, String payoutMode, String eqMargCheq, String marginAmt, String accOpnChrg, String dpAccOpen, String cheqAmt, String cheqNo, String commMargCheq, String marginAmtCom, String accOpnChrgCom, String cheqAmtCom, String cheqNoCom, ArrayList<MICRList> bankMicr, ArrayList<ImgDataModel> bankImg, String bankDocType) {
        this.bankName = bankName;
        this.ifscCode = ifscCode;
        this.micrCode = micrCode;
        this.pinCode = pinCode;
        this.branchName = branchName;
        this.upiID = upiID;
        this.accType = accType;
        this.bankAccNo = bankAccNo;
        this.bankAccNoV = bankAccNoV;
        this.nameAsBank = nameAsBank;
        this.payoutMode = payoutMode;
        this.eqMargCheq = eqMargCheq;
        this.marginAmt = marginAmt;
        this.accOpnChrg = accOpnChrg;
        this.dpAccOpen = dpAccOpen;
        this.cheqAmt = cheqAmt;
        this.cheqNo = cheqNo;
        this.commMargCheq = commMargCheq;
        this.marginAmtCom = marginAmtCom;
        this.accOpnChrgCom = accOpnChrgCom;
        this.cheqAmtCom = cheqAmtCom;
        this.cheqNoCom = cheqNoCom;
        // Both lists are stored by reference, so the caller and this record share the same list
        // objects and an element added by either is seen by both.
        this.bankMicr = bankMicr;
        this.bankImg = bankImg;
        this.bankDocType = bankDocType;
    }

    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getIfscCode() { return ifscCode; }
    public void setIfscCode(String ifscCode) { this.ifscCode = ifscCode; }
    public String getMicrCode() { return micrCode; }
    public void setMicrCode(String micrCode) { this.micrCode = micrCode; }
    public String getPinCode() { return pinCode; }
    public void setPinCode(String pinCode) { this.pinCode = pinCode; }
    public String getBranchName() { return branchName; }
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public String getUpiID() { return upiID; }
    public void setUpiID(String upiID) { this.upiID = upiID; }
    public String getAccType() { return accType; }
    public void setAccType(String accType) { this.accType = accType; }
    public String getBankAccNo() { return bankAccNo; }
    public void setBankAccNo(String bankAccNo) { this.bankAccNo = bankAccNo; }
    public String getBankAccNoV() { return bankAccNoV; }
    public void setBankAccNoV(String bankAccNoV) { this.bankAccNoV = bankAccNoV; }
    public String getNameAsBank() { return nameAsBank; }
    public void setNameAsBank(String nameAsBank) { this.nameAsBank = nameAsBank; }
    public String getPayoutMode() { return payoutMode; }
    public void setPayoutMode(String payoutMode) { this.payoutMode = payoutMode; }
    public String getEqMargCheq() { return eqMargCheq; }
    public void setEqMargCheq(String eqMargCheq) { this.eqMargCheq = eqMargCheq; }
    public String getMarginAmt() { return marginAmt; }
    public void setMarginAmt(String marginAmt) { this.marginAmt = marginAmt; }
    public String getAccOpnChrg() { return accOpnChrg; }
    public void setAccOpnChrg(String accOpnChrg) { this.accOpnChrg = accOpnChrg; }
    public String getDpAccOpen() { return dpAccOpen; }
    public void setDpAccOpen(String dpAccOpen) { this.dpAccOpen = dpAccOpen; }
    public String getCheqAmt() { return cheqAmt; }
    public void setCheqAmt(String cheqAmt) { this.cheqAmt = cheqAmt; }
    public String getCheqNo() { return cheqNo; }
    public void setCheqNo(String cheqNo) { this.cheqNo = cheqNo; }
    public String getCommMargCheq() { return commMargCheq; }
    public void setCommMargCheq(String commMargCheq) { this.commMargCheq = commMargCheq; }
    public String getMarginAmtCom() { return marginAmtCom; }
    public void setMarginAmtCom(String marginAmtCom) { this.marginAmtCom = marginAmtCom; }
    public String getAccOpnChrgCom() { return accOpnChrgCom; }
    public void setAccOpnChrgCom(String accOpnChrgCom) { this.accOpnChrgCom = accOpnChrgCom; }
    public String getCheqAmtCom() { return cheqAmtCom; }
    public void setCheqAmtCom(String cheqAmtCom) { this.cheqAmtCom = cheqAmtCom; }
    public String getCheqNoCom() { return cheqNoCom; }
    public void setCheqNoCom(String cheqNoCom) { this.cheqNoCom = cheqNoCom; }
    public ArrayList<MICRList> getBankMicr() { return bankMicr; }
    /**
     * Setters assign without copying or validation; passing null empties the field, and getters
     * then return null.
     */
    public void setBankMicr(ArrayList<MICRList> bankMicr) { this.bankMicr = bankMicr; }
    public ArrayList<ImgDataModel> getBankImg() { return bankImg; }
    public void setBankImg(ArrayList<ImgDataModel> bankImg) { this.bankImg = bankImg; }
    public String getBankDocType() { return bankDocType; }
    /**
     * bankDocType is kept separately from the docType inside each ImgDataModel in bankImg; nothing
     * here keeps them in step.
     */
    public void setBankDocType(String bankDocType) { this.bankDocType = bankDocType; }
}
