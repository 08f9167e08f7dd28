// Stand-in for kotlinx.android.synthetic (the retired Kotlin Android Extensions plugin): the view accessors of layout activity_invite_list that InviteListActivity.kt uses, looked up by id.
package kotlinx.android.synthetic.main.activity_invite_list

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mellero.R

val Activity.appListTab: TabLayout get() = findViewById(R.id.appListTab)
val Activity.appPager: ViewPager get() = findViewById(R.id.appPager)
