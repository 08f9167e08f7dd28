// Stand-in for kotlinx.android.synthetic (the retired Kotlin Android Extensions plugin): the view accessors of layout activity_nom_detail that NomDetailActivity.kt uses, looked up by id.
package kotlinx.android.synthetic.main.activity_nom_detail

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.mellero.R

/**
 * Every read runs a fresh findViewById in this stub, while the plugin's accessors cache the view
 * per activity after the first lookup.
 */
val Activity.etDOBNom: EditText get() = findViewById(R.id.etDOBNom)
val Activity.etEmail: EditText get() = findViewById(R.id.etEmail)
val Activity.etExpiryDate: EditText get() = findViewById(R.id.etExpiryDate)
val Activity.etGuardMobile: EditText get() = findViewById(R.id.etGuardMobile)
val Activity.etGuardName: EditText get() = findViewById(R.id.etGuardName)
val Activity.etGuardProof: EditText get() = findViewById(R.id.etGuardProof)
val Activity.etNomMobile: EditText get() = findViewById(R.id.etNomMobile)
val Activity.etNomName: EditText get() = findViewById(R.id.etNomName)
val Activity.etNomProof: EditText get() = findViewById(R.id.etNomProof)
val Activity.guardImg: ImageView get() = findViewById(R.id.guardImg)
val Activity.guardImgLayout: LinearLayout get() = findViewById(R.id.guardImgLayout)
val Activity.guardLayout: View get() = findViewById(R.id.guardLayout)
val Activity.guardList: RecyclerView get() = findViewById(R.id.guardList)
val Activity.layoutGuard: LinearLayout get() = findViewById(R.id.layoutGuard)
val Activity.mobInputLayout: TextInputLayout get() = findViewById(R.id.mobInputLayout)
val Activity.nomHeadLayout: View get() = findViewById(R.id.nomHeadLayout)
val Activity.nomImg: ImageView get() = findViewById(R.id.nomImg)
val Activity.nomImgLayout: LinearLayout get() = findViewById(R.id.nomImgLayout)
val Activity.nomLayout: LinearLayout get() = findViewById(R.id.nomLayout)
val Activity.nomList: RecyclerView get() = findViewById(R.id.nomList)
val Activity.nomPrefix: Spinner get() = findViewById(R.id.nomPrefix)
val Activity.panInputLayout: TextInputLayout get() = findViewById(R.id.panInputLayout)
val Activity.scrollNom: ScrollView get() = findViewById(R.id.scrollNom)
val Activity.spnGaurdPrefix: Spinner get() = findViewById(R.id.spnGaurdPrefix)
val Activity.spnGuardDoc: Spinner get() = findViewById(R.id.spnGuardDoc)
val Activity.spnNomDoc: Spinner get() = findViewById(R.id.spnNomDoc)
val Activity.spnRelation: Spinner get() = findViewById(R.id.spnRelation)
