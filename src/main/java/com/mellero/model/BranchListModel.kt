package com.mellero.model

data class BranchListModel(val BranchID: String = "",
                           val Branchname: String = "")
