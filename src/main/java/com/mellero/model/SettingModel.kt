package com.mellero.model

import java.util.ArrayList

data class SettingModel(val ErrorCode:Int=0,val ErrorMessage:String="",val FieldWiseSettingData:ArrayList<SettingDataModel>) {
}
