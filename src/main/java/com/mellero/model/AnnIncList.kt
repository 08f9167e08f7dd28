package com.mellero.model

data class AnnIncList(
	val Id: String="",
	val Name: String=""
)
