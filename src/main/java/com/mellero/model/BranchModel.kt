package com.mellero.model

import java.util.ArrayList

data class BranchModel(val Branch: ArrayList<BranchListModel>)
