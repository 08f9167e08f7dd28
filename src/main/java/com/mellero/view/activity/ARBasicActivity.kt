/*
 * Runs a basic-details form. It loads saved details from preferences and also asks the server for
 * them, then wires up the gender, marital-status and tax-residency controls. It also captures a
 * client photo, a signature and tax ID images, which are cropped, compressed and uploaded. Every
 * network call goes through sendRequest, which builds the parameter map for a request code, and
 * then apiCall, which picks the HTTP call and response handler for that code. The client photo
 * needs a location fix first: getPermission holds the cropped path until onLocationChanged
 * supplies coordinates. Form reads and writes go through a fresh ARBasicProcess built by getBasic
 * over the current views.
 */
package com.mellero.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.process.ARBasicProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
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
import com.mellero.view.adapter.RelatnAdapter as RelationAdapter
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage

/**
 * Basic Details
 */

class ARBasicActivity : AppCompPage(), RadioGroup.OnCheckedChangeListener, DatePickerDialog.OnDateSetListener,
    AdapterView.OnItemSelectedListener, LocationListener {

    /**
     * Set in initV from the intent extra keyed "1"; it stays 0 when that extra is missing.
     */
    var isReview = 0
    /**
     * Set in initV from the "isAddApproved" intent extra, defaulting to 0.
     */
    var isAddApproved = 0
    var isReject = 0
    /**
     * Verify flags for the three image types. They are passed into each ARBasicProcess from
     * getBasic and into ImageHandle.addImg after uploads. Because they are Ints, each call gets a
     * copy, so a later change here reaches only calls made afterwards.
     */
    var clientVerify = 0
    var sigVerify = 0
    var tinVerify = 0

    /**
     * Source of panModel; read once in initV.
     */
    private var panPref: PanPref? = null
    /**
     * Loaded in initV. Its PAN number and registration id are read with !! by most request
     * branches, so it must be non-null before sendRequest runs, or the request is dropped in the
     * catch.
     */
    var panModel: PanDetailsModel? = null

    /** emailAdapter to mapped relations */
    private lateinit var emailAdapter: RelationAdapter
    /**
     * Assigned only when the email relation lookup succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emailRelModel: RelationModel
    /**
     * Rebuilt on each successful mobile relation lookup and set as the spnMobileRel adapter.
     */
    private lateinit var mobileAdapter: RelationAdapter
    /**
     * Assigned only when the mobile relation lookup passes its error-code check; it is lateinit
     * like the email model.
     */
    lateinit var mobileRelModel: RelationModel
    /**
     * Last GPS state, set by the GpsUtils callback or by a RESULT_OK on request 666. isGPSEnabled
     * returns it right after calling turnGPSOn, so it is the fresh value only if that callback has
     * already run.
     */
    private var isGPS = false

    /**
     * Handed to every ARBasicProcess built by getBasic. The value is read at construction, so a
     * later assignment here does not reach a process already built.
     */
    var email = ""
    var mobile = ""
    /**
     * Set by getLocation. onPause uses a safe call on it, so pausing before any location request
     * does nothing here.
     */
    private var locationManager: LocationManager? = null
    /**
     * Holds a cropped client photo path while there is no location fix. onLocationChanged clears
     * it before retrying, so one parked photo triggers one retry rather than one per later update.
     */
    private var pendingClientUri: String? = null
    /**
     * Image lists shared by reference with ARBasicProcess and ImageHandle.addImg. The client and
     * signature lists are cleared before a successful upload is added; the tax list is not, so tax
     * images build up.
     */
    var clientImgList = ArrayList<ImgDataModel>()
    var sigImgList = ArrayList<ImgDataModel>()
    var tinImgList = ArrayList<ImgDataModel>()

    /**
     * Login preferences. Every request branch and getBasic call getUserID() on it with !!, so
     * initV must set it first.
     */
    var pref: LoginPref? = null

    /**
     * Gives the base page class the layout id for this screen.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_arbasic
    }

    /**
     * Shared by every instance of this activity in the process. The saved model, its preference
     * store and the last location fix outlive a single activity instance.
     */
    companion object {
        /**
         * Reloaded from objPref in each initV; getBasic dereferences it with !!.
         */
        var objModel: BasicDModel? = null
        var objPref: ObjPref? = null

        /** Lat N Lng added to send in upload image parms */
        private var latitude: String = ""
        /**
         * Empty until the first onLocationChanged, and getPermission treats a blank latitude or
         * longitude as no fix yet. Values are Double text, for example 12.5 is stored as "12.5".
         */
        private var longitude: String = ""
    }

    /**
     * All setup is done in initV, after the base class finishes its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    /**
     * This initView() used to define variable and variable values.
     */
    private fun initV() {
        // Any exception in setup is logged by Common.printEr and the remaining steps are skipped,
        // which leaves the screen only partly bound.
        try {
            var name: String = getString(R.string.basic)
            Common.actionBar(name, this)

            /** Getting Pref values */
            pref = LoginPref(this)
            panPref = PanPref(this)
            objPref = ObjPref(this)
            // Both preference reads must come before sendRequest and getBasic below, because those
            // dereference panModel and objModel.
            panModel = panPref!!.getPanDetails()
            objModel = objPref!!.getBasicDetails()

            /** Gender and marital status spinners */
            findViewById<Spinner>(R.id.spnGender).onItemSelectedListener = this
            // Both spinners share onItemSelected, which recomputes the name prefix from the two
            // current positions.
            findViewById<Spinner>(R.id.spnMarital).onItemSelectedListener = this

            /** Tax resident for or not */
            findViewById<RadioGroup>(R.id.rgResident).setOnCheckedChangeListener(this)

            /** Intent extras */
            isReview = intent.getIntExtra("1", 0)
            // Read once here; nothing in initV branches on either intent value.
            isAddApproved = intent.getIntExtra("isAddApproved", 0)

            /** Basic view */
            sendRequest(RequestCode.BASIC_VIEW, null, "")

            /** Header values for client, signature and Tin */
            name = getString(R.string.client_header)
            // Each header call labels one of the three image sections with its caption string.
            Common.setHeader(findViewById<View>(R.id.clientLayout), name)

            name = getString(R.string.sig_header)
            Common.setHeader(findViewById<View>(R.id.sigImgLayout), name)

            name = getString(R.string.tin_header)
            Common.setHeader(findViewById<View>(R.id.tinImgLayout), name)

            /** EditText - Date of Birth */
            val dateOfBirth = findViewById<EditText>(R.id.etDOB)
            // This activity is passed as the date listener, so the chosen date comes back through
            // onDateSet.
            Common.editTextDate(dateOfBirth, this, this)

            /** Country of Birth */
            val countryBirth = findViewById<EditText>(R.id.etCountryBirth)
            // Touching the field opens CountySearchActivity through Common.editTextTouch; the
            // jurisdiction field below does the same with CountyJuriActivity.
            Common.editTextTouch(countryBirth, this, CountySearchActivity::class.java)

            /** Country of Jurisdiction */
            val countryOfJuri = findViewById<EditText>(R.id.etCountryOfJuri)
            Common.editTextTouch(countryOfJuri, this, CountyJuriActivity::class.java)

            // Fills the views from the saved model. It runs after the listeners above are
            // attached, so selections it makes can reach onItemSelected and onCheckedChanged.
            getBasic().setData()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /** Date Picker */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        try {
            // DatePicker months are zero-based, so month + 1 gives the calendar month: a March
            // pick arrives as 2 and is written as 3.
            Common.setDate(year, month + 1, dayOfMonth, findViewById<EditText>(R.id.etDOB), this)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /** Spinner selection */
    override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        try {
            // Only the gender and marital spinners use this listener here; a selection from any
            // other id is ignored.
            when (parent.id) {
                R.id.spnGender, R.id.spnMarital -> {
                    // Marital is re-enabled on each change, which undoes the lock that selection
                    // sets for gender 3 once the gender changes. If gender is still 3, selection
                    // runs right after and locks it again.
                    findViewById<Spinner>(R.id.spnMarital).isEnabled = true
                    val gender = findViewById<Spinner>(R.id.spnGender)
                    val maritalStatus = findViewById<Spinner>(R.id.spnMarital)
                    // The current positions of both spinners are read, not the position argument,
                    // so the result is the same whichever spinner fired.
                    selection(gender.selectedItemPosition, maritalStatus.selectedItemPosition)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Selection of Gender and Marital Status
     *
     * @param genderPos
     * Selected gender position from spinner
     *
     * @param maritalPos
     * Selected marital position from spinner
     */
    private fun selection(genderPos: Int, maritalPos: Int) {
        try {
            // Maps spinner positions to a prefix position. Gender 1 with marital 0 to 2 gives
            // prefix 1. Gender 2 gives prefix 3 for marital 0 or 1 and prefix 2 for marital 2.
            // Gender 3 forces marital 1, disables that spinner and sets prefix 4. For example,
            // gender 2 with marital 2 selects prefix 2. Any other pair, including gender 0, leaves
            // the prefix as it was.
            when (genderPos) {
                1 -> when (maritalPos) {
                    0, 1, 2 -> {
                        findViewById<Spinner>(R.id.spnAppPrefix).setSelection(1, true)
                    }
                }
                2 -> when (maritalPos) {
                    0, 1 -> {
                        findViewById<Spinner>(R.id.spnAppPrefix).setSelection(3, true)
                    }
                    2 -> {
                        findViewById<Spinner>(R.id.spnAppPrefix).setSelection(2, true)
                    }
                }
                3 -> {
                    // Setting marital here can fire onItemSelected again, which re-enables the
                    // spinner and calls back into this method with gender 3, so the spinner ends
                    // up disabled.
                    findViewById<Spinner>(R.id.spnMarital).setSelection(1, true)
                    findViewById<Spinner>(R.id.spnMarital).isEnabled = false
                    findViewById<Spinner>(R.id.spnAppPrefix).setSelection(4, true)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Nothing needs resetting when a spinner loses its selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /** Listener */
    override fun onCheckedChanged(rg: RadioGroup, checkedId: Int) {
        try {
            // Yes shows both the foreign-address block and the tax image block. No hides both with
            // GONE, so they take no space. Any other id, such as -1 after the group is cleared,
            // leaves visibility unchanged.
            when (checkedId) {
                R.id.yesResident -> {
                    /** Foreign Address */
                    findViewById<LinearLayout>(R.id.notResIndialayout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.tinImgMainLayout).visibility = View.VISIBLE
                }
                R.id.noResident -> {
                    findViewById<LinearLayout>(R.id.notResIndialayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.tinImgMainLayout).visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /** On Click */
    fun submit(v: View) {
        // A new ARBasicProcess is built for each click, and its checks gate each action.
        try {
            val basic = getBasic()
            // The image buttons open the camera for the client photo and the picker for the other
            // two, using codes 800, 802 and 804. onActivityResult chains these into crops with
            // 801, 803 and 805.
            when (v.id) {
                /** Client img */
                R.id.clientImg -> if(basic.isImgPresent()) ImagePicker.onPickCamImage(800, this)
                /** Sig img */
                R.id.sigImg -> if(basic.isImgPresent()) ImagePicker.onPickImage(802, this)
                /** Tin img */
                R.id.tinImg -> if(basic.isImgPresent()) ImagePicker.onPickImage(804, this)
                /** Email OTP */
                R.id.btnEmailVerify -> if (basic.isEmailVaild()) sendRequest(RequestCode.EMAIL_OTP, null, "")
                /** Mobile OTP */
                R.id.btnMobileVerify -> if (basic.isMobVaild()) sendRequest(RequestCode.MOBILE_OTP, null, "")
                /** Basic save */
                R.id.saveBasic -> if (basic.isValid()) sendRequest(RequestCode.BASIC_SUBMIT, null, "")
                // Shows the tax tooltip alert with no validation.
                R.id.tinDesc -> Alerts.alert(this,  getString(R.string.fatca_tooltip))
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Sends the location fetch request with the compressed image once latitude and longitude are known
     *
     * @param imageUri
     * Image Path used to compress the image from local path
     *
     * @return return boolean value
     */
    private fun getPermission(imageUri: String): Boolean {
        // Returns false and defers when either coordinate is blank. The caller in onActivityResult
        // ignores the returned value.
        var isGranted: Boolean
        if (latitude.isBlank() || longitude.isBlank()) {
            /** No location yet: turn GPS on and wait for a fix */
            pendingClientUri = imageUri
            // Turning GPS on leads to getLocation. Its updates reach onLocationChanged, which
            // calls this method again with the parked path.
            isGPSEnabled()
            isGranted = false
        } else {
            isGranted = true

            /** API Call */
            val image = ImagePicker.compressImage(imageUri)!!
            // The compressed bytes go along with FETCH_LOCATION and are passed to its response
            // handler. This method never sends CLIENT_UPLOAD itself. If compressImage returns
            // null, the !! above throws to the caller's catch.
            sendRequest(RequestCode.FETCH_LOCATION, image, "")
        }
        return isGranted
    }

    /**
     * Calling GPS to get on and off status
     *
     * @return return true or false
     */
    private fun isGPSEnabled(): Boolean {
        // The callback records the reported state and then requests location updates whatever that
        // state is.
        GpsUtils(this).turnGPSOn { onGPS -> isGPS = onGPS; getLocation() }
        // The returned value may not yet reflect the callback above.
        return isGPS
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Calling super first keeps the base class's result handling before this screen's own
        // codes.
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Codes come in pairs. An even code returns the raw pick, which is sent to the cropper
            // under the next odd code, and the odd code returns the crop. Any result other than
            // RESULT_OK ends that flow with nothing sent.
            when (requestCode) {
                /** Client Image Crop */
                800 -> {
                    // The pick result is turned into a source Uri, and cropping starts under code
                    // 801 for this activity.
                    if (resultCode == Activity.RESULT_OK) CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(
                        this,
                        801
                    )
                }
                801 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            val result = CropImage.getActivityResult(data)
                            // The cropped client photo goes through the location gate instead of
                            // straight to an upload.
                            getPermission(result.uri.path)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                /** Sig Image Crop */
                802 -> {
                    if (resultCode == Activity.RESULT_OK) CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(
                        this,
                        803
                    )
                }
                803 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            val result = CropImage.getActivityResult(data)
                            // Signatures use compressSigImage rather than compressImage and upload
                            // directly without any location.
                            val byteArray = ImagePicker.compressSigImage((result).uri.path)!!
                            sendRequest(RequestCode.SIG_UPLOAD, byteArray, "")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                /** Tin Image Crop */
                804 -> {
                    if (resultCode == Activity.RESULT_OK) CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(
                        this,
                        805
                    )
                }
                805 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            val result = CropImage.getActivityResult(data)
                            // Tax images use the general compressImage and upload straight away,
                            // like signatures.
                            val byteArray = ImagePicker.compressImage((result).uri.path)!!
                            sendRequest(RequestCode.TIN_UPLOAD, byteArray, "")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                /** GPS off on */
                666 -> {
                    // A successful return from the GPS prompt marks GPS on and starts location
                    // updates.
                    if (resultCode == Activity.RESULT_OK) {
                        isGPS = true
                        getLocation()
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Send request for API call
     *
     * @param requestCode
     * Request Code used to distinguish the request
     *
     * @param img
     * Byte Array of image send in volley Multi Part
     *
     * @param location
     * Location of fetch geoLocation to send in volley
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, location: String) {
        // A request code that matches no branch sends nothing. An exception while building params,
        // such as a null panModel or model field, is logged and no request goes out.
        try {
            /** Basic view */
            if (requestCode == RequestCode.BASIC_VIEW) {
                var params = HashMap<String, String>()
                // The view request identifies the user and the PAN registration being edited.
                params["UserId"] = pref!!.getUserID()
                params["PanNo"] = panModel!!.getPanNo()
                params["RegId"] = panModel!!.getRegID()!!

                /** Api Call */
                apiCall(
                    requestCode, params, null, "", "", "/BasicDetails/ViewBasicDetails", "",
                    "", ""
                )
            }

            /**Get Location */
            else if (requestCode == RequestCode.FETCH_LOCATION) {
                /** Parm to send in the fetch location */
                var params = HashMap<String, String>()
                params["UserId"] = pref!!.getUserID()
                params["PanNo"] = panModel!!.getPanNo()
                params["RegId"] = panModel!!.getRegID()!!
                // Taken from the companion fields. getPermission only gets here when both are
                // non-blank.
                params["Latitude"] = latitude
                params["Longitude"] = longitude

                /** Api Call */
                apiCall(
                    requestCode, params, img, "", "", "/Client/GetUserLocation", "",
                    "", ""
                )
            }

            /** Client upload  */
            else if (requestCode == RequestCode.CLIENT_UPLOAD) {
                /** Params for client photo upload */
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.getUserID()
                params["Type"] = "IMAGE"
                params["RegId"] = panModel!!.getRegID()!!
                params["PanNo"] = panModel!!.getPanNo()
                params["Latitude"] = latitude
                params["Longitude"] = longitude
                // The only value from the caller. It is also passed to apiCall, which shows it
                // next to the coordinates after a successful upload.
                params["Location"] = location

                // The same caption string is used as both the part name and the part type for the
                // multipart upload.
                var client = getString(R.string.client_caption)
                var clientDoc = getString(R.string.client_caption)

                /** Api Call */
                apiCall(
                    requestCode, params, img, client, clientDoc, "/MultiPartImageUpload/CLIENTPHOTOUpload", location,
                    latitude, longitude
                )
            }

            /** Sig upload  */
            else if (requestCode == RequestCode.SIG_UPLOAD) {
                /** Params for signature upload */
                val params = HashMap<String, String>()
                // Signature and tax uploads use the same endpoint and the same form fields. Only
                // the caption and the request code tell them apart.
                params["UserId"] = pref!!.getUserID()
                params["MOBRequestID"] = "23223"
                params["Type"] = "IMAGE"
                params["Password"] = ""

                var sig = getString(R.string.signature_caption)
                var sigDoc = getString(R.string.signature_caption)

                /** Api Call */
                apiCall(
                    requestCode, params, img, sig, sigDoc, "/MultiPartImageUpload/MediaUpload", "",
                    "", ""
                )
            }

            /** Tin upload  */
            else if (requestCode == RequestCode.TIN_UPLOAD) {
                /** Params for Tin upload */
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.getUserID()
                params["MOBRequestID"] = "23223"
                params["Type"] = "IMAGE"
                params["Password"] = ""

                val tin = getString(R.string.tin_caption)
                val tinDoc = getString(R.string.tin_caption)

                /** Api Call */
                apiCall(
                    requestCode, params, img, tin, tinDoc, "/MultiPartImageUpload/MediaUpload", "",
                    "", ""
                )
            }

            /** Basic submit */
            else if (requestCode == RequestCode.BASIC_SUBMIT) {
                /** Data from model */
                val basic = getBasic().saveData()

                // saveData above writes the form to the model and returns it. Every getter below
                // is dereferenced with !!, so one null field aborts the whole submit into the
                // catch.
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.getUserID()
                params["CreatedBy"] = pref!!.getUserID()
                params["ModifiedBy"] = pref!!.getUserID()
                params["PanNo"] = panModel!!.getPanNo()
                params["RegId"] = panModel!!.getRegID()!!
                params["NamePrefix"] = basic.getPrefix()!!
                // Always sent as an empty string.
                params["NameAsAadhar"] = "" /** For Aadhar */
                // The name parts are read straight from the views, not from the saved model.
                params["FirstName"] = findViewById<EditText>(R.id.etAppName).text.toString()
                params["MiddleName"] = findViewById<EditText>(R.id.etAppMiddleName).text.toString()
                params["LastName"] = findViewById<EditText>(R.id.etAppLastName).text.toString()
                params["FatherSpouseName"] = basic.getFatherName()!!
                params["MotherName"] = basic.getMotherName()!!
                params["Gender"] = basic.getGender()!!
                params["Nationality"] = basic.getNationality()!!
                params["Marital_Status"] = basic.getMarital()!!

                params["DOB"] = basic.getDob()!!

                params["Email_ID"] = basic.getEmail()!!
                params["Email_ID_Relation"] = basic.getEmailRel()!!
                params["MobileNo"] = basic.getMobileNum()!!
                params["MobileNo_Relation"] = basic.getMobileRel()!!

                // Only the first client image and the first signature image are sent. An empty
                // list makes [0] throw, and the submit is then dropped in the catch.
                params["ClientPhotoDocuments"] = basic.getClientImg()!![0].getDocName()
                params["ClientPhotoTemImageID"] = basic.getClientImg()!![0].getId()
                params["ClientPhotoDocumentsName"] = basic.getClientImg()!![0].getDocName()
                params["ClientPhotoDocumentsType"] = basic.getClientImg()!![0].getDocType()

                params["SignatureDocuments"] = basic.getSigImg()!![0].getDocName()
                params["SignatureTemImageID"] = basic.getSigImg()!![0].getId()
                params["SignatureDocumentsName"] = basic.getSigImg()!![0].getDocName()
                params["SignatureDocumentsType"] = basic.getSigImg()!![0].getDocType()

                /** If Tax Resident yes */
                if (findViewById<RadioButton>(R.id.yesResident).isChecked) {
                    // TaxResident comes from the model in both branches; the Yes radio button only
                    // decides whether the tax fields are filled.
                    params["TaxResident"] = basic.getTaxResident()!!

                    /** Tax details */
                    params["TIN"] = basic.getTinNumber()!!
                    params["CountryofBirth"] = basic.getCountryBirth()!!
                    params["CountryofJurisdiction"] = basic.getCountryJuri()!!
                    params["PlaceofBirth"] = basic.getCityBirth()!!

                    /** Tax Address */
                    params["ForeignAddress1"] = basic.getTinAdd1()!!
                    params["ForeignAddress2"] = basic.getTinAdd2()!!
                    params["ForeignAddress3"] = basic.getTinAdd3()!!
                    params["ForeignPin"] = basic.getTinPin()!!
                    params["ForeignCity"] = basic.getTinCity()!!
                    params["ForeignState"] = basic.getTinState()!!
                    params["ForeignCountry"] = basic.getTinCountry()!!

                    /** Tax img */
                    params["ForeignDocuments"] = basic.getTinImg()!![0].getDocName()
                    // The foreign image id and name come from ImageHandle helpers over the whole
                    // list, while the document name and type come from the first entry.
                    params["ForeignTemImageID"] = ImageHandle.imgID(basic.getTinImg()!!)
                    params["ForeignDocumentsName"] = ImageHandle.imgType(basic.getTinImg()!!, basic.getTinImg()!![0].getDocName())
                    params["ForeignDocumentsType"] = basic.getTinImg()!![0].getDocType()
                } else {
                    // For a non-resident, every tax field in this branch is sent as an empty
                    // string.
                    params["TaxResident"] = basic.getTaxResident()!!

                    /** Tax details */
                    params["TIN"] = ""
                    params["CountryName"] =""
                    params["CountryNameJuri"] =""
                    params["PlaceofBirth"] =""

                    /** Tax Address */
                    params["ForeignAddress1"] = ""
                    params["ForeignAddress2"] =""
                    params["ForeignAddress3"] = ""
                    params["ForeignPin"] = ""
                    params["ForeignCity"] = ""
                    params["ForeignState"] = ""
                    params["ForeignCountry"] = ""

                    /** Tax img */
                    params["ForeignDocuments"] = ""
                    params["ForeignTemImageID"] = ""
                    params["ForeignDocumentsName"] = ""
                    params["ForeignDocumentsType"] = ""
                }

                /** Api Call */
                apiCall(
                    requestCode, params, null, "", "", "/BasicDetails/InsertUpdateBasicDetails", "",
                    "", ""
                )
            }

            /** API for email relation */
            else if (requestCode == RequestCode.EMAIL_BACK) {
                /** Params for email relation */
                val params = HashMap<String, String>()
                // Email lookups send Type "02" with the typed address. The mobile branch below
                // sends "01" with the number to the same GetRelation endpoint.
                params["Type"] = "02"
                params["Value"] = findViewById<EditText>(R.id.etEmailId).text.toString()

                /** Api Call */
                apiCall(
                    requestCode, params, null, "", "", "/Backoffice/GetRelation", "",
                    "", ""
                )
            }

            /** API for mobile relation */
            else if (requestCode == RequestCode.MOBILE_BACK) {
                /** Params for mobile relation */
                val params = HashMap<String, String>()
                params["Type"] = "01"
                params["Value"] = findViewById<EditText>(R.id.etMobileNumber).text.toString()

                /** Api Call */
                apiCall(
                    requestCode, params, null, "", "", "/Backoffice/GetRelation", "",
                    "", ""
                )
            }

            /** API for email Otp */
            else if (requestCode == RequestCode.EMAIL_OTP) {
                /** Params for email otp */
                val params = HashMap<String, String>()
                // The email OTP goes to the address currently in the field, not to the saved one.
                params["PanNo"] = panModel!!.getPanNo()
                params["EmailAddress"] = findViewById<EditText>(R.id.etEmailId).text.toString()

                /** Api Call */
                apiCall(
                    requestCode, params, null, "", "", "/OTPManagement/SendOTPToEmail", "",
                    "", ""
                )
            }

            /** API for mobile Otp */
            else if (requestCode == RequestCode.MOBILE_OTP) {
                /** Params for mobile otp */
                val params = HashMap<String, String>()
                // The mobile OTP uses the field's current text in the same way.
                params["PanNo"] = panModel!!.getPanNo()
                params["PhoneNumber"] = findViewById<EditText>(R.id.etMobileNumber).text.toString()

                /** Api Call */
                apiCall(
                    requestCode, params, null, "", "", "/OTPManagement/SendOTPToMobile", "",
                    "", ""
                )
            }
        } catch (e: Exception) {
            // Failures are logged only; the user sees no error from this method.
            Common.printEr(e)
        }
    }

    /**
     * Send request for API call
     *
     * @param params
     * Params send in volley request
     *
     * @param request
     * Request Code used to distinguish the request
     *
     * @param img
     * Byte Array of image send in volley Multi Part
     *
     * @param imgName
     * Image Name send in volley as multiPart params
     *
     * @param imgType
     * Image Type send in volley as multiPart params
     *
     * @param path
     * API endPoint
     *
     * @param location
     * Location of fetch geoLocation to send in volley
     *
     * @param latitude
     * latitude of fetch geoLocation to send in volley
     *
     * @param longitude
     * longitude of fetch geoLocation to send in volley
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, imgType: String, path: String, location: String, latitude: String, longitude: String) {
        // A new APIController over a new ServiceVolley is created for each call. View, submit and
        // location fetch pass token_yes, while relation lookups and OTPs pass token_no. Uploads
        // use api.upload instead of post.
        val api = APIController(ServiceVolley())
        try {
            if (request == RequestCode.BASIC_VIEW) {
                // The view response is handled by ARBasicActivityApiCallClosure, which gets the
                // request code and this activity. Submit, the OTPs and the location fetch each get
                // their own closure class.
                api.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params, ARBasicActivityApiCallClosure(request, this))
            } else if (request == RequestCode.BASIC_SUBMIT) {
                api.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request, path, params, ARBasicActivityApiCallClosure2(request, this))
            } else if (request == RequestCode.EMAIL_BACK) {
                api.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request, path, params) {
                    result ->
                    val emailRel = Common.getObject(result!!, RelationModel::class.java) as RelationModel
                    // Success means an error code equal to "000000" read as an Int, which is 0.
                    // Any other code leaves the relation spinner as it was. On success the body is
                    // parsed a second time into the stored model.
                    if (emailRel.getErrorCode() == "000000".toInt()) {
                        emailRelModel = Common.getObject(result, RelationModel::class.java) as RelationModel
                        // The adapter and the selection listener are replaced on each successful
                        // lookup, so an earlier list is discarded.
                        emailAdapter = RelationAdapter(this as Activity, emailRelModel.getRelationList())
                        findViewById<Spinner>(R.id.spnEmailRel).adapter = emailAdapter
                        findViewById<Spinner>(R.id.spnEmailRel).onItemSelectedListener = ARBasicActivityApiCallClosure3x1(this)
                    }
                }
            } else if (request == RequestCode.MOBILE_BACK) {
                api.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request, path, params) {
                        result ->
                    val rel = Common.getObject(result!!, SuccessModel::class.java) as SuccessModel
                    // The error code is read by parsing the body as SuccessModel. The relation
                    // list then comes from parsing the same body as RelationModel.
                    if (rel.getErrorCode() == "000000".toInt()) {
                        mobileRelModel = Common.getObject(result, RelationModel::class.java) as RelationModel
                        mobileAdapter = RelationAdapter(this as Activity, mobileRelModel.getRelationList())
                        findViewById<Spinner>(R.id.spnMobileRel).adapter = mobileAdapter
                        findViewById<Spinner>(R.id.spnMobileRel).onItemSelectedListener = ARBasicActivityApiCallClosure4x1(this)
                    }
                }
            } else if (request == RequestCode.EMAIL_OTP) {
                api.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request, path, params, ARBasicActivityApiCallClosure5(request, this))
            } else if (request == RequestCode.MOBILE_OTP) {
                api.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request, path, params, ARBasicActivityApiCallClosure6(request, this))
            } else if (request == RequestCode.FETCH_LOCATION) {
                // img is passed to the location closure, so the client photo bytes reach the
                // handler of this response.
                api.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.verifying), request, path, params, ARBasicActivityApiCallClosure7(request, this, img))
            } else if (request == RequestCode.CLIENT_UPLOAD) {
                /** Api Call */
                api.upload(this, img!!, imgName, imgType, request, path, params) { respond ->
                    val obj = respond.data
                    // Multipart responses come back as raw bytes, which are decoded as UTF-8 and
                    // parsed into ImageModel.
                    val finalR = String(obj, Charsets.UTF_8)
                    val response = Common.getObject(finalR, ImageModel::class.java) as ImageModel
                    // The list is changed only when SuccessCode.isSuccess accepts the code and
                    // message. On failure the current image stays.
                    if (SuccessCode.isSuccess(request, response.errorCode, response.errorMessage, this)) {
                    clientImgList.clear()
                    // addImg gets the server request id, the captions, the shared list, its
                    // RecyclerView and button, the verify flag, and mode 1. Tax images use mode 2.
                    ImageHandle.addImg(this, response.getRequestID(), pref!!.getUserID(), getString(R.string.client_caption), getString(R.string.client_caption), "", clientImgList, findViewById<RecyclerView>(R.id.clientList), findViewById<ImageView>(R.id.clientImg), clientVerify, 1)
                    // Shown only when all three are non-blank. Here latitude and longitude are
                    // this method's parameters, which hide the companion fields.
                    if (!location.isBlank() && !latitude.isBlank() && !longitude.isBlank())
                        findViewById<TextView>(R.id.location).text = ("Latitude: "+latitude+     " \nLongitude: "+longitude+ " \nLocation: "+location)
                    Common.focusOnImg(findViewById<ScrollView>(R.id.scrollBasic), findViewById<ImageView>(R.id.clientImg))
                    }
                }
            } else if (request == RequestCode.SIG_UPLOAD) {
                api.upload(this, img!!, imgName, imgType, request, path, params) { finalR ->
                    val obj = finalR.data
                    val s = String(obj, Charsets.UTF_8)

                    val response = Common.getObject(s, ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, response.errorCode, response.errorMessage, this)) {
                    sigImgList.clear()
                    // Clearing first leaves only the newest signature in the list.
                    ImageHandle.addImg(this, response.getRequestID(), pref!!.getUserID(), getString(R.string.signature_caption), getString(R.string.signature_caption), "", sigImgList, findViewById<RecyclerView>(R.id.sigList), findViewById<ImageView>(R.id.sigImg), sigVerify, 1)
                    Common.focusOnImg(findViewById<ScrollView>(R.id.scrollBasic), findViewById<ImageView>(R.id.sigImg))
                    }
                }
            } else if (request == RequestCode.TIN_UPLOAD) {
                api.upload(this, img!!, imgName, imgType, request, path, params) { finalR ->
                    val obj = finalR.data
                    val s = String(obj, Charsets.UTF_8)
                    val response = Common.getObject(s, ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, response.errorCode, response.errorMessage, this)) {
                    // tinImgList is not cleared first, unlike the client and signature lists, so
                    // each success adds to it.
                    ImageHandle.addImg(this, response.getRequestID(), pref!!.getUserID(), getString(R.string.tin_caption), getString(R.string.tin_caption), "", tinImgList, findViewById<RecyclerView>(R.id.tinList), findViewById<ImageView>(R.id.tinImg), tinVerify, 2)
                    Common.focusOnImg(findViewById<ScrollView>(R.id.scrollBasic), findViewById<ImageView>(R.id.tinImg))
                    }
                }
            }
        } catch (e: Exception) {
            // An exception while dispatching is logged; response handlers run later and are not
            // covered by this catch.
            Common.printEr(e)
        }

    }

    /** Get Basic Instance */
    fun getBasic(): ARBasicProcess {
        // Builds a fresh ARBasicProcess on each call over the live views and the shared image
        // lists. The verify flags and the email and mobile strings are copied at this moment. It
        // dereferences pref, objPref and objModel with !!, so calling it before initV loads them
        // throws.
        return ARBasicProcess(
            this, pref!!.getUserID(), objPref!!, objModel!!,
            findViewById<ScrollView>(R.id.scrollBasic), findViewById<Spinner>(R.id.spnAppPrefix),
            findViewById<EditText>(R.id.etFatherName), findViewById<EditText>(R.id.etMotherName),
            findViewById<Spinner>(R.id.spnGender), findViewById<EditText>(R.id.etDOB),
            findViewById<Spinner>(R.id.spnMarital), findViewById<RadioButton>(R.id.yesResident),
            findViewById<RadioButton>(R.id.noResident), findViewById<EditText>(R.id.etTin),
            findViewById<EditText>(R.id.etCountryBirth), findViewById<EditText>(R.id.etCityofbirth),
            findViewById<EditText>(R.id.etCountryOfJuri), findViewById<EditText>(R.id.etTinAdd1),
            findViewById<EditText>(R.id.etTinAdd2), findViewById<EditText>(R.id.etTinAdd3),
            findViewById<EditText>(R.id.etTinState), findViewById<EditText>(R.id.etTinCity),
            findViewById<EditText>(R.id.etTinPin), findViewById<EditText>(R.id.etTinCountry),
            findViewById<EditText>(R.id.etEmailId), findViewById<Button>(R.id.btnEmailVerify), email,
            findViewById<EditText>(R.id.etMobileNumber), findViewById<Button>(R.id.btnMobileVerify), mobile,
            findViewById<RecyclerView>(R.id.clientList), findViewById<RecyclerView>(R.id.sigList),
            findViewById<RecyclerView>(R.id.tinList), findViewById<ImageView>(R.id.clientImg),
            findViewById<ImageView>(R.id.sigImg), findViewById<ImageView>(R.id.tinImg),
            clientVerify, sigVerify, tinVerify, findViewById<Spinner>(R.id.spnNationality),
            clientImgList, sigImgList, tinImgList
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops location updates while paused. The safe call skips this when getLocation never
        // ran.
        locationManager?.removeUpdates(this)
        // The form is written back through ARBasicProcess on every pause. This call is outside any
        // try, so a missing model throws here.
        getBasic().saveData()
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks GpsUtils to turn GPS on, and its callback registers the location
        // updates that onPause removed.
        isGPSEnabled()
        // Runs on every resume, after the GPS request.
        getBasic().scrollDown()
    }

    /** Custom Location */
    @SuppressLint("MissingPermission")
    private fun getLocation() {
        // Only SecurityException is caught. Network-provider updates are asked for at most every
        // 5000 ms or 5 m of movement and delivered to onLocationChanged.
        try {
            /** Fetching the Location Manager */
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            /** Getting Location Updates to display Latitude and Longitude */
            locationManager!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5f, this)

        } catch (e: SecurityException) {
            /** This app does not have the required permission */
            e.printStackTrace()
        }
    }

    override fun onLocationChanged(location: Location) {
        try {
            // Each fix overwrites the shared coordinates with decimal text.
            latitude = location.latitude.toString()
            longitude = location.longitude.toString()
            // The path is copied and cleared before getPermission runs. Because of this, a second
            // fix during the location request does not send the photo again.
            val pending = pendingClientUri
            if (pending != null) {
                pendingClientUri = null
                getPermission(pending)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Re-registers updates when any provider is turned on.
     */
    override fun onProviderEnabled(provider: String) {
        getLocation()
    }

    /**
     * A disabled provider makes GpsUtils ask for GPS again.
     */
    override fun onProviderDisabled(provider: String) {
        isGPSEnabled()
    }

    /**
     * Status callbacks carry nothing this screen uses.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }
}
