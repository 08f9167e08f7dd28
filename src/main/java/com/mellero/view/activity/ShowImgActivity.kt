/*
 * Shows the images passed in by the launching intent in a swipeable pager, with a row of dots
 * below it that marks the current page. `inits` reads the `ImgDataModel` list and the start
 * position from the intent extras. It then binds a `ViewPagerAdapter` to the `HackyViewPager`,
 * registers this activity as the page listener and builds the dots. `setUiPageViewController`
 * creates `dots` and `dotsCount`, and `onPageSelected` repaints them on each page change. Any
 * setup error goes to `Common.printEr`, so a missing extra or an empty list leaves the screen
 * partly built instead of crashing.
 */
package com.mellero.view.activity

import android.content.res.Resources
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.HackyViewPager
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.view.adapter.ViewPagerAdapter
import com.mellero.view.appcomp.AppComp

class ShowImgActivity : AppComp(), ViewPager.OnPageChangeListener {

    /**
     * Assigned in `inits`, before `setUiPageViewController` reads its page count.
     */
    private lateinit var mAdapter: ViewPagerAdapter

    /*
    * dotsCount: number of pages, one dot per page
    * dots: ImageView: Array image to view on bottom of screen
    * ================================================================================================= */
    private var dotsCount: Int = 0
    /**
     * Null until `setUiPageViewController` runs, then holds one `ImageView` per page, indexed like
     * the pager pages.
     */
    private var dots: Array<ImageView?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inits()
    }

    private fun inits() {
        try {
            val strViewImg = getString(R.string.viewImg)
            Common.actionBar(strViewImg, this)
            @Suppress("UNCHECKED_CAST")
            val arrDoc: ArrayList<ImgDataModel> =
                intent.getSerializableExtra(getString(R.string.img_upload)) as ArrayList<ImgDataModel>

            // Only the first item's `rejectRemark` is shown. An empty list throws here, so the
            // rest of `inits` is skipped.
            if (arrDoc[0].rejectRemark.isNotEmpty())
                findViewById<TextView>(R.id.remark).text =
                    getString(R.string.rejected_reason) + " : " + arrDoc[0].rejectRemark

            // Defaults to page 0 when the extra is absent.
            val pos = intent.getIntExtra(getString(R.string.position), 0)
            mAdapter = ViewPagerAdapter(this, arrDoc)
            mAdapter.notifyDataSetChanged()
            findViewById<HackyViewPager>(R.id.pagerIntro).adapter = mAdapter
            findViewById<HackyViewPager>(R.id.pagerIntro).currentItem = pos

            // The listener is added after `currentItem` is set, so the start page does not reach
            // `onPageSelected`. That is why `setUiPageViewController` highlights `pos` itself.
            findViewById<HackyViewPager>(R.id.pagerIntro).addOnPageChangeListener(this)

            // Set up the dots
            setUiPageViewController(pos)
        } catch (e: java.lang.Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Rebuilds the dot row from the adapter's page count. For example, 3 images and `pos` 1 give
     * dots 0 to 2, with dot 1 selected. A `pos` outside the range throws at the final step, which
     * is caught and leaves every dot unselected.
     */
    private fun setUiPageViewController(pos: Int) {
        try {
            dotsCount = mAdapter.count
            dots = arrayOfNulls(dotsCount)
            // Clearing the row first keeps a repeated call from adding a second set of dots.
            findViewById<LinearLayout>(R.id.viewPagerCountDots).removeAllViews()
            findViewById<LinearLayout>(R.id.viewPagerCountDots).invalidate()
            // This code is only for the frame dynamic changes on Screen

            for (i in 0 until dotsCount) {
                dots!![i] = ImageView(this)
                dots!![i]!!.setImageDrawable(getDrawable(R.drawable.unselected_dot))
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // `setMargins` takes pixels, so the dots sit 4 px apart on each side, whatever the
                // screen density.
                params.setMargins(4, 0, 4, 0)
                findViewById<LinearLayout>(R.id.viewPagerCountDots)
                    .addView(dots!![i], params)
            }
            // This code is only for the frame select dynamic changes on Screen

            dots!![pos]!!.setImageDrawable(getDrawable(R.drawable.select_dot))
        } catch (e: java.lang.Exception) {
            Common.printEr(e)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_show_img
    }

    /**
     * This callback and `onPageScrolled` are required by `OnPageChangeListener` and have no use
     * here.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Resets every dot and then marks only `position`. For example, swiping from page 0 to page 2
     * of 3 repaints dots 0, 1 and 2 as unselected, then dot 2 as selected.
     */
    override fun onPageSelected(position: Int) {
        try {
            // Reset every dot to the unselected image
            for (i in 0 until dotsCount) {
                dots!![i]!!.setImageDrawable(getDrawable(R.drawable.unselected_dot))
            }
            // Highlight the dot of the selected page
            dots!![position]!!.setImageDrawable(getDrawable(R.drawable.select_dot))
        } catch (e: Resources.NotFoundException) {
            Common.printEr(e)
        }
    }
}
