/*
 * Shows a non-cancelable dialog that lists the details of one DP scheme, chosen by its code and
 * name, in a RecyclerView. onCreate sets up the window, and initView shows the scheme name on the
 * close label and sends the request straight away. sendRequest posts to the same endpoint as
 * DPViewAllDialog, but with ALL false plus DPSchemeCode and DPSchemeName. The callback in apiCall
 * parses a ViewDPSchModel and binds the viewDP rows of its first viewNameDP entry.
 */
package com.mellero.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.service.APIController
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common.getObject
import com.mellero.controller.utility.Common.printEr
import com.mellero.model.ViewDPSchModel
import com.mellero.view.adapter.ViewDPAdapter

import java.util.HashMap

class DPViewDialog(val context: Activity, private val scheme: String, private val dpCode: String, private val isDpSchemeEx: Int, private val userID: String) : Dialog(context), View.OnClickListener
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        try
        {
            // This must precede setContentView, which is when Android locks the window features.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_viewdp)
            // Views can only be found after setContentView, so initView runs last.
            setCancelable(false)
            initView()
        }
        catch (e: Exception) { printEr(e) }
    }

    private fun initView()
    {
        try
        {
            findViewById<TextView>(R.id.closeVDP).setOnClickListener(this)
            // The close label doubles as the title: it shows the scheme name, and tapping it still
            // dismisses the dialog.
            findViewById<TextView>(R.id.closeVDP).text = scheme
            sendRequest()
        }
        catch (e: Exception) { printEr(e) }
    }

    override fun onClick(v: View)
    {
        try
        {
            when(v.id)
            {
                com.mellero.gcl.R.id.closeVDP -> dismiss()
            }
        }
        catch (e: Exception) { printEr(e) }
    }

    fun sendRequest()
    {
        try
        {
            val param = HashMap<String, String>()
            // Unlike the view-all dialog, this sends ALL as false together with the scheme code
            // and name below.
            param["ALL"] = "false"
            param["IsSchemeExternal"] = isDpSchemeEx.toString()
            param["DPSchemeCode"] = dpCode
            param["DPSchemeName"] = scheme
            param["UserId"] = userID
            param["SessionId"] = "SessionId"
            apiCall(param, "/DPScheme/ViewDPScheme")
        }
        catch (e: Exception) { printEr(e) }
    }

    private fun apiCall(param: HashMap<String, String>, ulr: String)
    {
        try
        {
            val apiController = APIController(ServiceVolley())
            apiController.post(context, this.context.resources.getInteger(R.integer.token_yes), this.context.getString(R.string.loading), 0, ulr, param) { response ->
                val model = getObject(response!!, ViewDPSchModel::class.java) as ViewDPSchModel
                // When viewNameDP is empty, the RecyclerView gets no layout manager or adapter and
                // stays blank.
                if (model.viewNameDP.isNotEmpty())
                {
                    val linearLayoutManager = LinearLayoutManager(context)
                    findViewById<RecyclerView>(R.id.listDPScheme)!!.layoutManager = linearLayoutManager
                    // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter
                    // its own size, so it can skip relayout of itself.
                    findViewById<RecyclerView>(R.id.listDPScheme)!!.setHasFixedSize(true)
                    // Only the viewDP rows of the first viewNameDP entry are shown; any further
                    // entries are ignored.
                    val adapter = ViewDPAdapter(model.viewNameDP[0].viewDP)
                    findViewById<RecyclerView>(R.id.listDPScheme)!!.adapter = adapter
                    findViewById<RecyclerView>(R.id.listDPScheme)!!.adapter!!.notifyDataSetChanged()
                }
            }
        }
        catch (e: Exception) { printEr(e) }
    }
}
