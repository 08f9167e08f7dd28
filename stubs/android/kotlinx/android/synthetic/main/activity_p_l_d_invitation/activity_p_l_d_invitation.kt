// Stand-in for kotlinx.android.synthetic (the retired Kotlin Android Extensions plugin): the view accessors of layout activity_p_l_d_invitation that PLDInvitationActivity.kt uses, looked up by id.
package kotlinx.android.synthetic.main.activity_p_l_d_invitation

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.mellero.R
import com.toptoche.searchablespinnerlibrary.SearchableSpinner
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Here each read performs a new findViewById, whereas the Kotlin Android Extensions accessors
 * cache the found view per activity.
 */
val Activity.amountForCommodity: EditText get() = findViewById(R.id.amountForCommodity)
val Activity.amountForEquity: EditText get() = findViewById(R.id.amountForEquity)
val Activity.commCheckbox: CheckBox get() = findViewById(R.id.commCheckbox)
val Activity.commFutLayout: ExpandableLayout get() = findViewById(R.id.commFutLayout)
val Activity.commOptLayout: ExpandableLayout get() = findViewById(R.id.commOptLayout)
val Activity.commodityBrokLayout: LinearLayout get() = findViewById(R.id.commodityBrokLayout)
val Activity.currCheckbox: CheckBox get() = findViewById(R.id.currCheckbox)
val Activity.currFutLayout: ExpandableLayout get() = findViewById(R.id.currFutLayout)
val Activity.currOptLayout: ExpandableLayout get() = findViewById(R.id.currOptLayout)
val Activity.currencyBrokLayout: LinearLayout get() = findViewById(R.id.currencyBrokLayout)
val Activity.equityCheckbox: CheckBox get() = findViewById(R.id.equityCheckbox)
val Activity.equityDelLayout: ExpandableLayout get() = findViewById(R.id.equityDelLayout)
val Activity.equityDerBrokLayout: LinearLayout get() = findViewById(R.id.equityDerBrokLayout)
val Activity.equityDerCheckbox: CheckBox get() = findViewById(R.id.equityDerCheckbox)
val Activity.equityFutureLayout: ExpandableLayout get() = findViewById(R.id.equityFutureLayout)
val Activity.equityIntraLayout: ExpandableLayout get() = findViewById(R.id.equityIntraLayout)
val Activity.equityOptLayout: ExpandableLayout get() = findViewById(R.id.equityOptLayout)
val Activity.inviteeEmail: EditText get() = findViewById(R.id.inviteeEmail)
val Activity.inviteeMobileNo: EditText get() = findViewById(R.id.inviteeMobileNo)
val Activity.mfCheckbox: CheckBox get() = findViewById(R.id.mfCheckbox)
val Activity.spnAccScheme: Spinner get() = findViewById(R.id.spnAccScheme)
val Activity.spnBranch1: TextView get() = findViewById(R.id.spnBranch1)
val Activity.spnCommFutBrokPlan: SearchableSpinner get() = findViewById(R.id.spnCommFutBrokPlan)
val Activity.spnCommFutureBrok: SearchableSpinner get() = findViewById(R.id.spnCommFutureBrok)
val Activity.spnCommOptBrokPlan: SearchableSpinner get() = findViewById(R.id.spnCommOptBrokPlan)
val Activity.spnCommOptionBrok: SearchableSpinner get() = findViewById(R.id.spnCommOptionBrok)
val Activity.spnCurrFutBrok: SearchableSpinner get() = findViewById(R.id.spnCurrFutBrok)
val Activity.spnCurrFutBrokPlan: SearchableSpinner get() = findViewById(R.id.spnCurrFutBrokPlan)
val Activity.spnCurrOptBrokPlan: SearchableSpinner get() = findViewById(R.id.spnCurrOptBrokPlan)
val Activity.spnCurrOptionBrok: SearchableSpinner get() = findViewById(R.id.spnCurrOptionBrok)
val Activity.spnDPName: Spinner get() = findViewById(R.id.spnDPName)
val Activity.spnEqDelBrok: SearchableSpinner get() = findViewById(R.id.spnEqDelBrok)
val Activity.spnEqDelBrokPlan: SearchableSpinner get() = findViewById(R.id.spnEqDelBrokPlan)
val Activity.spnEqFutBrokPlan: SearchableSpinner get() = findViewById(R.id.spnEqFutBrokPlan)
val Activity.spnEqFutureBrok: SearchableSpinner get() = findViewById(R.id.spnEqFutureBrok)
val Activity.spnEqIntraBrok: SearchableSpinner get() = findViewById(R.id.spnEqIntraBrok)
val Activity.spnEqIntraBrokPlan: SearchableSpinner get() = findViewById(R.id.spnEqIntraBrokPlan)
val Activity.spnEqOptBrokPlan: SearchableSpinner get() = findViewById(R.id.spnEqOptBrokPlan)
