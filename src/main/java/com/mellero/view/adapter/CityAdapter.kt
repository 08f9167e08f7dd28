package com.mellero.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.mellero.R
import com.mellero.model.CountryList

import java.util.ArrayList

/**
 * Spinner adapter that shows the city field of each CountryList.
 */
class CityAdapter(val context: Activity,
                  private val list : ArrayList<CountryList>) : BaseAdapter() {

    /**
     * A new row is inflated on every call and convertView is ignored. The holder exists only for
     * the duration of the call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = ViewHolder()
        val rowView = View.inflate(context, R.layout.spinner_layout, null)
        holder.txtTitle = rowView.findViewById<TextView>(R.id.spinner_text)
        holder.txtTitle.text = list[position].city
        return rowView
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     * data set.
     * @return The data at the specified position.
     */
    override fun getItem(position: Int): Any {
        // Returns the position, not the CountryList at it, so callers must read the list
        // themselves.
        return position
    }

    /**
     * Returns the drop down view Spinner popup. Populates
     * the `spinner_text.xml`.
     *
     * @see .getView
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // getView takes a non-null parent, so a null parent here throws a NullPointerException.
        return getView(position, convertView, parent!!)
    }

    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    override fun getCount(): Int {
        return list.size
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder{
        lateinit var txtTitle: TextView
    }
}
