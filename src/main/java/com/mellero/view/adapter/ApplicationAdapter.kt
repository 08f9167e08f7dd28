/*
 * Pager adapter that creates a new fragment for each of six tab positions and reports numTab
 * pages. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package com.mellero.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mellero.view.fragments.Approved
import com.mellero.view.fragments.EsignDone
import com.mellero.view.fragments.KYCWIP
import com.mellero.view.fragments.Pending
import com.mellero.view.fragments.Raised
import com.mellero.view.fragments.Rejected

/** Pages of AppListActivity, in the order of its tabs. */
class ApplicationAdapter(fm: FragmentManager, private val numTab: Int) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> Approved()
            1 -> Raised()
            2 -> Pending()
            3 -> KYCWIP()
            4 -> EsignDone()
            5 -> Rejected()
            else -> {
                // numTab must not exceed 6: any position outside 0 to 5 throws here when the pager
                // asks for that page.
                throw NullPointerException()
            }
        }
    }

    override fun getCount(): Int {
        return numTab
    }
}
