/*
 * Saves form sections as Gson JSON strings, one key per model type, in a private preferences file,
 * and reads them back as typed objects. Each setter serialises the model and commits with apply().
 * Each getter parses the stored JSON, or returns a placeholder model built from empty strings and
 * nulls when the key is absent, so callers never receive null. The trade and LD trade accessors
 * share the key "TradeModel", so both getters read whichever was saved last. The properties at the
 * end delegate to the same functions, and clearPref() removes every saved section at once.
 */
package com.mellero.controller.pref

import android.content.Context
import android.content.SharedPreferences
import com.mellero.model.pref_model.AddDModel
import com.mellero.model.pref_model.BankDModel
import com.mellero.model.pref_model.BasicDModel
import com.mellero.model.pref_model.CommDModel
import com.mellero.model.pref_model.DPDModel
import com.mellero.model.pref_model.LDTradeDModel
import com.mellero.model.pref_model.NomDModel
import com.mellero.model.pref_model.NomFormDModel
import com.mellero.model.pref_model.OtherDModel
import com.mellero.model.pref_model.TradeDModel
import com.google.gson.Gson

class ObjPref(context: Context) {
    private val fileName: String = "com.mellero.object"
    private val prefs: SharedPreferences = context.getSharedPreferences(
        fileName,
        Context.MODE_PRIVATE
    )

    fun clearPref() {
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }


    /**
     * A new Gson is created on every call; none of these functions keeps one between calls.
     */
    fun setBasicDetails(model: BasicDModel) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        editor.putString("BasicModel", json)
        editor.apply()
    }

    /**
     * getString returns null for a missing key, so ?.let is skipped and the elvis placeholder is
     * built. The same happens when the stored text is the JSON literal null, because fromJson then
     * returns null. Text that is not valid JSON makes fromJson throw, since nothing here catches
     * it. The placeholder passes its arguments by position (here 23 empty strings, then three
     * nulls), so it must match the model's constructor in both order and count.
     */
    fun getBasicDetails(): BasicDModel {
        return prefs.getString("BasicModel", null)?.let {
            Gson().fromJson<BasicDModel>(it, BasicDModel::class.java)
        } ?: BasicDModel("", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", null, null, null)
    }


    fun setAddDetails(model: AddDModel) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        editor.putString("AddModel", json)
        editor.apply()
    }

    fun getAddDetails(): AddDModel {
        return prefs.getString("AddModel", null)?.let {
            Gson().fromJson<AddDModel>(it, AddDModel::class.java)
        } ?: AddDModel("", "", "", "", "",
            "", "", null)
    }

    fun setTradDetails(model: TradeDModel) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        editor.putString("TradeModel", json)
        editor.apply()
    }

    fun getTradDetails(): TradeDModel {
        return prefs.getString("TradeModel", null)?.let {
            Gson().fromJson<TradeDModel>(it, TradeDModel::class.java)
        } ?: TradeDModel("", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", null,"",null)
    }
    /**
     * Writes to "TradeModel", the same key setTradDetails uses, so saving an LD trade model
     * replaces a saved trade model, and the reverse.
     */
    fun setLDTradDetails(model: LDTradeDModel) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        editor.putString("TradeModel", json)
        editor.apply()
    }

    /**
     * Parses whatever JSON is stored under "TradeModel" into LDTradeDModel. If setTradDetails
     * wrote it, Gson fills only the fields whose JSON names match LDTradeDModel and ignores the
     * rest.
     */
    fun getLDTradDetails(): LDTradeDModel {
        return prefs.getString("TradeModel", null)?.let {
            Gson().fromJson<LDTradeDModel>(it, LDTradeDModel::class.java)
        } ?: LDTradeDModel("", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", "",
            "", "",null,"",null)
    }
    fun setCommDetails(model: CommDModel) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        editor.putString("CommModel", json)
        editor.apply()
    }

    fun getCommDetails(): CommDModel {
        return prefs.getString("CommModel", null)?.let {
            Gson().fromJson<CommDModel>(it, CommDModel::class.java)
        } ?: CommDModel("", "", "", "", "",
            "", "", "", "", "",
            "", "", "", null,"")
    }

    fun setDPDetails(model: DPDModel) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        editor.putString("DPModel", json)
        editor.apply()
    }

    fun getDPDetails(): DPDModel {
        return prefs.getString("DPModel", null)?.let {
            Gson().fromJson<DPDModel>(it, DPDModel::class.java)
        } ?: DPDModel("", "", "", "", "",
            "", "", "", "", "", null)
    }
    fun setBankDetails(model: BankDModel) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        editor.putString("BankModel", json)
        editor.apply()
    }

    fun getBankDetails(): BankDModel {
        return prefs.getString("BankModel", null)?.let {
            Gson().fromJson<BankDModel>(it, BankDModel::class.java)
        } ?: BankDModel("", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", "",
            "", null, null,
            null,"")
    }
    fun setOtherDetails(model: OtherDModel) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        editor.putString("OtherModel", json)
        editor.apply()
    }

    fun getOtherDetails(): OtherDModel {
        return prefs.getString("OtherModel", null)?.let {
            Gson().fromJson<OtherDModel>(it, OtherDModel::class.java)
        }
            ?: OtherDModel("", "", "", "", "",
                "", "", "", "", "", "", "", null)
    }

    fun setNomFormDetails(model: NomFormDModel) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        editor.putString("NomFormModel", json)
        editor.apply()
    }

    fun getNomFormDetails(): NomFormDModel {
        return prefs.getString("NomFormModel", null)?.let {
            Gson().fromJson<NomFormDModel>(it, NomFormDModel::class.java)
        } ?: NomFormDModel("", "", "", null)
    }


    fun setNomDetails(model: NomDModel) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        editor.putString("NomModel", json)
        editor.apply()
    }

    fun getNomDetails(): NomDModel {

        return prefs.getString("NomModel", null)?.let {
            Gson().fromJson<NomDModel>(it, NomDModel::class.java)
        }
            ?: NomDModel("", "", "", "", "",
                "", "", "", "", "", "", "",
                "", null, null, null,)
    }

    val basicDetails @JvmName("basicDetailsProp") get() = getBasicDetails()
    var tradDetails @JvmName("tradDetailsProp") get() = getTradDetails(); @JvmName("tradDetailsProp") set(value) = setTradDetails(value)
    val lDTradDetails @JvmName("lDTradDetailsProp") get() = getLDTradDetails()
    /**
     * Returns the same value as lDTradDetails, since both call getLDTradDetails().
     */
    val ldTradDetails @JvmName("ldTradDetailsProp") get() = getLDTradDetails()
    var commDetails @JvmName("commDetailsProp") get() = getCommDetails(); @JvmName("commDetailsProp") set(value) = setCommDetails(value)
    var bankDetails @JvmName("bankDetailsProp") get() = getBankDetails(); @JvmName("bankDetailsProp") set(value) = setBankDetails(value)
    val otherDetails @JvmName("otherDetailsProp") get() = getOtherDetails()
    val nomFormDetails @JvmName("nomFormDetailsProp") get() = getNomFormDetails()
    val nomDetails @JvmName("nomDetailsProp") get() = getNomDetails()
}
