/*
 * ArrayAdapter that shows each IDBIBrokData's PLAN_NAME in a single TextView row. The same view is
 * used for the closed spinner and its drop-down list.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.mellero.model.IDBIBrokData

class IDBIBrokAdapter(private val context: Activity,
                      private val layoutResource: Int,
                      private val list: ArrayList<IDBIBrokData>) : ArrayAdapter<IDBIBrokData>(context, layoutResource, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    /**
     * Reuses convertView when the adapter view offers one, and otherwise inflates layoutResource.
     * The layout's root must be a TextView, or the cast throws.
     */
    private fun createViewFromResource(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView
        val text: TextView = (if (convertView == null) {
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false) as TextView
            view
        } else {
            convertView as TextView
        })
        // Items come from the constructor's list, not from ArrayAdapter's own storage; getItem and
        // getCount read it the same way.
        val item = list[position]
        text.text = item.PLAN_NAME
        return text
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A null parent makes !! throw before getView runs.
        return getView(position, convertView, parent!!)
    }

    override fun getItem(position: Int): IDBIBrokData {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * The id is just the position, so it changes if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
