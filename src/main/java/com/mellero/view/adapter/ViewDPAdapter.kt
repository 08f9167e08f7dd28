/*
 * RecyclerView adapter that lists ViewDPDataList rows in row_viewdp, showing particulars, charges
 * and a YES/NO flag for charges at account opening. Common.rowColor colours each row's main view
 * by its position.
 */
package com.mellero.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.ViewDPDataList

/** Charge rows of one DP scheme. */
class ViewDPAdapter(private val list: ArrayList<ViewDPDataList>) :
    RecyclerView.Adapter<ViewDPAdapter.DPViewHolder>() {

    class DPViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val main: View = view.findViewById(R.id.main)
        val schemeName: TextView = view.findViewById(R.id.schemeName)
        val schemeDesc: TextView = view.findViewById(R.id.schemeDesc)
        val schemeChrg: TextView = view.findViewById(R.id.schemeChrg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DPViewHolder {
        // The adapter holds no context, so it inflates with the parent's. attachToRoot is false
        // because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_viewdp, parent, false)
        return DPViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: DPViewHolder, position: Int) {
        holder.schemeName.text = list[position].particulars
        holder.schemeDesc.text = list[position].charges
        // Only 1 maps to YES; every other value, 0 included, shows NO.
        holder.schemeChrg.text = if (list[position].chargeableForAccOpening == 1) "YES" else "NO"
        // The colour is applied again on every bind, so a recycled holder takes the colour of its
        // new position.
        Common.rowColor(position, holder.main, holder.itemView.context)
    }
}
