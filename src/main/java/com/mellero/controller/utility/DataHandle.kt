/*
 * Static helpers that copy stored form values into Android widgets, read the user's choices back
 * as short text codes, switch layouts by age, show status alerts and start a video-recording
 * activity. Most setters take an int status where 1 locks the widget and 0 and 2 unlock it; on
 * edit texts, 2 also switches to the rejected colour. setDP, rgEnable and radioGroupHandle map
 * their int differently. Value codes come in pairs: setRad and getRadioData use Y/N, set3Radio
 * goes with getContract and getTrading, setDP with getDPAcc, and setExDPRad with getExDPRad. No
 * state is kept between calls, so each call acts only on its arguments.
 */
package com.mellero.controller.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mellero.R
import com.mellero.controller.version.Version
import com.mellero.mediamisesdk.customlib.production.SplashMediaMiseActivity
import com.google.android.material.textfield.TextInputLayout
import com.toptoche.searchablespinnerlibrary.SearchableSpinner
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Handle Dynamic Data on Activity
 */
class DataHandle {
    /**
     * Members live in the companion, so callers use DataHandle.setX without creating an instance.
     */
    companion object {
        fun setSpinner(spinner: Spinner, string: String, status: Int) {
            // Defaults to position 0, so a value missing from the adapter selects the first item
            // instead of keeping the old selection.
            var index = 0
            for (i in 0 until spinner.count) {
                val itemAtPosition = spinner.getItemAtPosition(i)
                // The match ignores case, so "abc" selects an item shown as "ABC"; setSpin below
                // matches exactly instead.
                if (itemAtPosition.toString().equals(string, ignoreCase = true)) {
                    index = i
                    break
                }
            }
            spinner.setSelection(index)
            // Status 0 and 2 unlock the spinner and 1 locks it; any other status leaves the
            // enabled and clickable flags as they were.
            when (status) {
                0, 2 -> {
                    spinner.isEnabled = true
                    spinner.isClickable = true
                }
                1 -> {
                    spinner.isEnabled = false
                    spinner.isClickable = false
                }
            }
        }

        fun setSpn(spinner: Spinner, data: String, status: Int) {
            // Empty data returns at once, so neither the selection nor the enabled state changes.
            if (data.isNotEmpty()) {
                val string = data.split(",").toTypedArray()
                // Each comma token is checked in order, and the first literal selects position 1
                // and the second selects position 2. A later token overrides an earlier one, so
                // "X,Y" where X holds the first literal and Y the second ends on position 2.
                for (i in string.indices) {
                    if (string[i].contains("CDSL", ignoreCase = true)) {
                        spinner.setSelection(1)
                    }
                    if (string[i].contains("NSDL", ignoreCase = true)) {
                        spinner.setSelection(2)
                    }
                }
                // Only the enabled flag is set here; unlike setSpinner, clickable is not touched.
                when (status) {
                    0 -> spinner.isEnabled = true
                    1 -> spinner.isEnabled = false
                    2 -> spinner.isEnabled = true
                }
            }
        }

        fun setSpnRej(spinner: Spinner, status: Int) {
            // Applies only the lock state and leaves the selection alone, for spinners whose value
            // is set elsewhere.
            when (status) {
                0, 2 -> {
                    spinner.isEnabled = true
                    spinner.isClickable = true
                }
                1 -> {
                    spinner.isEnabled = false
                    spinner.isClickable = false
                }
            }
        }

        fun setSearchSpnRej(spinner: SearchableSpinner, status: Int) {
            // Same mapping as setSpnRej, for the searchable spinner type.
            when (status) {
                0, 2 -> {
                    spinner.isEnabled = true
                    spinner.isClickable = true
                }
                1 -> {
                    spinner.isEnabled = false
                    spinner.isClickable = false
                }
            }
        }

        fun setData(editText: EditText, data: String?, id: Int, context: Activity) {
            try {
                // Null keeps whatever text the field already has; an empty string clears it.
                if (data != null) {
                    editText.setText(data)
                }
                // id 0 gives an editable field in the title colour, 1 a locked one in the same
                // colour, and 2 an editable one in the rejected colour so the user can see what
                // needs correcting. Other ids change only the text.
                when (id) {
                    0 -> {
                        editText.isEnabled = true
                        editText.isFocusable = true
                        editText.setTextColor(ContextCompat.getColor(context, R.color.text_title))
                        editText.isFocusableInTouchMode = true
                    }
                    1 -> {
                        editText.isEnabled = false
                        editText.isFocusable = false
                        editText.setTextColor(ContextCompat.getColor(context, R.color.text_title))
                        editText.isFocusableInTouchMode = false
                    }
                    2 -> {
                        editText.isEnabled = true
                        editText.isFocusable = true
                        editText.setTextColor(ContextCompat.getColor(context, R.color.rejected))
                        editText.isFocusableInTouchMode = true
                    }
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        /**
         * Same flow as setData, but states 0 and 1 use the background colour instead of the title
         * colour.
         */
        fun setNomData(editText: EditText, data: String?, id: Int, context: Activity) {
            try {
                if (data != null) {
                    editText.setText(data)
                }
                when (id) {
                    0 -> {
                        editText.isEnabled = true
                        editText.isFocusable = true
                        editText.setTextColor(ContextCompat.getColor(context, R.color.background))
                        editText.isFocusableInTouchMode = true
                    }
                    1 -> {
                        editText.isEnabled = false
                        editText.isFocusable = false
                        editText.setTextColor(ContextCompat.getColor(context, R.color.background))
                        editText.isFocusableInTouchMode = false
                    }
                    2 -> {
                        editText.isEnabled = true
                        editText.isFocusable = true
                        editText.setTextColor(ContextCompat.getColor(context, R.color.rejected))
                        editText.isFocusableInTouchMode = true
                    }
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        fun setCheckBox(checkBox: CheckBox, id: Int) {
            // Only state 1 also clears clickable; states 0 and 2 set only the enabled flag.
            when (id) {
                0 -> {
                    try {
                        checkBox.isEnabled = true
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    }
                }
                1 -> {
                    try {
                        checkBox.isEnabled = false
                        checkBox.isClickable = false
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    }
                }
                2 -> {
                    try {
                        checkBox.isEnabled = true
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        fun setNumData(editText: EditText, data: String?, id: Int, context: Activity) {
            try {
                if (data != null) {
                    // The string goes through Common.toFloat and is written with two decimals, so
                    // "12.5" shows as "12.50". String.format uses the default locale, so the
                    // decimal separator follows the device setting.
                    val `val` = Common.toFloat(data) + 0f
                    val output = String.format("%.2f", `val`)
                    editText.setText(output)
                }
                when (id) {
                    0 -> {
                        editText.isEnabled = true
                        editText.isFocusable = true
                        editText.setTextColor(ContextCompat.getColor(context, R.color.text_title))
                        editText.isFocusableInTouchMode = true
                    }
                    1 -> {
                        editText.isEnabled = false
                        editText.isFocusable = false
                        editText.setTextColor(ContextCompat.getColor(context, R.color.text_title))
                        editText.isFocusableInTouchMode = false
                    }
                    2 -> {
                        editText.isEnabled = true
                        editText.isFocusable = true
                        editText.setTextColor(ContextCompat.getColor(context, R.color.rejected))
                        editText.isFocusableInTouchMode = true
                    }
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        fun searchBtn(textView: TextView, id: Int) {
            // Unlike the other state setters, this one hides the view instead of disabling it:
            // GONE for 1, VISIBLE for 0 and 2.
            when (id) {
                0, 2 -> {
                    try {
                        textView.visibility = View.VISIBLE
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    }
                }
                1 -> {
                    try {
                        textView.visibility = View.GONE
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        fun textViewRej(textView: TextView, id: Int) {
            // Enables or locks a text view used as a tap target, with the same 0/2 versus 1
            // mapping as the spinners.
            when (id) {
                0, 2 -> {
                    try {
                        textView.isEnabled = true
                        textView.isClickable = true
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    }
                }
                1 -> {
                    try {
                        textView.isEnabled = false
                        textView.isClickable = false
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        fun setSubmit(data: String?, submit: TextView) {
            // Existing data gives the label "SAVE"; null or empty data gives "SAVE & NEXT".
            if (data != null && data.isNotEmpty()) {
                submit.text = "SAVE"
            } else {
                submit.text = "SAVE & NEXT"
            }
        }

        /**
         * Every child of the group is enabled only when isEnable is exactly 1. This is the reverse
         * of the status helpers, where 1 locks, so 0 or any other value disables here.
         */
        fun rgEnable(segmentGroup: RadioGroup, isEnable: Int) {
            try {
                for (i in 0 until segmentGroup.childCount) {
                    segmentGroup.getChildAt(i).isEnabled = isEnable == 1
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setRadio(rg: RadioGroup, data: String, id: Int, yesRd: RadioButton, noRd: RadioButton) {
            // An empty value leaves both buttons as they are. Only an exact, case-sensitive "Y"
            // checks yes; "y" or any other non-empty value checks no.
            if (data.isNotEmpty()) {
                if (data == "Y") {
                    yesRd.isChecked = true
                } else {
                    noRd.isChecked = true
                }
            }
            try {
                // Locking and unlocking run on each child of rg, not on the two buttons passed in,
                // so the buttons must be children of rg to follow the state.
                if (id == 1) {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = false
                        rg.getChildAt(i).isEnabled = false
                    }
                } else if (id == 0 || id == 2) {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = true
                        rg.getChildAt(i).isEnabled = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setPOARadio(rg: RadioGroup,
                        data: String,
                        id: Int,
                        yesRd: RadioButton,
                        noRd: RadioButton,
                        poaLayout: LinearLayout) {
            // Besides the radio check, "Y" shows the extra layout and any other non-empty value
            // hides it. Empty data leaves both the check and the layout visibility unchanged.
            if (data.isNotEmpty()) {
                if (data == "Y") {
                    yesRd.isChecked = true
                    poaLayout.visibility = View.VISIBLE
                } else {
                    noRd.isChecked = true
                    poaLayout.visibility = View.GONE
                }
            }
            try {
                if (id == 1) {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = false
                        rg.getChildAt(i).isEnabled = false
                    }
                } else if (id == 0 || id == 2) {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = true
                        rg.getChildAt(i).isEnabled = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setPDFRadio(rg: RadioGroup,
                        data: String,
                        id: Int,
                        yesRd: RadioButton,
                        noRd: RadioButton,
                        pdfLayout: LinearLayout,
                        imgLayout: LinearLayout) {
            // Only an exact "PDF" checks the first button and shows the PDF layout; any other
            // non-empty value shows the image layout. The two layouts are always set as opposites.
            if (data.isNotEmpty()) {
                if (data == "PDF") {
                    yesRd.isChecked = true
                    pdfLayout.visibility = View.VISIBLE
                    imgLayout.visibility = View.GONE
                } else {
                    noRd.isChecked = true
                    imgLayout.visibility = View.VISIBLE
                    pdfLayout.visibility = View.GONE
                }
            }
            try {
                when (id) {
                    1 -> {
                        for (i in 0 until rg.childCount) {
                            rg.getChildAt(i).isClickable = false
                            rg.getChildAt(i).isEnabled = false
                        }
                    }
                    0, 2 -> {
                        for (i in 0 until rg.childCount) {
                            rg.getChildAt(i).isClickable = true
                            rg.getChildAt(i).isEnabled = true
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setIntRadio(rg: RadioGroup, data: Int, id: Int, yesRd: RadioButton, noRd: RadioButton) {
            // Unlike the string versions, one button is always checked: 1 checks yes, and every
            // other int, including 0, checks no.
            if (data == 1) {
                yesRd.isChecked = true
            } else {
                noRd.isChecked = true
            }
            try {
                if (id == 1) {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = false
                        rg.getChildAt(i).isEnabled = false
                    }
                } else if (id == 0 || id == 2) {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = true
                        rg.getChildAt(i).isEnabled = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun set3Radio(rg: RadioGroup,
                      data: String,
                      id: Int,
                      rad1: RadioButton,
                      rad2: RadioButton,
                      rad3: RadioButton?,
                      type: Int) {
            try {
                // type 4 checks rad1 for "ECN" and rad2 for anything else, even empty, which
                // matches getContract returning "Physical". type 5 maps "Online" to rad1,
                // "Offline" to rad2 and anything else to rad3, the reverse of getTrading's "Both".
                // Any other type leaves the checks alone.
                when (type) {
                    4 -> if (data.isNotEmpty() && data == "ECN") {
                        rad1.isChecked = true
                    } else {
                        rad2.isChecked = true
                    }
                    5 -> if (data.isNotEmpty() && data == "Online") {
                        rad1.isChecked = true
                    } else if (data.isNotEmpty() && data == "Offline") {
                        rad2.isChecked = true
                    } else {
                        // rad3 must be non-null for type 5 when data is neither value. Otherwise
                        // the NullPointerException is caught below and the lock loop after it is
                        // skipped.
                        rad3!!.isChecked = true
                    }
                }
                if (id == 1) {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = false
                        rg.getChildAt(i).isEnabled = false
                    }
                } else if (id == 0 || id == 2) {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = true
                        rg.getChildAt(i).isEnabled = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setDP(rg: RadioGroup,
                  data: String,
                  id: Int,
                  rad1: RadioButton,
                  rad2: RadioButton,
                  rad3: RadioButton,
                  type: Int) {
            // The mapping differs from the other radio helpers: only 0 unlocks the group, while
            // both 1 and 2 lock it.
            when (id) {
                0 -> {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = true
                        rg.getChildAt(i).isEnabled = true
                    }
                }
                1, 2 -> {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = false
                        rg.getChildAt(i).isEnabled = false
                    }
                }
            }
            // For type 6 the per-button flags are set after the group loop, so they override it:
            // all three buttons start disabled, and each is re-enabled only if its code appears
            // among the comma tokens.
            if (type == 6) {
                rad1.isEnabled = false
                rad2.isEnabled = false
                rad3.isEnabled = false
                if (data.isNotEmpty()) {
                    // Tokens are not trimmed, so "Y,NO_DP" enables rad1 and rad3, but "Y, N"
                    // leaves rad2 disabled because " N" does not match "N".
                    val sp = data.split(",").toTypedArray()
                    for (item in sp) {
                        if (sp.contains("Y")) {
                            rad1.isEnabled = true
                        }
                        if (sp.contains("N")) {
                            rad2.isEnabled = true
                        }
                        if (sp.contains("NO_DP")) {
                            rad3.isEnabled = true
                        }
                    }
                }
            }
        }

        fun setRemark(condition: String?, context: Context, rejectRemark: TextView) {
            try {
                // A null, empty or blank condition hides the remark. Otherwise the text is the
                // rejected-reason string, a space and the condition, and the view slides in with
                // the animation.
                if (condition != null && condition.trim().isNotEmpty()) {
                    rejectRemark.visibility = View.VISIBLE
                    rejectRemark.text = context.getString(R.string.rejected_reason) + " " + condition
                    val animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_from_right)
                    rejectRemark.startAnimation(animation)
                } else {
                    rejectRemark.visibility = View.GONE
                }
            } catch (e: Resources.NotFoundException) {
            }
        }

        fun setVerify(verify: Button, status: Int, context: Context) {
            try {
                // 0 shows the verify label in the primary colour and 1 the verified label in the
                // approved colour; other values leave the button as it is.
                when (status) {
                    0 -> {
                        verify.text = context.getString(R.string.verify)
                        verify.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    }
                    1 -> {
                        verify.text = context.getString(R.string.verified)
                        verify.setTextColor(ContextCompat.getColor(context, R.color.approved))
                    }
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun getIDs(id: String): List<String> {
            // Splits on commas and trims each part, so "a, b ,c" gives [a, b, c]. An empty input
            // gives a list holding one empty string, not an empty list.
            return id.split(",").map { it.trim() }
        }

        fun setSpin(spinner: Spinner, string: String) {
            try {
                // An empty string leaves the current selection. Matching is exact and
                // case-sensitive, and no match selects position 0.
                if (string.isNotEmpty() && string.isNotEmpty()) {
                    var index = 0
                    for (i in 0 until spinner.count) {
                        val itemAtPosition = spinner.getItemAtPosition(i)
                        if (itemAtPosition.toString() == string) {
                            index = i
                            break
                        }
                    }
                    spinner.setSelection(index)
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun setData(editText: EditText, data: String) {
            try {
                // Empty data keeps the field's existing text, unlike the setData overload above,
                // which clears it.
                if (data.isNotEmpty()) {
                    editText.setText(data)
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun setRevData(label: TextView, data: String, caption: String) {
            try {
                // The caption is joined straight to the data but with a space before NA: caption
                // "Id:" gives "Id:ABC" for data "ABC" and "Id: NA" for empty data.
                if (data.isNotEmpty()) {
                    label.text = caption + data
                } else {
                    label.text = "$caption NA"
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun setEsignLabel(segment: String, textView: TextView) {
            try {
                // Maps a segment code to its display label; any other code leaves the text view
                // unchanged.
                when (segment) {
                    "E" -> {
                        textView.text = "EQUITY AOF"
                    }
                    "C" -> {
                        textView.text = "COMMODITY AOF"
                    }
                    "DP" -> {
                        textView.text = "DEMAT FORM"
                    }
                    "EKRA" -> {
                        textView.text = "EQUITY KRA"
                    }
                    "CKRA" -> {
                        textView.text = "COMMODITY KRA"
                    }
                    "DDPI" -> {
                        textView.text = "DDPI"
                    }
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun setAadhaarData(label: TextView, data: String?) {
            try {
                label.text = getData(data)
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun getData(str: String?): String {
            // Null or empty gives "NA". A whitespace-only string is returned as it is.
            return if (str != null && str.isNotEmpty()) {
                str
            } else {
                "NA"
            }
        }

        fun setRevData(label: TextView, data: String) {
            try {
                // "Y" and "N" in any case become YES and NO, and empty becomes NA. Other values
                // are uppercased with Locale.ENGLISH, so the result does not depend on the device
                // language.
                if (data.isNotEmpty()) {
                    if (data.equals("Y", ignoreCase = true)) {
                        label.text = "YES"
                    } else if (data.equals("N", ignoreCase = true)) {
                        label.text = "NO"
                    } else {
                        label.text = data.uppercase(Locale.ENGLISH)
                    }
                } else {
                    label.text = "NA"
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun setRevTrad(label: TextView, plan: String, type: String, planName: String) {
            try {
                // "NA" appears only when both plan and planName are empty. Otherwise the part in
                // brackets is planName when Version.isTradeLD() is true and type when it is false,
                // so plan "P1" with an empty planName in the first case shows "P1()".
                if (plan.isEmpty() && planName.length <= 0) {
                    label.text = "NA"
                } else if (Version.isTradeLD()) {
                    label.text = "$plan($planName)"
                } else {
                    label.text = "$plan($type)"
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun setRad(string: String, rdYes: RadioButton, rdNo: RadioButton) {
            try {
                // Same Y-versus-other rule as setRadio, without changing the enabled state;
                // getRadioData reads the value back.
                if (string.isNotEmpty()) {
                    if (string == "Y") {
                        rdYes.isChecked = true
                    } else {
                        rdNo.isChecked = true
                    }
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun getRadioData(rdYes: RadioButton): String {
            val data = "N"
            // Anything other than a checked yes button reads as "N", so "Y" round-trips through
            // setRad and every other value comes back as "N".
            return if (rdYes.isChecked) {
                "Y"
            } else data
        }

        fun getExDPRad(rdYes: RadioButton): String {
            val data = "0"
            // Returns the 1/0 form of the choice; setExDPRad turns the same codes into YES and NO
            // for display.
            return if (rdYes.isChecked) {
                "1"
            } else data
        }

        fun setExDPRad(label: TextView, data: String) {
            try {
                if (data.isNotEmpty()) {
                    // "1" and "0" become YES and NO, empty becomes NA, and other values are
                    // uppercased with Locale.ENGLISH.
                    if (data.equals("1", ignoreCase = true)) {
                        label.text = "YES"
                    } else if (data.equals("0", ignoreCase = true)) {
                        label.text = "NO"
                    } else {
                        label.text = data.uppercase(Locale.ENGLISH)
                    }
                } else {
                    label.text = "NA"
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun getContract(rdECN: RadioButton): String {
            val data = "Physical"
            // Paired with set3Radio type 4: a checked rdECN gives "ECN" and anything else gives
            // "Physical".
            return if (rdECN.isChecked) {
                "ECN"
            } else data
        }

        fun getTrading(online: RadioButton, offline: RadioButton): String {
            val data = "Both"
            // online is checked first, so if both buttons were checked the result is "Online".
            // With neither checked the result is "Both", which set3Radio type 5 maps to rad3.
            return if (online.isChecked) {
                "Online"
            } else if (offline.isChecked) {
                "Offline"
            } else data
        }

        fun getDPAcc(newRD: RadioButton, oldRD: RadioButton): String {
            val data = "NO_DP"
            // Codes match the tokens setDP reads for type 6: newRD gives "Y", oldRD gives "N" and
            // neither gives "NO_DP".
            return if (newRD.isChecked) {
                "Y"
            } else if (oldRD.isChecked) {
                "N"
            } else data
        }

        fun setDySpn(spinner: Spinner, index: Int, status: Int) {
            try {
                // The selection is by position, not by value, so the caller must already know the
                // index, for example from setSearchSpn.
                spinner.setSelection(index)
                when (status) {
                    0, 2 -> {
                        spinner.isEnabled = true
                        spinner.isClickable = true
                    }
                    1 -> {
                        spinner.isEnabled = false
                        spinner.isClickable = false
                    }
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun setDySearchSpn(spinner: SearchableSpinner, index: Int, status: Int) {
            try {
                // Same as setDySpn, for the searchable spinner type.
                spinner.setSelection(index)
                when (status) {
                    0, 2 -> {
                        spinner.isEnabled = true
                        spinner.isClickable = true
                    }
                    1 -> {
                        spinner.isEnabled = false
                        spinner.isClickable = false
                    }
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        /**
         * Applies the enabled state to the spinner and returns the index of the item
         * matching [string] ignoring case, or 0 when none matches.
         */
        fun setSearchSpn(spinner: Spinner, string: String?, status: Int): Int {
            // A null string never equals any item, so it yields 0. The method only returns the
            // index and does not call setSelection, so the caller must apply it.
            var index = 0
            for (i in 0 until spinner.count) {
                val itemAtPosition = spinner.getItemAtPosition(i)
                if (itemAtPosition.toString().equals(string, ignoreCase = true)) {
                    index = i
                    break
                }
            }
            when (status) {
                0, 2 -> {
                    spinner.isEnabled = true
                    spinner.isClickable = true
                }
                1 -> {
                    spinner.isEnabled = false
                    spinner.isClickable = false
                }
            }
            return index
        }

        fun afterCount(etDOB: EditText,
                       panInputLayout: TextInputLayout,
                       mobInputLayout: TextInputLayout,
                       nomImgLayout: LinearLayout,
                       nomLayout: LinearLayout,
                       layoutGuard: LinearLayout,
                       guardImgLayout: LinearLayout) {
            try {
                // Each call adds another text watcher on etDOB instead of replacing one, so
                // calling this more than once on the same field runs the watcher's work once per
                // call.
                etDOB.addTextChangedListener(DataHandleCompanionAfterCountClosure(etDOB, panInputLayout,
                        mobInputLayout, nomImgLayout, nomLayout, layoutGuard, guardImgLayout))
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun docType(type: String, docType: String, spn: Spinner) {
            try {
                // For each type, the PAN document selects position 1 and the Aadhaar document
                // position 2. Any other type or document pair leaves the selection unchanged, and
                // the type text "NOMINE" must match exactly.
                if (type == "GUARDIAN") {
                    if (docType == "GUARDIAN_PAN") {
                        spn.setSelection(1)
                    } else if (docType == "GUARDIAN_AADHAR") {
                        spn.setSelection(2)
                    }
                } else if (type == "NOMINE") {
                    if (docType == "NOMINEE_PAN") {
                        spn.setSelection(1)
                    } else if (docType == "NOMINEE_AADHAR") {
                        spn.setSelection(2)
                    }
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun calculateAge(birthDate: Date?): Int {
            val cal = Calendar.getInstance()
            // A null date throws NullPointerException here. checkVisibilty catches it and leaves
            // every layout unchanged.
            cal.time = birthDate!!
            val today = Calendar.getInstance()
            // Takes the year difference and subtracts one if today falls before this year's
            // birthday. A difference of 18, with the same month and today's day 14 before a birth
            // day 15, gives 17. Zero-based months do not affect the comparison.
            var age = today[Calendar.YEAR] - cal[Calendar.YEAR]
            if (today[Calendar.MONTH] < cal[Calendar.MONTH] || today[Calendar.MONTH] == cal[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < cal[Calendar.DAY_OF_MONTH]) {
                age--
            }
            return age
        }

        fun asTnc(tv: TextView, company: String, context: Activity) {
            // The company text is passed as the format argument of the T&C string resource.
            tv.text = context.getString(R.string.esignTnC, company)
        }

        fun kraTnc(tv: TextView, context: Context) {
            // Same as asTnc, but fills the argument from the company_name string resource.
            tv.text = context.getString(R.string.kraTnC, context.getString(R.string.company_name))
        }

        fun checkVisibilty(formatDate: Date?,
                           panInputLayout: TextInputLayout,
                           nomInputLayout: TextInputLayout,
                           nomImgLayout: LinearLayout,
                           nomLayout: LinearLayout,
                           layoutGuard: LinearLayout,
                           guardImgLayout: LinearLayout) {
            try {
                val age = calculateAge(formatDate)
                // Only an age under 18 changes anything: the guardian and nominee layouts appear
                // and the PAN, nominee input and nominee image views are hidden. An age of 18 or
                // more leaves the views as they are, so the caller resets them with
                // checkVisibilty1 or checkVisibilty2.
                if (age < 18) {
                    layoutGuard.visibility = View.VISIBLE
                    panInputLayout.visibility = View.GONE
                    nomInputLayout.visibility = View.GONE
                    nomImgLayout.visibility = View.GONE
                    nomLayout.visibility = View.VISIBLE
                    guardImgLayout.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun checkVisibilty1(formatDate: Date?,
                            panInputLayout: TextInputLayout,
                            nomInputLayout: TextInputLayout,
                            nomImgLayout: LinearLayout,
                            nomLayout: LinearLayout,
                            layoutGuard: LinearLayout,
                            guardImgLayout: LinearLayout) {
            try {
                // Shows both input layouts and hides the nominee image, nominee layout and both
                // guardian views; formatDate does not affect the result.
                panInputLayout.visibility = View.VISIBLE
                nomInputLayout.visibility = View.VISIBLE
                nomImgLayout.visibility = View.GONE
                nomLayout.visibility = View.GONE
                layoutGuard.visibility = View.GONE
                guardImgLayout.visibility = View.GONE
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun checkVisibilty2(formatDate: Date?,
                            panInputLayout: TextInputLayout,
                            nomInputLayout: TextInputLayout,
                            nomImgLayout: LinearLayout,
                            nomLayout: LinearLayout,
                            layoutGuard: LinearLayout,
                            guardImgLayout: LinearLayout) {
            try {
                // Like checkVisibilty1, but the nominee image and nominee layout are shown, and
                // the guardian views stay hidden.
                panInputLayout.visibility = View.VISIBLE
                nomInputLayout.visibility = View.VISIBLE
                nomImgLayout.visibility = View.VISIBLE
                nomLayout.visibility = View.VISIBLE
                layoutGuard.visibility = View.GONE
                guardImgLayout.visibility = View.GONE
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun isConduct(isConductIPV: Int, context: Activity): Boolean {
            // Only code 1 returns true. Codes 0, 2 and 3 show their own alert and return false,
            // and any other code returns false with no alert.
            when (isConductIPV) {
                1 -> {
                    return true
                }
                2 -> {
                    Alerts.alert(context, context.getString(R.string.pageAlert))
                }
                0 -> {
                    Alerts.alert(context, context.getString(R.string.ipv_comp))
                }
                3 -> {
                    Alerts.alert(context, context.getString(R.string.ipv_appr))
                }
            }
            return false
        }

        fun recordVideo(context: Activity,
                        mobileNo: String?,
                        txn: String?,
                        brokeCode: String?,
                        reqToken: String?,
                        requestCode: Int,
                        dob: String?,
                        panName: String?,
                        panNo: String?) {
            try {
                // Every extra is keyed by a string resource, so the receiving activity must read
                // the same resource keys.
                val intent = Intent(context, SplashMediaMiseActivity::class.java)
                intent.putExtra(context.getString(R.string.m_pan_name), panName)
                intent.putExtra(context.getString(R.string.m_mobile_no), mobileNo)
                intent.putExtra(context.getString(R.string.m_pan_no), panNo)
                intent.putExtra(context.getString(R.string.m_brokcode), brokeCode)
                intent.putExtra(context.getString(R.string.m_user_transaction_id), txn)
                intent.putExtra(context.getString(R.string.m_return_url), "Return")
                intent.putExtra(context.getString(R.string.m_token), reqToken)
                intent.putExtra(context.getString(R.string.m_pan_dob), dob)
                // requestCode is sent as an extra and also used for startActivityForResult, so the
                // result comes back to this activity's onActivityResult under the same code.
                intent.putExtra(context.getString(R.string.m_resource_code), requestCode)
                // The calling activity's canonical class name goes along with the intent.
                intent.putExtra(context.getString(R.string.m_activity_name), context.javaClass.canonicalName)
                context.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        fun radioGroupHandle(isDisable: Int, rg: RadioGroup) {
            // 0 unlocks and 1 locks every child of the group; any other value does nothing.
            when (isDisable) {
                0 -> {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = true
                        rg.getChildAt(i).isEnabled = true
                    }
                }
                1 -> {
                    for (i in 0 until rg.childCount) {
                        rg.getChildAt(i).isClickable = false
                        rg.getChildAt(i).isEnabled = false
                    }
                }
            }
        }
    }
}
