/*
 * Shows notification entries in a RecyclerView, one row from notif_row_item per entry.
 * onCreateViewHolder inflates a row, and onBindViewHolder takes the entry at the position and
 * passes it, with the adapter's context, to the holder's bindItems. bindItems fills in the message
 * and a formatted timestamp, then sets the container's margin and padding from dimension
 * resources. The list is held by reference and never changed here, so the item count follows
 * whatever the caller puts in it.
 */
package com.mellero.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.FormatDate
import com.mellero.model.NotificationListModel

import java.util.ArrayList

class NotifListAdapter(
    private var notifList: ArrayList<NotificationListModel>,
    var context: Context
) : RecyclerView.Adapter<NotifListAdapter.NotifListAdapterViewHolder>() {

    class NotifListAdapterViewHolder(private val dataView: View) : RecyclerView.ViewHolder(dataView) {
        fun bindItems(data: NotificationListModel, position: Int, context: Context) {
            try {
                dataView.findViewById<TextView>(R.id.notifMsg).text = data.notification
                // Every row is set bold, whatever the entry holds.
                dataView.findViewById<TextView>(R.id.notifMsg).typeface = Typeface.DEFAULT_BOLD
                dataView.findViewById<TextView>(R.id.notifTimeStamp).text = FormatDate.dateTime(data.createdDatetime)
                // getDimension returns pixels for the current screen density, and toInt cuts off
                // any fraction.
                val px = context.resources.getDimension(R.dimen.margin5).toInt()
                val px1 = context.resources.getDimension(R.dimen.margin20).toInt()
                setMargin(dataView.findViewById<LinearLayout>(R.id.container), px)
                dataView.findViewById<LinearLayout>(R.id.container).setPadding(px1, px1, px1, px1)

            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun setMargin(view: View, margin: Int) {
            // The cast needs the container's parent to give MarginLayoutParams; if it does not,
            // the ClassCastException reaches the catch in bindItems.
            val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(margin, margin, margin, margin)
            view.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifListAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.notif_row_item, parent, false)
        return NotifListAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotifListAdapterViewHolder, position: Int) {
        val data = notifList[position]
        holder.bindItems(data, position, context)
    }

    override fun getItemCount(): Int {
        return notifList.size
    }
}
