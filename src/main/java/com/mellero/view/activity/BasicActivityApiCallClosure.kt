/*
 * Turns a fetched basic-details response into screen state for BasicActivity. The string is parsed
 * into a BasicModel and checked with SuccessCode. It is then copied field by field into text
 * fields, spinners, a radio group, verify buttons and three image lists held on the activity. The
 * activity's reject flag, image verify flags and image lists are written here, so later steps such
 * as getBasic().setData() see the values this callback has just set.
 */
package com.mellero.view.activity

import android.widget.TextView

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.BasicModel

// Fills the basic details form from the fetched record.
internal class BasicActivityApiCallClosure (
    private val request: Int,
    private val activity: BasicActivity
) : (String?) -> Unit {
    /**
     * Called with the response string; a null argument throws at the !! below before any view is
     * touched.
     */
    override fun invoke(encryptDecryptedString: String?) {
        val model = Common.getObject(
            encryptDecryptedString!!,
            BasicModel::class.java
        ) as BasicModel
        // Everything in this block runs only when SuccessCode accepts the error code and message
        // for this request. On failure the form keeps its old contents, yet the submit button is
        // still handled at the end.
        if (SuccessCode.isSuccess(
                request,
                model.errorCode, model.errorMessage,
                activity
            )
        ) {
             // The first and last name pass a fixed 1 as the third argument, while the fields
             // after the name parts pass the record's own matching _Verify flag.
             DataHandle.setData(
                activity.findViewById(R.id.etAppName),
                model.firstName,
                1,
                activity
            )
            // The middle name is optional: a present value gets 1 like the other name parts, and a
            // null one gets 0.
            if (model.middleName != null) {
                DataHandle.setData(
                    activity.findViewById(R.id.etAppMiddleName),
                    model.middleName,
                    1,
                    activity
                )
            } else {
                DataHandle.setData(
                    activity.findViewById(R.id.etAppMiddleName),
                    model.middleName,
                    0,
                    activity
                )
            }
            DataHandle.setData(
                activity.findViewById(R.id.etAppLastName),
                model.lastName,
                1,
                activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etFatherName), model.fatherSpouseName,
                model.fatherSpouseName_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etMotherName), model.motherName,
                model.motherName_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etEmailId), model.email_ID,
                model.email_ID_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etMobileNumber), model.mobileNo,
                model.mobileNo_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etDOB), model.DOB,
                model.DOB_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etTin), model.TIN,
                model.TIN_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etTinAdd1), model.foreignAddress1,
                model.foreignAddress1_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etTinAdd2), model.foreignAddress2,
                model.foreignAddress2_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etTinAdd3), model.foreignAddress3,
                model.foreignAddress3_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etTinCity), model.foreignCity,
                model.foreignCity_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etTinCountry), model.foreignCountry,
                model.foreignCountry_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etCityofbirth), model.placeofBirth,
                model.placeofBirth_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etCountryOfJuri), model.countryofJurisdiction,
                model.countryofJurisdiction_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etCountryBirth), model.countryofBirth,
                model.countryofBirth_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etTinPin), model.foreignPin,
                model.foreignPin_Verify, activity
            )
            DataHandle.setData(
                activity.findViewById(R.id.etTinState), model.foreignState,
                model.foreignState_Verify, activity
            )
            // Spinners take the stored value together with a verify flag.
            DataHandle.setSpinner(
                activity.findViewById(R.id.spnGender), model.gender, model.gender_Verify
            )
            DataHandle.setSpinner(
                activity.findViewById(R.id.spnMarital), model.marital_Status,
                model.martial_Status_Verify
            )
            DataHandle.setSpinner(
                activity.findViewById(R.id.spnNationality),
                model.nationality, model.nationality_Verify
            )
            DataHandle.setSpinner(
                activity.findViewById(R.id.spnAppPrefix),
                model.namePrefix, model.nationality_Verify
            )
            DataHandle.setSpinner(
                activity.findViewById(R.id.spnEmailRel),
                model.email_ID_Relation, model.email_ID_Relation_Verify
            )
            DataHandle.setSpinner(
                activity.findViewById(R.id.spnMobileRel),
                model.mobileNo_Relation, model.mobileNo_Relation_Verify
            )
            // setRadio also receives the yes and no buttons to choose between for the stored
            // tax-resident value.
            DataHandle.setRadio(
                activity.findViewById(R.id.rgResident),
                model.taxResident, model.taxResident_Verify,
                activity.findViewById(R.id.yesResident),
                activity.findViewById(R.id.noResident)
            )
            // The four reject remarks are joined into one string in a fixed order: client,
            // signature, foreign, then the general remark.
            val remark =
                model.clientRejectRemark + "  " + model.signatureRejectRemark + " " +
                        model.foreignRejectRemark + "  " + model.rejectRemark
            DataHandle.setRemark(
                remark, activity,
                activity.findViewById(R.id.rejBasRemark)
            )
            // This reads back the text that setRemark left in the view, so it must come after that
            // call. A non-empty remark marks the page as rejected, and nothing here sets isReject
            // back to 0.
            if (activity.findViewById<TextView>(R.id.rejBasRemark).text.isNotEmpty()) {
                activity.isReject = 1
            }
            DataHandle.setVerify(
                activity.findViewById(R.id.btnEmailVerify),
                model.email_ID_Verify, activity
            )
            DataHandle.setVerify(
                activity.findViewById(R.id.btnMobileVerify),
                model.mobileNo_Verify, activity
            )
            // The image verify flags are stored on the activity first because each addImg call
            // below is passed them from there.
            activity.clientVerify = model.clientImages_Verify
            activity.sigVerify = model.signatureImages_Verify
            activity.tinVerify = model.foreignImages_Verify
            // Each image list is cleared before it is refilled, so a repeated fetch replaces the
            // earlier images instead of adding duplicates. An empty document ID leaves the list
            // and its views untouched.
            if (model.clientDocID.isNotEmpty()) {
                activity.clientImgList.clear()
                ImageHandle.addImg(
                    activity, model.clientDocID, activity.pref!!.userID,
                    activity.getString(R.string.client_caption),
                    activity.getString(R.string.client_caption),
                    model.clientRejectRemark,
                    activity.clientImgList,
                    activity.findViewById(R.id.clientList),
                    activity.findViewById(R.id.clientImg),
                    activity.clientVerify, 1
                )
            }
            if (model.signatureDocID.isNotEmpty()) {
                activity.sigImgList.clear()
                ImageHandle.addImg(
                    activity, model.signatureDocID, activity.pref!!.userID,
                    activity.getString(R.string.signature_caption),
                    activity.getString(R.string.signature_caption),
                    model.signatureRejectRemark,
                    activity.sigImgList,
                    activity.findViewById(R.id.sigList),
                    activity.findViewById(R.id.sigImg),
                    activity.sigVerify, 1
                )
            }
            if (model.foreignDocID.isNotEmpty()) {
                // Foreign documents can carry several IDs. getIDs splits the stored value, and
                // every ID is appended to the one cleared list with a last argument of 2, whereas
                // client and signature add a single image with 1.
                val tinID = DataHandle.getIDs(model.foreignDocID)
                activity.tinImgList.clear()
                for (i in tinID.indices) {
                    ImageHandle.addImg(
                        activity, tinID[i],
                        activity.pref!!.userID,
                        activity.getString(R.string.tin_caption),
                        activity.getString(R.string.tin_caption),
                        model.foreignRejectRemark,
                        activity.tinImgList,
                        activity.findViewById(R.id.tinList),
                        activity.findViewById(R.id.tinImg),
                        activity.tinVerify, 2
                    )
                }
            }
            // Called only after every field and list is filled, so the helper works on the loaded
            // values; the form is scrolled afterwards.
            activity.getBasic().setData()
            activity.getBasic().scrollDown()
        }
        // Runs whether or not the response succeeded, handing the parsed email to the save button.
        DataHandle.setSubmit(model.email_ID, activity.findViewById(R.id.saveBasic))
    }
}
