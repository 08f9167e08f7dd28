package com.mellero.model

import java.util.ArrayList

data class ARBrokModel(val ErrorCode:Int=0, val ErrorMessage:String="", val dataset:ArrayList<ARBrokData>)
