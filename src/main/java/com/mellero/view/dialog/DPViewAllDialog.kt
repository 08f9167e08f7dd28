/*
 * Shows a non-cancelable dialog that requests DP schemes from the /DPScheme/ViewDPScheme endpoint
 * with ALL set to true and lists them in an expandable list. onCreate builds the window and calls
 * initView, which wires the close label and sends the request at once. sendRequest fills the
 * parameters, and apiCall posts them. Its response callback parses a ViewDPSchModel and binds the
 * viewNameDP groups to a DPExpandListAdapter. lastExpPos is the only state kept between callbacks,
 * and it lets the expand listener keep one group open.
 */
package com.mellero.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.widget.ExpandableListView
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.service.APIController
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common.getObject
import com.mellero.controller.utility.Common.getPixel
import com.mellero.controller.utility.Common.printEr
import com.mellero.model.ViewDPSchModel
import com.mellero.view.adapter.DPExpandListAdapter

import java.util.HashMap

class DPViewAllDialog(val context: Activity, private val isDpSchemeEx: Int, private val userID: String) : Dialog(context), View.OnClickListener
{
    // Index of the group expanded last, or -1 before any group has been expanded; only the
    // group-expand listener reads and writes it.
    private var lastExpPos = -1

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        try
        {
            // This must come before setContentView, because Android refuses window features once
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_viewall_dp)
            // With this off, back presses and outside touches do not close the dialog, so the
            // close label is the way out.
            setCancelable(false)
            // This runs after setContentView because initView looks up views in this layout.
            initView()
        }
        catch (e: Exception) { printEr(e) }
    }

    private fun initView()
    {
        try
        {
            findViewById<TextView>(R.id.txtClose).setOnClickListener(this)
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
                com.mellero.gcl.R.id.txtClose -> dismiss()
            }
        }
        catch (e: Exception) { printEr(e) }
    }

    fun sendRequest()
    {
        try
        {
            val param = HashMap<String, String>()
            // ALL is true here and no scheme code or name is sent, unlike the request in
            // DPViewDialog.
            param["ALL"] = "true"
            param["IsSchemeExternal"] = isDpSchemeEx.toString()
            param["UserId"] = userID
            param["SessionId"] = "12345"
            apiCall(param, "/DPScheme/ViewDPScheme")
        }
        catch (e: Exception) { printEr(e) }
    }

    private fun apiCall(param: HashMap<String, String>, ulr: String)
    {
        try
        {
            val apiController = APIController(ServiceVolley())
            // The lambda receives the server response and parses it into a ViewDPSchModel. When
            // viewNameDP is empty, the list is left with no adapter.
            apiController.post(context, this.context.resources.getInteger(R.integer.token_yes), this.context.getString(R.string.loading), 0, ulr, param) { response ->
                val model = getObject(response!!, ViewDPSchModel::class.java) as ViewDPSchModel
                if (model.viewNameDP.isNotEmpty())
                {
                    val adapter = DPExpandListAdapter(context, model.viewNameDP)
                    val displayMetrics = DisplayMetrics()
                    context.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    // The screen width in pixels is used only for the indicator bounds set below.
                    val width = displayMetrics.widthPixels
                    findViewById<ExpandableListView>(R.id.exp_listView)!!.setAdapter(adapter)
                    adapter.notifyDataSetChanged()
                    // Keep only one group expanded at a time
                    findViewById<ExpandableListView>(R.id.exp_listView).setOnGroupExpandListener { groupPosition ->
                        if (lastExpPos != -1 && groupPosition != lastExpPos) findViewById<ExpandableListView>(R.id.exp_listView).collapseGroup(lastExpPos)
                        // Example: with group 2 open, expanding group 4 collapses 2 and stores 4
                        // here.
                        lastExpPos = groupPosition
                    }
                    // This places the group indicator near the right edge, between width minus
                    // getPixel(50F) and width minus getPixel(10F). For example, on a
                    // 1080-pixel-wide screen where those calls give 150 and 30, the bounds are 930
                    // to 1050.
                    findViewById<ExpandableListView>(R.id.exp_listView).setIndicatorBounds(width - getPixel(50F, context), width - getPixel(10F, context))
                }
            }
        }
        catch (e: Exception) { printEr(e) }
    }
}
