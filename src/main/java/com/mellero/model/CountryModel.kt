package com.mellero.model

import java.util.ArrayList

data class CountryModel(
    val CountryList: ArrayList<CountryListModel>
)
