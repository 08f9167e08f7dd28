// Stand-in for kotlinx.android.synthetic (the retired Kotlin Android Extensions plugin): the view accessors of layout activity_other that OtherActivity.kt uses, looked up by id.
package kotlinx.android.synthetic.main.activity_other

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.mellero.R

/**
 * In this stub findViewById runs on every property read, unlike the plugin's accessors, which
 * cache each view per activity.
 */
val Activity.etDesignation: EditText get() = findViewById(R.id.etDesignation)
val Activity.etFeedback: EditText get() = findViewById(R.id.etFeedback)
val Activity.etIPV: EditText get() = findViewById(R.id.etIPV)
val Activity.etIPVDate: EditText get() = findViewById(R.id.etIPVDate)
val Activity.etNetWorth: EditText get() = findViewById(R.id.etNetWorth)
val Activity.etNetWorthDate: EditText get() = findViewById(R.id.etNetWorthDate)
val Activity.ipvImg: ImageView get() = findViewById(R.id.ipvImg)
val Activity.ipvImgLayout: LinearLayout get() = findViewById(R.id.ipvImgLayout)
val Activity.ipvImgList: RecyclerView get() = findViewById(R.id.ipvImgList)
val Activity.layoutNetWrthDate: TextInputLayout get() = findViewById(R.id.layoutNetWrthDate)
val Activity.otherIpvLayout: View get() = findViewById(R.id.otherIpvLayout)
val Activity.rdYesPEP: RadioButton get() = findViewById(R.id.rdYesPEP)
val Activity.rgPEP: RadioGroup get() = findViewById(R.id.rgPEP)
val Activity.scrollOther: ScrollView get() = findViewById(R.id.scrollOther)
val Activity.spnAnIncome: Spinner get() = findViewById(R.id.spnAnIncome)
val Activity.spnEducation: Spinner get() = findViewById(R.id.spnEducation)
val Activity.spnOccupation: Spinner get() = findViewById(R.id.spnOccupation)
val Activity.spnPLRiskCat: Spinner get() = findViewById(R.id.spnPLRiskCat)
val Activity.spnPLRiskCatRes: Spinner get() = findViewById(R.id.spnPLRiskCatRes)
