/*
 * Loads the dashboard entries for invites with status 0 for the current user and lists them. init
 * builds the request from the stored user ID and an auth token, and apiCall posts it, parses an
 * InviteStatusModel and, on success with entries, attaches an InviteDetailAdapter to the list.
 * requestCode ties init to apiCall, since only that code is posted. The host must implement
 * OnFragmentInteractionListener, which is told when the fragment detaches.
 */
package com.mellero.view.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.model.InviteStatusModel
import com.mellero.model.MobileDashboard
import com.mellero.view.adapter.InviteDetailAdapter

class InviteAllList : Fragment() {
    private var listener: OnFragmentInteractionListener? = null
    private var pref: LoginPref? = null
    /**
     * Holds the adapter built from the last successful response, and stays null until one arrives
     * with entries.
     */
    var inviteAdapter : InviteDetailAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            setHasOptionsMenu(false)
            Common.fragmentHeader(activity!!, activity!!.getString(R.string.my_app))
            pref = LoginPref(activity!!)
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_invite_all_list, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    private fun init(view: View)


    {
                val param = HashMap<String, String>()
        param["UserId"] = pref!!.userID
        // The token comes from Auth.callToken on the host activity and is sent alongside the user
        // ID with FinalStatus 0.
        param["TokenId"] = Auth.callToken(context as Activity)
        param["FinalStatus"] =  "0"
        // No image is sent: img is null and the name and type are empty, so only params and path
        // reach the post.
        apiCall(requestCode, param, null, "", "","/MobileDashboard/GetAllDashboardUserDetailsByStatusInvite")
    }
    private fun apiCall(request: Int, params: HashMap<String, String>,img: ByteArray? = null, imgName : String , imgType : String, path: String) {

        try {
            val volleyService = ServiceVolley()
            val controller = APIController(volleyService)
            if (request == requestCode) {
                controller.post(context as Activity,
                    resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing), request, path,
                    params, { response ->

                        Log.d("mobileDashboard",response.toString())

                            val inviteModel: InviteStatusModel = Common.getObject(response!!, InviteStatusModel::class.java) as InviteStatusModel
                            // Anything other than an errorMessage of exactly "Success" leaves the
                            // list as it was.
                            if(inviteModel.errorMessage == "Success")
                            {
                                // A null or empty mobileDashboard returns from the lambda alone,
                                // so the list keeps whatever it showed before.
                                if ( inviteModel.mobileDashboard == null || inviteModel.mobileDashboard!!.size <= 0 )
                                {       return@post      }
                                inviteAdapter = InviteDetailAdapter(context as Activity,inviteModel.mobileDashboard as List<MobileDashboard>)
                                // The safe calls skip the assignment if applicationList is not in
                                // the layout, but view!! still needs the fragment's view to exist.
                                view!!.findViewById<RecyclerView>(R.id.applicationList)?.layoutManager = LinearLayoutManager(context)
                                view!!.findViewById<RecyclerView>(R.id.applicationList)?.adapter = inviteAdapter
                            }

                })
            }
        } catch (e: Exception) {

        }

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: String)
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
        listener!!.onFragmentInteraction(activity!!.getString(R.string.inviteapproved))
    }
    /**
     * Property initializers run when the fragment is constructed, so this value is set before init
     * uses it even though it is declared last.
     */
    private var requestCode = 13456


}
