/*
 * Screen where the applicant enters an address, looks up the city and state from a pincode,
 * uploads cropped images of an address document and submits everything to the contact-details
 * service. On create it reads the login and PAN preferences, loads the saved address draft into
 * the shared companion fields, and requests the stored details. Clicks and picker results feed
 * into sendRequest, which builds the parameters for a request code, and into apiCall, which sends
 * them through APIController and handles each reply. Validation and saving go through AddProcess,
 * which the add property rebuilds from the current views and fields on every access.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner

import com.android.volley.NetworkResponse
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.process.AddProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Const
import com.mellero.controller.service.RequestCode.Companion.ADDRESS_SUBMIT
import com.mellero.controller.service.RequestCode.Companion.ADDRESS_VIEW
import com.mellero.controller.service.RequestCode.Companion.ADD_UPLOAD
import com.mellero.controller.service.RequestCode.Companion.DELETE_ALL
import com.mellero.controller.service.RequestCode.Companion.PIN_SEARCH
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ImageModel
import com.mellero.model.PinModel
import com.mellero.model.pref_model.AddDModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.CityAdapter
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage

/**
 * Its three buttons are handled by onClick; the document spinner uses the separate docTouch
 * listener instead.
 */
class AddressActivity : AppCompPage(), View.OnClickListener {

    /**
     * Set in initV; the view, upload and submit requests take userID from here, so pref!! fails if
     * any of them runs before onCreate.
     */
    var pref: LoginPref? = null
    private var panModel: PanDetailsModel? = null
    /**
     * Holds the last pincode lookup reply; because it is lateinit, it can only be read after a
     * PIN_SEARCH reply has been parsed.
     */
    lateinit var pinModel: PinModel
    /**
     * Selected city name. It is preselected from the pincode reply when it matches, passed into
     * each AddProcess, and sent as the city on submit.
     */
    var city = ""
    /**
     * Passed unchanged to AddProcess and ImageHandle.addImg; nothing shown here changes it from 0.
     */
    var addVerify = 0
    /**
     * Uploaded address document images. While this list is not empty, docTouch locks the document
     * type spinner behind a delete-all prompt.
     */
    val addVImgList = ArrayList<ImgDataModel>()
    var isReview = 0
    var isReject = 0

    companion object {
        /**
         * Companion fields are shared by every instance of this screen and replaced in initV; add
         * dereferences both with !!, so they must be set before it is used.
         */
        var objModel: AddDModel? = null
        var objPref: ObjPref? = null
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    private fun initV() {
        try {
            Common.actionBar(getString(R.string.address), this)
            pref = LoginPref(this)
            panModel = PanPref(this).panDetails
            objPref = ObjPref(this)
            objModel = objPref!!.getAddDetails()
            // Reads the int extra stored under the key "1"; if the extra is absent, isReview is 0.
            isReview = intent.getIntExtra("1", 0)
            Common.setHeader(findViewById(R.id.addrLayout), getString(R.string.addr_header))
            findViewById<View>(R.id.searchPin).setOnClickListener(this)
            findViewById<View>(R.id.addrPerImg).setOnClickListener(this)
            findViewById<View>(R.id.saveAdd).setOnClickListener(this)
            findViewById<Spinner>(R.id.spnAddDoc).setOnTouchListener(docTouch)
            // The initial view request is sent last, after the preferences, header and listeners
            // are in place.
            sendRequest(ADDRESS_VIEW, null)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onClick(view: View) {
        try {
            when (view.id) {
                // Each check builds a fresh AddProcess through add, and the request or picker runs
                // only when that check passes.
                R.id.searchPin -> if (add.isPinVaild()) sendRequest(PIN_SEARCH, null)
                R.id.addrPerImg -> if (add.isImgPresent()) ImagePicker.onPickImage(806, this)
                R.id.saveAdd -> if (add.isValid()) sendRequest(ADDRESS_SUBMIT, null)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Changing the document type clears the documents already uploaded
    private val docTouch = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Disabling the spinner before the touch reaches it keeps the selection from changing
            // while uploads exist. askDelete receives the list, its list view, the upload button
            // and the spinner, with null where BankActivity passes its radio group.
            if (addVImgList.isNotEmpty()) {
                findViewById<Spinner>(R.id.spnAddDoc).isEnabled = false
                Alerts.askDelete(this, DELETE_ALL, pref!!.userID, panModel!!.panNo, panModel!!.regID!!,
                    getString(R.string.addr_caption), addVImgList, findViewById(R.id.addrPerImgList),
                    findViewById(R.id.addrPerImg), findViewById(R.id.spnAddDoc), null)
            } else {
                // With no uploads the spinner is re-enabled, which undoes a lock left by an
                // earlier touch.
                findViewById<Spinner>(R.id.spnAddDoc).isEnabled = true
            }
        }
        // Returning false leaves the touch unconsumed, so the spinner's own handling still runs.
        false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // 806: picked image is sent to the cropper, 807: cropped image is uploaded
            when (requestCode) {
                806 -> if (resultCode == Activity.RESULT_OK)
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 807)
                // Results that are not OK, such as a cancelled pick or crop, are ignored. A null
                // from compressImage throws at !!, and the catch below drops the upload.
                807 -> if (resultCode == Activity.RESULT_OK) {
                    val result = CropImage.getActivityResult(data)
                    sendRequest(ADD_UPLOAD, ImagePicker.compressImage(result.uri.path)!!)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    fun sendRequest(requestCode: Int, img: ByteArray?) {
        try {
            // Each request gets its own parameter map; only the branch for requestCode fills and
            // sends it, so an unknown code sends nothing.
            val params = HashMap<String, String>()
            when (requestCode) {
                ADDRESS_VIEW -> {
                    params["UserId"] = pref!!.userID
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!
                    apiCall(requestCode, params, null, "", "", "/ContactDetails/ViewContactDetails")
                }
                PIN_SEARCH -> {
                    params[Const.PINCODE] = findViewById<EditText>(R.id.etPinCode).text.toString()
                    apiCall(requestCode, params, null, "", "", "/CityState/GetCitySateOnPincode")
                }
                ADD_UPLOAD -> {
                    params["UserId"] = pref!!.userID
                    // Uploads carry the fixed MOBRequestID and an empty Password; the file name is
                    // the text of the spinner's current document type, and the caption string is
                    // its type.
                    params["MOBRequestID"] = "23223"
                    params["Type"] = "IMAGE"
                    params["Password"] = ""
                    apiCall(requestCode, params, img, findViewById<Spinner>(R.id.spnAddDoc).selectedItem.toString(),
                        getString(R.string.addr_caption), "/MultiPartImageUpload/MediaUpload")
                }
                ADDRESS_SUBMIT -> {
                    // saveData returns the model that the submit values are read from; add1, add2,
                    // add3 and addImgM must be non-null, or !! throws into the catch and nothing
                    // is sent.
                    val model = add.saveData()
                    params["UserId"] = pref!!.userID
                    params["CreatedBy"] = pref!!.userID
                    params["ModifiedBy"] = pref!!.userID
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!
                    params[Const.PER_ADD1] = model.add1!!
                    params[Const.PER_ADD2] = model.add2!!
                    params[Const.PER_ADD3] = model.add3!!
                    // City comes from the field, while state and pin are read straight from their
                    // EditTexts at submit time; the country is always Const.INDIA.
                    params[Const.PER_CITY] = city
                    params[Const.PER_STATE] = findViewById<EditText>(R.id.etState).text.toString()
                    params[Const.PER_COUNTRY] = Const.INDIA
                    params[Const.PER_PIN] = findViewById<EditText>(R.id.etPinCode).text.toString()
                    // The document fields describe the first uploaded image, with the id and name
                    // built over the whole list. An empty addImgM makes index 0 throw, the catch
                    // absorbs it, and no submit is sent.
                    params[Const.P_ADD_DOCUMENT] = model.addImgM!![0].docName
                    params[Const.P_ADD_DOCUMENT_ID] = ImageHandle.imgID(model.addImgM!!)
                    params[Const.P_ADD_DOCUMENT_NAME] = ImageHandle.imgType(model.addImgM!!, model.addImgM!![0].docName)
                    params[Const.P_ADD_DOCUMENT_TYPE] = model.addImgM!![0].docType
                    apiCall(requestCode, params, null, "", "", "/ContactDetails/InsertUpdateContactDetails")
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?,
                        imgName: String, imgType: String, path: String) {
        try {
            // A new APIController over ServiceVolley is created for each call.
            val controller = APIController(ServiceVolley())
            when (request) {
                // View and submit replies go to separate closure classes, while pincode and upload
                // replies are handled inline below.
                ADDRESS_VIEW -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params, AddressActivityApiCallClosure(request, this))
                PIN_SEARCH -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params) { response ->
                    pinModel = Common.getObject(response!!, PinModel::class.java) as PinModel
                    if (SuccessCode.isSuccess(request, pinModel.errorCode, pinModel.errorMessage, this)) {
                        val spnCity = findViewById<Spinner>(R.id.spnCity)
                        // State is taken from the first entry, so a successful reply is read as
                        // having at least one entry.
                        findViewById<EditText>(R.id.etState).setText(pinModel.countryList[0].state)
                        spnCity.adapter = CityAdapter(this, pinModel.countryList)
                        // Looks for the entry whose city equals the current city. For example,
                        // with cities A, B and C and city B, index is 1; a city not in the list,
                        // or an empty one, gives index 0 and city becomes A.
                        var index = 0
                        for (i in pinModel.countryList.indices) {
                            if (pinModel.countryList[i].city == city) {
                                index = i
                                break
                            }
                        }
                        // Passing false skips the animation. city is then reset from the chosen
                        // entry so that it matches what the spinner shows.
                        spnCity.setSelection(index, false)
                        city = pinModel.countryList[index].city
                        // Later selections in the city spinner go through this listener.
                        spnCity.onItemSelectedListener = AddressActivityApiCallClosure2x1(this)
                    }
                }
                // The multipart reply body is decoded as a string before it is parsed into an
                // ImageModel.
                ADD_UPLOAD -> controller.upload(this, img!!, imgName, imgType, request, path, params) { response: NetworkResponse ->
                    val model = Common.getObject(String(response.data), ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                    // On success, the server's requestID, the document name and the caption go to
                    // ImageHandle.addImg together with addVImgList and its views; the scroll then
                    // moves to the image button.
                    ImageHandle.addImg(this, model.requestID, pref!!.userID, imgName, imgType, "",
                        addVImgList, findViewById(R.id.addrPerImgList), findViewById(R.id.addrPerImg), addVerify, 2)
                    Common.focusOnImg(findViewById(R.id.scrollAdd), findViewById(R.id.addrPerImg))
                    }
                }
                ADDRESS_SUBMIT -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing), request, path, params, AddressActivityApiCallClosure3(request, this))
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * This is a getter, not a stored value. Every access builds a new AddProcess from the current
     * views, city, addVerify and the shared companion fields, so nothing held inside one instance
     * carries over to the next access.
     */
    val add: AddProcess
        get() = AddProcess(
            this, pref!!.userID, objPref!!, objModel!!,
            findViewById(R.id.scrollAdd), findViewById(R.id.add1), findViewById(R.id.add2),
            findViewById(R.id.add3), findViewById(R.id.etState), city, findViewById(R.id.etPinCode),
            findViewById(R.id.spnAddDoc), findViewById(R.id.addrPerImgList), findViewById(R.id.addrPerImg),
            addVerify, addVImgList
        )

    override fun onPause() {
        super.onPause()
        // Every pause runs saveData on a fresh AddProcess, the same call that submit reads its
        // values from.
        add.saveData()
    }
}
