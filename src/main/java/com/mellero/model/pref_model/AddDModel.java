/*
 * Serializable address record: three address lines, state, city, pin, a document type and a list
 * of ImgDataModel images. Every field is public and also has a getter and setter, so values can be
 * written either way and the two routes always agree.
 */
package com.mellero.model.pref_model;

import java.io.Serializable;
import java.util.ArrayList;

public class AddDModel implements Serializable {
    public String add1;
    public String add2;
    public String add3;
    public String state;
    public String city;
    public String pin;
    public String docType;
    public ArrayList<ImgDataModel> addImgM;

    /**
     * Leaves all eight fields null, for records filled one at a time through setters.
     */
    public AddDModel() {
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's addImgM list show up
     * in this record, and a null argument leaves the field null.
     */
    public AddDModel(String add1, String add2, String add3, String state, String city, String pin, String docType, ArrayList<ImgDataModel> addImgM) {
        this.add1 = add1;
        this.add2 = add2;
        this.add3 = add3;
        this.state = state;
        this.city = city;
        this.pin = pin;
        this.docType = docType;
        this.addImgM = addImgM;
    }

    public String getAdd1() { return add1; }
    public void setAdd1(String add1) { this.add1 = add1; }
    public String getAdd2() { return add2; }
    public void setAdd2(String add2) { this.add2 = add2; }
    public String getAdd3() { return add3; }
    public void setAdd3(String add3) { this.add3 = add3; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getPin() { return pin; }
    public void setPin(String pin) { this.pin = pin; }
    public String getDocType() { return docType; }
    public void setDocType(String docType) { this.docType = docType; }
    public ArrayList<ImgDataModel> getAddImgM() { return addImgM; }
    /**
     * Replaces the reference without copying or checking; passing null clears the image list.
     */
    public void setAddImgM(ArrayList<ImgDataModel> addImgM) { this.addImgM = addImgM; }
}
