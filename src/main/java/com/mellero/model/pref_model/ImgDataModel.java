/*
 * Serializable description of one uploaded image: an id, the image string, a thumbnail string,
 * document type and name, and a rejection remark. It has getters but no setters, so values come
 * from the full constructor or from writing the public fields directly.
 */
package com.mellero.model.pref_model;

import java.io.Serializable;

public class ImgDataModel implements Serializable {
    public String id;
    public String image;
    public String imgThumb;
    public String docType;
    public String docName;
    public String rejectRemark;

    /**
     * Leaves all six fields null; they must then be assigned directly.
     */
    public ImgDataModel() {
    }

    /**
     * Takes the six values in declaration order; all are strings, so swapping two, such as image
     * and imgThumb, compiles without error.
     */
    public ImgDataModel(String id, String image, String imgThumb, String docType, String docName, String rejectRemark) {
        this.id = id;
        this.image = image;
        this.imgThumb = imgThumb;
        this.docType = docType;
        this.docName = docName;
        this.rejectRemark = rejectRemark;
    }

    public String getId() { return id; }
    public String getImage() { return image; }
    public String getImgThumb() { return imgThumb; }
    public String getDocType() { return docType; }
    public String getDocName() { return docName; }
    public String getRejectRemark() { return rejectRemark; }
}
