/*
 * Adds item clicks to a RecyclerView without adapter changes. A click listener is set on each
 * child view as it attaches and cleared when it detaches. A click reports the holder's adapter
 * position and the view to the given listener.
 */
package com.mellero.controller.utility

import android.view.View

import androidx.recyclerview.widget.RecyclerView

inline fun RecyclerView.addOnItemClickListener(onClickListener: OnItemClickListener) {
    this.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }

        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnClickListener {
                val holder = getChildViewHolder(view)
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed or before a layout pass.
                onClickListener.onItemClicked(holder.adapterPosition, view)
            }
        }
    })
}
