// Stand-in for kotlinx.android.synthetic (the retired Kotlin Android Extensions plugin): the view accessors of layout activity_idbi_trading that IDBITradingActivity.kt uses, looked up by id.
package kotlinx.android.synthetic.main.activity_idbi_trading

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.toptoche.searchablespinnerlibrary.SearchableSpinner
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Each accessor here repeats the findViewById lookup on every read; the Kotlin Android Extensions
 * plugin instead caches each view per activity after the first lookup.
 */
val Activity.bothType: RadioButton get() = findViewById(R.id.bothType)
val Activity.commCheckbox: CheckBox get() = findViewById(R.id.commCheckbox)
val Activity.commFutLayout: ExpandableLayout get() = findViewById(R.id.commFutLayout)
val Activity.commOptLayout: ExpandableLayout get() = findViewById(R.id.commOptLayout)
val Activity.commodityBrokLayout: LinearLayout get() = findViewById(R.id.commodityBrokLayout)
val Activity.currCheckbox: CheckBox get() = findViewById(R.id.currCheckbox)
val Activity.currFutLayout: ExpandableLayout get() = findViewById(R.id.currFutLayout)
val Activity.currOptLayout: ExpandableLayout get() = findViewById(R.id.currOptLayout)
val Activity.currencyBrokLayout: LinearLayout get() = findViewById(R.id.currencyBrokLayout)
val Activity.derImageLayout: LinearLayout get() = findViewById(R.id.derImageLayout)
val Activity.equityCheckbox: CheckBox get() = findViewById(R.id.equityCheckbox)
val Activity.equityDelLayout: ExpandableLayout get() = findViewById(R.id.equityDelLayout)
val Activity.equityDerBrokLayout: LinearLayout get() = findViewById(R.id.equityDerBrokLayout)
val Activity.equityDerCheckbox: CheckBox get() = findViewById(R.id.equityDerCheckbox)
val Activity.equityFutureLayout: ExpandableLayout get() = findViewById(R.id.equityFutureLayout)
val Activity.equityIntraLayout: ExpandableLayout get() = findViewById(R.id.equityIntraLayout)
val Activity.equityOptLayout: ExpandableLayout get() = findViewById(R.id.equityOptLayout)
val Activity.etExperience: EditText get() = findViewById(R.id.etExperience)
val Activity.inImgList: RecyclerView get() = findViewById(R.id.inImgList)
val Activity.inPDFList: RecyclerView get() = findViewById(R.id.inPDFList)
val Activity.incomImgLayout: LinearLayout get() = findViewById(R.id.incomImgLayout)
val Activity.incomPDFLayout: LinearLayout get() = findViewById(R.id.incomPDFLayout)
val Activity.incomeImg: ImageView get() = findViewById(R.id.incomeImg)
val Activity.incomeLayout: View get() = findViewById(R.id.incomeLayout)
val Activity.incomePDF: ImageView get() = findViewById(R.id.incomePDF)
val Activity.mfCheckbox: CheckBox get() = findViewById(R.id.mfCheckbox)
val Activity.offlineType: RadioButton get() = findViewById(R.id.offlineType)
val Activity.onlineType: RadioButton get() = findViewById(R.id.onlineType)
val Activity.pImgList: RecyclerView get() = findViewById(R.id.pImgList)
val Activity.pdfRG: RadioGroup get() = findViewById(R.id.pdfRG)
val Activity.poaImg: ImageView get() = findViewById(R.id.poaImg)
val Activity.poaImgLay: LinearLayout get() = findViewById(R.id.poaImgLay)
val Activity.poaLayout: View get() = findViewById(R.id.poaLayout)
val Activity.poaRG: RadioGroup get() = findViewById(R.id.poaRG)
val Activity.rdECN: RadioButton get() = findViewById(R.id.rdECN)
val Activity.rdNoPDF: RadioButton get() = findViewById(R.id.rdNoPDF)
val Activity.rdNoPOA: RadioButton get() = findViewById(R.id.rdNoPOA)
val Activity.rdPhysical: RadioButton get() = findViewById(R.id.rdPhysical)
val Activity.rdYesPDF: RadioButton get() = findViewById(R.id.rdYesPDF)
val Activity.rdYesPOA: RadioButton get() = findViewById(R.id.rdYesPOA)
val Activity.rgContract: RadioGroup get() = findViewById(R.id.rgContract)
val Activity.rgTradingType: RadioGroup get() = findViewById(R.id.rgTradingType)
val Activity.scrollTrade: ScrollView get() = findViewById(R.id.scrollTrade)
val Activity.spnBranch1: Spinner get() = findViewById(R.id.spnBranch1)
val Activity.spnCurrFutBrok: TextView get() = findViewById(R.id.spnCurrFutBrok)
val Activity.spnCurrFutBrokPlan: TextView get() = findViewById(R.id.spnCurrFutBrokPlan)
val Activity.spnCurrOptBrokPlan: TextView get() = findViewById(R.id.spnCurrOptBrokPlan)
val Activity.spnCurrOptionBrok: TextView get() = findViewById(R.id.spnCurrOptionBrok)
val Activity.spnEqDelBrok: TextView get() = findViewById(R.id.spnEqDelBrok)
val Activity.spnEqDelBrokPlan: SearchableSpinner get() = findViewById(R.id.spnEqDelBrokPlan)
val Activity.spnEqFutBrokPlan: TextView get() = findViewById(R.id.spnEqFutBrokPlan)
val Activity.spnEqFutureBrok: TextView get() = findViewById(R.id.spnEqFutureBrok)
val Activity.spnEqIntraBrok: TextView get() = findViewById(R.id.spnEqIntraBrok)
val Activity.spnEqIntraBrokPlan: TextView get() = findViewById(R.id.spnEqIntraBrokPlan)
val Activity.spnEqOptBrokPlan: TextView get() = findViewById(R.id.spnEqOptBrokPlan)
val Activity.spnEqOptionBrok: TextView get() = findViewById(R.id.spnEqOptionBrok)
val Activity.spnIncomeDoc: Spinner get() = findViewById(R.id.spnIncomeDoc)
val Activity.spnRunAuth: Spinner get() = findViewById(R.id.spnRunAuth)
