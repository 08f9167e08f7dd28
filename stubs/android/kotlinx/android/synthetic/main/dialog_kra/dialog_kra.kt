// Stand-in for kotlinx.android.synthetic (the retired Kotlin Android Extensions plugin): the view accessors of layout dialog_kra that KRADialog.kt uses, looked up by id.
package kotlinx.android.synthetic.main.dialog_kra

import android.app.Dialog
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.mellero.R

val Dialog.aadhaar: Button get() = findViewById(R.id.aadhaar)
val Dialog.approve: Button get() = findViewById(R.id.approve)
val Dialog.cancelKRA: Button get() = findViewById(R.id.cancelKRA)
val Dialog.dataAbsent: TextView get() = findViewById(R.id.dataAbsent)
val Dialog.dataPresent: LinearLayout get() = findViewById(R.id.dataPresent)
val Dialog.kAdd1: TextView get() = findViewById(R.id.kAdd1)
val Dialog.kAdd2: TextView get() = findViewById(R.id.kAdd2)
val Dialog.kAdd3: TextView get() = findViewById(R.id.kAdd3)
val Dialog.kCity: TextView get() = findViewById(R.id.kCity)
val Dialog.kDOB: TextView get() = findViewById(R.id.kDOB)
val Dialog.kFatherName: TextView get() = findViewById(R.id.kFatherName)
val Dialog.kGender: TextView get() = findViewById(R.id.kGender)
val Dialog.kMaritalStat: TextView get() = findViewById(R.id.kMaritalStat)
val Dialog.kPincode: TextView get() = findViewById(R.id.kPincode)
val Dialog.kState: TextView get() = findViewById(R.id.kState)
val Dialog.manual: Button get() = findViewById(R.id.manual)
val Dialog.modifyKRA: Button get() = findViewById(R.id.modifyKRA)
