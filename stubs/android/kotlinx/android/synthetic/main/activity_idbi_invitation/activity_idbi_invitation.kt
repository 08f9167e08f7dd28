// Stand-in for kotlinx.android.synthetic (the retired Kotlin Android Extensions plugin): the view accessors of layout activity_idbi_invitation that IDBIInvitationActivity.kt uses, looked up by id.
package kotlinx.android.synthetic.main.activity_idbi_invitation

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.mellero.R
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * In this stub every read of an accessor runs findViewById again, whereas the Kotlin Android
 * Extensions accessors keep each found view in a per-activity cache and look it up only once.
 */
val Activity.amountForCommodity: EditText get() = findViewById(R.id.amountForCommodity)
val Activity.amountForEquity: EditText get() = findViewById(R.id.amountForEquity)
val Activity.brokCommFuture: EditText get() = findViewById(R.id.brokCommFuture)
val Activity.brokCommOption: EditText get() = findViewById(R.id.brokCommOption)
val Activity.brokCurrFuture: EditText get() = findViewById(R.id.brokCurrFuture)
val Activity.brokCurrOption: EditText get() = findViewById(R.id.brokCurrOption)
val Activity.brokEqDeliveryCash: EditText get() = findViewById(R.id.brokEqDeliveryCash)
val Activity.brokEqFutureCash: EditText get() = findViewById(R.id.brokEqFutureCash)
val Activity.brokEqIntra: EditText get() = findViewById(R.id.brokEqIntra)
val Activity.brokEqOption: EditText get() = findViewById(R.id.brokEqOption)
val Activity.brokMTFPer: EditText get() = findViewById(R.id.brokMTFPer)
val Activity.brokMTFValue: EditText get() = findViewById(R.id.brokMTFValue)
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
val Activity.mtfBrokLayout: LinearLayout get() = findViewById(R.id.mtfBrokLayout)
val Activity.mtfCheckbox: CheckBox get() = findViewById(R.id.mtfCheckbox)
val Activity.mtfLayout: ExpandableLayout get() = findViewById(R.id.mtfLayout)
val Activity.saveTrade: TextView get() = findViewById(R.id.saveTrade)
val Activity.spnAccScheme: Spinner get() = findViewById(R.id.spnAccScheme)
val Activity.spnBranch1: Spinner get() = findViewById(R.id.spnBranch1)
val Activity.spnCommFutureBrokType: Spinner get() = findViewById(R.id.spnCommFutureBrokType)
val Activity.spnCommOptionBrokType: Spinner get() = findViewById(R.id.spnCommOptionBrokType)
val Activity.spnCurrFutureBrokType: TextView get() = findViewById(R.id.spnCurrFutureBrokType)
val Activity.spnCurrOptionBrokType: TextView get() = findViewById(R.id.spnCurrOptionBrokType)
val Activity.spnDPName: Spinner get() = findViewById(R.id.spnDPName)
val Activity.spnEqDelBrokType: Spinner get() = findViewById(R.id.spnEqDelBrokType)
val Activity.spnEqFutureBrokType: TextView get() = findViewById(R.id.spnEqFutureBrokType)
val Activity.spnEqIntraBrokType: TextView get() = findViewById(R.id.spnEqIntraBrokType)
val Activity.spnEqOptionBrokType: TextView get() = findViewById(R.id.spnEqOptionBrokType)
val Activity.spnNewDPName: Spinner get() = findViewById(R.id.spnNewDPName)
