/*
 * Gives a view pager two tab fragments: position 0 gets a new Internal, position 1 gets a new
 * External, and any other position throws. numTab sets the page count, so a value above 2 makes
 * getItem throw for the extra pages.
 */
package com.mellero.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mellero.view.fragments.External
import com.mellero.view.fragments.Internal

class NotificationAdapter(fm: FragmentManager, private val numTab: Int) :
    FragmentStatePagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> Internal()
            1 -> External()
            else -> {
                throw NullPointerException()
            }
        }
    }

    override fun getCount(): Int {
        return numTab
    }
}
