/*
 * Expandable list adapter over ViewDPList groups, with each group's viewDP rows as its children.
 * Group views come from dp_parent and child views from dp_child, inflated only when no view is
 * recycled. Every field is set on each call, so a reused view never keeps old text. Ids are plain
 * positions, which is why hasStableIds returns false.
 */
package com.mellero.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.mellero.R
import com.mellero.model.ViewDPDataList
import com.mellero.model.ViewDPList

/** All DP schemes: a scheme with its total per group, its charge rows as children under a column header. */
class DPExpandListAdapter(val context: Context, private val list: ArrayList<ViewDPList>) :
    BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = list.size

    override fun getChildrenCount(groupPosition: Int): Int = list[groupPosition].viewDP.size

    override fun getGroup(groupPosition: Int): ViewDPList = list[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): ViewDPDataList =
        list[groupPosition].viewDP[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids restart at 0 in every group, so they are unique only within one group.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // With a null root, the layout_ attributes on dp_parent's root element are ignored when it
        // is inflated.
        val view = convertView ?: View.inflate(context, R.layout.dp_parent, null)
        view.findViewById<TextView>(R.id.tvAllDPPlanName).text = getGroup(groupPosition).dpSchemeName
        view.findViewById<TextView>(R.id.tvAllDPPlanNameSub).text = getGroup(groupPosition).totalCharges
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?,
                              parent: ViewGroup?): View {
        val view = convertView ?: View.inflate(context, R.layout.dp_child, null)
        val child = getChild(groupPosition, childPosition)
        // Only the first child of each group shows the column header. Views are recycled across
        // positions, so visibility is set both ways every time; a group with 3 charges shows the
        // header above child 0 only.
        view.findViewById<View>(R.id.headerDP).visibility = if (childPosition == 0) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tvHeadingDPScheme).text = child.particulars
        view.findViewById<TextView>(R.id.tvHeadingDPSchemeSub).text = child.charges
        // Only the value 1 shows YES; 0 or any other code shows NO.
        view.findViewById<TextView>(R.id.textAcChrgs).text = if (child.chargeableForAccOpening == 1) "YES" else "NO"
        return view
    }
}
