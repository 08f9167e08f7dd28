/*
 * Lists invitation rows with date, mobile number and email and attaches per-row actions.
 * onBindViewHolder fills invite_link_layout views from inviteList and sends the action label's
 * click to Common.intentHandleUpdate. It also opens a share chooser from the share icon, and the
 * row's isactive flag decides whether that icon or a resend label is shown. A resend click builds
 * form fields that apiCall posts through APIController over ServiceVolley, and a Success reply
 * opens InviteCardAcivity.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.controller.version.Version
import com.mellero.model.InviteDetails
import com.mellero.model.MobileDashboard
import com.mellero.view.activity.InviteCardAcivity

class InviteAllDetailAdapter(val context: Context, var inviteList: List<MobileDashboard>?) : RecyclerView.Adapter<InviteAllDetailAdapter.InviteViewHolder>() {
    private var requestCode = 13456
    private var pref: LoginPref? = null

    class InviteViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.invite_link_layout, parent, false)
        return InviteViewHolder(view)
    }

    override fun getItemCount(): Int {
        // inviteList must be non-null once the RecyclerView asks for a count, or the double-bang
        // throws; an empty list shows no rows.
        return inviteList!!.size
    }

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_date).text = inviteList?.get(position)?.createdOn
        holder.itemView.findViewById<TextView>(R.id.txtMobile).text = inviteList?.get(position)?.mobileNo
        holder.itemView.findViewById<TextView>(R.id.txtEmail).text = inviteList?.get(position)?.emailAddress
        holder.itemView.findViewById<TextView>(R.id.action).setOnClickListener {
            // The cast needs the adapter to be built with an Activity context, otherwise the click
            // throws ClassCastException.
            Common.intentHandleUpdate(0, context as Activity, Version.invitationUpdate, inviteList?.get(position))
        }
        holder.itemView.findViewById<ImageView>(R.id.shareUrl).setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, " Dear Customer,\nWelcome!!!!!!!!!,")
            // The listener reads inviteList at click time with the position captured at bind. It
            // sends a single text/plain body: the RM code line, followed by an HTML anchor around
            // the row's url.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "RM Code:${inviteList!![position].rmCode}\nClick Here to open an account\n<a href=" + "\"" + inviteList!![position].url + "\" target=\"_blank\"><b>Click Here</b></a> to open an account." )
            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        }
        val active = inviteList?.get(position)?.isactive
        // Holders are recycled, so each branch sets both views' visibility; isactive "1" shows the
        // share icon, while any other value, null included, shows the resend label.
        if (active == "1") {
            holder.itemView.findViewById<TextView>(R.id.resendLink).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.shareUrl).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.shareUrl).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.resendLink).visibility = View.VISIBLE
            // Only non-active rows get this listener; an active row may keep one from an earlier
            // binding, but its view is GONE.
            holder.itemView.findViewById<TextView>(R.id.resendLink).setOnClickListener {
                pref = LoginPref(context)
                var params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                // mobileNo and id must be non-null here, or the double-bang throws inside the
                // click.
                params["MobileNo"] = inviteList!![position].mobileNo!!
                params["id"] = inviteList!![position].id!!
                params["TokenId"] = Auth.callToken(context as Activity)
                apiCall(requestCode, params, null, "", "", "/Administration/ResendRMCodeMasterLink")
            }
        }
    }

    private fun apiCall(
        request: Int,
        params: HashMap<String, String>,
        byte: ByteArray?,
        imgName: String, imageExtension: String, path: String
    ) {
        try {
            val serviceVolley: ServiceVolley = ServiceVolley()
            val controller: APIController = APIController(serviceVolley)
            // Only requests tagged with requestCode are posted; any other value returns without a
            // call.
            if (request == requestCode) {
                controller.post(
                    context,
                    (context as Activity).resources.getInteger(R.integer.token_yes),
                    context.getString(
                        R.string.processing
                    ),
                    request,
                    path,
                    params
                )
                { response ->
                    val model: InviteDetails =
                        Common.getObject(response!!, InviteDetails::class.java) as InviteDetails
                    // Only an exact Success message opens InviteCardAcivity; other text or a null
                    // message leaves the current screen as it is.
                    if (model.errorMessage.equals("Success")) {
                        context.startActivity(
                            Intent(
                                context,
                                InviteCardAcivity::class.java
                            )
                        )
                    }
                }
            }
        } catch (ex: Exception) {
        }

    }

}
