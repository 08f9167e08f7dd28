package com.mellero.model

data class AnnIncModel (
	val ErrorCode: Int=0,
	val ErrorMessage: String="",
	val AnnualIncomeMasterList: ArrayList<AnnIncList>
)
