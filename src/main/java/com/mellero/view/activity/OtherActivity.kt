/*
 * Drives a form screen that collects education, occupation, annual income, net worth, PEP status,
 * PMLA risk category and reason, and an in-person verification image, then posts them to the
 * server. On creation it loads login, PAN, settings and saved-details preferences, prefills the
 * IPV fields and fires four dropdown requests. Each response fills one spinner, and the PMLA
 * category response also chains the reason request and the saved-details view request. Taps route
 * through submitOther, a picked image goes through onActivityResult to a crop step and an upload,
 * and submission reads an OtherProcess snapshot that getOther builds from the current fields.
 */
package com.mellero.view.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker

import com.android.volley.NetworkResponse
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.process.OtherProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode.Companion.ANNUAL_INC
import com.mellero.controller.service.RequestCode.Companion.EDUCATION
import com.mellero.controller.service.RequestCode.Companion.OCCUPATION
import com.mellero.controller.service.RequestCode.Companion.OTHER_SUBMIT
import com.mellero.controller.service.RequestCode.Companion.OTHER_VIEW
import com.mellero.controller.service.RequestCode.Companion.PMLA_CAT
import com.mellero.controller.service.RequestCode.Companion.PMLA_CAT_REAS
import com.mellero.controller.service.RequestCode.Companion.UPLOAD_IPV
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.AnnIncModel
import com.mellero.model.EduModel
import com.mellero.model.ImageModel
import com.mellero.model.OccuptnModel
import com.mellero.model.PmlaCatModel
import com.mellero.model.PmlaReasModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.OtherDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.AnnIncAdapter
import com.mellero.view.adapter.EduAdapter
import com.mellero.view.adapter.OccuptnAdapter
import com.mellero.view.adapter.PmlaCatAdapter
import com.mellero.view.adapter.PmlaReasAdapter
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage
import kotlinx.android.synthetic.main.activity_other.*

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * The activity passes itself as the listener to Common.editTextCurrDate in initV, so dates picked
 * for the net-worth field come back through onDateSet.
 */
class OtherActivity : AppCompPage(), DatePickerDialog.OnDateSetListener {
    /**
     * Supplies PanNo and RegId to the view and submit requests; both are read with !!, so those
     * requests need PAN details already stored in PanPref.
     */
    private var panModel: PanDetailsModel? = null
    var pref    : LoginPref? = null
    private var panPref: PanPref? = null
    lateinit var eduModel: EduModel
    private lateinit var eduAdapter: EduAdapter
    lateinit var occuptnModel: OccuptnModel
    private lateinit var occAdapter: OccuptnAdapter
    lateinit var annIncModel: AnnIncModel
    private lateinit var annAdapter: AnnIncAdapter
    lateinit var pmlaCatModel: PmlaCatModel
    private lateinit var pmlaCatAdapter: PmlaCatAdapter
    lateinit var pmlaResModel: PmlaReasModel
    private lateinit var pmlaReasAdapter: PmlaReasAdapter
    /**
     * Companion fields belong to the class, so every instance of this page reads and overwrites
     * the same saved model and preference; initV reloads both whenever a page is created, and
     * getOther dereferences them with !!.
     */
    companion object{
        var objModel: OtherDModel? = null
        var objPref: ObjPref? = null
    }
    /**
     * Setting rows loaded from SettingPref; setSetting indexes into this list with positions
     * returned by OtherProcess.setSetting.
     */
    var setModel: ArrayList<SettingDataModel>? = null
    private var setPref: SettingPref? = null
    /**
     * Index into setModel of the PMLA risk category default row.
     */
    var cat = 0
    /**
     * Selected values kept as strings. pmlaCat and pmlaCatReasn also act as the value to preselect
     * when their spinner lists arrive; an empty string means the first entry is chosen instead.
     */
    var education   = ""
    var occupation  = ""
    var annualInc   = ""
    var pmlaCat     = ""
    var pmlaCatReasn= ""
    /**
     * When this is 1, submit sends empty IPV document fields instead of reading the image list.
     */
    var sourceData  = 0
    /**
     * Read from the intent extra keyed "1", defaulting to 0 when the extra is absent.
     */
    var isReview    = 0
    /**
     * The same list reference is handed to ImageHandle.addImg after an upload and to OtherProcess
     * in getOther.
     */
    lateinit var otherImgList   : ArrayList<ImgDataModel>
    /**
     * Passed unchanged to both ImageHandle.addImg and OtherProcess.
     */
    var otherVerify             = 0
    var isReject= 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    /**
     * Order matters: the preference helpers must exist before their stored models are read, and
     * setModel, panModel and objModel must be loaded before callAPI, because its responses lead to
     * OTHER_VIEW and getOther. Any exception is logged and the remaining steps are skipped.
     */
    private fun initV(){
        try {
            Common.actionBar(getString(R.string.others_det),this)
            pref = LoginPref(this)
            panPref = PanPref(this)
            setPref = SettingPref(this)
            objPref = ObjPref(this)
            setModel = setPref!!.getSetting()
            panModel = panPref!!.getPanDetails()
            objModel = objPref!!.getOtherDetails()
            isReview = intent.getIntExtra("1",0)
            otherImgList = arrayListOf()
            // Prefills the IPV block: designation from a string resource, today's date, and the
            // logged-in user's name.
            etDesignation.setText(getString(R.string.sales))
            etIPVDate.setText(Common.getCurrDate())
            // Locale.ENGLISH keeps the uppercasing independent of the device language, so a letter
            // such as i does not become a dotted capital under a Turkish locale.
            etIPV.setText(pref!!.getLoginName().uppercase(Locale.ENGLISH))
            Common.setHeader(otherIpvLayout, getString(R.string.ipv_header))
            Common.editWatcher(etNetWorth, layoutNetWrthDate)
            Common.editTextCurrDate(etNetWorthDate,this,this)
            // Called last so that every preference and model the response handlers read is already
            // in place.
            callAPI()
        }catch (e:Exception){
            Common.printEr(e)
        }
    }

    /**
     * Each request sets up its own spinner; only the PMLA_CAT response starts follow-up requests,
     * which are the reason list and the saved-details view.
     */
    private fun callAPI(){
        try {
            sendRequest(EDUCATION,null,null)
            sendRequest(OCCUPATION,null,null)
            sendRequest(ANNUAL_INC,null,null)
            sendRequest(PMLA_CAT,null,null)
        }catch (e:Exception){
            Common.printEr(e)
        }
    }

    /**
     * Click handler dispatched by view id. It builds a fresh OtherProcess on every tap, so the
     * permission and validity checks see the current field values.
     */
    fun submitOther(view: View){
        try {
            val other = getOther()
            when(view.id){
                R.id.ipvImg->{
                    // The picker starts only when OtherProcess reports the permission is
                    // available.
                    if (other.isPermission())
                        ImagePicker.onPickImage(816, this)
                }
                R.id.saveOther->{
                    // The submit request is sent only when the snapshot passes isValid; otherwise
                    // nothing is posted.
                    if (other.isValid())
                        sendRequest(OTHER_SUBMIT,null,null)
                }
                R.id.tvPEP->
                    Alerts.alert(this,getString(R.string.pep_des))
                R.id.tvPLRiskCat->
                    Alerts.alert(this,getString(R.string.pmla_cat_tooltip))
            }
        }catch (e:Exception){
            Common.printEr(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK under 816 ends the flow without cropping.
        try {
            // 816: picked image is sent to the cropper, 817: cropped image is uploaded
            when(requestCode){
                816->
                    if (resultCode == Activity.RESULT_OK)
                        CropImage.activity(ImagePicker.
                            getImageFromResultUri(this,resultCode,data))
                                .start(this, 817)
                817 ->
                    try {
                        if (resultCode == Activity.RESULT_OK) {
                            val result =CropImage.getActivityResult(data)
                            // compressImage is dereferenced with !!, so a null result throws into
                            // the inner catch and no upload is sent.
                            sendRequest(UPLOAD_IPV,ImagePicker.
                                compressImage(result.uri.path)!!,null)
                        }
                    }catch (e: Exception){e.printStackTrace() }
            }
        }catch (e: Exception){Common.printEr(e)}
    }

    /**
     * The pmlaCat parameter shadows the property of the same name, so inside this method pmlaCat
     * is the argument. img is used only by UPLOAD_IPV and pmlaCat only by PMLA_CAT_REAS; other
     * callers pass null.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, pmlaCat: String?){
        try {
            when(requestCode){
                // The four master-list requests send an empty parameter map and differ only in
                // their path.
                ANNUAL_INC->
                    apiCall(requestCode, HashMap(),null,"","",
                        "/DropDownManagement/GetAnnualIncomeMaster")
                EDUCATION->
                    apiCall(requestCode, HashMap(),null,"","",
                        "/DropDownManagement/GetEducationMaster")
                OCCUPATION->
                    apiCall(requestCode, HashMap(),null,"","",
                        "/DropDownManagement/GetOccupationMaster")
                PMLA_CAT->
                    apiCall(requestCode, HashMap(),null,"","",
                        "/DropDownManagement/GetPMLARiskCategory")
                PMLA_CAT_REAS->{
                    val params = HashMap<String, String>()
                    // The category ID to fetch reasons for; for example, passing "3" posts
                    // PMLRiskID=3. A null argument throws and is logged by the catch below.
                    params["PMLRiskID"] = pmlaCat!!
                    apiCall(requestCode, params,null,"","",
                        "/DropDownManagement/GetPMLARiskReasonMaster")
                }
                // Loads previously saved details for this user, PAN and registration id; its
                // response is handled by OtherActivityApiCallClosure6.
                OTHER_VIEW->{
                    val params = HashMap<String, String>()
                    params["UserId"]  = pref!!.getUserID()
                    params["PanNo"]   = panModel!!.getPanNo()
                    params["RegId"]   = panModel!!.getRegID()!!
                    apiCall(requestCode, params,null,"","",
                        "/OtherDetails/ViewOtherDetails")
                }
                OTHER_VIEW->{
                    val params = HashMap<String, String>()
                    params["UserId"]  = pref!!.getUserID()
                    params["PanNo"]   = panModel!!.getPanNo()
                    params["RegId"]   = panModel!!.getRegID()!!
                    apiCall(requestCode, params,null,"","",
                        "/OtherDetails/ViewOtherDetails")
                }

                // Multipart upload parameters; the personal caption string is passed as both the
                // image name and the image type.
                UPLOAD_IPV->{
                    val params = HashMap<String,String>()
                    params["UserId"]        = pref!!.getUserID()
                    params["MOBRequestID"]  = "23223"
                    params["Type"]          = "IMAGE"
                    params["Password"]      = ""
                    apiCall(requestCode, params,img,getString(R.string.personal_caption),
                        getString(R.string.personal_caption), "/MultiPartImageUpload/MediaUpload")
                }
                OTHER_SUBMIT->{
                    // The model comes from a fresh snapshot of the current fields. Every getter
                    // below is read with !!, so any null field throws, the catch below logs it,
                    // and no request is sent.
                    val model = getOther().saveData()
                    val params = HashMap<String,String>()
                    params["UserId"]            = pref!!.getUserID()
                    params["CreatedBy"]         = pref!!.getUserID()
                    params["ModifiedBy"]        = pref!!.getUserID()
                    params["PanNo"]             = panModel!!.getPanNo()
                    params["RegId"]             = panModel!!.getRegID()!!
                    params["EducationID"]       = model.getEductn()!!
                    params["AnnualIncomeID"]    = model.getAnnualInc()!!
                    params["OccupationId"]      = model.getOccuptn()!!
                    params["Networth"]          = model.getNetworth()!!
                    params["NetworthDate"]      = model.getNetworthDt()!!
                    params["PEPType"]           = model.getPep()!!
                    params["PMLARiskCategoryID"]= model.getPmlaCat()!!
                    params["PMLAReasonID"]      = model.getPmlaReason()!!
                    params["Designation"]       = model.getDesigntn()!!
                    params["IPVDoneby"]         = model.getIpvBy()!!
                    params["IPVDate"]           = model.getIpvDt()!!
                    params["Remark"]            = model.getRemark()!!
                    // Unless sourceData is 1, the document name and type come from the first
                    // image, while the temp image IDs and document names are built by ImageHandle
                    // over the whole list. An empty list throws at index 0 and stops the submit.
                    if(sourceData != 1) {
                        params["IPVDocuments"]      = model.getOtherImg()!![0].getDocName()
                        params["IPVTemImageID"]     = ImageHandle.imgID(model.getOtherImg()!!)
                        params["IPVDocumentsName"]  = ImageHandle.
                            imgType(model.getOtherImg()!!,model.getOtherImg()!![0].getDocName())
                        params["IPVDocumentsType"]  = model.getOtherImg()!![0].getDocType()
                    }else{
                        params["IPVDocuments"]      = ""
                        params["IPVTemImageID"]     = ""
                        params["IPVDocumentsName"]  = ""
                        params["IPVDocumentsType"]  = ""
                    }
                    apiCall(requestCode, params,null,"","",
                        "/OtherDetails/InsertUpdateOtherDetails")
                }
            }
        }catch (e:Exception){
            Common.printEr(e)
        }
    }

    /**
     * Creates a new ServiceVolley and APIController for each call. Dropdown and reason requests
     * pass the token_no resource, view and submit pass token_yes, and the IPV image goes through
     * controller.upload with its bytes. Each branch supplies its own response handler.
     */
    private fun apiCall(request:Int,params:HashMap<String,String>,img:ByteArray?,
                        imgName:String, imgType:String,path:String){
        try {
            val volley = ServiceVolley()
            val controller = APIController(volley)
            when(request){
                ANNUAL_INC->
                    controller.post(this, resources.getInteger(R.integer.token_no),
                        getString(R.string.loading),request,path,
                        params, { jsonObj: String? ->
                            annIncModel = Common.getObject(jsonObj!!, AnnIncModel::class.java) as AnnIncModel
                            annAdapter =
                                AnnIncAdapter(this, annIncModel.getAnnualIncomeMasterList())
                            spnAnIncome.adapter = annAdapter
                            // The selection listener is attached only after the adapter is set.
                            spnAnIncome.onItemSelectedListener =
                                OtherActivityApiCallClosure1x1(this)
                        })
                EDUCATION->
                    controller.post(this, resources.getInteger(R.integer.token_no),
                        getString(R.string.loading),request,path,
                        params, { jsonObj: String? ->
                            eduModel = Common.getObject(jsonObj!!, EduModel::class.java) as EduModel
                            eduAdapter =
                                EduAdapter(this, eduModel.getEducationMasterList())
                            spnEducation.adapter = eduAdapter
                            spnEducation.onItemSelectedListener =
                                OtherActivityApiCallClosure2x1(this)
                        })
                OCCUPATION->
                    controller.post(this, resources.getInteger(R.integer.token_no),
                        getString(R.string.loading),request,path,
                        params, { jsonObj: String? ->
                            occuptnModel = Common.getObject(jsonObj!!, OccuptnModel::class.java) as OccuptnModel
                            occAdapter =
                                OccuptnAdapter(this, occuptnModel.getOccupationMasterList())
                            spnOccupation.adapter = occAdapter
                            spnOccupation.onItemSelectedListener =
                                OtherActivityApiCallClosure3x1(this)
                        })
                PMLA_CAT->
                    controller.post(this, resources.getInteger(R.integer.token_no),
                        getString(R.string.loading),request,path,
                        params, { jsonObj: String? ->
                            pmlaCatModel = Common.getObject(jsonObj!!, PmlaCatModel::class.java) as PmlaCatModel
                            pmlaCatAdapter =
                                PmlaCatAdapter(this, pmlaCatModel.getPMLARiskCategoryList())
                            spnPLRiskCat.adapter = pmlaCatAdapter
                            // When a category is already known, the list is searched for a
                            // matching ID. For example, with pmlaCat "3" and IDs 1, 2, 3, index 2
                            // is selected without animation and reasons for "3" are requested. If
                            // nothing matches, no selection is made in code and no reason request
                            // is sent.
                            if (pmlaCat.isNotEmpty()) {
                                for (i in 0 until pmlaCatModel.getPMLARiskCategoryList().size) {
                                    if (pmlaCatModel.getPMLARiskCategoryList()[i].getID() == pmlaCat) {
                                        spnPLRiskCat.setSelection(i,false)
                                        pmlaCat = pmlaCatModel.getPMLARiskCategoryList()[i].getID()
                                        sendRequest(PMLA_CAT_REAS,null,pmlaCat)
                                        break
                                    }
                                }
                            }else {
                                // With no known category, the first entry is selected and its ID
                                // stored, but no reason request is sent from here; an empty list
                                // throws at index 0.
                                spnPLRiskCat.setSelection(0,false)
                                pmlaCat = pmlaCatModel.getPMLARiskCategoryList()[0].getID()
                            }
                            // Attached after the initial selection has been made in code.
                            spnPLRiskCat.onItemSelectedListener =
                                OtherActivityApiCallClosure4x1(this)
                            // OTHER_VIEW is sent only from here, so saved details are requested
                            // after the category list has been loaded.
                            sendRequest(OTHER_VIEW,null,null)
                        })
                PMLA_CAT_REAS->
                    controller.post(this, resources.getInteger(R.integer.token_no),
                        getString(R.string.loading),request,path,
                        params, { jsonObj: String? ->
                            pmlaResModel = Common.getObject(jsonObj!!, PmlaReasModel::class.java) as PmlaReasModel
                            pmlaReasAdapter =
                                PmlaReasAdapter(this, pmlaResModel.getPMLARiskResionList())
                            spnPLRiskCatRes.adapter = pmlaReasAdapter
                            // Same matching as for categories, this time by reason ID: a match
                            // selects its row, and an empty pmlaCatReasn falls back to the first
                            // reason and stores its ID.
                            if (pmlaCatReasn.isNotEmpty()) {
                                for (i in 0 until pmlaResModel.getPMLARiskResionList().size) {
                                    if (pmlaResModel.getPMLARiskResionList()[i].
                                            getPMLRiskReasonID() == pmlaCatReasn) {
                                        pmlaCatReasn = pmlaResModel.getPMLARiskResionList()[i].
                                            getPMLRiskReasonID()
                                        spnPLRiskCatRes.setSelection(i,false)
                                        break
                                    }
                                }
                            }else {
                                spnPLRiskCatRes.setSelection(0,false)
                                pmlaCatReasn = pmlaResModel.getPMLARiskResionList()[0].
                                    getPMLRiskReasonID()
                            }
                            spnPLRiskCatRes.onItemSelectedListener =
                                OtherActivityApiCallClosure5x1(this)
                        })
                OTHER_VIEW->
                    controller.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),request,path,
                        params, OtherActivityApiCallClosure6(
                            request,
                            this
                        )
                    )
                // Response bytes are decoded into a String (UTF-8 in Kotlin) and parsed into an
                // ImageModel. Only when SuccessCode accepts its error code and message is the
                // returned request ID registered through ImageHandle.addImg, which updates the
                // image list and views, and the scroll view then moves to the image.
                UPLOAD_IPV->
                    controller.upload(this, img!!,
                        imgName,imgType,request,path, params, { response: NetworkResponse ->
                            val model =
                                Common.getObject(String(response.data),
                                    ImageModel::class.java)as ImageModel
                            if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                            ImageHandle.addImg(this, model.getRequestID(),
                                pref!!.getUserID(), getString(R.string.personal_caption),
                                getString(R.string.personal_caption)
                                ,"", otherImgList, ipvImgList,
                                ipvImg, otherVerify,1)
                            Common.focusOnImg(scrollOther, ipvImg)
                            }
                        })
                OTHER_SUBMIT->
                    controller.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.processing),request,path,
                        params, OtherActivityApiCallClosure8(
                            request,
                            this
                        )
                    )
            }
        }catch (e: Exception){Common.printEr(e)}
    }

    /**
     * Runs saveData on a fresh snapshot every time the page leaves the foreground; this relies on
     * initV having set pref and objModel.
     */
    override fun onPause() {
        super.onPause()
        getOther().saveData()
    }

    /**
     * Runs on every resume and overwrites pmlaCat and pmlaCatReasn with the setting defaults.
     */
    override fun onResume() {
        super.onResume()
        setSetting()
    }

    /**
     * Resolves the default category and reason through setting positions. For example, if
     * setSetting("PMLARiskCategory") returns 4, pmlaCat becomes the app default value of
     * setModel[4]; an out-of-range index throws and is logged.
     */
    private fun setSetting(){
        try {
            val other = getOther()
            cat         = other.setSetting("PMLARiskCategory")
            val reason  = other.setSetting("PMLAReason")
            pmlaCat     = setModel!![cat].getAppDefaultValue()
            pmlaCatReasn= setModel!![reason].getAppDefaultValue()
        }catch (e: Exception){
            Common.printEr(e)
        }
    }

    /**
     * Builds a new OtherProcess on each call. String fields are passed as their current values, so
     * a later change to education or pmlaCat is not seen by an OtherProcess that was already
     * built, while the views are passed as references and read live.
     */
    fun getOther():OtherProcess{
        return OtherProcess(this,
            pref!!.getUserID(), objModel!!,
            objPref!!, setModel,
            education        , occupation,
            annualInc        , etNetWorth,
            etNetWorthDate   ,rdYesPEP    ,
            rgPEP            ,pmlaCat     ,
            pmlaCatReasn     ,spnPLRiskCat,
            spnPLRiskCatRes  ,pref!!.getLoginName(),
            sourceData       ,getString(R.string.sales),
            etIPVDate.text.toString(), etFeedback,ipvImgLayout,
            ipvImgList, ipvImg, otherVerify, otherImgList)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        try {
            // DatePicker months are zero-based, so picking March gives month 2, which is passed on
            // as 3.
            Common.setNetDate(year,month+1,dayOfMonth,etNetWorthDate,this)
        }catch (e:Exception){
            Common.printEr(e)
        }
    }

    /**
     * Supplies activity_other as this page's layout; the synthetic view references used
     * throughout, such as spnEducation and etIPV, come from that layout.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_other
    }
}
