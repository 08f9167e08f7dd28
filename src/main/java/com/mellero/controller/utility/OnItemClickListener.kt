/*
 * Callback receiving an item's adapter position and the clicked view, invoked by
 * addOnItemClickListener.
 */
package com.mellero.controller.utility

import android.view.View

interface OnItemClickListener {
    fun onItemClicked(position: Int, view: View)
}
