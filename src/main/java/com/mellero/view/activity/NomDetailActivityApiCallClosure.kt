/*
 * Takes the nominee-detail response and fills the nominee screen with it. The text is parsed into
 * a NomViewModel. If SuccessCode accepts it, the code fills text fields and spinners and copies
 * verification flags and the document type into fields on NomDetailActivity. It then shows or
 * hides the nominee and guardian layouts based on the guardian name, the document type and the
 * date of birth. After that it rebuilds the image lists for whichever image layouts are visible
 * and calls nomDetails.setData(). The submit button is updated from the nominee name whether or
 * not the response succeeded.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner

import com.mellero.R
import com.mellero.controller.service.Const
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.NomViewModel

import java.util.Date
import java.util.HashMap

/**
 * Implements the function type (String?) -> Unit so that an instance can be passed as the callback
 * that receives the raw response text. The request value is passed on to SuccessCode.isSuccess.
 */
class NomDetailActivityApiCallClosure(private val params: HashMap<String, String>, private val request: Int, private val nomActivity: NomDetailActivity):(String?)->Unit {

    override fun invoke(str: String?) {
        // The response is forced non-null, so a null str throws here before any view is touched.
        // Common.getObject turns the text into a NomViewModel.
        val data = Common.getObject(str!!, NomViewModel::class.java) as NomViewModel
println("TAG222 $request")
println("TAG223 ${data.errorCode}")
        // Everything up to nomDetails.setData() runs only for a response that SuccessCode accepts.
        // Otherwise the views keep their current contents.
        if (SuccessCode.isSuccess(request, data.errorCode, data.errorMessage,nomActivity)){

            //////////// Handle Common Remmark ////////////////

            val rejectRemark = data.rejectRemark + "  " + data.panNoAadharRejectRemark;
            // Both reject remarks are shown together in one view, joined by two spaces.
            DataHandle.setRemark(rejectRemark, nomActivity, nomActivity.findViewById(R.id.rejectNRemark));

            ///////////////// Fill Details //////////////////////

            DataHandle.setData(nomActivity.findViewById(R.id.etNomName), data.nomineeName, data.nomineeName_Verify, nomActivity);
            DataHandle.setData(nomActivity.findViewById(R.id.etDOBNom), data.DOB, data.DOB_Verify, nomActivity);
            DataHandle.setData(nomActivity.findViewById(R.id.etNomProof), data.nomineePanNoAadhar, data.nomineePanNoAadhar_Verify, nomActivity);
            DataHandle.setData(nomActivity.findViewById(R.id.etNomMobile), data.mobileNo, data.mobileNo_Verify, nomActivity);
            DataHandle.setData(nomActivity.findViewById(R.id.etGuardName), data.guardianName, data.guardianName_Verify, nomActivity);
            DataHandle.setData(nomActivity.findViewById(R.id.etGuardProof), data.guardianPanNoAadhar, data.guardianPanNoAadhar_Verify, nomActivity);
            DataHandle.setData(nomActivity.findViewById(R.id.etGuardMobile), data.gMobileNo, data.gMobileNo_Verify, nomActivity);
            DataHandle.setData(nomActivity.findViewById(R.id.etEmail), data.emailId);
            DataHandle.setData(nomActivity.findViewById(R.id.etExpiryDate), data.expiry_date);
            DataHandle.setData(nomActivity.findViewById(R.id.etNomProof), data.proofOfIdNum);

            //////////// Set Spinner Value Here //////////////

            DataHandle.setSpinner(nomActivity.findViewById(R.id.nomPrefix), data.nomineeNamePrefix, data.nomineeName_Verify);
            DataHandle.setSpinner(nomActivity.findViewById(R.id.spnGaurdPrefix), data.guardianNamePrefix, data.guardianName_Verify);
            DataHandle.setSpinner(nomActivity.findViewById(R.id.spnGuardDoc), data.guardianPanNoAadhar, data.panNoAadharImages_Verify);

            // Stored on the activity so that code outside this callback can use them.
            nomActivity.panImgVerify = data.panNoAadharImages_Verify;
            nomActivity.PanNoAadharDocID = data.panNoAadharDocID;

            // When a document ID is stored, the second nominee document spinner, spnNomDoc1, takes
            // the place of spnNomDoc on screen and shows the saved type.
            if (!data.panNoAadharDocID.isNullOrEmpty()) {
                DataHandle.setSpinner(
                    nomActivity.findViewById(R.id.spnNomDoc1),
                    data.panNoAadharDocType,
                    data.panNoAadharImages_Verify
                );
                nomActivity.findViewById<Spinner>(R.id.spnNomDoc).visibility = View.GONE;
                nomActivity.findViewById<Spinner>(R.id.spnNomDoc1).visibility = View.VISIBLE;


            }


            // Selects the first relation whose id equals the saved relationship, by its index. If
            // nothing matches, or the list is empty, the relation spinner is left as it is.
            for (i in 0..nomActivity.relatnModel.relationList.size-1) {
                if (nomActivity.relatnModel.relationList[i].id == data.relationship) {
                    DataHandle.setDySpn(nomActivity.findViewById(R.id.spnRelation), i, data.relationship_Verify);
                    break;
                }
            }
            // The nominee and guardian image verification flags both take the same
            // panNoAadharImages_Verify value.
            nomActivity.nomVerify = data.panNoAadharImages_Verify
            nomActivity.guardVerify = data.panNoAadharImages_Verify

            DataHandle.setSpinner(nomActivity.findViewById(R.id.spnGuardDoc), data.panNoAadharDocType, nomActivity.guardVerify);
            // docType1 drives the Aadhaar branch below, and gurdName keeps the guardian name on
            // the activity.
            nomActivity.docType1=data.panNoAadharDocType
            nomActivity.gurdName=data.guardianName

            ///////////////////////////////////////////// Hide And Show Guardian Layout //////////////////////////////////////////////////////////

            if (!data.guardianName.isNullOrEmpty())
            {
                // The date of birth is read back from etDOBNom, so this has to stay after that
                // field is filled above. checkVisibilty receives the six layouts to show or hide.
                val currentdate: Date? =Common.dateFormat(nomActivity.findViewById<EditText>(R.id.etDOBNom).text.toString())
                DataHandle.checkVisibilty(currentdate, nomActivity.findViewById( R.id.panInputLayout ), nomActivity.findViewById( R.id.mobInputLayout ),nomActivity.findViewById( R.id.nomImgLayout ), nomActivity.findViewById( R.id.nomLayout ),
                    nomActivity.findViewById(R.id.layoutGuard),nomActivity.findViewById( R.id.guardImgLayout))
            }
            // Either spelling of the Aadhaar type selects checkVisibilty1 and sets the shared
            // Const.AADHAAR_STATUS flag to 1. This runs after the guardian check above, so when
            // both apply, its layout choice is applied last.
            if (nomActivity.docType1 == "AADHAAR CARD" || nomActivity.docType1 == "Aadhaar Card") {
                Const.AADHAAR_STATUS=1;
                val currentdate: Date? =Common.dateFormat(nomActivity.findViewById<EditText>(R.id.etDOBNom).text.toString())
                DataHandle.checkVisibilty1(currentdate, nomActivity.findViewById( R.id.panInputLayout ), nomActivity.findViewById( R.id.mobInputLayout ),nomActivity.findViewById( R.id.nomImgLayout ), nomActivity.findViewById( R.id.nomLayout ),
                    nomActivity.findViewById(R.id.layoutGuard),nomActivity.findViewById( R.id.guardImgLayout))
            }
            else
            {
                // This is reached only for non-Aadhaar types, so the condition reduces to an empty
                // guardian name, and in that case checkVisibilty2 decides the layouts.
                if (data.guardianName.isNullOrEmpty() && nomActivity.docType1 != "AADHAAR CARD" || data.guardianName.isNullOrEmpty() && nomActivity.docType1 != "Aadhaar Card")
                {
                    val currentdate: Date? =Common.dateFormat(nomActivity.findViewById<EditText>(R.id.etDOBNom).text.toString())
                    DataHandle.checkVisibilty2(currentdate, nomActivity.findViewById( R.id.panInputLayout ), nomActivity.findViewById( R.id.mobInputLayout ),nomActivity.findViewById( R.id.nomImgLayout ), nomActivity.findViewById( R.id.nomLayout ),
                        nomActivity.findViewById(R.id.layoutGuard),nomActivity.findViewById( R.id.guardImgLayout))


                }

            }

            ///////////////////////////////////// Add Nominee Image ////////////////////////////////////////////////

            if (data.panNoAadharDocID.length > 0 && nomActivity.findViewById<LinearLayout>(R.id.nomImgLayout).visibility == View.VISIBLE) {
                // This is reached only when a document ID exists and the checks above left
                // nomImgLayout visible, so the block must follow them. One image is added for each
                // ID that getIDs returns.
                val iDs = DataHandle.getIDs(data.panNoAadharDocID);
                // Called before the loop, which reads spnNomDoc's selected item for each image it
                // adds.
                DataHandle.docType(
                    "NOMINE",
                    data.panNoAadharDocType,
                    nomActivity.findViewById(R.id.spnNomDoc)
                );

                // Cleared first so that images from an earlier response are not kept alongside the
                // new ones.
                nomActivity.nomImgList.clear();

                for (i in 0..iDs.size-1) {
                    // The user ID comes from pref, which is forced non-null, so a missing pref
                    // throws here.
                    ImageHandle.addImg(nomActivity,
                        iDs[i],
                        nomActivity.pref!!.userID,
                        nomActivity.findViewById<Spinner>(R.id.spnNomDoc).selectedItem.toString(),
                        nomActivity.getString(R.string.nom1_caption),
                        data.panNoAadharRejectRemark,
                        nomActivity.nomImgList,
                        nomActivity.findViewById(R.id.nomList),
                        nomActivity.findViewById(R.id.nomImg),
                        nomActivity.nomVerify,
                        2);
                }

            }

            ///////////////////////////////////// Add Guardian Image ////////////////////////////////////////////////

            if (data.panNoAadharDocID.length > 0 && nomActivity.findViewById<LinearLayout>(R.id.guardImgLayout).visibility == View.VISIBLE) {
                // Same steps as the nominee block, but using the guardian layout, spinner, caption
                // and list. Both blocks read the same document IDs.
                val iDs = DataHandle.getIDs(data.panNoAadharDocID);
                DataHandle.docType(
                    "GUARDIAN",
                    data.panNoAadharDocType,
                    nomActivity.findViewById(R.id.spnGuardDoc)
                );

                nomActivity.guardImgList.clear();

                for (i in 0..iDs.size-1) {
                    ImageHandle.addImg(nomActivity,
                        iDs[i],
                        nomActivity.pref!!.userID,
                        nomActivity.findViewById<Spinner>(R.id.spnGuardDoc).selectedItem.toString(),
                        nomActivity.getString(R.string.nom2_caption),
                        data.panNoAadharRejectRemark,
                        nomActivity.guardImgList,
                        nomActivity.findViewById(R.id.guardList),
                        nomActivity.findViewById(R.id.guardImg),
                        nomActivity.guardVerify,
                        2);
                }

            }

            // Called only after all views and activity fields above have been set.
            nomActivity.nomDetails.setData();
        }
        // Runs for failed responses as well, so the save button follows the nominee name even when
        // no fields were filled.
        DataHandle.setSubmit(
            data.nomineeName,
            nomActivity.findViewById(R.id.saveNomDet)
        );
    }

}
