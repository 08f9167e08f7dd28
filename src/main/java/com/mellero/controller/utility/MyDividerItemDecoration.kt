/*
 * Reads the theme's android:listDivider once, in the constructor. getItemOffsets reserves heightPx
 * below each item, or to its right in a horizontal list, and onDraw paints the divider into that
 * gap for each attached child. With no divider in the theme, the gap is still reserved but nothing
 * is drawn.
 */
package com.mellero.controller.utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Draws the theme's list divider, heightPx thick, after every row (or column, for a horizontal list). */
class MyDividerItemDecoration(context: Context, private val orientation: Int, private val heightPx: Int) :
    RecyclerView.ItemDecoration() {

    private val divider: Drawable?

    init {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = attrs.getDrawable(0)
        // The TypedArray is recycled as soon as the drawable has been taken from it.
        attrs.recycle()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts below the child's bottom margin. For example, bottom 200,
                // margin 8 and heightPx 2 draw rows 208 to 210 across the parent's width, minus
                // its padding.
                val top = child.bottom + params.bottomMargin
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + heightPx)
            } else {
                val left = child.right + params.rightMargin
                divider.setBounds(left, parent.paddingTop, left + heightPx, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, heightPx)
        else outRect.set(0, 0, heightPx, 0)
    }
}
