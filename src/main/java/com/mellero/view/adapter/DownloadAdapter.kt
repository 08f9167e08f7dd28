/*
 * Grid adapter that pairs items[i] as the caption with images[i] as the drawable in a link_row
 * cell. The count comes from items alone.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.mellero.R

/** Grid cells of the download and quick link screens: an image over its caption. */
class DownloadAdapter(val context: Activity, private val items: Array<String>, private val images: IntArray) :
    BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: View.inflate(context, R.layout.link_row, null)
        // images needs at least as many entries as items, since position runs up to items.size -
        // 1; a shorter array throws ArrayIndexOutOfBoundsException.
        view.findViewById<ImageView>(R.id.link_images).setImageResource(images[position])
        view.findViewById<TextView>(R.id.link_texts).text = items[position]
        return view
    }

    /**
     * Returns the caption string, not the image resource.
     */
    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
