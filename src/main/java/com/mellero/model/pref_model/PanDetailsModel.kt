package com.mellero.model.pref_model

class PanDetailsModel(
    var panNo: String,
    var regID: String?,
    var finalStatus: String?,
    var status: String?,
    var createdBy: String?,
    var panName: String?,
    var dob: String?,
    var firstName: String?,
    var middleName: String?,
    var lastName: String?,
    var nomineeID: String?,
    var termsNCon: String?,
    var segment:Int
)
