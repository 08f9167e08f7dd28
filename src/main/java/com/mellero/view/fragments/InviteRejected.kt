/*
 * Fragment that, once its view exists, posts the user id, a token and FinalStatus 6 to the invite
 * dashboard path. On a Success response it fills the applicationList RecyclerView with an
 * InviteDetailAdapter. onAttach requires the host activity to implement
 * OnFragmentInteractionListener, and the host gets the inviteapproved string when the fragment
 * detaches. The LoginPref made in onCreate supplies the user id for the request.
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
import com.mellero.controller.service.Auth
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.model.InviteStatusModel
import com.mellero.view.adapter.InviteDetailAdapter
import java.util.HashMap

class InviteRejected : Fragment() {

    private var listener: OnFragmentInteractionListener? = null
    /**
     * Tags this screen's only request; apiCall posts only when the code it receives equals this
     * value.
     */
    private var requestCode = 13456
    private var pref: LoginPref?=null
    var inviteAdapter:InviteDetailAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            this.setHasOptionsMenu(false)
            // pref has to be set here before onViewCreated runs init, which reads it with !!. Any
            // failure in this block is only logged.
            Common.fragmentHeader(activity!!, activity!!.getString(R.string.my_app))
            pref = LoginPref(activity!!)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_invite_rejected, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so coming back to this fragment sends the
        // request again.
        init(view)
    }

    private fun init(view:View)
    {
        val params = java.util.HashMap<String, String>()
        params["UserId"] = pref!!.userID
        // context!! requires the fragment to be attached, and the cast requires its host to be an
        // Activity.
        params["TokenId"] = Auth.callToken(context!! as Activity)
        params["FinalStatus"] = "6"  //6=Rejected
        apiCall(requestCode, params,null,"","","/MobileDashboard/GetAllDashboardUserDetailsByStatusInvite")
    }


    private fun apiCall(request:Int, params: HashMap<String, String>,img: ByteArray?,imgName:String,imgType:String,path:String)
    {
        try {
            val service= ServiceVolley()
            val apiController= APIController(service)
            // Any other request code falls through, and nothing is posted.
            if (request==requestCode) {
                apiController.post(context!! as Activity, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request, path,
                    params, fun(response) {
                        // response!! and the cast assume the callback receives a body that
                        // Common.getObject maps to InviteStatusModel.
                        val inviteModel: InviteStatusModel = Common.getObject(response!!, InviteStatusModel::class.java) as InviteStatusModel
                        // Only the exact text Success counts; any other message leaves the list
                        // without rows and shows nothing.
                        if (inviteModel.errorMessage == "Success") {
                            // A null or empty mobileDashboard leaves the RecyclerView without an
                            // adapter, so no rows are drawn.
                            if (inviteModel.mobileDashboard == null || inviteModel.mobileDashboard!!.size <= 0) {

                            } else {
                                //setting invite status list
                                inviteAdapter =
                                    InviteDetailAdapter(context as Activity,inviteModel.mobileDashboard)
                                // requireView throws IllegalStateException if the view is already
                                // gone when the response arrives.
                                var mRecyclerView = requireView().findViewById<RecyclerView>(R.id.applicationList)
                                // set a LinearLayoutManager to handle Android
                                // RecyclerView behavior
                                if (mRecyclerView != null) {
                                    mRecyclerView!!.layoutManager = LinearLayoutManager(context)
                                    // Each Success response builds a new adapter, which replaces
                                    // any adapter set before.
                                    mRecyclerView!!.adapter = inviteAdapter
                                }
                            }
                        }
                    })
            }
        } catch (ex:Exception) {

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without the listener throws RuntimeException, so this fragment can
        // only live in an activity that implements it.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The host is notified on every detach and is passed the text of R.string.inviteapproved.
        listener!!.onFragmentInteraction(activity!!.getString(R.string.inviteapproved))
    }
    /**
     * The argument is a plain string; this fragment sends it the inviteapproved resource text.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: String)
    }
}
