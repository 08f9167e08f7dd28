/*
 * Loads and lists invitations for the logged-in user. onCreate reads the user id from LoginPref,
 * adds a token from Auth.callToken, and posts both to /TradingDetails/GetinviteRMCodeSL through
 * APIController over ServiceVolley. The callback parses an InviteDetails and attaches an
 * InviteAdapter with a vertical LinearLayoutManager to the RecyclerView, so the list appears only
 * after a response whose errorMessage is exactly "Success". The fabCard click opens the invitation
 * screen through Common.intentHandle.
 */
package com.mellero.view.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.ServiceInterface
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.controller.version.Version
import com.mellero.model.InviteDetails
import com.mellero.view.adapter.InviteAdapter
import com.mellero.view.appcomp.AppCompClear
import java.util.HashMap

class InvitationSend : AppCompClear() {
    private var pref: LoginPref? = null
    private var panPref: PanPref? = null
    var inviteReyclerview: RecyclerView? = null
    var inviteAdapter: InviteAdapter? = null
    /**
     * Tags the invite-list request; apiCall posts only when given this value, so any other request
     * code does nothing.
     */
    private var requestCode = 13456


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val invite_link = getString(R.string.invite_link)
        Common.actionBar(invite_link, this)
        inviteReyclerview = findViewById<RecyclerView>(R.id.inviteReyclerview)
        pref = LoginPref(this)
        panPref = PanPref(this)

        val params = HashMap<String, String>()
        // LoginPref is created just above, so the non-null assertion on pref holds here.
        params["UserId"] = pref!!.userID
        params["TokenId"] = Auth.callToken(this@InvitationSend)

        apiCall(
            requestCode, params, null, "",
            "", "/TradingDetails/GetinviteRMCodeSL"
        )

    }

    override fun getLayoutResourceId(): Int = R.layout.activity_invitation_send


    fun redirect(view: View) {
        // Only a click on fabCard acts; clicks from any other view are ignored.
        if (view.id ==R.id.fabCard) {
            Common.intentHandle(0, this, Version.invitation)
        }
    }

    private fun apiCall(
        request: Int, params: HashMap<String, String>, img: ByteArray?,
        imgName: String, imgType: String, path: String
    ) {
        // Only exceptions raised while building or queuing the request are caught and dropped
        // here; the response callback runs later, outside this try.
        try {
            val svcVolley: ServiceInterface = ServiceVolley()
            val apiController = APIController(svcVolley)
            val context: Context = this@InvitationSend
            if (request == requestCode)
                apiController.post(
                    context, context.resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing), request, path, params,
                    { response: String? ->
                        val inviteDetails = Common.getObject(response!!, InviteDetails::class.java) as InviteDetails

                        // The comparison is exact and case-sensitive; any other message leaves the
                        // RecyclerView without an adapter, and a null response throws at the
                        // unwrap above.
                        if (inviteDetails.errorMessage == "Success") {
                            // Inside this lambda, this refers to the activity, which serves as the
                            // Context for both the adapter and the layout manager.
                            inviteAdapter = InviteAdapter(this, inviteDetails.inviteList)
                            inviteReyclerview?.layoutManager = LinearLayoutManager(this)
                            inviteReyclerview?.adapter = inviteAdapter
                        }

                    }
                )

        } catch (ignored: Exception) {
        }
    }
}
