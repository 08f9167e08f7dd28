package com.mellero.model

data class EduModel(
        val ErrorCode: Int = 0,
        val ErrorMessage: String = "",
        val EducationMasterList: ArrayList<EduList>
)
