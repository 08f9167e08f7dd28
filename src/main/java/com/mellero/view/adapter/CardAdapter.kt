package com.mellero.view.adapter

import android.app.Activity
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

/**
 * Pager adapter with one card page per ResponseModel. The click handler casts context to Activity,
 * so the context passed in must be an Activity.
 */
class CardAdapter(val context: Context,
                  private val dataList: List<ResponseModel>) : PagerAdapter() {

    override fun getCount(): Int  = dataList.size

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * [.finishUpdate].
     *
     * @param container The containing View in which the page will be shown.
     * @param position The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false because the view is added to the container by hand
        // further down; attaching it here as well would add it twice.
        val view = LayoutInflater.from(container.context).inflate(R.layout.cards_row, container, false)
        try {
            val panName    = view.findViewById<TextView>(R.id.panName)
            val panNo      = view.findViewById<TextView>(R.id.panNumber)
            val onDate     = view.findViewById<TextView>(R.id.tvCreatedOn)
            val tvActionTy = view.findViewById<TextView>(R.id.action)
            val tvSegCom   = view.findViewById<TextView>(R.id.segment)
            val linearLayout = view.findViewById<LinearLayout>(R.id.card)
            val line       = view.findViewById<View>(R.id.divider)

            tvActionTy.visibility   = View.VISIBLE

            panName.text = dataList[position].applicantName
            panNo.text = dataList[position].panNo
            onDate.text = dataList[position].createdOn
            tvActionTy.text = dataList[position].finalStausValue

            AppStatusManage.isComm(dataList[position].commodity,tvSegCom)

            // Passes the derived code from status(), not the raw finalStatus, so the PDF-signed
            // case is shown differently.
            AppStatusManage.setStatus(context,status(position), tvActionTy)

            val model = dataList[position]
            Common.rowColor(position, line, context)
            linearLayout.setOnClickListener {
                // This cast runs at click time, outside the surrounding try, so a non-Activity
                // context throws when the card is tapped.
                AppStatusManage.intentStatus(
                    context as Activity,
                    model.finalStatus,
                    dataList[position].equity,
                    model.regId,
                    model.panNo,
                    model.applicantName
                )
            }
            // The view is attached only after every binding step has succeeded. If an earlier step
            // throws, the view is still returned as the page key but is never added to the
            // container.
            container.addView(view)
        } catch (e : Exception){
            Common.printEr(e)
        }
        return view
    }

    /**
     * Derives the display code. Status 4 with isPDFSign 1 becomes 22, and every other status
     * passes through unchanged. For example, (4, 1) gives 22, (4, 0) gives 4 and (3, 1) gives 3.
     */
    private fun status(position: Int) : Int {
        val sData = dataList[position].finalStatus
        val isPdfSign = dataList[position].isPDFSign

        val isCommUpdate : Int?

        if(sData == 4 && isPdfSign == 1){
            isCommUpdate = 22
        }else
            isCommUpdate = sData

        return isCommUpdate
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by [.instantiateItem]. This method is
     * required for a PagerAdapter to function properly.
     *
     * @param view Page View to check for association with `object`
     * @param object Object to check for association with `view`
     * @return true if `view` is associated with the key object `object`
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity check, because instantiateItem returns the page view itself as the key object.
        return view === `object`
    }

    override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
        // The key is always the View returned by instantiateItem, so the cast holds.
        val view = `object` as View
        parent.removeView(view)
    }
}
