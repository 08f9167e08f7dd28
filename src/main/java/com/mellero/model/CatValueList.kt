package com.mellero.model

data class CatValueList(val CategoriValueName: String = "")
