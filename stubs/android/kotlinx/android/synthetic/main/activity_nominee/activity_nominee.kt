// Stand-in for kotlinx.android.synthetic (the retired Kotlin Android Extensions plugin): the view accessors of layout activity_nominee that NomineeActivity.kt uses, looked up by id.
package kotlinx.android.synthetic.main.activity_nominee

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R

/**
 * These accessors search the view tree on each read; the Kotlin Android Extensions versions cache
 * each view per activity.
 */
val Activity.addNomBtn: TextView get() = findViewById(R.id.addNomBtn)
val Activity.etnom1: EditText get() = findViewById(R.id.etnom1)
val Activity.etnom2: EditText get() = findViewById(R.id.etnom2)
val Activity.etnom3: EditText get() = findViewById(R.id.etnom3)
val Activity.noNom: RadioButton get() = findViewById(R.id.noNom)
val Activity.nom1Row: TableRow get() = findViewById(R.id.nom1Row)
val Activity.nom2Row: TableRow get() = findViewById(R.id.nom2Row)
val Activity.nom3Row: TableRow get() = findViewById(R.id.nom3Row)
val Activity.nomAlloc: LinearLayout get() = findViewById(R.id.nomAlloc)
val Activity.nomFgImgLayout: LinearLayout get() = findViewById(R.id.nomFgImgLayout)
val Activity.nomFormImg: ImageView get() = findViewById(R.id.nomFormImg)
val Activity.nomFormImgLayout: LinearLayout get() = findViewById(R.id.nomFormImgLayout)
val Activity.nomFormImgList: RecyclerView get() = findViewById(R.id.nomFormImgList)
val Activity.nomineeList: RecyclerView get() = findViewById(R.id.nomineeList)
val Activity.rgNom: RadioGroup get() = findViewById(R.id.rgNom)
val Activity.scrollNomF: ScrollView get() = findViewById(R.id.scrollNomF)
val Activity.yesNom: RadioButton get() = findViewById(R.id.yesNom)
