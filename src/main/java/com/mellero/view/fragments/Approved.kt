/*
 * Lists the logged-in user's applications for one final status and opens the matching status
 * screen when a row is tapped. onCreate sets the header and loads LoginPref, then onViewCreated
 * finds the list and posts the request. The response callback either fills the RecyclerView
 * through AppListAdapter or shows the empty layout. Tapping a row passes that row's status, equity
 * value, registration ID, PAN and name to AppStatusManage.intentStatus. The host activity must
 * implement OnFragmentInteractionListener, which receives the approved label when the fragment
 * detaches.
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

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment must implement the
 * [OnFragmentInteractionListener] interface
 * to handle interaction events.
 */
class Approved : Fragment() {

    /**
     * Set in onAttach from the host activity; onButtonPressed and onDetach report through it.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var recyclerView: RecyclerView? = null
    private var pref: LoginPref? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            setHasOptionsMenu(false)
            Common.fragmentHeader(requireActivity(), requireActivity().getString(R.string.my_app))

            // sendRequest reads userID from this, and onCreate runs before onViewCreated, so it is
            // set by then.
            pref = LoginPref(requireActivity())

        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_application, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    private fun init(view: View) {
        recyclerView = view.findViewById(com.mellero.gcl.R.id.applicationList)
        sendRequest()

    }

    // SendRequestToServer---
    private fun sendRequest() {
        try {
            val map = HashMap<String, String>()
            map["UserId"] = pref!!.userID
            // A single page of up to 5000 rows is requested, so the list loads in one call with no
            // paging.
            map["PageNo"] = "1"
            map["FinalStatus"] = "4"
            map["RowsPerPage"] = "5000"
            apiCall(RequestCode.APPROVED_LISTS, map, "/MobileDashboard/GetAllDashboardUserDetailsByStatus", requireActivity())
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    private fun apiCall(request: Int, params: HashMap<String, String>, path: String, activity: Activity) {
        try {
            val controller = APIController(ServiceVolley())

            if (request == RequestCode.APPROVED_LISTS) {
                // token_yes and the loading string are passed to APIController.post with the
                // request code; the lambda parses the raw response into AppListModel.
                controller.post(activity, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params) { response ->
                    val model = Common.getObject(response!!, AppListModel::class.java) as AppListModel
                    println("EQUITY000 $params")
                    println("EQUITY123 $response")

                    val recycler = recyclerView
                    // Each branch sets both the list and no_dataLayout, so an empty
                    // mobileDashboard hides the list and a filled one hides the empty layout.
                    if (model.mobileDashboard.size > 0) {
                        recycler!!.visibility = View.VISIBLE
                        view!!.findViewById<View>(R.id.no_dataLayout).visibility = View.GONE

                        recycler.layoutManager = LinearLayoutManager(this@Approved.activity)

                        // A fresh layout manager and adapter are attached on every response.
                        recycler.adapter = AppListAdapter(model.mobileDashboard, requireActivity())

                        recyclerView!!.adapter!!.notifyDataSetChanged()

                        // The tap handler looks up the position in the same model that built the
                        // adapter, so each row maps to its own entry.
                        recycler.addOnItemClickListener(object :OnItemClickListener{
                            override fun onItemClicked(position: Int, view: View) {
                                val dashboardModel = model.mobileDashboard[position]
                                val fragmentActivity = this@Approved.activity
                                // activity is null once the fragment is detached, so a late tap
                                // does nothing.
                                if (fragmentActivity != null) {
                                    AppStatusManage.intentStatus(fragmentActivity, dashboardModel.finalStatus, dashboardModel.equity, dashboardModel.regId, dashboardModel.panNo, dashboardModel.applicantName)

                                }
                            }

                        })
                    } else {
                        recycler!!.visibility = View.GONE
                        view!!.findViewById<View>(R.id.no_dataLayout).visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * Forwards the string to the host only while a listener is attached.
     */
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
            // Attaching to a host that does not implement the interface fails immediately with
            // this exception.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Each detach sends the host the approved label string through the listener set in
        // onAttach.
        listener!!.onFragmentInteraction(requireActivity().getString(R.string.approved))
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: String)
    }

}
