/*
 * RecyclerView adapter that fills a card_row for each MobileDashboardModel with the applicant
 * name, PAN, creation date and status text. AppStatusManage then styles the segment and status
 * views, and Common.rowColor colours the divider by position. The list is used as given, and the
 * adapter has no click handling of its own.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.model.MobileDashboardModel

/** Rows of the application lists; the fragments handle the row clicks. */
class AppListAdapter(private val dataList: List<MobileDashboardModel>, val context: Activity) :
    RecyclerView.Adapter<AppListAdapter.AppViewHolder>() {

    /**
     * Looks up the card's views once per inflated row, so later binds reuse these references.
     */
    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val panName: TextView = view.findViewById(R.id.panName)
        val panNo: TextView = view.findViewById(R.id.panNumber)
        val onDate: TextView = view.findViewById(R.id.tvCreatedOn)
        val tvActionTy: TextView = view.findViewById(R.id.action)
        val tvSegCom: TextView = view.findViewById(R.id.segment)
        val line: View = view.findViewById(R.id.divider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so that card_row's layout params are applied.
        val view = LayoutInflater.from(context).inflate(R.layout.card_row, parent, false)
        return AppViewHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        // Any exception while binding is only logged by Common.printEr, so a recycled holder may
        // keep texts from the row it showed before.
        try {
            val model = dataList[position]
            holder.panName.text = model.applicantName
            holder.panNo.text = model.panNo
            holder.onDate.text = model.createdOn
            holder.tvActionTy.text = model.finalStausValue
            AppStatusManage.isComm(model.commodity, holder.tvSegCom)
            // An approved application whose PDF is signed shows as e-sign done (22)
            val status = if (model.finalStatus == 4 && model.isPDFSign == 1) 22 else model.finalStatus
            // For example, finalStatus 4 with isPDFSign 1 passes 22, while 4 with isPDFSign 0
            // passes 4 unchanged. setStatus gets the text view after it already holds
            // finalStausValue.
            AppStatusManage.setStatus(context, status, holder.tvActionTy)
            Common.rowColor(position, holder.line, context)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }
}
