/*
 * Binds a nominee and guardian form to one NomDModel, moving values between the widgets, the model
 * and ObjPref storage. setData fills the widgets from the model, and saveData reads them back,
 * works out the minor flag, stores the model and returns it. Both use the nomImg and guardImg
 * lists: setData clears each list and passes it to ImageHandle.addImg once per stored image, and
 * saveData puts the lists into the model. isValid and isValid1 check fields in a fixed order and
 * show an alert only for the first failure. isPermission runs before image capture.
 */
package com.mellero.controller.process

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.NomDModel

/**
 * relation is a plain String taken at construction, so saveData always writes that same value.
 * nomImgVerify and guardImgVerify are only passed through to ImageHandle.addImg.
 */
class NomProcess(val context: Activity, val userID:String, private var model:NomDModel,  private var spnPrefix: Spinner
                 , private var guardPrefix : Spinner, private var spnNomType : Spinner, private var spnGuardType : Spinner
                 , private var nomName : EditText, private var email : EditText, private var guardName : EditText
                 , private var relation : String, private var dob : EditText, private var nomProof : EditText
                 , private var nomMobile : EditText, private var guardProof : EditText, private var guardMobile : EditText
                 , private var expiryDate : EditText, private var nomImgList : RecyclerView
                 , private var nomImgCapt : ImageView, private var nomImgVerify : Int
                 , private var nomImg :  ArrayList<ImgDataModel>, private var guardImgList : RecyclerView
                 , private var guardImgCapt : ImageView, private var guardImgVerify : Int
                 , private var guardImg : ArrayList<ImgDataModel>){

    /**
     * Copies every bound widget into the model, then persists it. If anything throws, the catch
     * skips the steps that remain, so the model comes back partly updated and pref.setNomDetails
     * is never reached.
     */
    fun saveData():NomDModel{
        try{
            val pref = ObjPref(context)
            model.dob = dob.text.toString()
            model.relation = relation
            model.nomPrefix = spnPrefix.selectedItem.toString()
            model.guardPrefix = guardPrefix.selectedItem.toString()
            model.nomType = spnNomType.selectedItem.toString()
            model.guardType = spnGuardType.selectedItem.toString()
            model.nomName = nomName.text.toString()
            model.guardName = guardName.text.toString()
            model.mobileNo = nomMobile.text.toString()
            model.proof = nomProof.text.toString()
            model.guardProof = guardProof.text.toString()
            model.guardName = guardName.text.toString()
            model.guardMobile = guardMobile.text.toString()
            model.expiryDate = expiryDate.text.toString()
            // The minor flag comes from the parsed date of birth. An age of 18 gives "N" and an
            // age of 17 gives "Y". If dob is empty or cannot be parsed and this throws, the image
            // lists are not attached and nothing is stored.
            if ((DataHandle.calculateAge(Common.dateFormat(model.dob!!))) >= 18){
                model.minor = "N"
            }
            else
                model.minor = "Y"
            // After these two assignments the model's image properties point at the lists this
            // class holds, unless the property setters do something else. setData relies on this
            // through its copy step.
            model.nomImg = nomImg
            model.guardImg = guardImg
            // Runs only after every field, the minor flag and the image lists are set, so the
            // stored record is complete.
            pref.setNomDetails(model)
        }catch (e:Exception){Common.printEr(e)}
        return model
    }

    /**
     * Fills the widgets from the model. Every field except expiryDate is unwrapped with !!, so one
     * null field throws. The catch then leaves all later widgets and images unfilled.
     */
    fun setData() {
        try{
            DataHandle.setData(dob, model.dob!!)
            DataHandle.setData(nomName, model.nomName!!)
            DataHandle.setData(guardName, model.guardName!!)
            DataHandle.setData(nomProof, model.proof!!)
            DataHandle.setData(nomMobile, model.mobileNo!!)
            DataHandle.setData(guardProof, model.guardProof!!)
            DataHandle.setData(guardMobile, model.guardMobile!!)
            // expiryDate is the only field allowed to be null; it falls back to an empty string.
            DataHandle.setData(expiryDate, model.expiryDate ?: "")
            // The spinners must be set before the image loops, because each addImg call reads the
            // current selection of spnNomType or spnGuardType.
            DataHandle.setSpin(spnPrefix, model.nomPrefix!!)
            DataHandle.setSpin(guardPrefix, model.guardPrefix!!)
            DataHandle.setSpin(spnNomType, model.nomType!!)
            DataHandle.setSpin(spnGuardType, model.guardType!!)
            if (model.nomImg!!.size > 0){
                // The copy is needed because saveData can make model.nomImg the same list as
                // nomImg. Without it, nomImg.clear() would also empty the loop's source, and no
                // image would be added back.
                model.nomImg = ArrayList(model.nomImg!!)
                nomImg.clear()
                for (i in 0 until model.nomImg!!.size){
                    ImageHandle.addImg(
                        context, model.nomImg!![i].id, userID, spnNomType.selectedItem.toString(),
                        context.getString(R.string.nom1_caption), model.nomImg!![i].rejectRemark,
                        nomImg, nomImgList, nomImgCapt, nomImgVerify,2
                    )
                }
            }
            // Works the same way as the nominee image block, using the guardian list, spinner and
            // caption.
            if (model.guardImg!!.size > 0){
                model.guardImg = ArrayList(model.guardImg!!)
                guardImg.clear()
                for (i in 0 until model.guardImg!!.size){
                    ImageHandle.addImg(
                        context, model.guardImg!![i].id, userID, spnGuardType.selectedItem.toString(),
                        context.getString(R.string.nom2_caption), model.guardImg!![i].rejectRemark,
                        guardImg, guardImgList, guardImgCapt, guardImgVerify,2
                    )
                }
            }
        }catch (e:Exception){Common.printEr(e)}
    }

    /**
     * Resets only the widgets listed here. expiryDate, guardPrefix, spnNomType, the model and both
     * image lists are left unchanged.
     */
    fun clearData() {
        try{
            nomName.setText("")
            guardName.setText("")
            dob.setText("")
            nomProof.setText("")
            nomMobile.setText("")
            guardProof.setText("")
            guardMobile.setText("")
            email.setText("")
            // Position 0 counts as "nothing chosen", and both validators reject it for spnPrefix.
            spnPrefix.setSelection(0)
            spnGuardType.setSelection(0)
        }
        catch (e:Exception){ Common.printEr(e)}
    }

    /**
     * Checks run top to bottom and return false at the first failure, after one alert. Age decides
     * which group of rules applies. For example, an age of 17 needs guardian prefix, name, proof,
     * a 10-character mobile and at least one guardian image. An age of 18 needs nominee proof, a
     * 10-character mobile and at least one nominee image.
     */
    fun isValid(
        nomImgLayout: LinearLayout,
        nomLayout: LinearLayout,
        layoutGuard: LinearLayout,
        guardImgLayout: LinearLayout
    ):Boolean{
        try{
            if (spnPrefix.selectedItemPosition == 0){
                Alerts.alert(context, context.getString(R.string.nom_name_prefix))
                return false
            }
            else if (nomName.text.isEmpty()){
                Alerts.alert(context, context.getString(R.string.nom_name_er))
                return false
            }
            else if (dob.text.isEmpty()){
                Alerts.alert(context, context.getString(R.string.nom_dob_er))
                return false
            }
            else if((DataHandle.calculateAge(Common.dateFormat(dob.text.toString())))>=18){
                if (nomProof.text.isEmpty()){
                    Alerts.alert(context, context.getString(R.string.nom_pan_aadhar_er))
                    return false
                }
                else if (nomMobile.text.isEmpty()){
                    Alerts.alert(context, context.getString(R.string.nom_mobile_er))
                    return false
                }
                else if (nomMobile.text.length != 10){
                    Alerts.alert(context, context.getString(R.string.nom_mobile_valid_er))
                    return false
                }
            }
            // Minors need guardian details and images; adults need nominee images
            if ((DataHandle.calculateAge(Common.dateFormat(dob.text.toString())))<18) {
                if (guardPrefix.selectedItemPosition == 0){
                    Alerts.alert(context, context.getString(R.string.guard_name_prefix))
                    return false
                }
                else if (guardName.text.isEmpty()){
                    Alerts.alert(context, context.getString(R.string.guard_name_er))
                    return false
                }
                else if (guardProof.text.isEmpty()){
                    Alerts.alert(context, context.getString(R.string.guard_pan_er))
                    return false
                }
                else if (guardMobile.text.isEmpty()){
                    Alerts.alert(context, context.getString(R.string.guard_mobile_er))
                    return false
                }
                else if(guardMobile.text.length != 10){
                    Alerts.alert(context, context.getString(R.string.guard_mobile_valid_er))
                    return false
                }
                else if (guardImg.isEmpty()){
                    Alerts.alert(context, context.getString(R.string.guardImgEr))
                    return false
                }
            }
            else if (nomImg.isEmpty()){
                Alerts.alert(context, context.getString(R.string.nomImgEr))
                return false
            }
            return true
        }catch(e:Exception){Common.printEr(e)
            return false}
    }

    /**
     * Uses the same field rules as isValid but never checks the image lists. Because this is one
     * else-if chain, the guardian checks run only when the age is under 18.
     */
    fun isValid1(): Boolean{
        try{
            if (spnPrefix.selectedItemPosition == 0){
                Alerts.alert(context, context.getString(R.string.nom_name_prefix))
                return false
            }
            else if (nomName.text.isEmpty()){
                Alerts.alert(context, context.getString(R.string.nom_name_er))
                return false
            }
            else if (dob.text.isEmpty()){
                Alerts.alert(context, context.getString(R.string.nom_dob_er))
                return false
            }
            else if((DataHandle.calculateAge(Common.dateFormat(dob.text.toString())))>=18){
                if (nomProof.text.isEmpty()){
                    Alerts.alert(context, context.getString(R.string.nom_pan_aadhar_er))
                    return false
                }
                else if (nomMobile.text.isEmpty()){
                    Alerts.alert(context, context.getString(R.string.nom_mobile_er))
                    return false
                }
                else if (nomMobile.text.length != 10){
                    Alerts.alert(context, context.getString(R.string.nom_mobile_valid_er))
                    return false
                }
            }
            else if ((DataHandle.calculateAge(Common.dateFormat(dob.text.toString())))<18) {
                if (guardPrefix.selectedItemPosition == 0){
                    Alerts.alert(context, context.getString(R.string.guard_name_prefix))
                    return false
                }
                else if (guardName.text.isEmpty()){
                    Alerts.alert(context, context.getString(R.string.guard_name_er))
                    return false
                }
                else if (guardProof.text.isEmpty()){
                    Alerts.alert(context, context.getString(R.string.guard_pan_er))
                    return false
                }
                else if (guardMobile.text.isEmpty()){
                    Alerts.alert(context, context.getString(R.string.guard_mobile_er))
                    return false
                }
                else if(guardMobile.text.length != 10){
                    Alerts.alert(context, context.getString(R.string.guard_mobile_valid_er))
                    return false
                }
            }
            return true
        }catch (e:Exception) {
            Common.printEr(e)
            return false
        }
    }

    /**
     * For "GUARDIAN" a guardian-type selection is required before permission is asked. Any other
     * type goes straight to Common.askPermission, and this method returns true only when that call
     * does.
     */
    fun isPermission(spn:Spinner, type: String): Boolean {
        try {
            if (type == "GUARDIAN"){
                if(spn.selectedItemPosition==0){
                    Alerts.alert(context, context.getString(R.string.guardImgTypeEr))
                    return false
                }
            }
            if(!Common.askPermission(context)){
                return false
            }
            return true
        } catch (e:Exception) {
            Common.printEr(e)
            return false
        }
    }
}
