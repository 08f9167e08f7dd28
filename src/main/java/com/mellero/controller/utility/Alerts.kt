/*
 * Alerts is a stateless set of dialog helpers that the app's activities call to show messages, ask
 * for confirmation and end a session. Most methods build a platform AlertDialog with the
 * notification icon and attach button lambdas. Those lambdas dismiss the dialog, change the
 * caller's views, send a request through BasicActivity, or start or finish an activity. Several
 * methods open custom dialogs (TNCDialog, DDPIDialog, PANDialog, PLBrokSlabDialog), giving each
 * the same window animation and a transparent background. Every logout path goes through the
 * private logout, which clears ObjPref, LoginPref and PanPref, starts the target activity,
 * finishes the current one and then runs animateActivity. Many methods pass exceptions to printEr
 * instead of throwing, but the try blocks only cover building and showing the dialog, not the
 * button lambdas that run later.
 */
package com.mellero.controller.utility

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common.getColoredText
import com.mellero.controller.utility.Common.intentHandle
import com.mellero.controller.utility.Common.printEr
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.view.activity.AppCardActivity
import com.mellero.view.activity.BasicActivity
import com.mellero.view.activity.EqFormActivity
import com.mellero.view.activity.LoginActivity
import com.mellero.view.dialog.DDPIDialog
import com.mellero.view.dialog.PANDialog
import com.mellero.view.dialog.PLBrokSlabDialog
import com.mellero.view.dialog.TNCDialog
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

object Alerts {

    /**
     * Shows a non-cancelable dialog titled "Alert" whose only button dismisses it. isOnline uses
     * it to report a missing connection, so it accepts any Context, not only an Activity.
     */
    fun alert(activity: Context, msg: String) {
        try {
            val builder = AlertDialog.Builder(activity)
            builder.setIcon(ContextCompat.getDrawable(activity, R.drawable.notification))
            builder.setMessage(msg)
                .setCancelable(false).setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
            val alertDialog = builder.create()
            alertDialog.setTitle("Alert")
            alertDialog.show()
        } catch (e: Exception) {
            printEr(e)
        }
    }


    /**
     * Every call adds another TextWatcher and none is ever removed, so calling this twice on the
     * same field registers two listeners. Each one clears the error on every keystroke.
     */
    fun alertEdit(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Clears the field's error once the user edits it
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                editText.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }



    /**
     * When from is 1, TNCDialog opens at once and msg is ignored. For any other value, msg is
     * shown first and TNCDialog opens only after OK is pressed.
     */
    fun tncAlert(activity: Activity, msg: String, panPref: PanPref, from: Int) {

        try {
            if (from == 1) {
                val dialogTNC = TNCDialog(activity, panPref)
                // The animation and transparent background are set on the dialog's window before
                // show(), so they apply to its first appearance. The !! means a dialog without a
                // window throws, and the catch below handles that.
                dialogTNC.window!!.attributes.windowAnimations = R.style.DialogAnimation
                dialogTNC.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialogTNC.show()
            }
            else{
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(msg)
                    .setCancelable(false).setNeutralButton("OK") { _, _ ->

                        val dialogTNC = TNCDialog(activity, panPref)
                        dialogTNC.window!!.attributes.windowAnimations = R.style.DialogAnimation
                        dialogTNC.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        dialogTNC.show()
                    }
                builder.create().show()
            }

        } catch (e: Exception) {
            printEr(e)
        }
    }


    /**
     * Only from == 1 opens the dialog; any other value does nothing, so callers can pass their
     * flag straight through without checking it.
     */
    fun ddpiAlert(activity: Activity, panPref: PanPref, from: Int) {

        if (from == 1) {
            try {
                val dialogDDPI = DDPIDialog(activity, panPref)
                dialogDDPI.window!!.attributes.windowAnimations = R.style.DialogAnimation
                dialogDDPI.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialogDDPI.show()
            } catch (e: Exception) {
                printEr(e)
            }
        }
    }

    /**
     * Same rule as ddpiAlert: PANDialog opens only when from is 1.
     */
    fun panAlert(activity: Activity, from: Int) {
        if (from == 1) {
            try {
                val dialogPAN = PANDialog(activity)
                dialogPAN.window!!.attributes.windowAnimations = R.style.DialogAnimation
                dialogPAN.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialogPAN.show()
            } catch (e: Exception) {
                printEr(e)
            }
        }
    }

    /**
     * Position 0 of the spinner is skipped, so the slab dialog opens only once a later item is
     * selected. It receives that item's text together with brok.
     */
    fun plBrokSlab(activity: Activity, spn: SearchableSpinner, brok: String) {
        try {

            if (spn.selectedItemPosition != 0) {
                val plBrok = PLBrokSlabDialog(activity, brok, spn.selectedItem.toString())
                plBrok.window!!.attributes.windowAnimations = R.style.DialogAnimation
                plBrok.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                plBrok.show()
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }


    /**
     * Pressing OK hands control to intentHandle with mode 2 and AppCardActivity. The dialog cannot
     * be cancelled, so OK is the only way out.
     */
    fun finalSubmit(activity: Activity, msg: String) {
        try {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(msg)
                .setIcon(ContextCompat.getDrawable(activity, R.drawable.notification))
                .setCancelable(false)
                .setTitle(activity.getString(R.string.congrats))
                .setNeutralButton("OK") { _, _ ->
                    intentHandle(2, activity, AppCardActivity::class.java)
                }
            builder.create().show()
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Only the positive button calls listener.onOk(), and it does so before dismissing the dialog.
     * The negative button just dismisses, so callers get no callback for a refusal. The negative
     * label is converted from HTML with HtmlCompat, while the positive label is passed as
     * getColoredText returns it.
     */
    fun alertBox(
        context: Context,
        positiveBtnName: String,
        negativename: String,
        msg: String,
        listener: OnAlertListener,
        title: String
    ) {
        try {
            val builder = AlertDialog.Builder(context)
            builder.setIcon(R.drawable.notification)
            builder.setTitle(Common.getColoredText(title, R.color.text_title, context))
            builder.setMessage(msg).setCancelable(false)
                .setNegativeButton(
                    HtmlCompat.fromHtml(
                        Common.getColoredText(negativename, R.color.rejected, context),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                ) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(
                    Common.getColoredText(
                        positiveBtnName,
                        R.color.caz_color,
                        context
                    )
                ) { dialog, _ ->
                    listener.onOk()
                    dialog.dismiss()
                }
            val alertDialog = builder.create()
            // The size is set after create() and before show(), in raw pixels (600 by 400), so the
            // dialog's physical size varies with screen density.
            alertDialog.window!!.setLayout(600, 400)
            alertDialog.show()
        } catch (e: Exception) {
            printEr(e)
        }
    }


    /**
     * Edit hides bankImgLayout and Proceed shows it. The caller's layout visibility is therefore
     * the only result of this choice.
     */
    fun askManipulate(context: Activity, bankImgLayout: LinearLayout) {
        try {
            val builder = AlertDialog.Builder(context)
            builder.setIcon(R.drawable.notification)
            builder.setTitle("Alert")
            builder.setMessage(context.getString(R.string.invalidBank))
                .setCancelable(false).setIcon(R.drawable.notification)
                .setNegativeButton(context.getString(R.string.edit)) { dialog, _ ->
                    dialog.dismiss()
                    bankImgLayout.visibility = View.GONE
                }
                .setPositiveButton(context.getString(R.string.proceedBtn)) { dialog, _ ->
                    bankImgLayout.visibility = View.VISIBLE
                    dialog.dismiss()
                }
            builder.create().show()
        } catch (e: Exception) {
            printEr(e)
        }
    }


    /**
     * Confirms replacing an uploaded document. No puts the radio group and spinner back into an
     * editable state. Yes clears the stored images through ImageHandle.clearImg when model has
     * entries. With an empty model it only re-enables the spinner and resets it to position 0.
     */
    fun askDelete(
        context: Activity,
        requestCode: Int,
        userID: String,
        panNo: String,
        regID: String,
        docName: String,
        model: ArrayList<ImgDataModel>,
        list: RecyclerView,
        imgBtn: ImageView,
        spn: Spinner,
        rg: RadioGroup?
    ) {

        try {
            val builder = AlertDialog.Builder(context)
            builder.setIcon(R.drawable.notification)
            builder.setTitle("Confirm Document Change")
            builder.setMessage(context.getString(R.string.doc_change))
                .setCancelable(false).setIcon(R.drawable.notification)
                .setNegativeButton(context.getString(R.string.no)) { dialog, _ ->

                    dialog.dismiss()
                    // rg is optional, so the radio group is reset through
                    // DataHandle.radioGroupHandle(0, ...) only when the caller supplied one.
                    rg?.let { DataHandle.radioGroupHandle(0, it) }
                    spn.isEnabled = true
                }
                .setPositiveButton(context.getString(R.string.yes)) { dialog, _ ->

                    if (model.isNotEmpty()) {
                        // Every argument is forwarded unchanged, so ImageHandle.clearImg is
                        // responsible for the spinner and radio group in this branch.
                        ImageHandle.clearImg(
                            context,
                            requestCode,
                            userID,
                            panNo,
                            regID,
                            docName,
                            model,
                            list,
                            imgBtn,
                            spn,
                            rg
                        )
                    } else {
                        spn.isEnabled = true
                        spn.setSelection(0)
                    }
                    dialog.dismiss()

                }
            builder.create().show()
        } catch (e: Exception) {
            printEr(e)
        }

    }



    /**
     * When the positive button is pressed with type 1 or 2, context must be a BasicActivity. The
     * cast runs inside the click lambda, outside this method's try. The negative button only
     * dismisses, even though its label is the "yes" string.
     */
    fun alertBack(context: Context, msg: String, type: Int, isBack: Int, spnRel: Spinner){

        try {
            val builder = AlertDialog.Builder(context)
            builder.setIcon(R.drawable.notification)
            builder.setTitle("VERIFY")
            builder.setMessage(msg).setCancelable(false)
                .setNegativeButton(
                        HtmlCompat.fromHtml(
                            getColoredText(context.getString(R.string.yes), R.color.rejected, context),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                ) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(
                        getColoredText(
                            context.getString(R.string.proceed),
                            R.color.caz_color,
                            context
                        )
                ) { dialog, _ ->
                        when(type)
                        {
                            // Type 1 requests an email OTP and type 2 a mobile OTP, both passing
                            // isBack and an empty string. Any other type sends nothing.
                            1->{
                                (context as BasicActivity).sendRequest(RequestCode.EMAIL_OTP,null,isBack,"")
                                dialog.dismiss()

                                // RejectionHandle.handleRelation runs after the request is sent
                                // and the dialog dismissed, with a fixed third argument of 1.
                                RejectionHandle.handleRelation(spnRel, context, 1)
                            }

                            2-> {
                                (context as BasicActivity).sendRequest(RequestCode.MOBILE_OTP,null,isBack,"")
                                dialog.dismiss()

                                RejectionHandle.handleRelation(spnRel, context, 1)
                            }
                        }

                }
            val alertDialog = builder.create()
            // This dialog uses a 600 by 600 pixel window, taller than alertBox's 600 by 400.
            alertDialog.window!!.setLayout(600, 600)
            alertDialog.show()
        } catch (e: Exception) {
            printEr(e)
        }

    }

    // Shows the no-internet alert when no network is connected
    fun isOnline(context: Context): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The loop stops at the first network whose state is CONNECTED. An empty network list
        // leaves isOnline false, so the alert is shown and false is returned. Callers can simply
        // return on false, because the message has already been shown.
        val info = connectivity.allNetworkInfo

        var isOnline = false
        for (anInfo in info)
            if (anInfo.state == NetworkInfo.State.CONNECTED) {
                isOnline = true
                break
            }
        if (!isOnline)
            alert(context, context.getString(R.string.internet))
        return isOnline
    }


    /**
     * The dialog is built inside runOnUiThread, so this can be called from a background thread.
     * The Activity cast and the posting are wrapped in a catch that ignores all errors, so a
     * non-Activity context just shows nothing.
     */
    fun forceLogout(activity: Context, msg: String) {
        try {
            (activity as Activity).runOnUiThread {
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(msg)
                    .setCancelable(false).setNeutralButton("OK") { _, _ ->

                        logout(activity, LoginActivity::class.java)
                    }
                builder.create().show()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Same flow as forceLogout but without the thread switch or the catch, so the caller must
     * already be on the UI thread.
     */
    fun resetLogout(activity: Activity, msg: String) {

        val builder = AlertDialog.Builder(activity)
        builder.setMessage(msg)
            .setCancelable(false).setNeutralButton("OK") { _, _ ->

                logout(activity, LoginActivity::class.java)
            }
        builder.create().show()
    }

    /**
     * Yes logs out straight away; No only dismisses.
     */
    fun askLogout(activity: Activity) {
        val builder = AlertDialog.Builder(activity)
        builder.setIcon(ContextCompat.getDrawable(activity, R.drawable.notification))
        builder.setMessage("Are you sure you want to Logout?")
            .setCancelable(false)
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { _, _ ->
                logout(activity, LoginActivity::class.java)
            }
        val alertDialog = builder.create()
        alertDialog.setTitle("Alert")
        alertDialog.show()
    }

    /**
     * All three preference stores are cleared before LoginActivity starts. FLAG_ACTIVITY_CLEAR_TOP
     * together with FLAG_ACTIVITY_NEW_TASK starts it in a fresh task and removes any copy already
     * above it in the back stack. context must be an Activity because of the cast before finish().
     */
    private fun logout(context: Context, aClass: Class<*>) {

        val objPref = ObjPref(context)
        val loginPref = LoginPref(context)
        val panPref = PanPref(context)

        val intent = Intent(context, aClass)

        objPref.clearPref()
        loginPref.clearPref()
        panPref.clearPref()

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

        (context as Activity).finish()
        // overridePendingTransition only affects a transition that was just requested, which is
        // why animateActivity runs after startActivity and finish.
        animateActivity(context)
    }


    /**
     * This method uses the AndroidX AppCompat builder, unlike the rest of the object. Yes finishes
     * the activity and then moves its task to the background; No has no listener and just closes
     * the dialog.
     */
    fun exit(context: Context) {

        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle("Really Exit?")
            .setMessage("Are you sure you want to exit?")
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes) { dialog, which ->

                (context as Activity).finish()
                context.moveTaskToBack(true)
            }
            .create().show()
    }

    /**
     * The keyboard is hidden both before and after the slide-left transition is set. Callers
     * invoke this right after starting or finishing an activity, as logout and webBackPress do.
     */
    fun animateActivity(context: Activity) {
        hideSoftKeyboard(context)
        context.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        hideSoftKeyboard(context)
    }

    /**
     * Mirrors animateActivity but uses the slide-right animations.
     */
    fun animateRight(context: Activity) {
        hideSoftKeyboard(context)
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        hideSoftKeyboard(context)
    }

    /**
     * Acts only when some view has focus, because hideSoftInputFromWindow needs that view's window
     * token. With no focused view it does nothing.
     */
    private fun hideSoftKeyboard(activity: Activity) {
        try {
            val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 2)
            }
        } catch (e: Exception) {
            printEr(e)
        }

    }




    /**
     * Builds but does not show a non-cancelable "Please wait" dialog: an indeterminate progress
     * bar beside the message in one centered horizontal row. The caller shows it and must dismiss
     * it itself, because the back key cannot. Padding values are in pixels.
     */
    fun setDialog(context: Context, message: String): android.app.AlertDialog {

        val linLayout = LinearLayout(context)
        linLayout.orientation = LinearLayout.HORIZONTAL
        linLayout.setPadding(30, 30, 30, 30)
        linLayout.gravity = Gravity.CENTER
        var linLayoutParam: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        linLayoutParam.gravity = Gravity.CENTER
        linLayout.layoutParams = linLayoutParam

        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        progressBar.setPadding(0,0,30,0)
        // The progress bar reuses linLayoutParam, the same object already set on linLayout, so
        // both share its wrap-content size and centered gravity.
        progressBar.layoutParams = linLayoutParam


        val tvMessage = TextView(context)
        val tvParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        tvParam.gravity = Gravity.LEFT
        tvMessage.text = message
        tvMessage.setTextColor(ContextCompat.getColor(context, R.color.theme))
        tvMessage.textSize = 16f
        tvMessage.layoutParams = tvParam

        linLayout.addView(progressBar)
        linLayout.addView(tvMessage)

        val builder = android.app.AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle("Please wait")
        builder.setIcon(R.drawable.notification)
        builder.setView(linLayout)

        val dialog: android.app.AlertDialog = builder.create()


        // copyFrom keeps the dialog's existing window attributes and changes only width and height
        // to WRAP_CONTENT, so the window shrinks to fit the row.
        if (dialog.window != null) {
            val layoutParams = android.view.WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams
        }

        return dialog

    }


    /**
     * Yes clears ObjPref, stores the given regID, panNo and panName into the saved PAN details,
     * and returns RESULT_OK to the calling activity before finishing. No just dismisses and leaves
     * everything unchanged.
     */
    fun webBackPress(activity: Activity, regID: String, panNo: String, panName: String, txn : String) {
        val builder = AlertDialog.Builder(activity)
        builder.setIcon(ContextCompat.getDrawable(activity, R.drawable.notification))
        builder.setMessage(activity.getString(R.string.webBackPress))
            .setCancelable(false)
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { _, _ ->
                ObjPref(activity).clearPref()

                // Read-modify-write: the current PAN details are loaded, the three fields are
                // changed and the object is saved back, so any other stored fields keep their
                // values.
                val panDetails = PanPref(activity)
                val pan = panDetails.panDetails
                pan.regID = regID
                pan.panNo = panNo
                pan.panName = panName
                panDetails.panDetails = pan

                val intent = Intent()
                // EqFormActivity::class.java is a Class, which is Serializable, so it travels as a
                // serializable extra under "result". txn goes under "Transaction".
                intent.putExtra("result", EqFormActivity::class.java)
                intent.putExtra("Transaction",txn)
                activity.setResult(Activity.RESULT_OK,intent)
                activity.finish()
                animateActivity(activity)

            }
        val alertDialog = builder.create()
        alertDialog.setTitle("Alert")
        alertDialog.show()
    }




}
