/*
 * Shows how many of the user's applications are in each status between two chosen dates, as a pie
 * chart and as per-status counts. When the view is ready, init fills the "from" and "to" date rows
 * with defaults, links each row to a date picker and the go button to sendRequest, then makes the
 * first request at once. sendRequest reads the six date fields back from the view, joins them into
 * two slash-separated strings and passes them with the stored user ID and app version to apiCall.
 * apiCall posts the request and, when the reply is accepted, fills the chart and the text fields.
 * The host activity must implement the nested listener interface, or attaching throws.
 */
package com.mellero.view.fragments

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ChartModel
import com.github.mikephil.charting.charts.PieChart

class Dashboard : Fragment() {

    /**
     * Set in init before the first sendRequest; sendRequest reads it with !!, so it must not run
     * before init.
     */
    private var pref: LoginPref?=null
    /**
     * Stored when attached to a host that implements the interface and cleared on detach.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    /**
     * Every step sits in one try, so an exception is only logged and leaves the screen partly
     * wired.
     */
    private fun init(view: View) {
        try {
            setHasOptionsMenu(false)
            Common.fragmentHeader(requireActivity(),getString(R.string.dash))
            // Must be created before the sendRequest call at the end of this method, which reads
            // the user ID from it.
            pref= LoginPref(requireActivity())

            val fromDay=requireView().findViewById<TextView>(R.id.day)
            val fromMonth=requireView().findViewById<TextView>(R.id.month)
            val fromYear=requireView().findViewById<TextView>(R.id.year)
            Common.setDefaultDate(fromDay,fromMonth,fromYear)

            val toDay=requireView().findViewById<TextView>(R.id.toDay)
            val toMonth=requireView().findViewById<TextView>(R.id.toMonth)
            val toYear=requireView().findViewById<TextView>(R.id.toYear)
            Common.setDefaultDate(toDay,toMonth,toYear)

            // The fields are looked up again when tapped and passed to the picker with the root
            // view, which fills the chosen date into them.
            requireView().findViewById<LinearLayout>(R.id.fromDate).setOnClickListener {
                val day=requireView().findViewById<TextView>(R.id.day);
                val month=requireView().findViewById<TextView>(R.id.month);
                val year=requireView().findViewById<TextView>(R.id.year);
                Common.dataPicker(view,day,month,year, requireActivity())
            }

            requireView().findViewById<LinearLayout>(R.id.toDate).setOnClickListener{
                val fromDay = requireView().findViewById<TextView>(R.id.toDay)
                val fromMonth = requireView().findViewById<TextView>(R.id.toMonth)
                val fromYear = requireView().findViewById<TextView>(R.id.toYear)
                Common.dataPicker(view,fromDay,fromMonth,fromYear, requireActivity())
            }

            requireView().findViewById<AppCompatButton>(R.id.go).setOnClickListener {
                sendRequest()
            }

            // Loads data for the default dates so the chart is filled without a tap on go.
            sendRequest()

        }catch(e:Exception){
            Common.printEr(e)
        }
    }

    private fun sendRequest() {
        try{
            val map=HashMap<String, String>()
            map["RMUserId"]=pref!!.userID

            // The text of day D, month M and year Y becomes "D/M/Y"; the same is done for the "to"
            // fields. Both strings go through Common.formatDate before being sent.
            var fromDate=requireView().findViewById<TextView>(R.id.day).text.toString()
            fromDate += "/"+requireView().findViewById<TextView>(R.id.month).text.toString()
            fromDate += "/"+requireView().findViewById<TextView>(R.id.year).text
            var toDate=requireView().findViewById<TextView>(R.id.toDay).text.toString()
            toDate +="/"+requireView().findViewById<TextView>(R.id.toMonth).text.toString()
            toDate +="/"+requireView().findViewById<TextView>(R.id.toYear).text

            map["FromDate"]=Common.formatDate(fromDate)
            map["ToDate"]=Common.formatDate(toDate)
            map["APP_Version"]=Common.getAppVersion(requireActivity())

            // The DASH_ID code chooses the matching branch in apiCall.
            apiCall(RequestCode.DASH_ID,map,"/DashboardDetails/GetRMApplicationStatusByDate", requireActivity())
        }catch (e:Exception){
            Common.printEr(e)
        }
    }

    /**
     * Builds a new ServiceVolley and APIController on each call. Only DASH_ID is handled, so any
     * other code sends nothing.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, path: String, activity:Activity) {
        try {
            val service= ServiceVolley()
            val call=APIController(service)
            when(request){
                // The token_yes integer and the loading text go to post with the path and
                // parameters. The reply string is parsed into a ChartModel with Common.getObject.
                RequestCode.DASH_ID -> call.post(
                    activity,resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading),request,path,params) { result ->
                    val res = Common.getObject(result!!, ChartModel::class.java) as ChartModel
                    println("DASH12 $result")
                    // The chart and counts change only when SuccessCode.isSuccess accepts the
                    // reply's error code and message; otherwise the view keeps its earlier values.
                    if (SuccessCode.isSuccess(request, res.errorCode, res.errorMessage, requireActivity())) {
                        val pieChart=requireView().findViewById<PieChart>(R.id.pieChart)
                        // The chart gets six status counts; the total is only shown as text below.
                        Common.initPie(pieChart,requireActivity(),res.approved,res.raisedCases,res.pending,
                                res.KYC_WIP,res.rejected,res.esignDone)
                        requireView().findViewById<TextView>(R.id.totalApp).text=res.total.toString()
                        requireView().findViewById<TextView>(R.id.approved).text=res.approved.toString()
                        requireView().findViewById<TextView>(R.id.raised).text=res.raisedCases.toString()
                        requireView().findViewById<TextView>(R.id.pending).text=res.pending.toString()
                        requireView().findViewById<TextView>(R.id.rejected).text=res.rejected.toString()
                        requireView().findViewById<TextView>(R.id.esignDone).text=res.esignDone.toString()
                        requireView().findViewById<TextView>(R.id.kycWip).text=res.KYC_WIP.toString()
                    }
                }
            }
        }catch(e:Exception){
            Common.printEr(e)
        }
    }

    /**
     * Attaching to a host that does not implement the interface throws at once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

}
