/*
 * Feeds a ViewPager with one card per ResponseModel, showing applicant name, PAN number, creation
 * date, status text and commodity segment. instantiateItem inflates cards_row and fills it,
 * applies status styling through AppStatusManage and row colouring through Common.rowColor, then
 * adds it to the container. destroyItem removes that same view.
 */
package com.mellero.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.mellero.R
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.model.ResponseModel

import java.util.ArrayList

class InviteCartAdapter(val context: Context,private val dataList: ArrayList<ResponseModel>) : PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view === `object`
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.cards_row, container, false)
        try {
            // Most view IDs come from com.mellero.gcl.R, while the card layout and its container
            // ID come from com.mellero.R.
            val panName = view.findViewById<TextView>(com.mellero.gcl.R.id.panName)
            val panNumber = view.findViewById<TextView>(com.mellero.gcl.R.id.panNumber)
            val createdOn = view.findViewById<TextView>(com.mellero.gcl.R.id.tvCreatedOn)
            val action = view.findViewById<TextView>(com.mellero.gcl.R.id.action)
            val segment = view.findViewById<TextView>(com.mellero.gcl.R.id.segment)
            val btnIsPanCardSame = view.findViewById<LinearLayout>(R.id.card)
            val divider = view.findViewById<View>(com.mellero.gcl.R.id.divider)
            panName.text = dataList[position].applicantName
            panNumber.text = dataList[position].panNo
            createdOn.text = dataList[position].createdOn
            action.text = dataList[position].finalStausValue
            val commodity = dataList[position].commodity
            AppStatusManage.isComm(commodity, segment)
            val status = status(position)
            AppStatusManage.setStatus(context, status, action)
            val pan: ResponseModel = dataList[position]
            val row = position
            Common.rowColor(row, divider, context)
            btnIsPanCardSame.setOnClickListener {}
            container.addView(view)
        }catch (e: Exception){
           // Reached when any step above throws; the view is then returned without having been
           // added to the container.
           Common.printEr(e)
        }
        return view
    }

    // A signed PDF at final status 4 is shown with status 22
    private fun status(position: Int): Int {
        // For example, finalStatus 4 with isPDFSign 1 gives 22, finalStatus 4 with isPDFSign 0
        // gives 4, and finalStatus 3 gives 3 whatever isPDFSign is.
        var status: Int =
            if (dataList[position].finalStatus == 4 && dataList[position].isPDFSign == 1) {
                22
            } else {
                dataList[position].finalStatus
            }
        return status
    }
}
