/*
 * PagerAdapter that inflates one pager_item per ImgDataModel. It passes the item's image view,
 * thumbnail, full image and progress bar to ImageHandle.loadFullImg, and it uses the inflated view
 * itself as the page key.
 */
package com.mellero.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.mellero.R
import com.mellero.controller.utility.ImageHandle
import com.mellero.model.pref_model.ImgDataModel

/** Full size pages of the uploaded images, in zoomable PhotoViews. */
class ViewPagerAdapter(val context: Activity, private val list: ArrayList<ImgDataModel>) : PagerAdapter() {

    override fun getCount(): Int = list.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.pager_item, container, false)
        ImageHandle.loadFullImg(context, view.findViewById(R.id.pagerItem), list[position].imgThumb,
            list[position].image, view.findViewById(R.id.progBar))
        // PagerAdapter leaves it to the adapter to add the page to the container; without this
        // line the page would never appear.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A plain identity check is enough, because instantiateItem returns the page view itself
        // as the key.
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same view that instantiateItem added, when the pager drops that page.
        container.removeView(`object` as View)
    }
}
