/*
 * Serializable bean holding twelve String fields and one list of ImgDataModel entries. It can be
 * filled field by field through the setters or all at once through the thirteen-argument
 * constructor. Every value is kept as a String, including the amounts and the two fields ending in
 * Dt, so nothing is parsed or checked here and callers must convert and validate on their own.
 * Because the class is Serializable, the ImgDataModel elements reachable through otherImg must
 * also be serializable for Java serialization of the whole object to succeed.
 */
package com.mellero.model.pref_model;

import java.io.Serializable;
import java.util.ArrayList;

public class OtherDModel implements Serializable {
    public String eductn;
    public String occuptn;
    public String annualInc;
    public String networth;
    public String networthDt;
    public String pep;
    public String pmlaCat;
    public String pmlaReason;
    public String ipvBy;
    public String designtn;
    public String ipvDt;
    public String remark;
    /**
     * Both the constructor and setOtherImg store the caller's list itself, so later changes the
     * caller makes to it show through getOtherImg. A null list is accepted and stays null.
     */
    public ArrayList<ImgDataModel> otherImg;

    /**
     * Leaves every field null, so each getter returns null until its setter or a direct field
     * write runs.
     */
    public OtherDModel() {
    }

    /**
     * Arguments are assigned strictly by position, and twelve of them are Strings, so two swapped
     * arguments still compile and land in the wrong fields.
     */
    public OtherDModel(String eductn, String occuptn, String annualInc, String networth, String networthDt, String pep, String pmlaCat, String pmlaReason, String ipvBy, String designtn, String ipvDt, String remark, ArrayList<ImgDataModel> otherImg) {
        this.eductn = eductn;
        this.occuptn = occuptn;
        this.annualInc = annualInc;
        this.networth = networth;
        this.networthDt = networthDt;
        this.pep = pep;
        this.pmlaCat = pmlaCat;
        this.pmlaReason = pmlaReason;
        this.ipvBy = ipvBy;
        this.designtn = designtn;
        this.ipvDt = ipvDt;
        this.remark = remark;
        this.otherImg = otherImg;
    }

    /**
     * The fields are public as well, so these accessors only pass values through and add no
     * checks; a direct field write has the same effect as the setter.
     */
    public String getEductn() { return eductn; }
    public void setEductn(String eductn) { this.eductn = eductn; }
    public String getOccuptn() { return occuptn; }
    public void setOccuptn(String occuptn) { this.occuptn = occuptn; }
    public String getAnnualInc() { return annualInc; }
    public void setAnnualInc(String annualInc) { this.annualInc = annualInc; }
    public String getNetworth() { return networth; }
    public void setNetworth(String networth) { this.networth = networth; }
    public String getNetworthDt() { return networthDt; }
    public void setNetworthDt(String networthDt) { this.networthDt = networthDt; }
    public String getPep() { return pep; }
    public void setPep(String pep) { this.pep = pep; }
    public String getPmlaCat() { return pmlaCat; }
    public void setPmlaCat(String pmlaCat) { this.pmlaCat = pmlaCat; }
    public String getPmlaReason() { return pmlaReason; }
    public void setPmlaReason(String pmlaReason) { this.pmlaReason = pmlaReason; }
    public String getIpvBy() { return ipvBy; }
    public void setIpvBy(String ipvBy) { this.ipvBy = ipvBy; }
    public String getDesigntn() { return designtn; }
    public void setDesigntn(String designtn) { this.designtn = designtn; }
    public String getIpvDt() { return ipvDt; }
    public void setIpvDt(String ipvDt) { this.ipvDt = ipvDt; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public ArrayList<ImgDataModel> getOtherImg() { return otherImg; }
    public void setOtherImg(ArrayList<ImgDataModel> otherImg) { this.otherImg = otherImg; }
}
