/*
 * Lists invitation links in a RecyclerView and fills each row's date, mobile and email from
 * inviteList. The action text opens InvitationDetailsActivity with that row's model under the
 * "invitationDetails" extra. Rows whose isactive is not "1" show a resend link, which posts
 * UserId, MobileNo, id and TokenId to the resend endpoint through apiCall. When the response's
 * errorMessage equals "Success", InvitationSend is started. context must be an Activity, because
 * both the resend click and apiCall cast it.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.model.InviteDetails
import com.mellero.model.ViewDeatilsInviteLink
import com.mellero.view.activity.InvitationDetailsActivity
import com.mellero.view.activity.InvitationSend

/**
 * Binding reads the list with safe calls, but getItemCount uses !!, so a null list throws as soon
 * as RecyclerView asks for the count.
 */
class InviteAdapter(val context: Context, var inviteList: List <ViewDeatilsInviteLink>?) : RecyclerView.Adapter<InviteAdapter.InviteViewHolder>() {
    private var pref: LoginPref? = null
    /**
     * apiCall posts only when the code it receives equals this field, and this adapter always
     * passes the field itself.
     */
    private var requestCode = 13456
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.invite_link_layout, parent, false)
        return InviteViewHolder(view)
    }

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        // Views are looked up on itemView at every bind, so the holder keeps no view references.
        holder.itemView.findViewById<TextView>(R.id.tv_date).text =inviteList?.get(position)?.createdOn
        holder.itemView.findViewById<TextView>(R.id.txtMobile).text =inviteList?.get(position)?.mobileNo
        holder.itemView.findViewById<TextView>(R.id.txtEmail).text =inviteList?.get(position)?.emailAddress
        holder.itemView.findViewById<TextView>(R.id.action).setOnClickListener(){

            val intent = Intent(context, InvitationDetailsActivity::class.java)
            // The model is put as an extra, so ViewDeatilsInviteLink must be Serializable or
            // Parcelable.
            intent.putExtra("invitationDetails",inviteList?.get(position))
            context.startActivity(intent)

        }
        // Active invitations hide the resend option
        val status = inviteList?.get(position)?.isactive
            // A null isactive, or any value other than the exact string "1", counts as inactive
            // and shows the resend link.
            if (status == "1") {
                holder.itemView.findViewById<TextView>(R.id.resendLink).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.resendLink).visibility = View.VISIBLE
                // The listener is attached only in this branch, and a recycled row that becomes
                // active hides the link, so an older listener cannot be reached.
                holder.itemView.findViewById<TextView>(R.id.resendLink).setOnClickListener(){

                    pref = LoginPref(context)
                    val map = java.util.HashMap<String, String>()
                    map["UserId"] = pref!!.userID!!
                    // mobileNo and id must be non-null here, and this click handler has no try
                    // around it.
                    map["MobileNo"] = this.inviteList!![position].mobileNo!!
                    map["id"] = this.inviteList!![position].id!!
                    map["TokenId"] = Auth.callToken(context as Activity)
                    apiCall(requestCode, map, null, "", "", "/Administration/ResendRMCodeMasterLink")
                }
            }

    }

    override fun getItemCount(): Int {
        return inviteList!!.size
    }



    private fun apiCall(requestCode: Int, params: HashMap<String, String>, img: ByteArray?, params_name: String, params_type: String, url: String) {
        try {
            val volley = ServiceVolley()
            val controller = APIController(volley)
            if (requestCode == this.requestCode) {
                controller.post(context as Activity, context.resources.getInteger(R.integer.token_yes), context.getString(R.string.processing), requestCode, url, params,
                        { response ->
                            val otpCodeModel = Common.getObject(response!!, InviteDetails::class.java) as InviteDetails

                            // equals on a nullable String gives false for null, and the match is
                            // case-sensitive, so any other message starts nothing.
                            if (otpCodeModel.errorMessage.equals("Success")) {
                               context.startActivity(Intent(context, InvitationSend::class.java))
                            }


                        })
            }
        } catch (e: Exception) {
        }

    }


     class InviteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
}
