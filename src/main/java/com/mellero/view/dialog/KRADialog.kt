/*
 * A dialog the user cannot cancel, which shows the lookup result held in model and lets the user
 * pick the next step. initView uses model.errorCode to choose which panels and buttons are
 * visible, and fills the detail fields through setData when data is present. The aadhaar and
 * cancel buttons close the dialog and hand a request back to the host EqFormActivity. The manual,
 * modify and approve buttons post the CVL flag, and only a successful reply closes the dialog and
 * moves on through callAPI. initView must run before any click, because it loads the preferences
 * that callCVL reads.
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
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode.Companion.AADHAAR_DATA
import com.mellero.controller.service.RequestCode.Companion.ACTIVE_APP
import com.mellero.controller.service.RequestCode.Companion.CVL_FLAG
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common.getObject
import com.mellero.controller.utility.Common.intentHandle
import com.mellero.controller.utility.Common.printEr
import com.mellero.controller.utility.DataHandle.Companion.setRevData
import com.mellero.controller.utility.SuccessCode.Companion.isSuccess
import com.mellero.controller.version.Version.basic
import com.mellero.model.KRAModel
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.activity.EqFormActivity
import kotlinx.android.synthetic.main.dialog_kra.*

class KRADialog(private val context: Activity, private val model: KRAModel) : Dialog(context), View.OnClickListener {

	// These are null until initView runs in onCreate, and callCVL reads pref and panModel with !!.
	private var pref: LoginPref? = null
	private var panPref: PanPref? = null
	private var panModel: PanDetailsModel? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE)
			setContentView(R.layout.dialog_kra)
			setCancelable(false)
			initView()
		} catch (e: Exception) {
			printEr(e)
		}

	}

	private fun initView() {
		try {
			pref = LoginPref(context)
			panPref = PanPref(context)
			panModel = panPref!!.panDetails
			// errorCode is compared as an Int, so "000002".toInt() is 2. The cases are: 2, no
			// data, with the Aadhaar and manual choices; 1, data shown and manual relabelled as
			// proceed; 0, data shown with modify and approve; any other value uses case 2's layout
			// but shows the server's message.
			when (model.errorCode) {
				"000002".toInt() -> {
					dataPresent.visibility = View.GONE
					dataAbsent.visibility = View.VISIBLE
					aadhaar.visibility = View.VISIBLE
					manual.visibility = View.VISIBLE
					modifyKRA.visibility = View.GONE
					cancelKRA.visibility = View.GONE
					approve.visibility = View.GONE

					dataAbsent.text = context.getString(R.string.kraDataAbsent)
				}

				"000001".toInt() -> {
					dataPresent.visibility = View.VISIBLE
					dataAbsent.visibility = View.GONE
					aadhaar.visibility = View.GONE
					manual.visibility = View.VISIBLE
					modifyKRA.visibility = View.GONE
					cancelKRA.visibility = View.GONE

					// Only the label changes here: onClick still sends manual to callCVL(0), the
					// same as modifyKRA.
					manual.text = context.getString(R.string.proceedBtn)
					approve.visibility = View.GONE
					setData()
				}

				"000000".toInt() -> {
					dataPresent.visibility = View.VISIBLE
					dataAbsent.visibility = View.GONE
					aadhaar.visibility = View.GONE
					manual.visibility = View.GONE
					modifyKRA.visibility = View.VISIBLE
					approve.visibility = View.VISIBLE
					cancelKRA.visibility = View.GONE

					setData()
				}

				else -> {
					dataPresent.visibility = View.GONE
					dataAbsent.visibility = View.VISIBLE
					aadhaar.visibility = View.VISIBLE
					manual.visibility = View.VISIBLE
					modifyKRA.visibility = View.GONE
					approve.visibility = View.GONE
					cancelKRA.visibility = View.GONE

					// Unlike case 2, the text comes from the server's errorMessage rather than a
					// fixed string.
					dataAbsent.text = model.errorMessage
				}
			}
			// Listeners are attached to all five buttons whatever their visibility, and the
			// buttons hidden with GONE cannot be tapped.
			aadhaar.setOnClickListener(this)
			manual.setOnClickListener(this)
			modifyKRA.setOnClickListener(this)
			approve.setOnClickListener(this)
			cancelKRA.setOnClickListener(this)
		} catch (e: Exception) {
			printEr(e)
		}

	}

	private fun setData() {
		try {
			// If any field is null, its !! throws and the catch skips every field after it,
			// leaving those views unfilled.
			setRevData(kDOB, model.dob!!)
			setRevData(kGender, model.gender!!)
			setRevData(kAdd1, model.permAddress1!!)
			setRevData(kAdd2, model.permAddress2!!)
			setRevData(kAdd3, model.permAddress3!!)
			setRevData(kCity, model.permCity!!)
			setRevData(kPincode, model.permPinCode!!)
			setRevData(kState, model.permState!!)
			setRevData(kFatherName, model.fatherSpouseName!!)
			setRevData(kMaritalStat, model.marital_Status!!)
		} catch (e: Exception) {
			printEr(e)
		}

	}

	override fun onClick(v: View) {
		try {
			when (v.id) {
				// The aadhaar button maps to AADHAAR_DATA (2) and cancelKRA maps to ACTIVE_APP (1)
				// in callRefresh.
				R.id.aadhaar -> callRefresh(2)

				// Both manual and modify send IsCVLApprove "0", while approve sends "1".
				R.id.manual,
				R.id.modifyKRA -> callCVL(0)

				R.id.cancelKRA -> callRefresh(1)

				R.id.approve -> callCVL(1)
			}
		} catch (e: Exception) {
			printEr(e)
		}

	}

	private fun callCVL(isApproved: Int) {
		try {
			val map = HashMap<String, String>()
			map["UserId"] = pref!!.userID
			map["RegId"] = panModel!!.regID!!
			map["PanNo"] = panModel!!.panNo
			map["IsCVLApprove"] = isApproved.toString()
			apiCall(CVL_FLAG, map, "/CVLData/UpdateCVLFlag", context)
		} catch (e: Exception) {
			printEr(e)
		}

	}

	private fun apiCall(request: Int, params: HashMap<String, String>, path: String, activity: Activity) {
		try {
			val volley = ServiceVolley()
			val controller = APIController(volley)
			// Only CVL_FLAG is posted, and any other request code does nothing.
			if (request == CVL_FLAG) {
				controller.post(activity, context.resources.getInteger(R.integer.token_yes),
						context.getString(R.string.loading), request, path, params) { successModel ->
					val model = getObject(successModel!!, SuccessModel::class.java) as SuccessModel
					// The inner model shadows the dialog's KRAModel. When isSuccess rejects the
					// reply, the dialog stays open so the user can choose again.
					if (isSuccess(request, model.errorCode, model.errorMessage, getActivityContext())) {
						callAPI()
					}
				}
			}
		} catch (e: Exception) {
			printEr(e)
		}

	}

	private fun callRefresh(call: Int) {
		try {
			// The dialog is dismissed before the cast. So if the host were not an EqFormActivity,
			// the dialog would still close with no request sent, and the exception would go to
			// printEr.
			dismiss()
			when (call) {
				// Only 1 and 2 send a request, and any other value just closes the dialog.
				1 -> (context as EqFormActivity).sendRequest(ACTIVE_APP, null, "", null, null)

				2 -> (context as EqFormActivity).sendRequest(AADHAAR_DATA, null, "", null, null)
			}
		} catch (e: Exception) {
			printEr(e)
		}

	}

	internal fun callAPI() {
		try {
			dismiss()
			// This runs only after a successful CVL_FLAG reply and passes code 1 with basic to
			// intentHandle.
			intentHandle(1, context, basic)
		} catch (e: Exception) {
			printEr(e)
		}

	}

	// This gives the response lambda the host activity, which isSuccess receives along with the
	// reply's code and message.
	fun getActivityContext(): Activity {
		return context
	}
}
