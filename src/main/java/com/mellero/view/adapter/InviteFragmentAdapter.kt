/*
 * Supplies a tabbed pager with seven fixed invite-list fragments, one per position from 0 to 6.
 * The page count comes from the caller. Pages are created on demand through getItem and may be
 * destroyed when off-screen while their saved state is kept.
 */
package com.mellero.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mellero.view.activity.InviteAllList
import com.mellero.view.fragments.InviteApproved
import com.mellero.view.fragments.InviteEsignDone
import com.mellero.view.fragments.InviteKYCWIP
import com.mellero.view.fragments.InvitePending
import com.mellero.view.fragments.InviteRaised
import com.mellero.view.fragments.InviteRejected

class InviteFragmentAdapter(fm: FragmentManager, private val numTab: Int) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> InviteAllList()
            1 -> InviteApproved()
            2 -> InviteRaised()
            3 -> InvitePending()
            4 -> InviteKYCWIP()
            5 -> InviteEsignDone()
            6 -> InviteRejected()
            else -> null!!
        }
    }

    /**
     * numTab should be at most 7, because getItem maps only positions 0 to 6 to a fragment.
     */
    override fun getCount(): Int {
        return numTab
    }
}
