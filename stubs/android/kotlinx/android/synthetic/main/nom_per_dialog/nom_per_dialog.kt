// Stand-in for kotlinx.android.synthetic (the retired Kotlin Android Extensions plugin): the view accessors of layout nom_per_dialog that NomPerDialog.kt uses, looked up by id.
package kotlinx.android.synthetic.main.nom_per_dialog

import android.app.Dialog
import android.widget.EditText
import android.widget.TableRow
import android.widget.TextView
import com.mellero.R

val Dialog.closeNomD: TextView get() = findViewById(R.id.closeNomD)
val Dialog.nom1Row: TableRow get() = findViewById(R.id.nom1Row)
val Dialog.nom2Row: TableRow get() = findViewById(R.id.nom2Row)
val Dialog.nom3Row: TableRow get() = findViewById(R.id.nom3Row)
val Dialog.nominee1: EditText get() = findViewById(R.id.nominee1)
val Dialog.nominee2: EditText get() = findViewById(R.id.nominee2)
val Dialog.nominee3: EditText get() = findViewById(R.id.nominee3)
val Dialog.txtProceed: TextView get() = findViewById(R.id.txtProceed)
