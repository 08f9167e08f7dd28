/*
 * Holds three nullable strings and a nullable list of ImgDataModel.
 */
package com.mellero.model.pref_model

import java.io.Serializable
import java.util.ArrayList

/**
 * Implements Serializable; the constructor accepts null for every field.
 */
data class NomFormDModel(
    var per1: String?,
    var per2: String?,
    var per3: String?,
    var nomFormIng: ArrayList<ImgDataModel>?,

    )
    : Serializable
