// Stand-in for kotlinx.android.synthetic (the retired Kotlin Android Extensions plugin): the view accessors of layout activity_basic that BasicActivity.kt uses, looked up by id.
package kotlinx.android.synthetic.main.activity_basic

import android.app.Activity
import android.view.View
import android.widget.Button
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

/**
 * The Kotlin Android Extensions plugin caches the views it finds for each activity, but each
 * accessor in this stub calls findViewById on every read. The stub also defines only the
 * activity_basic ids listed here, while the plugin made an accessor for every view with an id in
 * the layout.
 */
val Activity.btnEmailVerify: Button get() = findViewById(R.id.btnEmailVerify)
val Activity.btnMobileVerify: Button get() = findViewById(R.id.btnMobileVerify)
val Activity.clientImg: ImageView get() = findViewById(R.id.clientImg)
val Activity.clientLayout: View get() = findViewById(R.id.clientLayout)
val Activity.clientList: RecyclerView get() = findViewById(R.id.clientList)
val Activity.etAppLastName: EditText get() = findViewById(R.id.etAppLastName)
val Activity.etAppMiddleName: EditText get() = findViewById(R.id.etAppMiddleName)
val Activity.etAppName: EditText get() = findViewById(R.id.etAppName)
val Activity.etCityofbirth: EditText get() = findViewById(R.id.etCityofbirth)
val Activity.etCountryBirth: EditText get() = findViewById(R.id.etCountryBirth)
val Activity.etCountryOfJuri: EditText get() = findViewById(R.id.etCountryOfJuri)
val Activity.etDOB: EditText get() = findViewById(R.id.etDOB)
val Activity.etEmailId: EditText get() = findViewById(R.id.etEmailId)
val Activity.etFatherName: EditText get() = findViewById(R.id.etFatherName)
val Activity.etMobileNumber: EditText get() = findViewById(R.id.etMobileNumber)
val Activity.etMotherName: EditText get() = findViewById(R.id.etMotherName)
val Activity.etTin: EditText get() = findViewById(R.id.etTin)
val Activity.etTinAdd1: EditText get() = findViewById(R.id.etTinAdd1)
val Activity.etTinAdd2: EditText get() = findViewById(R.id.etTinAdd2)
val Activity.etTinAdd3: EditText get() = findViewById(R.id.etTinAdd3)
val Activity.etTinCity: EditText get() = findViewById(R.id.etTinCity)
val Activity.etTinCountry: EditText get() = findViewById(R.id.etTinCountry)
val Activity.etTinPin: EditText get() = findViewById(R.id.etTinPin)
val Activity.etTinState: EditText get() = findViewById(R.id.etTinState)
val Activity.location: TextView get() = findViewById(R.id.location)
val Activity.noResident: RadioButton get() = findViewById(R.id.noResident)
val Activity.notResIndialayout: LinearLayout get() = findViewById(R.id.notResIndialayout)
val Activity.rgResident: RadioGroup get() = findViewById(R.id.rgResident)
val Activity.scrollBasic: ScrollView get() = findViewById(R.id.scrollBasic)
val Activity.sigImg: ImageView get() = findViewById(R.id.sigImg)
val Activity.sigImgLayout: View get() = findViewById(R.id.sigImgLayout)
val Activity.sigList: RecyclerView get() = findViewById(R.id.sigList)
val Activity.spnAppPrefix: Spinner get() = findViewById(R.id.spnAppPrefix)
val Activity.spnEmailRel: Spinner get() = findViewById(R.id.spnEmailRel)
val Activity.spnGender: Spinner get() = findViewById(R.id.spnGender)
val Activity.spnMarital: Spinner get() = findViewById(R.id.spnMarital)
val Activity.spnMobileRel: Spinner get() = findViewById(R.id.spnMobileRel)
val Activity.spnNationality: Spinner get() = findViewById(R.id.spnNationality)
val Activity.tinImg: ImageView get() = findViewById(R.id.tinImg)
val Activity.tinImgLayout: View get() = findViewById(R.id.tinImgLayout)
val Activity.tinImgMainLayout: LinearLayout get() = findViewById(R.id.tinImgMainLayout)
val Activity.tinList: RecyclerView get() = findViewById(R.id.tinList)
val Activity.yesResident: RadioButton get() = findViewById(R.id.yesResident)
