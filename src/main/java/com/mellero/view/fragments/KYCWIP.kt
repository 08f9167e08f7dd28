/*
 * Loads the signed-in user's dashboard applications whose FinalStatus is "3" and lists them, or
 * shows a no-data layout when none come back. The host must implement the nested listener, which
 * onAttach checks. Once the view exists, init reads the user from LoginPref, sendRequest builds
 * the query and apiCall posts it. The response callback fills the RecyclerView and sends row taps
 * to AppStatusManage.intentStatus. On detach the host is sent the kycwip string through the
 * listener.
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
import com.mellero.model.MobileDashboardModel
import com.mellero.view.adapter.AppListAdapter

class KYCWIP : Fragment() {
    /**
     * Found in init and null before that; the response callback uses it with !!, so the request
     * must be sent only after init has assigned it.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Built in init from the host activity; sendRequest reads userID from it, so it must be set
     * first.
     */
    private var pref: LoginPref? = null
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_application, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    private fun init(v: View) {
        try {
            setHasOptionsMenu(false)
            Common.fragmentHeader(activity!!, activity!!.getString(R.string.my_app))
            pref = LoginPref(activity!!)
            // The list id comes from the com.mellero.gcl R class, while the layout and strings
            // come from com.mellero.R.
            recyclerView = v.findViewById<RecyclerView>(com.mellero.gcl.R.id.applicationList)
            sendRequest()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun sendRequest() {
        try {
            // Page 1 with 5000 rows per page fetches the list in one request, and FinalStatus "3"
            // picks which applications this screen shows.
            val body = HashMap<String, String>()
            body["UserId"] = pref!!.userID
            body["PageNo"] = "1"
            body["FinalStatus"] = "3"
            body["RowsPerPage"] = "5000"

            val requestCode = RequestCode.KYCWIP_LISTS
            val path = "/MobileDashboard/GetAllDashboardUserDetailsByStatus"
            apiCall(requestCode, body, path, activity!!)
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * A new ServiceVolley and APIController are built on each call; only KYCWIP_LISTS has a
     * branch, so any other code sends nothing.
     */
    private fun apiCall(requestCode: Int, params: HashMap<String, String>, path: String, activity: Activity) {
        try {
            val servicePost = ServiceVolley()
            val service = APIController(servicePost)

            when (requestCode) {
                RequestCode.KYCWIP_LISTS -> {
                    service.post(activity, resources.getInteger(R.integer.token_yes), getString(R.string.loading), requestCode, path, params) { result ->
                        val lists = Common.getObject(result!!, AppListModel::class.java) as AppListModel
                        if (lists.MobileDashboard.size > 0) {
                            recyclerView!!.visibility = View.VISIBLE
                            view!!.findViewById<View>(R.id.no_dataLayout).visibility = View.GONE
                            // The layout manager, adapter and click listener are set only when
                            // rows exist, so an empty result leaves the RecyclerView unconfigured.
                            recyclerView!!.layoutManager = LinearLayoutManager(this@KYCWIP.activity)
                            recyclerView!!.setHasFixedSize(true)
                            val adapter = AppListAdapter(lists.MobileDashboard, this@KYCWIP.activity!!)
                            recyclerView!!.adapter = adapter
                            recyclerView!!.adapter!!.notifyDataSetChanged()

                            //Capture click on recyclerview
                            recyclerView!!.addOnItemClickListener(object : OnItemClickListener {
                                override fun onItemClicked(position: Int, view: View) {
                                    // position indexes the same MobileDashboard list the adapter
                                    // was built from, so a tap on row 2 reads element 2.
                                    val item = lists.MobileDashboard[position] as MobileDashboardModel
                                    val fragmentActivity = this@KYCWIP.activity
                                    // The activity is read again at tap time, and the tap is
                                    // ignored if the fragment no longer has one.
                                    if (null != fragmentActivity) AppStatusManage.intentStatus(fragmentActivity, item.finalStatus, item.equity, item.regId, item.panNo, item.applicantName)
                                }
                            })
                        } else {
                            recyclerView!!.visibility = View.GONE
                            view!!.findViewById<View>(R.id.no_dataLayout).visibility = View.VISIBLE
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    fun onButtonPressed(uri: String) {
        if (listener != null) {
            listener!!.onFragmentInteraction(uri)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Attaching to a host that does not implement the interface fails at once with this
            // exception.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Relies on onAttach having set listener; the host receives the kycwip string as its uri.
        listener!!.onFragmentInteraction(activity!!.getString(R.string.kycwip))
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: String)
    }
}
