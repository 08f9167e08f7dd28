/*
 * Spinner adapter over SlabList items. Each item's trimmed slab text goes into a TextView inflated
 * from the given layout, and both the closed spinner and its drop-down rows use that TextView.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.mellero.model.SlabList

import java.util.ArrayList

class ARBrokAdapter(
    val context: Activity, private val layoutResource: Int, private val list: ArrayList<SlabList>
) : ArrayAdapter<SlabList>(context, layoutResource, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    private fun createViewFromResource(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        val text: TextView
        // The layout's root view must be a TextView. Both a recycled view and a newly inflated one
        // are cast straight to TextView, so a root of any other type throws ClassCastException.
        var view: TextView? = convertView as TextView?
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false) as TextView
        }
        text = view
        text.text = list[position].slab.trim()
        return view
    }

    override fun getItem(position: Int): SlabList {
        return list[position]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Drop-down rows reuse getView, so they look the same as the selected row. parent is
        // forced non-null, so passing null throws.
        return getView(position, convertView, parent!!)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
