/*
 * Drives the basic-details form: on start it loads the stored PAN details and the cached form,
 * then requests the saved basic details and the relation list, while BasicProcess fills, validates
 * and saves the form. Taps reach submit(), which validates and passes a request code to
 * sendRequest; sendRequest builds the parameter map, and apiCall posts or uploads it with one
 * callback per code. Photos go through pick, crop, compress and upload, keyed by activity request
 * codes 800 to 805. The client photo also waits for a location fix: getPermission parks its path
 * in pendingImagePath until onLocationChanged fills the shared latitude and longitude. Lifecycle
 * hooks save the form on pause, recheck GPS on resume and stop location updates on destroy.
 */
package com.mellero.view.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.RadioGroup

import com.android.volley.NetworkResponse
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.process.BasicProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.RequestCode.Companion.BASIC_SUBMIT
import com.mellero.controller.service.RequestCode.Companion.BASIC_VIEW
import com.mellero.controller.service.RequestCode.Companion.CLIENT_UPLOAD
import com.mellero.controller.service.RequestCode.Companion.EMAIL_BACK
import com.mellero.controller.service.RequestCode.Companion.EMAIL_OTP
import com.mellero.controller.service.RequestCode.Companion.FETCH_LOCATION
import com.mellero.controller.service.RequestCode.Companion.MOBILE_BACK
import com.mellero.controller.service.RequestCode.Companion.MOBILE_OTP
import com.mellero.controller.service.RequestCode.Companion.RELATION
import com.mellero.controller.service.RequestCode.Companion.SIG_UPLOAD
import com.mellero.controller.service.RequestCode.Companion.TIN_UPLOAD
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.Common.getObject
import com.mellero.controller.utility.GpsUtils
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ImageModel
import com.mellero.model.RelationModel
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.BasicDModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.ImgAdapter
import com.mellero.view.adapter.RelatnAdapter
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage
import kotlinx.android.synthetic.main.activity_basic.*

class BasicActivity : AppCompPage(), RadioGroup.OnCheckedChangeListener, DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener,LocationListener{

    var pref: LoginPref? = null
    private var panPref: PanPref? = null
    var panModel: PanDetailsModel? = null
    // Assigned only inside the RELATION callback, so reading it before that response arrives
    // throws UninitializedPropertyAccessException.
    lateinit var relatnModel: RelationModel
    var clientVerify = 0
    // This adapter and mRelatnAdapter are built only when the RELATION response succeeds, each
    // over the same relation list, one for the email spinner and one for the mobile spinner.
    private lateinit var eRelatnAdapter: RelatnAdapter
    private lateinit var mRelatnAdapter: RelatnAdapter
    // Client photo entries filled by ImageHandle.addImg in the CLIENT_UPLOAD callback, which
    // clears the list first so a new upload replaces the previous one.
    val clientImgList = ArrayList<ImgDataModel>()
    private var imageAdapter: ImgAdapter? = null
    var sigVerify = 0
    val sigImgList = ArrayList<ImgDataModel>()
    var tinVerify = 0
    val tinImgList = ArrayList<ImgDataModel>()
    var isAddApproved = 0
    // Sent as MobileNo_Relation and, with emailRelation, as Email_ID_Relation in the BASIC_SUBMIT
    // parameters; both stay empty unless something assigns them.
    var mobRelation = ""
    var emailRelation = ""
    var isReview = 0
    var isReject = 0

    // Created in getLocation and unregistered in onDestroy; it stays null until the first
    // getLocation call, which is why onDestroy uses ?. on it.
    private var locationManager: LocationManager? = null
    private var isGPS = false
    // Path of a cropped client photo that is waiting for coordinates; onLocationChanged consumes
    // it once and clears it.
    private var pendingImagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    private fun initV() {
        // Order matters: pref and panModel must be set before sendRequest, which dereferences them
        // with !!, and objPref and objModel must be stored in the companion before basic is read,
        // because its getter dereferences both with !!. The method runs again when the camera pick
        // is cancelled, which resends both startup requests.
        try {
            Common.actionBar(getString(R.string.basic), this)
            pref = LoginPref(this)
            panPref = PanPref(this)
            panModel = panPref!!.panDetails
            objPref = ObjPref(this)
            objModel = objPref!!.basicDetails
            // The relation spinners start with this activity as their listener, which ignores
            // them; the RELATION callback later replaces their listeners.
            spnAppPrefix.onItemSelectedListener = this
            spnGender.onItemSelectedListener = this
            spnMarital.onItemSelectedListener = this
            spnEmailRel.onItemSelectedListener = this
            spnMobileRel.onItemSelectedListener = this
            rgResident.setOnCheckedChangeListener(this)
            rgResident.setOnCheckedChangeListener(this)
            // The review flag comes from the extra keyed "1" and is 0 when the extra is absent.
            isReview = intent.getIntExtra("1", 0)
            isAddApproved = intent.getIntExtra("isAddApproved", 0)
            // BASIC_VIEW and RELATION are fired back to back. setData runs here and again inside
            // the RELATION callback.
            sendRequest(BASIC_VIEW, null, null,  "")
            sendRequest(RequestCode.RELATION, null, null,  "")
            Common.setHeader(clientLayout, getString(R.string.client_header))
            Common.setHeader(sigImgLayout, getString(R.string.sig_header))
            Common.setHeader(tinImgLayout, getString(R.string.tin_header))
            Common.editTextDate(etDOB, this, this)
            Common.editTextTouch(etCountryBirth, this, CountySearchActivity::class.java)
            Common.editTextTouch(etCountryOfJuri, this, CountyJuriActivity::class.java)
            basic.setData()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    //................................. on CheckedChange...................................................

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_basic
    }

    override fun onCheckedChanged(rg: RadioGroup, checkedId: Int) {
        // The yes option shows the foreign-tax block and the TIN image block, and the no option
        // hides both. BASIC_SUBMIT reads yesResident on its own to decide which tax fields to
        // send.
        try {
            when (checkedId) {
                R.id.noResident -> {
                    notResIndialayout.visibility = View.GONE
                    tinImgMainLayout.visibility = View.GONE
                }
                R.id.yesResident -> {
                    notResIndialayout.visibility = View.VISIBLE
                    tinImgMainLayout.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    //...........................Item Selected on spinner...........................

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, rowId: Long) {
        try {
            // Only the gender and marital spinners are handled. The marital spinner is re-enabled
            // before selection runs, so moving away from gender 3 unlocks it again.
            when (parent.id) {
                R.id.spnGender, R.id.spnMarital -> {
                    spnMarital.isEnabled = true
                    selection(spnGender.selectedItemPosition, spnMarital.selectedItemPosition)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    //............................. method to set the position .............................

    private fun selection(gender: Int, marital: Int) {
        try {
            // Maps spinner positions to a prefix position. For example, gender 2 with marital 2
            // selects prefix 2, and gender 2 with marital 0 or 1 selects prefix 3. Position 0 of
            // gender, or marital values outside the listed ones, leave the prefix unchanged.
            when (gender) {
                1 -> if (marital == 0 || marital == 1 || marital == 2) {
                    spnAppPrefix.setSelection(1, true)
                }
                2 -> if (marital == 0 || marital == 1) {
                    spnAppPrefix.setSelection(3, true)
                } else if (marital == 2) {
                    spnAppPrefix.setSelection(2, true)
                }
                // Gender 3 forces marital to position 1, locks that spinner and sets prefix 4,
                // whatever marital was before.
                3 -> {
                    spnMarital.setSelection(1, true)
                    spnMarital.isEnabled = false
                    spnAppPrefix.setSelection(4, true)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    //...................................OnClick Listener...........................................

    fun submit(view: View) {
        try {
            // One BasicProcess is built for the whole click. Each action below runs only if its
            // BasicProcess check passes.
            val basic = basic
            when (view.id) {
                R.id.btnEmailVerify -> if (basic.isEmailVaild()) {
                    // Email and mobile verification start with an existence check (EMAIL_BACK or
                    // MOBILE_BACK). The OTP request is sent only from that check's callback.
                    sendRequest(EMAIL_BACK, null, null,  "")
                }
                R.id.btnMobileVerify -> if (basic.isMobVaild()) {
                    sendRequest(MOBILE_BACK, null, null,  "")
                }
                R.id.clientImg -> if (basic.isImgPresent()) {
                    // The client photo comes from the camera under code 800. The signature and TIN
                    // images use the general picker under codes 802 and 804, and each code is
                    // followed by a crop request under the next code.
                    ImagePicker.onPickCamImage(800, this)
                }
                R.id.sigImg -> if (basic.isImgPresent()) {
                    ImagePicker.onPickImage(802, this)
                }
                R.id.tinImg -> if (basic.isImgPresent()) {
                    ImagePicker.onPickImage(804, this)
                }
                R.id.saveBasic -> if (basic.isValid()) {
                    sendRequest(BASIC_SUBMIT, null, null,  "")
                }
                R.id.tinDesc -> Alerts.alert(this, getString(R.string.fatca_tooltip))
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun getPermission(imagePath: String): Boolean {
        // Coordinates live in the companion, so a fix obtained earlier, even by another instance,
        // lets the photo go straight to FETCH_LOCATION. Otherwise the path is parked and GPS is
        // requested, and onLocationChanged calls this method again. The returned value is never
        // read by the shown callers.
        return if (latitude.isNotBlank() && longitude.isNotBlank()) {
            // If compressImage returns null, !! throws; the caller in the 801 branch catches and
            // prints it, so nothing is sent.
            sendRequest(FETCH_LOCATION, ImagePicker.compressImage(imagePath)!!, null, "")
            true
        } else {
            pendingImagePath = imagePath
            isGPSEnabled()
            false
        }
    }

    private fun isGPSEnabled(): Boolean {
        // turnGPSOn's callback stores the GPS state and starts location updates. The method
        // returns isGPS as it stands when turnGPSOn returns, so the callback's value is only
        // reflected if the callback has already run.
        GpsUtils(this).turnGPSOn { isGPSEnable ->
            isGPS = isGPSEnable
            getLocation()
        }
        return isGPS
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK under request code 666 marks GPS as on and starts location updates. Any
        // other result under this code is ignored.
        if (requestCode == 666) {
            try {
                if (resultCode == RESULT_OK) {
                    isGPS = true // flag maintain before get location
                    getLocation()
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        } else {
            when (requestCode) {
                800 -> try {
                    if (resultCode == RESULT_OK) {
                        // Camera result code 800 is forwarded to the cropper under code 801.
                        CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 801)
                    } else {
                        // A cancelled or failed camera pick reruns the whole setup, including both
                        // startup network requests.
                        initV()
                    }
                } catch (e: Exception) {
                    Common.printEr(e)
                }
                801 -> try {
                    val result = CropImage.getActivityResult(data)
                    if (resultCode == RESULT_OK) {
                        try {
                            // The cropped client photo is not uploaded directly; it first goes
                            // through the location check in getPermission.
                            getPermission(result.uri.path)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    Common.printEr(e)
                }
                802 -> try {
                    // The signature and TIN picks go to the cropper without checking resultCode.
                    // Their crop results under 803 and 805 are acted on only when they return
                    // RESULT_OK.
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 803)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
                803 -> try {
                    val result = CropImage.getActivityResult(data)
                    if (resultCode == RESULT_OK) {
                        try {
                            // The signature uses compressSigImage, while the client and TIN images
                            // use compressImage. A null result throws at !! and is printed by the
                            // inner catch.
                            sendRequest(SIG_UPLOAD, ImagePicker.compressSigImage(result.uri.path)!!, null, "")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    Common.printEr(e)
                }

                804 -> try {
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 805)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
                805 -> try {
                    val result = CropImage.getActivityResult(data)
                    if (resultCode == RESULT_OK) {
                        try {
                            sendRequest(TIN_UPLOAD, ImagePicker.compressImage(result.uri.path)!!, null, "")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }
        }
    }
    //----------------------------send request---------------------------------------

    fun sendRequest(requestCode: Int, img: ByteArray?, isBack: Int?,  location: String) {
        try {
            // Builds the parameter map for one request code and hands it to apiCall with the
            // endpoint path. img, isBack and location are used only by the codes that need them,
            // and an unknown code does nothing.
            if (requestCode == BASIC_VIEW) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["PanNo"] = panModel!!.panNo
                params["RegId"] = panModel!!.regID!!
                apiCall(requestCode, params, null, "", "","/BasicDetails/ViewBasicDetails", null, "", "", "")
            } else if (requestCode == RELATION) {
                val params = HashMap<String, String>()
                params["RelationType"] = "S"
                apiCall(requestCode, params, null, "", "","/DropDownManagement/GetRelation", null, "", "", "")
            }else if (requestCode == FETCH_LOCATION) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["PanNo"] = panModel!!.panNo
                params["RegId"] = panModel!!.regID!!
                // Sends the compressed client photo together with the shared coordinates. The
                // image bytes are also handed to the FETCH_LOCATION callback object.
                params["Latitude"] = latitude
                params["Longitude"] = longitude
                apiCall(requestCode, params, img, "", "","/Client/GetUserLocation", null, "", "", "")
            } else if (requestCode == CLIENT_UPLOAD) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["Type"] = "IMAGE"
                params["RegId"] = panModel!!.regID!!
                params["PanNo"] = panModel!!.panNo
                params["Latitude"] = latitude
                params["Longitude"] = longitude
                // The location string is sent as a parameter and also passed to apiCall along with
                // the coordinates, so the upload callback can display them.
                params["Location"] = location
                apiCall(requestCode, params, img, getString(R.string.client_caption), getString(R.string.client_caption), "/MultiPartImageUpload/CLIENTPHOTOUpload",null, location, latitude, longitude)
            } else if (requestCode == SIG_UPLOAD) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["MOBRequestID"] = "23223"
                params["Type"] = "IMAGE"
                params["Password"] = ""
                apiCall(requestCode, params, img, getString(R.string.signature_caption), getString(R.string.signature_caption), "/MultiPartImageUpload/MediaUpload",null, "", "", "")
            } else if (requestCode == TIN_UPLOAD) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["MOBRequestID"] = "23223"
                params["Type"] = "IMAGE"
                params["Password"] = ""
                apiCall(requestCode, params, img, getString(R.string.tin_caption), getString(R.string.tin_caption), "/MultiPartImageUpload/MediaUpload",null, "", "", "")
            } else if (requestCode == BASIC_SUBMIT) {
                // saveData returns the form model used below. Any null field hits !! and throws,
                // and an empty client, signature or TIN image list throws at [0]; the outer catch
                // logs either case, so no request is made.
                val basic = basic.saveData()
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["CreatedBy"] = pref!!.userID
                params["ModifiedBy"] = pref!!.userID
                params["PanNo"] = panModel!!.panNo
                params["RegId"] = panModel!!.regID!!
                params["NamePrefix"] = basic.prefix!!
                params["NameAsAadhar"] = ""
                // The first, middle and last names are read from the edit texts directly rather
                // than from the saved model.
                params["FirstName"] = etAppName.text.toString()
                params["MiddleName"] = etAppMiddleName.text.toString()
                params["LastName"] = etAppLastName.text.toString()
                params["FatherSpouseName"] = basic.fatherName!!
                params["MotherName"] = basic.motherName!!
                params["Gender"] = basic.gender!!
                params["Nationality"] = basic.nationality!!
                params["Marital_Status"] = basic.marital!!
                params["DOB"] = basic.dob!!
                params["Email_ID"] = basic.email!!
                params["Email_ID_Relation"] = emailRelation
                params["MobileNo"] = basic.mobileNum!!
                params["MobileNo_Relation"] = mobRelation
                params["ClientPhotoDocuments"] = basic.clientImg!![0].docName
                params["ClientPhotoTemImageID"] = basic.clientImg!![0].id
                params["ClientPhotoDocumentsName"] = basic.clientImg!![0].docName
                params["ClientPhotoDocumentsType"] = basic.clientImg!![0].docType
                params["SignatureDocuments"] = basic.sigImg!![0].docName
                params["SignatureTemImageID"] = basic.sigImg!![0].id
                params["SignatureDocumentsName"] = basic.sigImg!![0].docName
                params["SignatureDocumentsType"] = basic.sigImg!![0].docType
                // Residents send the full foreign-tax block and the first TIN document. The TIN
                // image ID and name come from ImageHandle helpers that receive the whole TIN list,
                // because that list can hold more than one entry.
                if (yesResident.isChecked) {
                    params["TaxResident"] = basic.taxResident!!
                    params["TIN"] = basic.tinNumber!!
                    params["CountryofBirth"] = basic.countryBirth!!
                    params["CountryofJurisdiction"] =   basic.countryJuri!!
                    params["PlaceofBirth"] = basic.cityBirth!!
                    params["ForeignAddress1"] = basic.tinAdd1!!
                    params["ForeignAddress2"] = basic.tinAdd2!!
                    params["ForeignAddress3"] = basic.tinAdd3!!
                    params["ForeignPin"] = basic.tinPin!!
                    params["ForeignCity"] = basic.tinCity!!
                    params["ForeignState"] = basic.tinState!!
                    params["ForeignCountry"] = basic.tinCountry!!
                    params["ForeignDocuments"] = basic.tinImg!![0].docName
                    params["ForeignTemImageID"] = ImageHandle.imgID(basic.tinImg!!)
                    params["ForeignDocumentsName"] = ImageHandle.imgType(basic.tinImg!!, basic.tinImg!![0].docName)
                    params["ForeignDocumentsType"] = basic.tinImg!![0].docType
                } else {
                    // Non-residents still send TaxResident, with every foreign field blank.
                    params["TaxResident"] = basic.taxResident!!
                    params["TIN"] = ""
                    params["CountryName"] = ""
                    params["CountryNameJuri"] = ""
                    params["PlaceofBirth"] = ""
                    params["ForeignAddress1"] = ""
                    params["ForeignAddress2"] = ""
                    params["ForeignAddress3"] = ""
                    params["ForeignPin"] = ""
                    params["ForeignCity"] =  ""
                    params["ForeignState"] = ""
                    params["ForeignCountry"] = ""
                    params["ForeignDocuments"] = ""
                    params["ForeignTemImageID"] = ""
                    params["ForeignDocumentsName"] = ""
                    params["ForeignDocumentsType"] = ""

                }
                apiCall(requestCode, params, null, "", "", "/BasicDetails/InsertUpdateBasicDetails",null, "", "", "")
            } else if (requestCode == EMAIL_BACK) {
                val params = HashMap<String, String>()
                // The existence checks send a device type of "1" with the address or number from
                // the form and are posted through the token_no resource value.
                params["DeviceType"] = "1"
                params["EmailAddress"] = etEmailId.text.toString()
                apiCall(requestCode, params, null, "", "","/OTPManagement/ValidateEmailAlreadyExist", null, "", "", "")
            } else if (requestCode == MOBILE_BACK) {
                val params = HashMap<String, String>()
                params["DeviceType"] = "1"
                params["PhoneNumber"] = etMobileNumber.text.toString()
                apiCall(requestCode, params, null, "", "","/OTPManagement/ValidateMobileAlreadyExist", null, "", "", "")
            } else if (requestCode == EMAIL_OTP) {
                val params = HashMap<String, String>()
                params["PanNo"] = panModel!!.panNo
                params["EmailAddress"] = etEmailId.text.toString()
                // isBack is passed through unchanged to the OTP callback object; both existence
                // callbacks send 0.
                apiCall(requestCode, params, null, "", "","/OTPManagement/SendOTPToEmail", isBack, "","","")
            } else if (requestCode == MOBILE_OTP) {
                val params = HashMap<String, String>()
                params["PanNo"] = panModel!!.panNo
                params["PhoneNumber"] = etMobileNumber.text.toString()
                apiCall(requestCode, params, null, "", "","/OTPManagement/SendOTPToMobile", isBack, "","","")
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    //--------------API Call--------------------------------------

    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, imgType: String, path: String, isBack: Int?, location: String, lat: String, lng: String) {
        // A new ServiceVolley and APIController are built for every call, so no request state is
        // shared between calls.
        val serviceVolley = ServiceVolley()
        val apiController = APIController(serviceVolley)
        try {
            if (request == BASIC_VIEW) {
                // Responses go to a callback per request code. BASIC_VIEW, BASIC_SUBMIT, the OTP
                // codes and FETCH_LOCATION use separate callback objects that receive the
                // activity.
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params, BasicActivityApiCallClosure(request,this))
            } else if (request == RELATION) {
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params) { jsonString: String? ->
                    relatnModel = getObject(jsonString!!, RelationModel::class.java) as RelationModel
                    if (SuccessCode.isSuccess(request, relatnModel.errorCode, relatnModel.errorMessage, this)) {
                        mRelatnAdapter = RelatnAdapter(this, relatnModel.relationList)
                        spnMobileRel.adapter = mRelatnAdapter
                        // Each relation spinner gets its own listener object in place of this
                        // activity once the list has loaded.
                        spnMobileRel.onItemSelectedListener = BasicActivityApiCallClosure2x1(this)
                        eRelatnAdapter = RelatnAdapter(this, relatnModel.relationList)
                        spnEmailRel.adapter = eRelatnAdapter
                        spnEmailRel.onItemSelectedListener = BasicActivityApiCallClosure2x2(this)
                    }
                    // setData runs whether or not the relation request succeeded. On success it
                    // runs with the relation adapters already attached.
                    basic.setData()
                }
            } else if (request == BASIC_SUBMIT) {
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request, path, params, BasicActivityApiCallClosure3(params,request,this))
            } else if (request == EMAIL_BACK) {
                apiController.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request, path, params) { jsonString: String? ->
                    val successModel = getObject(jsonString!!, SuccessModel::class.java) as SuccessModel
                    // "000000".toInt() is 0, so only an errorCode of exactly 0 moves on to sending
                    // the email OTP with isBack 0.
                    if (successModel.errorCode == "000000".toInt()) {
                        sendRequest(EMAIL_OTP, null, 0, "")
                    } else {
                        // On failure, alertBack shows the server message with 1 and the email
                        // relation spinner; the mobile branch below passes 2 and spnMobileRel
                        // instead.
                        Alerts.alertBack(this, successModel.errorMessage, 1, 1,spnEmailRel)
                    }
                }
            } else if (request == MOBILE_BACK) {
                apiController.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request, path, params) { jsonString: String? ->
                    val successModel = getObject(jsonString!!, SuccessModel::class.java) as SuccessModel
                    if (successModel.errorCode == "000000".toInt()) {
                        sendRequest(MOBILE_OTP, null, 0, "")
                    } else {
                        Alerts.alertBack(this, successModel.errorMessage, 2, 1,spnMobileRel)
                    }
                }
            } else if (request == EMAIL_OTP) {
                apiController.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request, path, params, BasicActivityApiCallClosure6(request,this,isBack))
            } else if (request == MOBILE_OTP) {
                apiController.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request, path, params, BasicActivityApiCallClosure7(request,this,isBack))
            }
            else if (request == FETCH_LOCATION) {
                // Posted through the token_yes resource value, with the compressed photo bytes
                // handed to the callback object.
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.verifying), request, path, params, BasicActivityApiCallClosure8(request,this,img))
            }
            else if (request == CLIENT_UPLOAD) {
                // Uploads are multipart through apiController.upload, and img is required here
                // (!!). Each callback decodes response.data with String(ByteArray), which uses the
                // platform default charset, UTF-8 on Android.
                apiController.upload(this, img!!, imgName, imgType, request, path, params) { response: NetworkResponse ->
                    val jsonString = String(response.data)
                    val relatnModel = getObject(jsonString, ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, relatnModel.errorCode, relatnModel.errorMessage, this)) {
                    clientImgList.clear()
                    ImageHandle.addImg(this, relatnModel.requestID, pref!!.userID, getString(R.string.client_caption), getString(R.string.client_caption), "", clientImgList, clientList, clientImg, clientVerify, 1)
                    // The coordinates and address text are shown only when all three values are
                    // non-blank, for example after a CLIENT_UPLOAD sent with a resolved location.
                    if (location.isNotBlank() && lat.isNotBlank() && lng.isNotBlank() ) {
                       this.location.text = "Latitude: $lat \nLongitude: $lng \nLocation: $location"
                    }
                    Common.focusOnImg(scrollBasic, clientImg)
                    }
                }
            } else if (request == SIG_UPLOAD) {
                apiController.upload(this, img!!, imgName, imgType, request, path, params) { response: NetworkResponse ->
                    val jsonString = String(response.data)
                    val relatnModel = getObject(jsonString, ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, relatnModel.errorCode, relatnModel.errorMessage, this)) {
                    sigImgList.clear()
                    // The signature list is cleared before adding, so only the latest signature is
                    // kept, and addImg gets 1 as its last argument.
                    ImageHandle.addImg(this, relatnModel.requestID, pref!!.userID, getString(R.string.signature_caption), getString(R.string.signature_caption), "", sigImgList, sigList, sigImg, sigVerify, 1)
                    Common.focusOnImg(scrollBasic, sigImg)
                    }
                }
            } else if (request == TIN_UPLOAD) {
                apiController.upload(this, img!!, imgName, imgType, request, path, params) { response: NetworkResponse ->
                    val jsonString = String(response.data)
                    val relatnModel = getObject(jsonString, ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, relatnModel.errorCode, relatnModel.errorMessage, this)) {
                    // Unlike the client and signature lists, the TIN list is not cleared here, so
                    // each successful upload adds to it, and addImg gets 2 instead of 1.
                    ImageHandle.addImg(this, relatnModel.requestID, pref!!.userID, getString(R.string.tin_caption), getString(R.string.tin_caption), "", tinImgList, tinList, tinImg, tinVerify, 2)
                    Common.focusOnImg(scrollBasic, tinImg)
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }
    //------------------------------processs------------------------------------

    @JvmName("basicProcess") fun getBasic() = basic
    // Each read of basic builds a new BasicProcess over the current views, lists, prefs and cached
    // model, so no state is kept in it between calls. The verify counters are Ints and are passed
    // by value at construction. The JvmName on getBasic exists because this property's JVM getter
    // already has that name.
    val basic: BasicProcess
        get() = BasicProcess(
                this, pref!!.userID,
                objPref!!, objModel!!,
                scrollBasic,spnAppPrefix,
                etFatherName, etMotherName, spnGender, etDOB,
                spnMarital, yesResident, noResident, etTin,
                etCountryBirth, etCityofbirth,etCountryOfJuri,
                etTinAdd1,etTinAdd2, etTinAdd3, etTinState,
                etTinCity, etTinPin, etTinCountry, etEmailId,
                btnEmailVerify, spnEmailRel, etMobileNumber, btnMobileVerify,
                spnMobileRel, clientList, sigList, tinList,
                clientImg, sigImg, tinImg, clientVerify,
                sigVerify, tinVerify, spnNationality, clientImgList,
                sigImgList, tinImgList
        )

    override fun onPause() {
        // Saving on pause keeps the form in ObjPref when the app leaves this screen, including
        // when it opens the picker, cropper or country search.
        super.onPause()
        basic.saveData()
    }

    override fun onResume() {
        // Each resume asks for GPS again, which also starts location updates through the turnGPSOn
        // callback, and then scrolls the form via BasicProcess.
        super.onResume()
        isGPSEnabled()
        basic.scrollDown()
    }

    override fun onDestroy() {
        // Unregisters this activity as a location listener so updates stop with it; nothing
        // happens if getLocation never ran.
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        try {
            // DatePicker months start at 0, so picking March gives month 2, which is passed on as
            // 3.
            Common.setDate(year, month+1, dayOfMonth, etDOB, this)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        try {
            // Requests network-provider updates at most every 5000 ms and after moving at least 5
            // metres. A SecurityException from missing location permission is only printed.
            locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            // Register the listener with the Location Manager to receive location updates
            locationManager!!.requestLocationUpdates( LocationManager.NETWORK_PROVIDER, 5000, 5f, this)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    override fun onLocationChanged(location: Location) {
        try {
            // The coordinates are written to the companion, so they persist across instances and
            // stay non-blank once a fix arrives.
            latitude = location.latitude.toString()
            longitude = location.longitude.toString()
            pendingImagePath?.let {
                // The path is cleared before retrying so that later fixes do not upload it again.
                // Because the coordinates are now set, getPermission goes straight to
                // FETCH_LOCATION. Any exception here is swallowed without logging.
                pendingImagePath = null
                getPermission(it)
            }

        } catch (ex:Exception){ }
    }

    override fun onProviderDisabled(provider: String) {
        // Losing the provider prompts for GPS again. Regaining it restarts location updates.
        isGPSEnabled()
    }

    override fun onProviderEnabled(provider: String) {
        getLocation()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    companion object {
        /**
         * These companion fields are shared by every instance of this activity in the process.
         * objPref and objModel are replaced each time initV runs.
         */
        private var latitude = ""
        private var longitude = ""
        var objModel: BasicDModel? = null
        var objPref: ObjPref? = null
    }

}
