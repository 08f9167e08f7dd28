/*
 * Runs an e-sign screen: on creation it loads from the server the list of PDFs to sign, shows
 * them, and switches between the fingerprint/OTP buttons and an rmPdf button based on flags in the
 * response. Tapping a sign button either opens an ASDialog or requests an XML from the server,
 * which is passed to NsdlEsignActivity; a signed result coming back is posted to the server. A
 * separate DDPI path, triggered by the shared Const.DDPI_STATUS flag, fetches a value that opens
 * DDPIWebView. Every request goes through sendRequest, which builds the parameters, and apiCall,
 * which posts them and handles the response. The button handlers read model, which is set only
 * when the list response arrives, so they depend on that first request finishing.
 */
package com.mellero.view.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.Const
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.EsignListModel
import com.mellero.model.EsignModel
import com.mellero.model.PDFEsignByRMList
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.EsignListAdapter
import com.mellero.view.dialog.ASDialog
import com.ixrotia.egov.esignaar.NsdlEsignActivity

import java.util.HashMap

class EsignActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Created in initV and used to read the stored PAN details once.
     */
    private var panPref: PanPref? = null
    private var pref: LoginPref? = null
    /**
     * Snapshot of the PAN details taken in initV; every later request reads PAN number and RegId
     * from this object rather than re-reading the preference.
     */
    private var panModel: PanDetailsModel? = null
    /**
     * Latest parsed ESIGN_LIST response; null until that response arrives, and read by onClick and
     * callTNC.
     */
    private var model: EsignListModel? = null
    private var eSignFinger: Button? = null
    private var eSignOTP: Button? = null
    private var closeEsign: TextView? = null
    private val actionEsign = "com.ixrotia.egov.esign.rdservice.fp.CAPTURE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // requestWindowFeature must run before setContentView, otherwise Android throws when
            // the feature is requested.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.activity_esign)
            // Called after setContentView so the window spans the full width while its height
            // follows the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            this.window.setTitle("ESIGN")
            initV()
            // Const.DDPI_STATUS is shared state set elsewhere; when it is 1 the DDPI request goes
            // out at once with auth mode "1" and segment "DDPI", and the flag is reset to 0 so
            // later creations do not repeat it.
            if (Const.DDPI_STATUS == 1) {
                callDDPI("1", "DDPI")
                Const.DDPI_STATUS = 0
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    private fun initV() {
        try {
            pref = LoginPref(this)
            panPref = PanPref(this)
            panModel = panPref!!.panDetails
            eSignFinger = findViewById<Button>(R.id.eSignFinger)
            eSignOTP = findViewById<Button>(R.id.eSignOTP)
            closeEsign = findViewById<TextView>(R.id.closeEsign)
            closeEsign!!.setOnClickListener(this)
            eSignFinger!!.setOnClickListener(this)
            eSignOTP!!.setOnClickListener(this)
            findViewById<Button>(R.id.rmPdf).setOnClickListener(this)
            // The list request is sent only after all views are bound and listeners set, because
            // its response callback updates those views.
            sendRequest(RequestCode.ESIGN_LIST, null, null, null)
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }


    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.rmPdf -> {
                    // Uses the first entry of pdfEsignByRMList. If model or the list is null, or
                    // the list is empty, the exception is caught below and logged, and no PDF is
                    // opened.
                    val pdfID = (model!!.pdfEsignByRMList?.get(0) as PDFEsignByRMList).id
                    val userID = pref!!.getUserID()
                    Common.pdfUrl(pdfID, userID, panModel!!.getPanNo(), "EKRARM", panModel!!.getRegID()!!, this)
                }
                R.id.closeEsign -> finish()
                // Both sign buttons use segment "EKRARM"; fingerprint passes auth mode "2" and OTP
                // passes "1".
                R.id.eSignFinger -> callTNC("2", "EKRARM")
                R.id.eSignOTP -> callTNC("1", "EKRARM")
                else -> {
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * Start the e-sign either through the Aadhaar stack dialog or by requesting the xml from server.
     */
    fun callTNC(authMode: String?, segment: String?) {
        try {
            // Case-insensitive check on the ASP type from the list response: "AADHAARSTACK" opens
            // ASDialog with the company name, and any other value requests the XML from the server
            // for NSDL signing.
            if (model!!.getEsignASPType().equals("AADHAARSTACK", ignoreCase = true)) {
                val dialog = ASDialog(this, model!!.companyName, segment!!, authMode!!)
                // Animation and transparent background are applied to the dialog window before
                // show so they take effect on first display.
                dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
            } else {
                sendRequest(RequestCode.REQ_XML, segment, null, authMode)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    fun callDDPI(authMode: String?, segment: String?) {
        try {
            // Reuses sendRequest with DDPI_VIEW; the response is handled in apiCall and leads to
            // callWebView.
            sendRequest(RequestCode.DDPI_VIEW, segment, null, authMode)
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }


    /**
     * Call nsdl e auth activity to sign xml
     *
     * @param xml    xml data
     * @param status env
     */
    fun callEsign(xml: String?, status: String?) {
        try {
            // The signer receives the XML as "msg", the environment as "env" and this app's
            // package name as "returnUrl"; it is started with request code 824 and its result
            // comes back through onActivityResult.
            val intent = Intent(this, NsdlEsignActivity::class.java)
            intent.putExtra("msg", xml)
            intent.putExtra("env", status)
            intent.putExtra("returnUrl", packageName)
            startActivityForResult(intent, 824)
        } catch (e: Exception) {
            Common.printEr(e)
            // Any exception while building or starting the intent shows the biometric_alert
            // message.
            Alerts.alert(this, getString(R.string.biometric_alert))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; a cancelled or failed result sends nothing to the server.
        if (resultCode == RESULT_OK) {
            try {
                // A missing "signedResponse" extra throws here and is logged, so no SEND_XML
                // request is made.
                val xmlResponse = data!!.getStringExtra("signedResponse")!!
                sendRequest(RequestCode.SEND_XML, null, xmlResponse, null)
            } catch (e: Exception) {
                Common.printEr(e)
            }

        }
    }


    /**
     * Send Request to Respective Api call
     *
     * @param reqCode     request code.
     * @param segment     segment
     * @param responseXML XMLResponse for all segment.
     * @param authMode    AuthMode
     */
    fun sendRequest(reqCode: Int, segment: String?, responseXML: String?, authMode: String?) {
        // Assigned in exactly one branch; a reqCode matching none of the four branches sends
        // nothing.
        val params: HashMap<String, String>
        try {
            if (reqCode == RequestCode.ESIGN_LIST) {
                params = HashMap()
                params["UserId"] = pref!!.getUserID()
                params["PanNo"] = panModel!!.getPanNo()
                params["RegId"] = panModel!!.getRegID()!!
                // Of the four requests, only the list request adds TokenId to its parameters.
                params["TokenId"] = Auth.callToken(this)

                apiCall(reqCode, params, "/PDFGenerate/ViewAllMultiPDFForEsign")
            } else if (reqCode == RequestCode.REQ_XML) {
                params = HashMap()
                params["UserId"] = pref!!.getUserID()
                params["PanNo"] = panModel!!.getPanNo()
                params["RegId"] = panModel!!.getRegID()!!
                params["AuthMode"] = authMode!!
                params["SegmentName"] = segment!!
                // "EKRARM" goes to the verifier endpoint without IsMobOrWeb; any other segment
                // adds IsMobOrWeb "1" and uses the general request endpoint.
                if (segment.equals("EKRARM", ignoreCase = true)) {
                    apiCall(reqCode, params, "/NSDLEsign/NSDLEsignRquestForVerifier")
                } else {
                    params["IsMobOrWeb"] = "1"
                    apiCall(reqCode, params, "/NSDLEsign/NSDLEsignRquest")
                }
            } else if (reqCode == RequestCode.SEND_XML) {
                params = HashMap()
                params["UserId"] = pref!!.getUserID()
                params["XMLResponse"] = responseXML!!
                apiCall(reqCode, params, "/NSDLEsign/NSDLEsignResponse")
            } else if (reqCode == RequestCode.DDPI_VIEW) {
                params = HashMap()
                params["UserId"] = pref!!.getUserID()
                params["PanNo"] = panModel!!.getPanNo()
                params["RegId"] = panModel!!.getRegID()!!
                params["AuthMode"] = authMode!!
                params["SegmentName"] = segment!!
                params["IsMobOrWeb"] = "1"
                apiCall(reqCode, params, "/NSDLEsign/NSDLEsignRquest")
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * Hit the Request on server.
     *
     * @param request request code
     * @param params  request parameter
     * @param path    url for to hit
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, path: String) {
        try {
            val apiController = APIController(ServiceVolley())
            if (request == RequestCode.ESIGN_LIST) {
                // The callback parses the response into model. If pdfForEsignList is empty, model
                // is still set, but the list and RM views are left as they are.
                apiController.post(this@EsignActivity, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params) { response ->
                    model = Common.getObject(response!!, EsignListModel::class.java) as EsignListModel
                    if (model!!.pdfForEsignList.size > 0) {
                        val linearLayoutManager = LinearLayoutManager(this)
                        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                        findViewById<RecyclerView>(R.id.esignList).layoutManager = linearLayoutManager
                        findViewById<RecyclerView>(R.id.esignList).setHasFixedSize(true)
                        // The adapter receives the DDPI flag and this activity along with the
                        // list.
                        val adapter = EsignListAdapter(model!!.pdfForEsignList, model!!.isDDPIEsign, this)
                        findViewById<RecyclerView>(R.id.esignList).adapter = adapter
                        findViewById<RecyclerView>(R.id.esignList).adapter!!.notifyDataSetChanged()
                        // Example: isPDFSign = 1 and isPDFSignByRM = 0 enables the RM layout,
                        // labels it "EQUITY KRA", hides rmPdf and shows the fingerprint and OTP
                        // buttons; with isPDFSignByRM = 1 only rmPdf is shown. isPDFSign other
                        // than 1 hides the label and calls enableLayout with 0.
                        if (model!!.isPDFSign == 1) {
                            Common.enableLayout(findViewById<LinearLayout>(R.id.rmLayout), findViewById<LinearLayout>(R.id.completeRMLay), 1, this)
                            findViewById<TextView>(R.id.rmEsignLabel).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.rmEsignLabel).text = "EQUITY KRA"
                            if (model!!.isPDFSignByRM == 1) {
                                findViewById<Button>(R.id.rmPdf).visibility = View.VISIBLE
                                eSignFinger!!.visibility = View.GONE
                                eSignOTP!!.visibility = View.GONE
                            } else {
                                findViewById<Button>(R.id.rmPdf).visibility = View.GONE
                                eSignFinger!!.visibility = View.VISIBLE
                                eSignOTP!!.visibility = View.VISIBLE
                            }
                        } else {
                            findViewById<TextView>(R.id.rmEsignLabel).visibility = View.GONE
                            Common.enableLayout(findViewById<LinearLayout>(R.id.rmLayout), findViewById<LinearLayout>(R.id.completeRMLay), 0, this)
                        }
                    }
                }
            } else if (request == RequestCode.REQ_XML) {
                apiController.post(this@EsignActivity, resources.getInteger(R.integer.token_yes), getString(R.string.processEsign), request, path, params) { response ->
                    val esignModel = Common.getObject(response!!, EsignModel::class.java) as EsignModel
                    if (SuccessCode.isSuccess(request, esignModel.getErrorCode(), esignModel.getErrorMessage(), this)) {
                        // Maps the server's ASP status to the signer's env value: "PRODUCTION"
                        // becomes "PROD" and "TEST" becomes "PREPROD". Any other status shows the
                        // error message even though the success check passed.
                        when (esignModel.getASPIDStatus()) {
                            "PRODUCTION" -> callEsign(esignModel.getEXml().trim(), "PROD")
                            "TEST" -> callEsign(esignModel.getEXml().trim(), "PREPROD")
                            else -> Alerts.alert(this, esignModel.getErrorMessage())
                        }
                    }
                }
            } else if (request == RequestCode.DDPI_VIEW) {
                apiController.post(this@EsignActivity, resources.getInteger(R.integer.token_yes), getString(R.string.processEsign), request, path, params) { response ->
                    val esignModel = Common.getObject(response!!, EsignModel::class.java) as EsignModel
                    if (SuccessCode.isSuccess(RequestCode.DDPI_VIEW, esignModel.getErrorCode(), esignModel.getErrorMessage(), this)) {
                        // For DDPI, the returned EXml value is trimmed and passed to DDPIWebView
                        // as the URL instead of being signed.
                        callWebView(esignModel.getEXml().trim(), this)
                    }
                }
            } else if (request == RequestCode.SEND_XML) {
                apiController.post(this@EsignActivity, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params) { response ->
                    val esignModel = Common.getObject(response!!, EsignModel::class.java) as EsignModel
                    if (SuccessCode.isSuccess(request, esignModel.getErrorCode(), esignModel.getErrorMessage(), this)) {
                        // On success, the server's ErrorMessage field is shown as the confirmation
                        // text.
                        alertMsg(this, esignModel.getErrorMessage())
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * Passes the PAN number, name, RegId and URL as bundle extras and starts DDPIWebView with
     * request code 999, applying the transition animation just before the start.
     */
    fun callWebView(url: String, activity: Activity) {
        val bundle = Bundle()
        bundle.putString("PanNo", panModel!!.getPanNo())
        bundle.putString("PanName", panModel!!.getPanName())
        bundle.putString("RegId", panModel!!.getRegID())
        bundle.putString("DDPI_URL", url)
        val intent = Intent(activity, DDPIWebView::class.java)
        intent.putExtras(bundle)
        Alerts.animateActivity(activity)
        activity.startActivityForResult(intent, 999)
    }

    /*Show Alert*/
    fun alertMsg(activity: Activity, msg: String) {
        // The dialog cannot be cancelled with back or an outside tap; only OK dismisses it.
        try {
            val builder = AlertDialog.Builder(activity)
            builder.setIcon(ContextCompat.getDrawable(activity, R.drawable.notification))
            builder.setMessage(msg).setCancelable(false)
                    .setPositiveButton("OK") { dialog, which -> dialog.dismiss() }
            val alertDialog = builder.create()
            alertDialog.setTitle("Alert")
            alertDialog.show()
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

}
