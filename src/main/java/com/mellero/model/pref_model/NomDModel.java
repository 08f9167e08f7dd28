/*
 * Serializable nominee record: nominee name, relation, dob, an isMinor string, proof and expiry
 * date, prefix, mobile and nominee type, a matching set of guardian prefix, name, proof, mobile
 * and type, and image lists for nominee and guardian. isMinor is reached through three accessors
 * and two setters that all read or write the same field.
 */
package com.mellero.model.pref_model;

import java.io.Serializable;
import java.util.ArrayList;

public class NomDModel implements Serializable {
    public String nomName;
    public String relation;
    public String dob;
    /**
     * Kept as a string, not a boolean, so deciding whether a nominee is a minor is a text
     * comparison done by the caller.
     */
    public String isMinor;
    public String proof;
    /**
     * expiryDate is plain text; no format or range is checked here.
     */
    public String expiryDate;
    public String nomPrefix;
    public String mobileNo;
    /**
     * Guardian fields sit beside the nominee fields and are never cleared here when isMinor
     * changes, so stale guardian data can remain.
     */
    public String guardPrefix;
    public String guardName;
    public String guardProof;
    public String guardMobile;
    public String nomType;
    public String guardType;
    public ArrayList<ImgDataModel> nomImg;
    public ArrayList<ImgDataModel> guardImg;

    /**
     * Leaves all 16 fields null, for records filled one field at a time through setters.
     */
    public NomDModel() {
    }

    /**
     * Takes 16 arguments in declaration order, 14 strings then nomImg and guardImg; both lists are
     * stored by reference and shared with the caller.
     */
    public NomDModel(String nomName, String relation, String dob, String isMinor, String proof, String expiryDate, String nomPrefix, String mobileNo, String guardPrefix, String guardName, String guardProof, String guardMobile, String nomType, String guardType, ArrayList<ImgDataModel> nomImg, ArrayList<ImgDataModel> guardImg) {
        this.nomName = nomName;
        this.relation = relation;
        this.dob = dob;
        this.isMinor = isMinor;
        this.proof = proof;
        this.expiryDate = expiryDate;
        this.nomPrefix = nomPrefix;
        this.mobileNo = mobileNo;
        this.guardPrefix = guardPrefix;
        this.guardName = guardName;
        this.guardProof = guardProof;
        this.guardMobile = guardMobile;
        this.nomType = nomType;
        this.guardType = guardType;
        this.nomImg = nomImg;
        this.guardImg = guardImg;
    }

    public String getNomName() { return nomName; }
    public void setNomName(String nomName) { this.nomName = nomName; }
    public String getRelation() { return relation; }
    public void setRelation(String relation) { this.relation = relation; }
    public String getDob() { return dob; }
    public void setDob(String dob) { this.dob = dob; }
    public String getIsMinor() { return isMinor; }
    public void setIsMinor(String isMinor) { this.isMinor = isMinor; }
    public String getProof() { return proof; }
    public void setProof(String proof) { this.proof = proof; }
    public String getExpiryDate() { return expiryDate; }
    public void setExpiryDate(String expiryDate) { this.expiryDate = expiryDate; }
    public String getNomPrefix() { return nomPrefix; }
    public void setNomPrefix(String nomPrefix) { this.nomPrefix = nomPrefix; }
    public String getMobileNo() { return mobileNo; }
    public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
    public String getGuardPrefix() { return guardPrefix; }
    public void setGuardPrefix(String guardPrefix) { this.guardPrefix = guardPrefix; }
    public String getGuardName() { return guardName; }
    public void setGuardName(String guardName) { this.guardName = guardName; }
    public String getGuardProof() { return guardProof; }
    public void setGuardProof(String guardProof) { this.guardProof = guardProof; }
    public String getGuardMobile() { return guardMobile; }
    public void setGuardMobile(String guardMobile) { this.guardMobile = guardMobile; }
    public String getNomType() { return nomType; }
    public void setNomType(String nomType) { this.nomType = nomType; }
    public String getGuardType() { return guardType; }
    public void setGuardType(String guardType) { this.guardType = guardType; }
    public ArrayList<ImgDataModel> getNomImg() { return nomImg; }
    public void setNomImg(ArrayList<ImgDataModel> nomImg) { this.nomImg = nomImg; }
    public ArrayList<ImgDataModel> getGuardImg() { return guardImg; }
    /**
     * Like the other setters, assigns the reference without copying; passing null clears the
     * guardian image list.
     */
    public void setGuardImg(ArrayList<ImgDataModel> guardImg) { this.guardImg = guardImg; }
    /**
     * Returns the isMinor string, the same value as getIsMinor and getMinor; because it returns
     * String, it is not a boolean-style getter.
     */
    public String isMinor() { return isMinor; }
    public String getMinor() { return isMinor; }
    /**
     * Writes the same field as setIsMinor, so whichever of the two setters runs last decides the
     * stored value.
     */
    public void setMinor(String minor) { this.isMinor = minor; }
}
