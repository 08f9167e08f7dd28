/*
 * Lists the logged-in user's applications that have one fixed final status, and sends a tapped row
 * to status-specific handling. init sets the header, creates LoginPref, finds the list view and
 * makes the request at once. sendRequest asks for page one with up to 5000 rows, and apiCall posts
 * it. On reply, apiCall shows either the list with an adapter and a click handler or the
 * empty-state layout. Attaching to a host that does not implement the listener throws, and
 * detaching notifies the host with the esignDone string.
 */
package com.mellero.view.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.OnItemClickListener
import com.mellero.controller.utility.addOnItemClickListener
import com.mellero.model.AppListModel
import com.mellero.view.adapter.AppListAdapter

class EsignDone : Fragment() {

    private var listener: OnFragmentInteractionListener? = null
    private var pref: LoginPref?=null
    /**
     * Found in init and used with !! in the reply callback, so init must run before any reply
     * arrives.
     */
    private var recyclerView: RecyclerView?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_application, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    private fun init(view: View) {
        try {
            setHasOptionsMenu(false)
            Common.fragmentHeader(activity!!, activity!!.getString(R.string.my_app))
             // Created before sendRequest, which reads the user ID from it.
             pref= LoginPref(activity!!)
            recyclerView=view.findViewById(com.mellero.gcl.R.id.applicationList)
            sendRequest()
        }catch (e:Exception){
            Common.printEr(e)
        }
    }

    private fun sendRequest() {
        try{
            val map=HashMap<String, String>()
            map["UserId"]=pref!!.userID
            // A single request for page one of up to 5000 rows; no later page is asked for.
            map["PageNo"]="1"
            map["FinalStatus"]="7"
            map["RowsPerPage"]="5000"
            apiCall(RequestCode.ESIGN_LISTS,map,"/MobileDashboard/GetAllDashboardUserDetailsByStatus", activity!!)

        }catch (e:Exception){
            Common.printEr(e)
        }
    }

    private fun apiCall(request: Int, params: HashMap<String, String>, path: String, activity:Activity) {
        try {
            val service= ServiceVolley()
            val call=APIController(service)
            when(request){
                // The reply is parsed into an AppListModel whose MobileDashboard list drives the
                // screen.
                RequestCode.ESIGN_LISTS -> call.post(
                        activity,resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),request,path,params) { result ->
                    val res = Common.getObject(result!!, AppListModel::class.java) as AppListModel
                    // An empty list hides the RecyclerView and shows the no-data layout instead.
                    if (res.MobileDashboard.size > 0) {
                        recyclerView!!.visibility=View.VISIBLE
                        requireView().findViewById<View>(R.id.no_dataLayout).visibility=View.GONE
                        recyclerView!!.layoutManager=LinearLayoutManager(this@EsignDone.activity)
                        recyclerView!!.setHasFixedSize(true)
                        val adapter=AppListAdapter(res.MobileDashboard,this@EsignDone.activity!!)
                        recyclerView!!.adapter=adapter
                        recyclerView!!.adapter!!.notifyDataSetChanged()
                        // The click position indexes the same MobileDashboard list the adapter
                        // shows, so position n is the row displayed at n.
                        recyclerView!!.addOnItemClickListener(object :OnItemClickListener{
                            override fun onItemClicked(position: Int, view: View) {
                                val data=res.MobileDashboard[position]
                                // If the fragment has no activity at click time, the tap does
                                // nothing.
                                this@EsignDone.activity?.let { AppStatusManage.intentStatus(it,data.finalStatus,data.equity,data.regId,data.panNo,data.applicantName) }
                            }
                        })
                    }else{
                        recyclerView!!.visibility=View.GONE
                        requireView().findViewById<View>(R.id.no_dataLayout).visibility=View.VISIBLE
                    }

                }
            }
        }catch(e:Exception){
            Common.printEr(e)
        }
    }

    /**
     * Forwards to the host; nothing happens while no listener is set.
     */
    fun onButtonPressed(uri: String) {
        listener?.onFragmentInteraction(uri)
    }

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
        // Tells the host this fragment is leaving, using the esignDone string; the listener is not
        // cleared here.
        listener!!.onFragmentInteraction(activity!!.getString(R.string.esignDone))
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: String)
    }

}
