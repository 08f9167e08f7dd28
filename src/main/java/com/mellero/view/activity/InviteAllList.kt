/*
 * Fragment that, once its view exists, posts the current user's id, a token and FinalStatus "0" to
 * a dashboard endpoint and lists the returned entries in a RecyclerView. onCreate builds the
 * LoginPref that init reads, so it has to run before onViewCreated. The response callback fills
 * the list only when ErrorMessage equals "Success" and the list is non-empty. The host activity
 * must implement OnFragmentInteractionListener; onAttach enforces this, and onDetach sends it a
 * string resource.
 */
package com.mellero.view.activity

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
import com.mellero.view.adapter.InviteAllDetailAdapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class InviteAllList : Fragment()
{
    private var listener: OnFragmentInteractionListener? = null
    private var pref: LoginPref? = null
    var inviteAdapter : InviteAllDetailAdapter? = null
    /**
     * Tag passed to the controller and checked in apiCall, so only a call made with this value
     * sends a request.
     */
    private var requestCode = 13456

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            setHasOptionsMenu(false);
            // If anything here throws, the exception is printed and pref stays null.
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

    // Requests the invited users of the dashboard and shows them in the list
    private fun init(view: View?) {
        var p = HashMap<String, String>()
        p["UserId"] = pref!!.userID
        p["TokenId"] = Auth.callToken(context as Activity)
        p["FinalStatus"] = "0"
        apiCall(requestCode, p, null, "", "", "/MobileDashboard/GetAllDashboardUserDetailsByStatusInvite")
    }

    private fun apiCall(
        request: Int,
        params: HashMap<String, String>,
        img: ByteArray?,
        imgName: String,
        imgType: String,
        path: String
    ) {
        try {
            var controller = APIController(ServiceVolley())
            // Any other request value skips the post entirely and nothing is shown.
            if (request == requestCode) {
                controller.post(
                    context as Activity,
                    resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing),
                    request,
                    path,
                    params
                ) {
                    // Runs as the controller's callback with the raw response, which
                    // Common.getObject turns into an InviteStatusModel; the match on "Success" is
                    // case-sensitive because ignoreCase is false.
                    val dataObject =
                        Common.getObject(it!!, InviteStatusModel::class.java) as InviteStatusModel
                    if (dataObject.ErrorMessage.equals("Success", false)) {
                        // A null or empty MobileDashboard leaves the RecyclerView without an
                        // adapter, so the list shows nothing.
                        if (dataObject.MobileDashboard != null && dataObject.MobileDashboard!!.size > 0) {
                            inviteAdapter = InviteAllDetailAdapter(context as Activity, dataObject.MobileDashboard)
                            // Here view is the fragment's own root view from onCreateView, not the
                            // parameter given to init.
                            view!!.findViewById<RecyclerView>(R.id.applicationList)?.layoutManager =
                                LinearLayoutManager(this.context)
                            view!!.findViewById<RecyclerView>(R.id.applicationList)?.adapter = inviteAdapter
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.message
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement the listener throws at once, so listener
        // is non-null after a successful attach.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Tells the host the screen is closing, passing the text of R.string.inviteapproved.
        listener!!.onFragmentInteraction(activity!!.getString(R.string.inviteapproved))
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: String)
    }
}
