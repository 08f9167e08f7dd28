package com.mellero.controller.process

import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.model.SettingDataModel

/**
 * Applies the field-wise settings to the trading page's radio groups: the saved value
 * (or, while there is none, the setting's default) is checked, and the group is enabled
 * only when the setting is displayed in the app.
 */
class TradSetProcess(
    private val setModel: ArrayList<SettingDataModel>?,
    private val rgContract: RadioGroup,
    private val rdECN: RadioButton,
    private val rdPhysical: RadioButton,
    private val rgTradingType: RadioGroup,
    private val onlineType: RadioButton,
    private val offlineType: RadioButton,
    private val bothType: RadioButton,
    private val poaRG: RadioGroup,
    private val rdYesPOA: RadioButton,
    private val rdNoPOA: RadioButton,
    private val poaImgLay: LinearLayout,
    private val poaData: String,
    private val contractData: String,
    private val tradeData: String
) {

    // Returns the index of the setting in setModel (0 when there is none)
    fun setSetting(param: String): Int {
        try {
            if (setModel != null) {
                for (x in setModel.indices) {
                    if (setModel[x].fieldName.contains(param, true)) {
                        val id = if (setModel[x].isAppDisplay.equals("Y", true)) 0 else 1
                        when (param) {
                            "TradingType" -> DataHandle.set3Radio(rgTradingType,
                                if (tradeData.isNotEmpty()) tradeData else setModel[x].appDefaultValue,
                                id, onlineType, offlineType, bothType, 5)
                            "ContractDetails" -> DataHandle.set3Radio(rgContract,
                                if (contractData.isNotEmpty()) contractData else setModel[x].appDefaultValue,
                                id, rdECN, rdPhysical, null, 4)
                            "IsPOA" -> DataHandle.setPOARadio(poaRG,
                                if (poaData.isNotEmpty()) poaData else setModel[x].appDefaultValue,
                                id, rdYesPOA, rdNoPOA, poaImgLay)
                        }
                        return x
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
        return 0
    }
}
