/*
 * RecyclerView adapter that shows one row per e-sign PDF and decides which of four buttons the row
 * offers (fingerprint, OTP, view PDF, DDPI). The choice comes from the row's isPDFSign and
 * pdfSegment plus the adapter-wide IsDDPIEsign switch. Taps on the sign buttons go to
 * EsignActivity.callTNC. The PDF button goes to Common.pdfUrl, using login and PAN prefs loaded in
 * onCreateViewHolder. The DDPI button scans the whole list and either warns that the
 * account-opening form is unsigned or shows the DDPI alert.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.model.PDFForEsignList
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.activity.EsignActivity

/**
 * IsDDPIEsign == 1 changes unsigned DDPI rows to show only the ddpi button; any other value gives
 * them the plain OTP button.
 */
class EsignListAdapter(private var esignList: ArrayList<PDFForEsignList>, private var IsDDPIEsign: Int, val context: Activity) : RecyclerView.Adapter<EsignListAdapter.EsignViewHolder>() {

    /**
     * These three are set in onCreateViewHolder. Click listeners read them later, so each one
     * holds whatever the most recently created holder loaded.
     */
    private var panPref: PanPref? = null
    private var pref: LoginPref? = null
    private var panModel: PanDetailsModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EsignViewHolder {
        val parentView = LayoutInflater.from(parent.context).inflate(R.layout.row_esign, parent, false)
        pref = LoginPref(context)
        panPref = PanPref(context)
        // panDetails is read once per holder creation, so a later click uses that copy rather than
        // re-reading the pref.
        panModel = panPref!!.panDetails
        return EsignViewHolder(parentView, context)
    }

    override fun getItemCount(): Int {
        return esignList.size
    }

    override fun onBindViewHolder(holder: EsignViewHolder, position: Int) {
        val data = esignList[position]

        try {
            // isPDFSign 0 shows fingerprint and OTP; any other value shows only the PDF button.
            // The DDPI block below may then override this.
            if (data.isPDFSign == 0) {
                holder.pdf!!.visibility = View.GONE
                holder.finger.visibility = View.VISIBLE
                holder.otp.visibility = View.VISIBLE
                holder.ddpi!!.visibility = View.GONE
            } else {
                holder.pdf!!.visibility = View.VISIBLE
                holder.finger.visibility = View.GONE
                holder.otp.visibility = View.GONE
                holder.ddpi!!.visibility = View.GONE
            }

            // Only DDPI rows with isPDFSign 0 are changed: for example IsDDPIEsign 1 shows just
            // ddpi, and 0 shows just otp.
            if (IsDDPIEsign==1){//DDPI Is needed
                if (data.pdfSegment=="DDPI" && data.isPDFSign==0){ //DDPI With OTP only
                    holder.pdf!!.visibility = View.GONE
                    holder.finger.visibility = View.GONE
                    holder.otp.visibility = View.GONE
                    holder.ddpi!!.visibility = View.VISIBLE
                }
            }else{//DDPI Is not needed
                if (data.pdfSegment=="DDPI" && data.isPDFSign==0){ //DDPI With the regular OTP button only
                    holder.pdf!!.visibility = View.GONE
                    holder.finger.visibility = View.GONE
                    holder.otp.visibility = View.VISIBLE
                    holder.ddpi!!.visibility = View.GONE
                }
            }

            // Mode "2" is fingerprint and "1" is OTP. The cast and the call run at click time,
            // outside this try block.
            holder.finger.setOnClickListener { (context as EsignActivity).callTNC("2", data.pdfSegment) }
            holder.otp.setOnClickListener { (context as EsignActivity).callTNC("1", data.pdfSegment) }
            holder.ddpi!!.setOnClickListener {
                getAlert(context,"Request you to esign the a/c opening form first..")
            }
            holder.pdf!!.setOnClickListener {
                // This relies on pref and panModel from onCreateViewHolder, and regID!! throws if
                // the PAN details lack it.
                Common.pdfUrl(data.id, pref!!.userID, panModel!!.panNo,
                        data.pdfSegment, panModel!!.regID!!, context)
            }
        } catch (e: Exception) {
            // A failure while setting visibility or listeners is only logged, and the label is
            // still bound below.
            Common.printEr(e)
        }
        holder.bindItems(data)
    }

    /**
     * Walks every row to decide between the unsigned-form message and the DDPI alert.
     */
    private fun getAlert(activity: Activity,msg:String) {
        // A value of 2 means no E or EKRA row was seen. Each E/EKRA row overwrites it, so the last
        // one in list order decides: [E unsigned, EKRA signed] ends at 1.
        var AccOpeningFormPending = 2
        var pendingForDDPI = 0
        for (list in esignList) {
            if ((list.pdfSegment == "EKRA" && list.isPDFSign == 0) || (list.pdfSegment == "E" && list.isPDFSign == 0)) {
                AccOpeningFormPending = 0
            } else if ((list.pdfSegment == "E" && list.isPDFSign == 1) || (list.pdfSegment == "EKRA" && list.isPDFSign == 1)) {
                AccOpeningFormPending = 1
            }

            // This flag stays 1 once any DDPI row has isPDFSign 0.
            if ((list.pdfSegment == "DDPI" && list.isPDFSign == 0)) {
                pendingForDDPI = 1
            }
        }
        // The unsigned-form message takes precedence. The DDPI alert shows only when the value is
        // 1 or 2 and a DDPI row is pending.
        if (AccOpeningFormPending == 0) {
            try {
                val builder = AlertDialog.Builder(activity)
                builder.setIcon(ContextCompat.getDrawable(activity, R.drawable.notification))
                builder.setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }

                val dialog = builder.create()
                dialog.setTitle("Alert")
                dialog.show()

            } catch (e: Exception) {
                Common.printEr(e)
            }
        } else if (pendingForDDPI == 1) {
            // This uses the adapter's context and panPref rather than the activity parameter.
            Alerts.ddpiAlert(context, panPref!!, 1)
        }
    }

    /**
     * Holds the row's four buttons and binds the segment label.
     */
    class EsignViewHolder(private val dataView: View, val activity: Activity) : RecyclerView.ViewHolder(dataView) {

        var finger: Button
        var otp: Button
        var pdf: Button? = null
        var ddpi: Button? = null

        init {

            // finger and otp use !! and a cast, so they throw if the layout lacks these ids. pdf
            // and ddpi stay nullable.
            finger = dataView.findViewById<View>(R.id.eSignFinger)!! as Button
            otp = dataView.findViewById<View>(R.id.eSignOTP)!! as Button
            pdf = dataView.findViewById<Button>(R.id.esignPdf)
            ddpi = dataView.findViewById<Button>(R.id.ddpiOTP)
        }

        fun bindItems(data: PDFForEsignList) {
            val segment = data.pdfSegment
            // The label view is looked up again on every bind.
            val eSignLabel = dataView.findViewById<TextView>(R.id.esignLabel)
            DataHandle.setEsignLabel(segment, eSignLabel)

        }
    }
}
