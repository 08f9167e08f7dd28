// Stand-in for kotlinx.android.synthetic (the retired Kotlin Android Extensions plugin): the view accessors of layout activity_invite_card_acivity that InviteCardAcivity.kt uses, looked up by id.
package kotlinx.android.synthetic.main.activity_invite_card_acivity

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mellero.R

/**
 * Unlike the plugin's synthetic accessors, which cache each found view per activity, these look
 * the view up with findViewById every time they are read.
 */
val Activity.allTitle: TextView get() = findViewById(R.id.allTitle)
val Activity.approvedTitle: TextView get() = findViewById(R.id.approvedTitle)
val Activity.esignDoneTitle: TextView get() = findViewById(R.id.esignDoneTitle)
val Activity.kycWIPTitle: TextView get() = findViewById(R.id.kycWIPTitle)
val Activity.layoutAll: LinearLayout get() = findViewById(R.id.layoutAll)
val Activity.layoutApproved: LinearLayout get() = findViewById(R.id.layoutApproved)
val Activity.layoutEsignDone: LinearLayout get() = findViewById(R.id.layoutEsignDone)
val Activity.layoutKycWIP: LinearLayout get() = findViewById(R.id.layoutKycWIP)
val Activity.layoutPending: LinearLayout get() = findViewById(R.id.layoutPending)
val Activity.layoutRaised: LinearLayout get() = findViewById(R.id.layoutRaised)
val Activity.layoutRejected: LinearLayout get() = findViewById(R.id.layoutRejected)
val Activity.pendingTitle: TextView get() = findViewById(R.id.pendingTitle)
val Activity.raisedTitle: TextView get() = findViewById(R.id.raisedTitle)
val Activity.rejectedTitle: TextView get() = findViewById(R.id.rejectedTitle)
val Activity.tabAll: TabLayout get() = findViewById(R.id.tabAll)
val Activity.tabApproved: TabLayout get() = findViewById(R.id.tabApproved)
val Activity.tabEsignDone: TabLayout get() = findViewById(R.id.tabEsignDone)
val Activity.tabKycWip: TabLayout get() = findViewById(R.id.tabKycWip)
val Activity.tabPending: TabLayout get() = findViewById(R.id.tabPending)
val Activity.tabRaised: TabLayout get() = findViewById(R.id.tabRaised)
val Activity.tabRejected: TabLayout get() = findViewById(R.id.tabRejected)
val Activity.viewPagerAll: ViewPager get() = findViewById(R.id.viewPagerAll)
val Activity.viewPagerApproved: ViewPager get() = findViewById(R.id.viewPagerApproved)
val Activity.viewPagerEsignDone: ViewPager get() = findViewById(R.id.viewPagerEsignDone)
val Activity.viewPagerKycWIP: ViewPager get() = findViewById(R.id.viewPagerKycWIP)
val Activity.viewPagerPending: ViewPager get() = findViewById(R.id.viewPagerPending)
val Activity.viewPagerRaised: ViewPager get() = findViewById(R.id.viewPagerRaised)
val Activity.viewPagerRejected: ViewPager get() = findViewById(R.id.viewPagerRejected)
