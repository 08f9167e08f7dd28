/*
 * Holds a PAN lookup result as Gson maps it from JSON: an error code and message, the PAN number
 * and name, the name split into parts, and request, registration and segment values.
 */
package com.mellero.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep those defaults; Segment has no annotation, so Gson matches it by its own
 * name.
 */
data class PanModel(
    @SerializedName("ErrorCode") val errorCode: Int = 0,
    @SerializedName("ErrorMessage") val errorMessage: String? = "",
    @SerializedName("PanNo") val panNo: String = "",
    @SerializedName("RegId") val regId: String? = "",
    @SerializedName("PANName") val pANName: String = "",
    @SerializedName("RequestId") val requestId: String? = "",
    @SerializedName("FirstName") val firstName: String = "",
    @SerializedName("MiddleName") val middleName: String = "",
    @SerializedName("LastName") val lastName: String = "",
    val Segment: Int = 0
)
