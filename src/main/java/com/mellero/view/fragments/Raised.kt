/*
 * Loads and shows the applications that the server returns for FinalStatus "5". onViewCreated
 * calls init, which sets the header, creates LoginPref and finds the RecyclerView. init then calls
 * sendRequest, which builds the POST parameters and hands them to apiCall. apiCall's callback
 * parses the reply into an AppListModel and shows either the list or the no-data layout. onAttach
 * requires the host to implement OnFragmentInteractionListener, and onDetach reports the
 * raised_cases string back to it. Each step catches its exceptions and logs them through
 * Common.printEr.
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

class Raised : Fragment() {

    /**
     * Set only in onAttach. onAttach throws when the host does not implement the interface, so
     * once attached this is non-null.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Created in init before sendRequest runs, because sendRequest reads userID from it.
     */
    private var pref: LoginPref? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_application, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs the inflated view to find the list, so it runs after onCreateView has
        // returned.
        init(view)
    }

    private fun init(view: View) {
        try {
            setHasOptionsMenu(false)
            // If the fragment has no activity, activity!! throws here and the catch only logs it,
            // so no request is sent.
            Common.fragmentHeader(activity!!, activity!!.getString(R.string.my_app))
            pref = LoginPref(activity!!)
            // The RecyclerView must be set before the request, because the response callback
            // dereferences it without a check.
            recyclerView = view.findViewById(com.mellero.gcl.R.id.applicationList)
            sendRequest()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun sendRequest() {
        try {
            val params = HashMap<String, String>()
            params["UserId"] = pref!!.userID
            // Page 1 with 5000 rows per page fetches everything in one call; no later page is ever
            // requested.
            params["PageNo"] = "1"
            params["FinalStatus"] = "5"
            params["RowsPerPage"] = "5000"
            val request = RequestCode.RAISED_LIST
            val path = "/MobileDashboard/GetAllDashboardUserDetailsByStatus"
            apiCall(request, params, path, activity!!)
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    private fun apiCall(request: Int, params: HashMap<String, String>, path: String, activity: Activity) {
        try {
            val volley = ServiceVolley()
            val controller = APIController(volley)
            // Only RAISED_LIST is handled; any other code makes apiCall do nothing.
            if (request == RequestCode.RAISED_LIST) {
                controller.post(
                    activity,
                    resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading),
                    request,
                    path,
                    params
                ) { result ->
                    val model = Common.getObject(result!!, AppListModel::class.java) as AppListModel
                    // A non-empty list shows the RecyclerView and hides no_dataLayout. A reply
                    // with 0 items goes to the else branch and does the reverse.
                    if (model.mobileDashboard.size > 0) {
                        recyclerView!!.visibility = View.VISIBLE
                        // The placeholder is looked up through the fragment's root view, which
                        // must still exist when the reply arrives.
                        view!!.findViewById<View>(R.id.no_dataLayout).visibility = View.GONE
                        recyclerView!!.layoutManager = LinearLayoutManager(this@Raised.activity)
                        recyclerView!!.setHasFixedSize(true)
                        // The adapter is built from the same mobileDashboard list that the click
                        // handler indexes, so a clicked position maps to the row shown.
                        val adapter =
                            AppListAdapter(model.mobileDashboard, this@Raised.activity!!)
                        recyclerView!!.adapter = adapter
                        recyclerView!!.adapter!!.notifyDataSetChanged()

                        // The listener captures this response's model, so clicks always refer to
                        // the data from this reply.
                        recyclerView!!.addOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClicked(position: Int, view: View) {
                                val item = model.mobileDashboard[position]
                                // If the fragment is detached when the tap arrives, activity is
                                // null and no navigation happens.
                                this@Raised.activity?.let {
                                    // Passes the item's status, equity, registration id, PAN and
                                    // applicant name, and AppStatusManage picks the next screen
                                    // from them.
                                    AppStatusManage.intentStatus(
                                        it,
                                        item.finalStatus,
                                        item.equity,
                                        item.regId,
                                        item.panNo,
                                        item.applicantName
                                    )
                                }
                            }
                        })

                    } else {
                        recyclerView!!.visibility = View.GONE
                        view!!.findViewById<View>(R.id.no_dataLayout).visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * Forwards the string only while a listener is attached; otherwise the call is ignored.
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
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // On detach, hands the raised_cases string to the host. The listener is not cleared
        // afterwards.
        listener!!.onFragmentInteraction(activity!!.getString(R.string.raised_cases))
    }

    /**
     * Must be implemented by the host activity, as enforced in onAttach.
     */
    interface OnFragmentInteractionListener {

        fun onFragmentInteraction(uri: String)
    }
}
