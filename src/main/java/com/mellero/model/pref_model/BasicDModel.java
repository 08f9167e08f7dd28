/*
 * Serializable personal-details section: prefix, parents' names, gender, marital status, birth
 * country, city and date, jurisdiction and tax residency, a TIN with its own address block, email
 * and mobile with emailRel and mobileRel, nationality, and the clientImg, sigImg and tinImg image
 * lists. Every scalar is a string stored exactly as given, and each field has a public getter and
 * setter.
 */
package com.mellero.model.pref_model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing writes all three lists, so each ImgDataModel inside them is written too;
 * ImgDataModel is Serializable, so this works as long as the lists hold only those.
 */
public class BasicDModel implements Serializable {
    public String prefix;
    public String fatherName;
    public String motherName;
    public String gender;
    public String marital;
    public String countryBirth;
    public String cityBirth;
    /**
     * dob is plain text; no format is enforced here, so parsing and date checks belong to whoever
     * reads it.
     */
    public String dob;
    public String countryJuri;
    public String taxResident;
    /**
     * tinNumber through tinCountry form an address block separate from AddDModel; changing one
     * never changes the other.
     */
    public String tinNumber;
    public String tinAdd1;
    public String tinAdd2;
    public String tinAdd3;
    public String tinState;
    public String tinCity;
    public String tinPin;
    public String tinCountry;
    /**
     * email and mobileNum are not validated; any string, including empty, is accepted.
     */
    public String email;
    public String mobileNum;
    public String emailRel;
    /**
     * emailRel and mobileRel are stored independently of email and mobileNum; nothing here links
     * or checks their values.
     */
    public String mobileRel;
    public String nationality;
    public ArrayList<ImgDataModel> clientImg;
    public ArrayList<ImgDataModel> sigImg;
    public ArrayList<ImgDataModel> tinImg;

    /**
     * Leaves all 26 fields null, for records filled one field at a time through setters.
     */
    public BasicDModel() {
    }

    /**
     * Takes 26 arguments in declaration order, 23 strings followed by three image lists; swapping
     * two neighbouring strings, such as email and mobileNum, compiles without error and stores
     * them in the wrong fields.
     */
    public BasicDModel(String prefix, String fatherName, String motherName, String gender, String marital, String countryBirth, String cityBirth, String dob, String countryJuri, String taxResident, String tinNumber, String tinAdd1, String tinAdd2, String tinAdd3, String tinState, String tinCity, String tinPin, String tinCountry, String email, String mobileNum, String emailRel, String mobileRel, String nationality, ArrayList<ImgDataModel> clientImg, ArrayList<ImgDataModel> sigImg, ArrayList<ImgDataModel> tinImg) {
        this.prefix = prefix;
        this.fatherName = fatherName;
        this.motherName = motherName;
        this.gender = gender;
        this.marital = marital;
        this.countryBirth = countryBirth;
        this.cityBirth = cityBirth;
        this.dob = dob;
        this.countryJuri = countryJuri;
        this.taxResident = taxResident;
        this.tinNumber = tinNumber;
        this.tinAdd1 = tinAdd1;
        this.tinAdd2 = tinAdd2;
        this.tinAdd3 = tinAdd3;
        this.tinState = tinState;
        this.tinCity = tinCity;
        this.tinPin = tinPin;
        this.tinCountry = tinCountry;
        this.email = email;
        this.mobileNum = mobileNum;
        this.emailRel = emailRel;
        this.mobileRel = mobileRel;
        this.nationality = nationality;
        // The three lists are kept by reference, so adding an ImgDataModel to the caller's list
        // after construction also adds it here.
        this.clientImg = clientImg;
        this.sigImg = sigImg;
        this.tinImg = tinImg;
    }

    public String getPrefix() { return prefix; }
    public void setPrefix(String prefix) { this.prefix = prefix; }
    public String getFatherName() { return fatherName; }
    public void setFatherName(String fatherName) { this.fatherName = fatherName; }
    public String getMotherName() { return motherName; }
    public void setMotherName(String motherName) { this.motherName = motherName; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getMarital() { return marital; }
    public void setMarital(String marital) { this.marital = marital; }
    public String getCountryBirth() { return countryBirth; }
    public void setCountryBirth(String countryBirth) { this.countryBirth = countryBirth; }
    public String getCityBirth() { return cityBirth; }
    public void setCityBirth(String cityBirth) { this.cityBirth = cityBirth; }
    public String getDob() { return dob; }
    public void setDob(String dob) { this.dob = dob; }
    public String getCountryJuri() { return countryJuri; }
    public void setCountryJuri(String countryJuri) { this.countryJuri = countryJuri; }
    public String getTaxResident() { return taxResident; }
    public void setTaxResident(String taxResident) { this.taxResident = taxResident; }
    public String getTinNumber() { return tinNumber; }
    public void setTinNumber(String tinNumber) { this.tinNumber = tinNumber; }
    public String getTinAdd1() { return tinAdd1; }
    public void setTinAdd1(String tinAdd1) { this.tinAdd1 = tinAdd1; }
    public String getTinAdd2() { return tinAdd2; }
    public void setTinAdd2(String tinAdd2) { this.tinAdd2 = tinAdd2; }
    public String getTinAdd3() { return tinAdd3; }
    public void setTinAdd3(String tinAdd3) { this.tinAdd3 = tinAdd3; }
    public String getTinState() { return tinState; }
    public void setTinState(String tinState) { this.tinState = tinState; }
    public String getTinCity() { return tinCity; }
    public void setTinCity(String tinCity) { this.tinCity = tinCity; }
    public String getTinPin() { return tinPin; }
    public void setTinPin(String tinPin) { this.tinPin = tinPin; }
    public String getTinCountry() { return tinCountry; }
    public void setTinCountry(String tinCountry) { this.tinCountry = tinCountry; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getMobileNum() { return mobileNum; }
    public void setMobileNum(String mobileNum) { this.mobileNum = mobileNum; }
    public String getEmailRel() { return emailRel; }
    public void setEmailRel(String emailRel) { this.emailRel = emailRel; }
    public String getMobileRel() { return mobileRel; }
    public void setMobileRel(String mobileRel) { this.mobileRel = mobileRel; }
    public String getNationality() { return nationality; }
    public void setNationality(String nationality) { this.nationality = nationality; }
    public ArrayList<ImgDataModel> getClientImg() { return clientImg; }
    /**
     * Setters replace the reference without copying; passing null clears that image list, and its
     * getter then returns null.
     */
    public void setClientImg(ArrayList<ImgDataModel> clientImg) { this.clientImg = clientImg; }
    public ArrayList<ImgDataModel> getSigImg() { return sigImg; }
    public void setSigImg(ArrayList<ImgDataModel> sigImg) { this.sigImg = sigImg; }
    public ArrayList<ImgDataModel> getTinImg() { return tinImg; }
    public void setTinImg(ArrayList<ImgDataModel> tinImg) { this.tinImg = tinImg; }
}
