/*
 * Shows the current user's internal notifications as a list, following the same steps as the
 * external screen but with its own request code and endpoint. After the view is created, init
 * stores the RecyclerView and starts the request, and the callback decides between the list and
 * the no-data layout. The LoginPref built in onCreate supplies the user ID, and the host must
 * implement OnFragmentInteractionListener, which hears about detachment.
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
import com.mellero.controller.utility.Common
import com.mellero.model.NotificationModel
import com.mellero.view.adapter.NotifListAdapter

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment must implement the
 * [Internal.OnFragmentInteractionListener] interface
 * to handle interaction events.
 */
class Internal : Fragment()
{
    /// inflate a layout no dataView
    // sendRequest() ->
    // apiCall request -> path
    // parse response,whilecostructing each row view
    private var listener: OnFragmentInteractionListener? =null
    private var pref: LoginPref? = null
    /**
     * Looked up in init from the inflated view; the response callback dereferences it, so it has
     * to be assigned before any response is handled.
     */
    private var recyclerView: RecyclerView? = null
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        try
        {
            setHasOptionsMenu(false)
            Common.fragmentHeader(activity!!,activity!!.getString(R.string.notifications))
            pref = LoginPref(activity!!)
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
        // Running init here ensures findViewById works on the view returned by onCreateView, and
        // that view exists when the callback later calls view!!.
        init(view)
    }
    private fun init(view: View) {
        recyclerView = view.findViewById(com.mellero.gcl.R.id.applicationList)
        sendRequest()
    }

    private fun sendRequest() {
        try
        {
            val param = HashMap<String, String>()
            param["UserId"] = pref!!.userID
            param["PageNo"] = "1"
            // Requests a single page of at most 5000 rows, so a user with 5001 notifications would
            // get only the first 5000.
            param["RowsPerPage"] = "5000"
            apiCall(RequestCode.INTERNAL,param,"/NotificationDetails/GetInternalNotification",activity!!)
        }
        catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun apiCall(request: Int, params: HashMap<String, String>, path: String, activity: Activity) {

        try
        {
            val volleyService = ServiceVolley()
            val controller = APIController(volleyService)
            // Only RequestCode.INTERNAL is handled; any other code skips the post, and nothing is
            // sent.
            if (request == RequestCode.INTERNAL) {
                controller.post(activity, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params, { response ->
                        val externalModel: NotificationModel = Common.getObject(response!!, NotificationModel::class.java) as NotificationModel
                        // The list is non-empty when size is at least 1, which shows the
                        // RecyclerView and hides no_dataLayout; a size of 0 hides the list and
                        // shows the no-data layout instead.
                        if (externalModel.notificationList.size > 0)
                        {

                            recyclerView!!.visibility=View.VISIBLE
                            view!!.findViewById<View>(R.id.no_dataLayout).visibility=View.GONE
                            recyclerView!!.layoutManager = LinearLayoutManager(this@Internal.activity)
                            // Sorting only for two or more items puts the entry with the largest
                            // createdDatetime at the top before a fresh NotifListAdapter replaces
                            // any earlier one.
                            if (externalModel.notificationList.size > 1)
                                externalModel.notificationList.sortByDescending { it.createdDatetime }
                            recyclerView!!.setAdapter(NotifListAdapter(notifList = externalModel.notificationList,context = this@Internal.activity!!))
                            recyclerView!!.adapter!!.notifyDataSetChanged()
                        }else
                        {
                            recyclerView!!.visibility=View.GONE
                            view!!.findViewById<View>(R.id.no_dataLayout).visibility=View.VISIBLE
                        }
                })
            }
        } catch (e: Exception) {
            Common.printEr(e)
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
        // Hands the approved string to the host after super.onDetach, so the host learns this
        // screen has gone.
        listener!!.onFragmentInteraction(activity!!.getString(R.string.approved))
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: String)
    }

}
