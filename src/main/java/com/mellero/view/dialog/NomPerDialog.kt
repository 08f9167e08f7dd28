/*
 * A dialog the user cannot cancel, which collects nominee percentages before one nominee is
 * deleted. The constructor supplies the id to delete, the ids of the nominees kept and the current
 * list. callNomAlloc shows input rows according to the list size. Proceed validates the entries
 * with NomDialogProcess, then sendRequest posts the delete with the percentages. On a successful
 * reply the dialog closes and the host NomineeActivity reloads its list with NOM_LIST_VIEW.
 */
package com.mellero.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.process.NomDialogProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode.Companion.NOM_DELETE
import com.mellero.controller.service.RequestCode.Companion.NOM_LIST_VIEW
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common.getObject
import com.mellero.controller.utility.Common.printEr
import com.mellero.controller.utility.SuccessCode.Companion.isSuccess
import com.mellero.model.NomList
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.activity.NomineeActivity
import kotlinx.android.synthetic.main.nom_per_dialog.*

class NomPerDialog(private val context: Activity, private val deleteID: String,
                                   private val nom1ID: String, private val nom2ID: String,
                                   private val nomList: ArrayList<NomList>) : Dialog(context), View.OnClickListener {

	// These are loaded in initView and read with !! when the delete request is built in
	// sendRequest.
	private var pref: LoginPref? = null
	private var panPref: PanPref? = null
	private var panModel: PanDetailsModel? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE)
			setContentView(R.layout.nom_per_dialog)
			setCancelable(false)
			initView()
			// This must follow setContentView, since it changes row views from the layout.
			callNomAlloc()
		} catch (e: Exception) {
			printEr(e)
		}

	}


	private fun initView() {
		try {
			pref = LoginPref(context)
			panPref = PanPref(context)
			panModel = panPref!!.panDetails
			closeNomD.setOnClickListener(this)
			txtProceed.setOnClickListener(this)
		} catch (e: Exception) {
			printEr(e)
		}

	}

	private fun callNomAlloc() {
		try {
			// A size of 2 shows one percentage row and a size of 3 shows two. nom3Row is hidden in
			// both cases, and any other size leaves the layout's own visibility unchanged.
			when (nomList.size) {
				2 -> {
					nom1Row.visibility = View.VISIBLE
					nom2Row.visibility = View.GONE
					nom3Row.visibility = View.GONE
				}

				3 -> {
					nom1Row.visibility = View.VISIBLE
					nom2Row.visibility = View.VISIBLE
					nom3Row.visibility = View.GONE
				}
			}
		} catch (e: Exception) {
			printEr(e)
		}

	}

	override fun onClick(v: View) {
		try {
			when (v.id) {
				R.id.closeNomD -> dismiss()

				R.id.txtProceed -> {
					// The request is sent only when NomDialogProcess accepts the inputs. Size 2
					// sends nominee1's text with an empty second percentage, size 3 sends both,
					// and other sizes send nothing.
					if (NomDialogProcess(context, nominee1, nominee2,
									nominee3, nomList).isValid()) {
						when (nomList.size) {
							2 -> nomAlloc(nominee1.text.toString(), "")

							3 -> nomAlloc(nominee1.text.toString(), nominee2.text.toString())
						}
					}
				}
			}
		} catch (e: Exception) {
			printEr(e)
		}

	}


	private fun nomAlloc(nom1Per: String, nom2Per: String) {
		try {
			sendRequest(NOM_DELETE, nom1Per, nom2Per)
		} catch (e: Exception) {
			printEr(e)
		}

	}

	fun sendRequest(requestCode: Int, nom1Per: String, nom2Per: String) {
		try {
			// Only NOM_DELETE builds a request, and any other code is ignored.
			if (requestCode == NOM_DELETE) {
				val map = HashMap<String, String>()
				map["RegId"] = panModel!!.regID!!
				map["UserId"] = pref!!.userID
				map["PanNo"] = panModel!!.panNo
				map["DeleteNomineeID"] = deleteID
				map["Nominee1id"] = nom1ID
				map["Nominee2id"] = nom2ID
				// Percentages are sent as the typed text. N2Percentage is the empty string when
				// only one row is shown.
				map["N1Percentage"] = nom1Per
				map["N2Percentage"] = nom2Per
				apiCall(requestCode, map, "/NomineeDetails/DeleteNominee")
			}
		} catch (e: Exception) {
			printEr(e)
		}

	}

	private fun apiCall(requestCode: Int, params: HashMap<String, String>, apiPath: String) {
		try {
			val volley = ServiceVolley()
			val controller = APIController(volley)
			if (requestCode == NOM_DELETE) {
				controller.post(context, context.resources.getInteger(R.integer.token_yes),
						context.getString(R.string.processing), requestCode, apiPath, params) { successModel ->
					val model = getObject(successModel!!, SuccessModel::class.java) as SuccessModel
					// When isSuccess rejects the reply, the dialog stays open so the user can
					// retry. When it accepts, the dialog closes first and the host is then cast to
					// NomineeActivity to reload the list.
					if (isSuccess(requestCode, model.errorCode, model.errorMessage, getActivityContext())) {
						dismiss()
						(context as NomineeActivity).sendRequest(NOM_LIST_VIEW, null, null, null, null, null, null, null)
					}
				}
			}
		} catch (e: Exception) {
			printEr(e)
		}

	}

	// This returns the host activity that was passed in, which isSuccess uses when it checks the
	// reply.
	fun getActivityContext(): Activity {
		return context
	}
}
