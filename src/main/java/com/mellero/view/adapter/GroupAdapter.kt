/*
 * Spinner adapter that shows each GroupListModel's treeFullPath in the spinner_text of
 * spinner_layout. The closed spinner and the drop-down use the same row.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.mellero.R
import com.mellero.model.GroupListModel

class GroupAdapter(val context: Activity, private val list: ArrayList<GroupListModel>) : BaseAdapter() {
    /**
     * Every call inflates spinner_layout afresh and fills its text from treeFullPath.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder = ViewHolder()
        val view = View.inflate(context, R.layout.spinner_layout, null)
        viewHolder.txtTitle = view.findViewById(R.id.spinner_text)
        viewHolder.txtTitle.text = list[position].treeFullPath
        return view
    }

    /**
     * Yields the index, not the GroupListModel, so a selection maps back through list[position].
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
       // Drop-down rows are built by getView; a null parent makes !! throw.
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
