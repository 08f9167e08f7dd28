/*
 * Manages a user's nominee details: it loads the nominee list from the server, lets the user
 * choose whether to nominate, shows a percentage field for each of up to three nominees, uploads a
 * nominee form image, and saves either the allocation or the no-nominee status. Setup in initV
 * loads login, PAN, setting and form-detail preferences, which every later request and every
 * NomDetProcess depends on. Button taps go through clickNom, and radio changes go through
 * onCheckedChanged. Both route into sendRequest, which builds the parameter map for a request code
 * and hands it to apiCall. The image upload runs as a chain through onActivityResult: pick (818),
 * then crop (819), then compress and upload. Form data is saved through NomDetProcess before an
 * allocation request and whenever the activity pauses.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.process.NomDetProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Const
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ImageModel
import com.mellero.model.NomList
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.NomFormDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage
import kotlinx.android.synthetic.main.activity_nominee.*

class NomineeActivity :AppCompPage(), RadioGroup.OnCheckedChangeListener
{
    // Held in the companion object, so these are shared by every instance of this activity; initV
    // replaces both values each time an instance is created.
    companion object{
        var objModel: NomFormDModel? = null
        var objPref: ObjPref? = null
    }
    var pref: LoginPref? = null
    private var panPref: PanPref? = null
    private var setPref: SettingPref? = null
    private var panModel: PanDetailsModel? = null
    // Nominee records whose count (1 to 3) decides how many percentage rows callNomAlloc shows and
    // how many IDs the save button sends.
    lateinit var nomList:ArrayList<NomList>
    var setModel:ArrayList<SettingDataModel>? = null
    // Uploaded nominee form images. ImageHandle.addImg appends to this list after a successful
    // upload, and the same list is passed into every NomDetProcess.
    lateinit var nomFImgList:ArrayList<ImgDataModel>
    // Read from the launching intent's extra under key "1", defaulting to 0 when the extra is
    // absent.
    var isReview = 0
    var isReject = 0
    var nomStatus = 0
    var nomFormVerify = 0
    var nomSet = 0
    override fun getLayoutResourceId() = R.layout.activity_nominee

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    // The preferences must be loaded before sendRequest and getNom run, because both use pref,
    // panModel, objModel and setModel with non-null assertions. nomList must exist before the
    // radio listener is attached, because that listener reads its size.
    private fun initV() {
        try {
            val actionTitle = getString(R.string.nomDetails)
            Common.actionBar(actionTitle, this@NomineeActivity)

            Common.setHeader(nomFormImgLayout,getString(R.string.nom_form_header))

            isReview = intent.getIntExtra("1",0)

            pref = LoginPref(this@NomineeActivity)
            objPref = ObjPref(this@NomineeActivity)
            panPref = PanPref(this@NomineeActivity)
            setPref = SettingPref(this@NomineeActivity)
            setModel = setPref!!.setting
            objModel = objPref!!.nomFormDetails
            panModel = panPref!!.panDetails
            nomFImgList = ArrayList()
            nomList = ArrayList()
            rgNom.setOnCheckedChangeListener(this@NomineeActivity)

            // Resets the shared nominee count before the list request is sent.
            Const.NOMINEE_COUNT = ""
            sendRequest(RequestCode.NOM_LIST_VIEW, null,null,null,null,null,null,null)
            // Builds a NomDetProcess over the freshly loaded fields and fills the form from it.
            getNom().setData()

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Choosing yes with at most 3 nominees clears the current nominee ID and the form-detail
    // preference, so the next detail screen starts empty. It then shows the rows for the existing
    // count. With more than 3 nominees, it only hides the add button. Choosing no hides the add
    // button, the list, the image layout and the allocation section.
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        try {
            when(checkedId){
                com.mellero.gcl.R.id.yesNom -> {
                    if (nomList.size <= 3)
                    {
                        // Both branches hide the image layout, so for the yes case it is hidden
                        // whatever the list size.
                        if (nomList.size == 0)
                        {
                            nomFgImgLayout.visibility = View.GONE
                        }
                        else
                        {
                            nomFgImgLayout.visibility = View.GONE
                        }
                        addNomBtn.visibility = View.VISIBLE
                        nomineeList.visibility = View.VISIBLE

                        panPref!!.nomID = ""
                        objPref!!.clearPref()
                        callNomAlloc(nomList.size)
                    }
                    else
                    {
                        addNomBtn.visibility = View.GONE
                        nomineeList.visibility = View.VISIBLE
                        nomFgImgLayout.visibility = View.GONE
                        callNomAlloc(nomList.size)
                    }
                }
                com.mellero.gcl.R.id.noNom -> {
                    addNomBtn.visibility = View.GONE
                    nomineeList.visibility = View.GONE
                    nomFgImgLayout.visibility = View.GONE
                    nomAlloc.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Shared click handler for the add, form-image and save views, dispatched on the view's ID.
    fun clickNom(view: View)
    {
        try {
            when(view.id)
            {
                com.mellero.gcl.R.id.addNomBtn -> {
                    // At most 3 nominees opens NomDetailActivity with cleared state. Any larger
                    // count hides the add button and allocation section instead of opening the
                    // screen.
                    if (nomList.size <= 3)
                    {
                        panPref!!.nomID = ""
                        objPref!!.clearPref()
                        Common.intentHandle(1, this@NomineeActivity, NomDetailActivity::class.java)
                    }
                    else
                    {
                        addNomBtn.visibility = View.GONE
                        nomAlloc.visibility = View.GONE
                    }
                }
                com.mellero.gcl.R.id.nomFormImg -> {
                    // The image picker is only launched after NomDetProcess reports permission;
                    // its result comes back to onActivityResult under 818.
                    if (getNom().isPermission())
                        ImagePicker.onPickImage(818, this@NomineeActivity)
                }
                com.mellero.gcl.R.id.saveNom -> {
                    // With "no" checked, only the nomination status is submitted and the
                    // percentage fields are ignored.
                    if (noNom.isChecked)
                    {
                        sendRequest(RequestCode.NOM_SUBMIT, null,null,null,null,null,null,null)
                    }
                    else
                    {
                        val nomineeInfo = nomList

                        if (getNom().isValid())
                        {
                            // Unused nominee slots are sent as empty strings, which satisfies the
                            // non-null assertions in sendRequest. For example, 2 nominees sends
                            // IDs (id0, id1, "") with percentages (etnom1, etnom2, ""). A list
                            // size outside 1 to 3 matches no branch and sends nothing.
                            when (nomineeInfo.size)
                            {
                                1 -> nomAlloc(nomineeInfo[0].id,  "", "",etnom1.text.toString(),"","")
                                2 -> nomAlloc(nomineeInfo[0].id, nomineeInfo[1].id, "",etnom1.text.toString(),etnom2.text.toString(),"")
                                3 -> nomAlloc(nomineeInfo[0].id,nomineeInfo[1].id, nomineeInfo[2].id,etnom1.text.toString(),etnom2.text.toString(),etnom3.text.toString())
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Thin wrapper that fixes the request code to NOM_ALLOC and passes no image.
    private fun nomAlloc(nom1ID: String,nom2ID: String,nom3ID: String,nom1Per: String,nom2Per: String,nom3Per: String)
    {
        try {
            sendRequest(
                RequestCode.NOM_ALLOC,
                null,
                nom1ID,
                nom2ID,
                nom3ID,
                nom1Per,
                nom2Per,
                nom3Per
            )

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Shows one percentage row per nominee and fills each row from that nominee's stored
    // percentage together with nomStatus. For example, a count of 2 shows rows 1 and 2, hides row
    // 3, and keeps the add button visible. A count of 3 shows all rows and hides the add button. A
    // count of 0, or any count over 3, changes nothing.
    internal fun callNomAlloc(nomCount: Int)
    {
        try {
            when(nomCount)
            {
                1 -> {
                    yesNom.isChecked = true
                    addNomBtn.visibility = View.VISIBLE
                    nomAlloc.visibility = View.VISIBLE
                    nomFgImgLayout.visibility = View.GONE
                    nom1Row.visibility = View.VISIBLE
                    nom2Row.visibility = View.GONE
                    nom3Row.visibility = View.GONE
                    DataHandle.setNomData(etnom1, nomList[0].percentage, nomStatus,this)
                }
                2 -> {
                    yesNom.isChecked = true
                    addNomBtn.visibility = View.VISIBLE
                    nomAlloc.visibility = View.VISIBLE
                    nomFgImgLayout.visibility = View.GONE
                    nom1Row.visibility = View.VISIBLE
                    nom2Row.visibility = View.VISIBLE
                    nom3Row.visibility = View.GONE
                    DataHandle.setNomData(etnom1, nomList[0].percentage, nomStatus,this)
                    DataHandle.setNomData(etnom2, nomList[1].percentage, nomStatus,this)
                }
                3 -> {
                    yesNom.isChecked = true
                    addNomBtn.visibility = View.GONE
                    nomAlloc.visibility = View.VISIBLE
                    nomFgImgLayout.visibility = View.GONE
                    nom1Row.visibility = View.VISIBLE
                    nom2Row.visibility = View.VISIBLE
                    nom3Row.visibility = View.VISIBLE
                    DataHandle.setNomData(etnom1, nomList[0].percentage, nomStatus,this)
                    DataHandle.setNomData(etnom2, nomList[1].percentage, nomStatus,this)
                    DataHandle.setNomData(etnom3, nomList[2].percentage, nomStatus,this)
                }
            }
        } catch (e: java.lang.Exception) {
            Common.printEr(e)
        }
    }

    // Chains the two activity results. A picked image (818) is opened in the cropper with request
    // 819, and a cropped image (819) is compressed and uploaded. A non-OK result ends the chain
    // with no further step.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode,resultCode,data)
        try {
            when(requestCode)
            {
                // 818: picked image, sent on to cropping
                818 -> {
                    if (resultCode == Activity.RESULT_OK)
                    {
                        CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode,data))
                            .start(this, 819)
                    }
                }
                // 819: cropped image, uploaded
                819 ->{
                    if (resultCode == Activity.RESULT_OK)
                    {
                        // Failures while reading the crop result or compressing it are only
                        // printed here, so no upload is sent.
                        try {
                            val result = CropImage.getActivityResult(data)
                            sendRequest(RequestCode.NOMF_UPLOAD, ImagePicker.compressImage(result.uri.path)!!,null,null,null,null,null,null)
                        } catch (e: Exception) {
                            e.printStackTrace()

                        }
                    }
                }
            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Builds the parameter map for one of four request codes, then forwards it to apiCall along
    // with the endpoint path. Any other code does nothing. Every branch uses non-null assertions
    // on the preferences and on regID.
    fun sendRequest(
        requestCode: Int,
        img: ByteArray?,
        nom1ID: String?,
        nom2ID: String?,
        nom3ID: String?,
        nom1Per: String?,
        nom2Per: String?,
        nom3Per: String?
    ) {
        try {
            if (requestCode == RequestCode.NOM_LIST_VIEW) {
                val param = HashMap<String, String>()
                param["UserId"] = pref!!.userID
                param["PanNo"] = panModel!!.panNo
                param["RegId"] = panModel!!.regID!!
                apiCall(requestCode, param, null,"","","/NomineeDetails/ViewAllNomineeDetails")
            }
            else if (requestCode == RequestCode.NOM_ALLOC)
            {
                // The current form data is saved before the allocation request is built.
                getNom().saveData()
                val param = HashMap<String, String>()
                param["UserId"] = pref!!.userID
                param["PanNo"] = panModel!!.panNo
                param["RegId"] = panModel!!.regID!!
                param["Nominee1id"] = nom1ID!!
                param["Nominee2id"] = nom2ID!!
                param["Nominee3id"] = nom3ID!!
                param["N1Percentage"] = nom1Per!!
                param["N2Percentage"] = nom2Per!!
                param["N3Percentage"] = nom3Per!!
                // The form-document fields are sent empty with the allocation request.
                param["NomineeFormDocuments"] = ""
                param["NomineeFormDocumentsType"] = ""
                param["NomineeFormTemImageID"] = ""
                param["NomineeFormDocumentsName"] = ""

                apiCall(requestCode, param, null,"","","/NomineeDetails/UpdateNomineeAllocation")
            }
            else if (requestCode == RequestCode.NOM_SUBMIT)
            {
                val param = HashMap<String, String>()
                param["UserId"] = pref!!.userID
                param["PanNo"] = panModel!!.panNo
                param["RegId"] = panModel!!.regID!!
                // The nomination flag is derived from the yes radio button through
                // DataHandle.getRadioData.
                param["IsNominate"] = DataHandle.getRadioData(yesNom)
                apiCall(requestCode, param, null,"","","/NomineeDetails/UpdateNomineeStatus")
            }
            else if (requestCode == RequestCode.NOMF_UPLOAD)
            {
                val param = HashMap<String, String>()
                param["UserId"] = pref!!.userID
                param["MOBRequestID"] = "23223"
                param["Type"] = "IMAGE"
                param["Password"] = ""
                // The nominee form caption string is passed as both the image name and the image
                // type.
                apiCall(requestCode, param, img,getString(R.string.nom_form_caption),getString(R.string.nom_form_caption),"/MultiPartImageUpload/MediaUpload")
            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Creates a new ServiceVolley and APIController on every call. The list request shows the
    // loading message, while the submit and allocation requests show the processing message. Each
    // of these three posts passes its own NomineeActivityApiCallClosure class to handle the
    // response. The upload is handled inline by the lambda.
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, imgType: String, path: String)
    {
        try {
            val serviceVolley = ServiceVolley()
            val serviceController = APIController(serviceVolley)

            when (request) {
                RequestCode.NOM_LIST_VIEW -> serviceController.post(this@NomineeActivity, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params,
                    NomineeActivityApiCallClosure(request,this))

                RequestCode.NOM_SUBMIT -> serviceController.post(this@NomineeActivity, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request, path, params,
                    NomineeActivityApiCallClosure2(request,this))

                RequestCode.NOM_ALLOC -> serviceController.post(this@NomineeActivity, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request, path, params,
                    NomineeActivityApiCallClosure3(request,this))

                RequestCode.NOMF_UPLOAD -> serviceController.upload(this@NomineeActivity, img!!, imgName, imgType, request, path, params) { response ->
                    val obResp = String(response.data)
                    val model = Common.getObject(obResp, ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                    ImageHandle.addImg(this@NomineeActivity, model.requestID, pref!!.userID, getString(R.string.nom_form_caption), getString(R.string.nom_form_caption), "", nomFImgList, nomFormImgList, nomFormImg, nomFormVerify, 2)
                    Common.focusOnImg(scrollNomF,nomFormImg)
                    }
                }
            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Saves the form whenever the activity leaves the foreground, so entered data survives moving
    // to another screen.
    override fun onPause() {
        super.onPause()
        getNom().saveData()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes nomSet from the "IsNomination" setting each time the activity returns to the
        // foreground.
        nomSet = getNom().setSetting("IsNomination")
    }
    // Property alias for getNom(), so every read builds a new NomDetProcess.
    internal val nom @JvmName("nomProp") get() = getNom()
    // Builds a new NomDetProcess on each call from the activity's current fields and views. It
    // requires pref and objModel to be set, so calling it before initV has loaded them fails the
    // non-null assertions.
    internal fun getNom(): NomDetProcess
    {
        return NomDetProcess(this,
            pref!!.userID,
            objModel!!,
            setModel,
            rgNom,
            yesNom,
            noNom,
            etnom1,
            etnom2,
            etnom3,
            nomFormImgList,
            nomFormImg,
            nomFormVerify,
            nomList,
            nomFImgList
        )
    }
}
