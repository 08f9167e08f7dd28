/*
 * Parses a loaded record into an OtherModel. Only when SuccessCode.isSuccess accepts it are its
 * values written into the owner's text fields, PEP radio group, spinners, PMLA state, reject
 * remark and IPV images, after which owner.getOther().setData() is called. Spinners are matched by
 * searching the owner's master lists for the response's ids, so those lists must be filled first.
 * An unmatched id leaves its spinner as it was.
 */
package com.mellero.view.activity

import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.OtherModel

class OtherActivityApiCallClosure6(private val request: Int, private val owner: OtherActivity): (String?) -> Unit{
    override fun invoke(response: String?) {
        // A null response throws here, before any success check, and the cast expects getObject to
        // return an OtherModel.
        val otherModel = Common.getObject(response!!, OtherModel::class.java) as OtherModel
        if (SuccessCode.isSuccess(request, otherModel.errorCode, otherModel.errorMessage, owner)){
            val etFeedback = owner.findViewById<EditText>(R.id.etFeedback)
            DataHandle.setData(etFeedback, otherModel.remark, otherModel.remark_Verify, owner)
            val etNetWorth = owner.findViewById<EditText>(R.id.etNetWorth)
            DataHandle.setData(etNetWorth, otherModel.networth, otherModel.networth_Verify, owner)
            val etNetWorthDate = owner.findViewById<EditText>(R.id.etNetWorthDate)
            DataHandle.setData(etNetWorthDate, otherModel.networthDate, otherModel.networthDate_Verify, owner)
            // Designation and the two IPV fields are written only when non-empty, and with a fixed
            // flag of 1 instead of a verify flag from the response.
            if (otherModel.designation.isNotEmpty()) {
                val etDesignation = owner.findViewById<EditText>(R.id.etDesignation)
                DataHandle.setData(etDesignation, otherModel.designation, 1, owner)
            }
            if (otherModel.IPVDoneby.isNotEmpty()) {
                val etIPV = owner.findViewById<EditText>(R.id.etIPV)
                DataHandle.setData(etIPV, otherModel.IPVDoneby,1 , owner)
            }
            if (otherModel.IPVDate.isNotEmpty()) {
                val etIPVDate = owner.findViewById<EditText>(R.id.etIPVDate)
                DataHandle.setData(etIPVDate, otherModel.IPVDate,1 , owner)
            }
            val rgPEP = owner.findViewById<RadioGroup>(R.id.rgPEP)
            DataHandle.setRadio(rgPEP, otherModel.PEPType, otherModel.PEPType_Verify, owner.findViewById(R.id.rdYesPEP), owner.findViewById(R.id.rdNoPEP))
            // An empty reason id from the response leaves the owner's current pmlaCatReasn as it
            // was.
            if (otherModel.PMLAReasonID.isNotEmpty()){
                owner.pmlaCatReasn = otherModel.PMLAReasonID
            }

            // toInt throws NumberFormatException if sourceOfData is not a plain integer string.
            owner.sourceData = otherModel.sourceOfData.toInt()
            val modelEdu = owner.eduModel
            val sizeEdu = modelEdu.educationMasterList.size
            // This is a linear search for the list index whose id equals the response's id. For
            // example, a match at index 2 selects spinner position 2 with the given verify flag,
            // and break keeps the first match.
            for (i in 0 until sizeEdu){
                if (modelEdu.educationMasterList[i].id == otherModel.educationID) {
                    val spnEducation = owner.findViewById<Spinner>(R.id.spnEducation)
                    DataHandle.setDySpn(spnEducation, i, otherModel.education_Verify)
                    break
                }
            }
            val modelOccu = owner.occuptnModel
            val sizeOcc = modelOccu.occupationMasterList.size
            for (i in 0 until sizeOcc){
                if (modelOccu.occupationMasterList[i].id == otherModel.occupationID) {
                    val spnOccupation = owner.findViewById<Spinner>(R.id.spnOccupation)
                    DataHandle.setDySpn(spnOccupation, i, otherModel.occupation_Verify)
                    break
                }
            }
            val modelAnnIn = owner.annIncModel
            val sizeAnnIn = modelAnnIn.annualIncomeMasterList.size
            for (i in 0 until sizeAnnIn){
                if (modelAnnIn.annualIncomeMasterList[i].id == otherModel.annualIncomeID) {
                    val spnAnIncome = owner.findViewById<Spinner>(R.id.spnAnIncome)
                    DataHandle.setDySpn(spnAnIncome, i, otherModel.annualIncome_Verify)
                    break
                }
            }
            val modelPmlaCat = owner.pmlaCatModel
            val sizePmlaCat = modelPmlaCat.PMLARiskCategoryList.size
            // Unlike the three searches above, the risk category only gets setSelection here. Its
            // verify flag is applied below, and only when the setting allows display.
            for (i in 0 until sizePmlaCat){
                if (modelPmlaCat.PMLARiskCategoryList[i].ID == otherModel.PMLARiskCategoryID) {
                    val spnAnIncome = owner.findViewById<Spinner>(R.id.spnPLRiskCat)
                    spnAnIncome.setSelection(i)
                    break
                }
            }
            // This throws if owner.setModel is null. The setting found for owner.cat decides
            // whether the two PMLA spinners receive their verify flags.
            val setModel = owner.setModel!!
            val setting = setModel[owner.cat]
            if (setting.IsAppDisplay == "Y") {
                val spnPlRiskCat = owner.findViewById<Spinner>(R.id.spnPLRiskCat)
                DataHandle.setSpnRej(spnPlRiskCat, otherModel.PMLARiskCategory_Verify)
                val spnPLRiskCatRes = owner.findViewById<Spinner>(R.id.spnPLRiskCatRes)
                DataHandle.setSpnRej(spnPLRiskCatRes, otherModel.PMLAReason_Verify)
            }
            // The two reject remarks are joined with two spaces into one remark view.
            DataHandle.setRemark(otherModel.IPVRejectRemark+"  "+otherModel.rejectRemark, owner, owner.findViewById(R.id.rejOtherRemark))
            // isReject is only ever set to 1 here, never back to 0, and the owner's value is later
            // passed on when the page is submitted.
            if(owner.findViewById<TextView>(R.id.rejOtherRemark).text.isNotEmpty()){
                owner.isReject = 1
            }
            owner.otherVerify = otherModel.IPVImages_Verify
            if (otherModel.IPVDocID.isNotEmpty()) {
                val owndocID = DataHandle.getIDs(otherModel.IPVDocID)
                // The list is cleared first so images from an earlier response don't pile up. One
                // image is then added per id returned by getIDs.
                owner.otherImgList.clear()
                for (ownDoc in owndocID.indices) {
                    ImageHandle.addImg(
                        owner,
                        owndocID[ownDoc],
                        owner.pref!!.userID,
                        owner.getString(R.string.personal_caption),
                        owner.getString(R.string.personal_caption),
                        otherModel.IPVRejectRemark,
                        owner.otherImgList,
                        owner.findViewById(R.id.ipvImgList),
                        owner.findViewById(R.id.ipvImg),
                        owner.otherVerify,
                        1
                    )
                }
            }
            owner.getOther().setData()
        }
        // This runs outside the success check, so the submit control is updated even after a
        // failed response.
        DataHandle.setSubmit(otherModel.educationID, owner.findViewById<TextView>(R.id.saveOther))
    }
}
