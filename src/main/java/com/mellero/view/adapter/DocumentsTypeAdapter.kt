/*
 * Backs a Spinner whose entries are the names of the DocumentsTypeList items. getCount and getItem
 * read the list directly. getView builds each row from spinner_layout and sets its text from
 * getItem, and getDropDownView returns that same row, so both the selected view and the open list
 * show identical text.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.mellero.R
import com.mellero.model.DocumentsTypeList

import java.util.ArrayList

class DocumentsTypeAdapter(val context: Activity, private val list: ArrayList<DocumentsTypeList>) : BaseAdapter() {

    class ViewHolder {
        lateinit var txtTitle: TextView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder = ViewHolder()
        val rowView = View.inflate(context, R.layout.spinner_layout, null)
        holder.txtTitle = rowView.findViewById<TextView>(R.id.spinner_text)
        holder.txtTitle.text = getItem(position)
        return rowView
    }

    /**
     * Returns the plain name at this position, unchanged. Positions come from the spinner and must
     * lie in 0 until list.size.
     */
    override fun getItem(position: Int): String {
        return list[position].name
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getView(position, convertView, parent!!)
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * The id is the position itself, so an id names a different item once the list is reordered or
     * shrunk.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
