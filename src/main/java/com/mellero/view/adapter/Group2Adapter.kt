/*
 * Spinner adapter that shows each Group2ListModel's name in the spinner_text of spinner_layout. It
 * uses the same row for the closed spinner and the drop-down.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.mellero.R
import com.mellero.model.Group2ListModel

class Group2Adapter(val context: Activity, private val list: ArrayList<Group2ListModel>) : BaseAdapter() {
    /**
     * Each call inflates a new row and sets its text. The ViewHolder only lives for this call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder = ViewHolder()
        val view = View.inflate(context, R.layout.spinner_layout, null)
        viewHolder.txtTitle = view.findViewById(R.id.spinner_text)
        viewHolder.txtTitle.text = list[position].name
        return view
    }

    /**
     * Returns the position itself rather than the model, matching getItemId.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
       // Drop-down rows reuse getView; parent!! throws if null is passed.
       return getView(position,convertView,parent!!)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder {
        lateinit var txtTitle: TextView

    }
}
