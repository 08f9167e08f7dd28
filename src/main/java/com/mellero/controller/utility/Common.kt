/*
 * Shared helpers used across the app's screens, all held in one stateless object. They cover
 * action bar and RecyclerView setup, lenient number and JSON parsing, EditText listeners that open
 * screens, date pickers or reformat text, date-of-birth checks, a pie chart, navigation intents, a
 * WebView, a PDF viewer and store links. Most helpers wrap their body in try/catch and pass any
 * exception to printEr, so a failure is written to stdout and the screen carries on. The date
 * helpers take the month as 1-based and subtract one before handing it to Calendar, while the
 * picker callbacks receive it 0-based.
 */
package com.mellero.controller.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.format.Time
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.service.APIs
import com.mellero.controller.service.Auth
import com.mellero.model.MobileDashboard
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no fields, so every member is a standalone helper called as Common.name and nothing is
 * carried between calls.
 */
object Common {

     /**
      * Prints only the exception message, without the stack trace; this is the common sink for the
      * exceptions the helpers catch and swallow.
      */
     fun printEr(e:Exception){
        println("Error occured = "+e.message)
    }
     /**
      * Replaces the calling thread's policy with one that permits everything and installs an empty
      * VM policy, so no StrictMode check reports anything on that thread afterwards, including
      * disk or network access on the main thread.
      */
     fun strictMode(){
        try {
            val  policy =  StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy)
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        }catch (e:Exception){
            printEr(e)
        }
    }


     /**
      * The context must be an AppCompatActivity with an action bar; anything else throws
      * ClassCastException or NullPointerException, which is caught and printed, and the title
      * stays as it was.
      */
     fun fragmentHeader(context:Context,title:String?){
        try{
            (context as AppCompatActivity).supportActionBar!!.setTitle(title)
            (context as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            (context as AppCompatActivity).supportActionBar!!.setHomeButtonEnabled(true)
        }catch (e:Exception){
            printEr(e)
        }
    }

     /**
      * Also relaxes StrictMode through strictMode(), so every screen that sets its title this way
      * gets that policy as a side effect. The title is prefixed with a space, and the up arrow
      * uses the ic_back drawable.
      */
     fun actionBar(title:String, context:AppCompatActivity){
        try {
            strictMode()
            context.supportActionBar!!.title = " $title"
            context.supportActionBar!!.setHomeButtonEnabled(true)
            context.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            context.supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
        }catch (e:Exception){
            printEr(e)
        }
    }

     /**
      * Same as actionBar but turns the home/up button off, for screens that must not offer a back
      * arrow.
      */
     fun actionBarNoBack(title:String, context:AppCompatActivity){
        try {
            strictMode()
            context.supportActionBar!!.title = " $title"
            context.supportActionBar!!.setHomeButtonEnabled(false)
            context.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }catch (e:Exception){
            printEr(e)
        }
    }

     /**
      * Besides the vertical layout, animator and one-pixel divider, this turns the status bar
      * white. Each call appends another MyDividerItemDecoration, so calling it twice on the same
      * RecyclerView draws two dividers.
      */
     fun recyclerView(recyclerView: RecyclerView, mContext: Activity){
        try{
            whiteNotiBar(recyclerView,mContext)
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.addItemDecoration(MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, 1))
        }catch (e:Exception){
            printEr(e)
        }
    }

    @Suppress("DEPRECATION")
    private fun whiteNotiBar(view: View, mActivity: Activity) {
        try{
            // Only runs on API 23 and above; on older devices the status bar keeps its colour.
            if (Build.VERSION.SDK_INT >= 23) {
                var flags = view.systemUiVisibility
                // The flag is OR-ed into the view's current flags, so any system UI flags already
                // set are kept.
                flags = flags or 0x00002000
                view.systemUiVisibility = flags
                mActivity.window.statusBarColor = Color.WHITE
            }
        }catch (e:Exception){
            printEr(e)
        }
    }

     /**
      * anim is a layout-animation resource id. The RecyclerView must already have an adapter,
      * otherwise the !! throws and the animation is skipped. notifyDataSetChanged forces every
      * child to be laid out again, so the scheduled animation plays over all visible rows.
      */
     fun runLayoutAnimation(recyclerView: RecyclerView, anim: Int) {
        try {
            val controller: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(recyclerView.context, anim)
            recyclerView.layoutAnimation = controller
            recyclerView.adapter!!.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }catch (e:Exception){
            printEr(e)
        }
    }

     /**
      * A labelRes of 0 means the label is not a string resource, so the literal nonLocalizedLabel
      * is used instead of a lookup.
      */
     fun getApplicationName(context:Context):String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }

     /**
      * The text is parsed as a JSONObject first, so a JSON array or malformed text raises
      * JSONException and the result is null. Gson's own parse exceptions are not JSONException and
      * are not caught here.
      */
     fun <T> getObject(response: String, clazz: Class<T>): T? {
        try {
            val jsonObject = JSONObject(response)
            return Gson().fromJson(jsonObject.toString(), clazz)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

     /**
      * Wraps the map in a JSONObject and serialises it with a pretty-printing Gson.
      */
     fun formatData(param:Map<String,String>):String{
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(JSONObject(param))
    }

     /**
      * Same as the map overload; text that is not a JSON object throws JSONException out of this
      * method.
      */
     fun formatData(param:String):String{
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(JSONObject(param))
    }


     /**
      * TreeMap orders entries by ascending Int key, and values.toString() renders them as a
      * bracketed list: {2="b", 1="a"} gives "[a, b]".
      */
     fun sortHashMap(value:Map<Int, String>):String{
        val sort =  TreeMap(value)
        return sort.values.toString()
    }

     /**
      * Values come back as an array sorted by key: {2="b", 1="a"} gives ["a", "b"]. An empty map
      * becomes "[]", then "", and the split yields one empty string rather than an empty array.
      */
     fun getInitData(value:Map<Int, String>):Array<String>{
         val split= sortHashMap(value)
        return selectedValue(split)
    }

     /**
      * Strips every '[' and ']' anywhere in the text, then splits only on comma-plus-space. So
      * "a,b" stays one element, and a value that itself contains ", " is cut into two.
      */
     fun selectedValue(data:String):Array<String>{
        val removeBrac=removeBrac(data.trim())
        val split=removeBrac.split(", ")
        return split.filterNotNull().toTypedArray()
    }

     fun isEmailValid(email: String): Boolean {
        val expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
        val pattern: Pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(email)
        return matcher.matches()
    }

     /**
      * Only the length is checked: any 10 characters pass, including "abcdefghij", and
      * "+911234567890" fails.
      */
     fun isMobileValid(email:String):Boolean{
        return email.length == 10
    }

     /**
      * On finger lift this opens toClass through intentHandle type 2, which finishes the current
      * activity. Returning false leaves the touch to the EditText's own handling as well.
      */
     fun editTextTouch(editText: EditText, context: Activity, toClass:Class<*>){
        editText.setOnTouchListener { flag, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    intentHandle(2, context, toClass)
                }
            }
            false
        }
    }

     /**
      * The target opens only when prevInput already holds text; otherwise the errMsg string
      * resource is shown through Alerts.alert and the user stays on the screen.
      */
     fun editTextVTouch(editText: EditText, context: Activity, toClass:Class<*>, prevInput:EditText, errMsg:Int){
        editText.setOnTouchListener { flag, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    if(prevInput.text.toString().isNotEmpty()) {
                        intentHandle(2, context, toClass)
                    }else{
                        Alerts.alert(context, context.getString(errMsg))
                    }
                }
            }
            false
        }
    }

     /**
      * Each finger lift opens a new datePicker dialog, which starts eighteen years back and allows
      * no future date. The picked date goes to the caller's listener.
      */
     fun editTextDate(editText: EditText, context: Activity, listen: DatePickerDialog.OnDateSetListener){
        editText.setOnTouchListener { flag, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    datePicker(context, listen)
                }
            }
            false
        }
    }

     /**
      * Like editTextDate, but the dialog opens on today's date.
      */
     fun editTextCurrDate(editText: EditText, context: Activity, listen: DatePickerDialog.OnDateSetListener){
        editText.setOnTouchListener { flag, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    currentDatePicker(context, listen)
                }
            }
            false
        }
    }

    /**
     * Empty or unparsable text gives 0.0, so "", "abc" and "0" all return the same value. "12.5"
     * gives 12.5.
     */
    fun toDouble(value:String):Double{
        var result= 0.0
        try {
            if(value.isNotEmpty())
                result =value.toDouble()

        }catch (e: Exception){
        }
        return result
    }

     fun toFloat(value:String):Float{
        var result=0f
        try {
            if(value.isNotEmpty())
                result =value.toFloat()

        }catch (e:Exception){
        }
        return result
    }

    /**
     * Only whole-number text parses: "42" gives 42, while "42.0", "" and "4 2" all give 0.
     */
    fun toInt(value:String):Int{
        var result=0
        try {
            if(value.isNotEmpty())
                result =value.toInt()

        }catch (e:Exception){
        }
        return result
    }

     /**
      * Removes every bracket, including any inside a value, not just the outer pair.
      */
     private fun removeBrac(data:String):String{
        return data.replace("[","").replace("]","")
    }

     /**
      * List.toString joins with ", ", so ["A", "B"] becomes "A, B" and an empty list becomes "".
      */
     fun formatAr(segmentsList: List<String>): String {
        return segmentsList.toString().replace("[","").replace("]","").trim()
    }

    /**
     * Zero-pads values below 10 to two digits: 7 gives "07" and 12 gives "12". dataPicker uses it
     * to pad the day of the month.
     */
    private fun getMonth(value:Int):String{
        return if(value<10){
            "0$value"
        }else{
            value.toString()
        }
    }

     /**
      * The colour resource is resolved to an int and inlined into a font tag before HtmlCompat
      * parses the markup.
      */
     fun getColoredText(text:String,color:Int,context: Context):String{
        return HtmlCompat.fromHtml(" <b><font color='${context.getColor(color)}'>$text</font></b>", 0).toString()
    }

     /**
      * The view must contain a TextView with id headerText; if it doesn't, assigning the text
      * throws and nothing here catches it.
      */
     fun setHeader(view: View,header:String){
        view.findViewById<TextView>(R.id.headerText).text = header
    }

     /**
      * Assigning a new array replaces any filters already on the field with this single length
      * filter.
      */
     fun setMaxLenToEdit(edit:EditText,length:Int){
        edit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

     /**
      * Spinner position 0 counts as no depository chosen; until another item is picked, touching
      * the field shows an alert instead of installing the upper-case watcher. The check runs for
      * every touch action, not only ACTION_UP. Returning false lets the field still take focus.
      */
     fun nsdlDPID(edit:EditText,spinner:Spinner,context: Activity){
        edit.setOnTouchListener { flag, event ->
            if (spinner.selectedItemPosition==0){
                Alerts.alert(context,context.getString(R.string.select_depository_name))
            }else{
                editNDP(edit,spinner)
            }
            false
        }
    }

    /**
     * The watcher does nothing while the spinner is back on position 0.
     */
    private fun editNDP(editText: EditText, spinner: Spinner){
        try {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // keep the DP ID in upper case once a depository is selected
                    if (spinner.selectedItemPosition != 0) {
                        val text = s.toString()
                        // Locale.ENGLISH keeps the case mapping fixed whatever the device language
                        // is: "ab12cd" becomes "AB12CD".
                        val upper = text.uppercase(Locale.ENGLISH)
                        if (text != upper) {
                            // The watcher detaches itself before setText and reattaches
                            // afterwards, so its own edit does not re-enter afterTextChanged. The
                            // cursor is put back at the end of the text.
                            editText.removeTextChangedListener(this)
                            editText.setText(upper)
                            editText.setSelection(upper.length)
                            editText.addTextChangedListener(this)
                        }
                    }
                }
            })
        }catch (e:Exception){
            printEr(e)
        }
    }

     /**
      * The action-mode callback returns false from onCreateActionMode, so no copy/paste toolbar
      * appears. The touch listener returns true, so it consumes the event.
      */
     fun etTouchDisable(editText:EditText){
        try {
            editText.customSelectionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
            editText.setOnTouchListener { v, event ->
                v.onTouchEvent(event)
                editText.isCursorVisible = false
                editText.isClickable = false
                editText.isLongClickable = false
                editText.isFocusable = false
                editText.isFocusableInTouchMode = false
                editText.setTextIsSelectable(false)
                (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as
                        InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
                true
            }
        }catch (e:Exception){
            printEr(e)
        }
    }

     /**
      * On losing focus the field is rewritten with two decimals: "12.5" becomes "12.50", and "" or
      * "abc" becomes "0.00" through toFloat. On gaining focus the field is emptied, so the user
      * always types a fresh amount.
      */
     fun etAddRupee(editText:EditText){
        try {
            editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    val editText = view as EditText
                    var data = editText.text.toString()
                    // Adding 0.00f leaves the value unchanged; the float goes through text and
                    // back before String.format rounds it to two places.
                    data = (toFloat(data) + 0.00f).toString()
                    data=String.format("%.2f",data.toFloat())
                    editText.setText(data)
                }else{
                    (view as EditText).setText("")
                }
            }
        }catch (e:Exception){
            printEr(e)
        }
    }

     /**
      * Deletes every space as it is typed or pasted: "ab c" becomes "abc", with the cursor at the
      * end. The setText call fires afterTextChanged once more, but that pass finds no space and
      * stops.
      */
     fun noSpace(editText:EditText){
        try {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    if (text.contains(" ")) {
                        val withoutSpace = text.replace(" ", "")
                        editText.setText(withoutSpace)
                        editText.setSelection(withoutSpace.length)
                    }
                }
            })
        }catch (e:Exception){
            printEr(e)
        }
    }

     /**
      * Any change to the text clears the TextInputLayout error, so a validation message disappears
      * as soon as the user edits the field.
      */
     fun editWatcher(editText: EditText, toChangEditText: TextInputLayout){
        try {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    toChangEditText.error = null
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus && "".isNotEmpty()) {
                    val edit = view as EditText
                    val data = toFloat(edit.text.toString()) + 0.00f
                    edit.setText(String.format("%.2f",data))
                }
            }
        }catch (e:Exception){
            printEr(e)
        }
    }
     /**
      * The Browser client keeps every link inside this WebView. JavaScript, zoom controls and
      * third-party cookies are switched on before loading. A null url throws at the !!, which is
      * caught, so the settings are applied but nothing loads.
      */
     fun webViewHandling(webView:WebView,url:String?,context: Context?){
        try {
            webView.webViewClient = Browser()
            webView.settings.builtInZoomControls = true
            webView.settings.loadsImagesAutomatically = true
            webView.settings.javaScriptEnabled = true
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webView.settings.setAppCacheEnabled(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView,true)
            webView.loadUrl(url!!)
        }catch (e:Exception){
            printEr(e)
        }
    }

    /**
     * Loads each requested URL in the same WebView and returns true, so no link is handed to
     * another app.
     */
    class Browser : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

     /**
      * Six counts become slices with x indexes 0 to 5, and the label list is filled in the same
      * order, so slice i carries label i and colour i from R.array.colors. Percent mode is off, so
      * the raw counts are drawn. The pattern "###,###,###" prints 12345 as "12,345" with no
      * decimals. Both axes animate over 3000 ms.
      */
     fun initPie(pieChart: PieChart,context: Activity,approved:Int,raisedCases:Int,pending:Int,kycWip:Int
                  ,rejected:Int,esignDone:Int){
        pieChart.setDescription("")
        pieChart.isDrawHoleEnabled = true
        pieChart.setUsePercentValues(false)
        pieChart.isDrawHoleEnabled = true
        pieChart.legend.isEnabled=false
        pieChart.setDrawSliceText(false)
        pieChart.setTransparentCircleRadius(40f)
        pieChart.animateXY(3000, 3000)
        pieChart.holeRadius= 40f
        val yvalues = ArrayList<Entry>()
        val xVals = ArrayList<String>()
        yvalues.add(Entry(approved.toFloat(), 0))
        yvalues.add(Entry(raisedCases.toFloat(), 1))
        yvalues.add(Entry(pending.toFloat(), 2))
        yvalues.add(Entry(kycWip.toFloat(), 3))
        yvalues.add(Entry(rejected.toFloat(), 4))
        yvalues.add(Entry(esignDone.toFloat(), 5))
        val dataSet = PieDataSet(yvalues, "")
        xVals.add(context.getString(R.string.approved))
        xVals.add(context.getString(R.string.raised_cases))
        xVals.add(context.getString(R.string.pending))
        xVals.add(context.getString(R.string.kycwip))
        xVals.add(context.getString(R.string.rejected))
       xVals.add(context.getString(R.string.esignDone))
        val data = PieData(xVals,dataSet)
        dataSet.colors = context.getResources().getIntArray(R.array.colors).toList()
        data.setValueTextSize(13f)
        data.setValueTextColor(Color.WHITE)
        data.setValueFormatter(DecimalRemover(DecimalFormat("###,###,###")))
        pieChart.data = data
        pieChart.invalidate()
    }

     /**
      * Converts dp to pixels using the screen density; adding 0.5 before truncation rounds to
      * nearest for positive input. 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
      */
     fun getPixel(pixels: Float,context: Context): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        return (pixels * scale + 0.5f).toInt()
    }

     /**
      * getLocalVisibleRect overwrites the rect filled by getHitRect and returns false when no part
      * of the field is visible. Only then is a scroll posted through a Handler on the current
      * looper, so it runs after the current layout pass.
      */
     fun focusOnView(scrollView:ScrollView, editText:EditText) {
        editText.requestFocus()
        editText.isFocusable = true
        editText.isCursorVisible = true
        val rect = Rect()
        scrollView.getHitRect(rect)
        if (!editText.getLocalVisibleRect(rect)) Handler().post { scrollView.smoothScrollTo(0, editText.extendedPaddingBottom) }
    }

     /**
      * Touch-mode focusability is set before requestFocus because a spinner is not focusable in
      * touch mode by default, and the request would otherwise be ignored.
      */
     fun focusOnSpin(spinner:Spinner){
        spinner.isFocusable = true
        spinner.isFocusableInTouchMode = true
        spinner.requestFocus()
    }

     /**
      * If no part of the image is visible, the scroll view is sent to its bottom on the next loop
      * turn rather than scrolled to the image itself.
      */
     fun focusOnImg(scrollView:ScrollView, img:ImageView){
        img.requestFocus()
        val rect = Rect()
        scrollView.getHitRect(rect)
        if (!img.getLocalVisibleRect(rect)) Handler().post { scrollView.fullScroll(View.FOCUS_DOWN) }
    }

     /**
      * Branches are tested in order, so every even position takes row1. Odd multiples of 3 take
      * row2, and all other odd positions take row4. For example, 0, 2 and 4 give row1; 3 and 9
      * give row2; 1, 5 and 7 give row4.
      */
     fun rowColor(position:Int,divider:View,context: Context){
        if(position%2==0) {
            divider.setBackgroundColor(ContextCompat.getColor(context,R.color.row1))
        }else if(position%3==0){
            divider.setBackgroundColor(ContextCompat.getColor(context,R.color.row2))
        }else if(position%4==0){
            divider.setBackgroundColor(ContextCompat.getColor(context,R.color.row3))
        }else{
            divider.setBackgroundColor(ContextCompat.getColor(context,R.color.row4))
        }
    }

    /**
     * The dialog opens on today's date, and maxDate is the current time, so no future day can be
     * picked.
     */
    private fun currentDatePicker(context:Context,listener: DatePickerDialog.OnDateSetListener){
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        @Suppress("DEPRECATION")
        val datePickerDialog = DatePickerDialog(context, listener, year, month, day)
        cal.before(cal.timeInMillis);
        val newDate = cal.timeInMillis
        datePickerDialog.datePicker.maxDate = newDate
        datePickerDialog.show()
    }

    /**
     * Writes day/month/year with no zero padding, so day 5 and month 3 give "5/3/" followed by the
     * year. The month is treated as 1-based.
     */
    @SuppressLint("SetTextI18n")
     fun setNetDate(year:Int, month:Int, day:Int, etDOB:EditText, context: Activity){
        try{
            val calendar = Calendar.getInstance()
            calendar[year, month - 1] = day
            etDOB.setText("$day/$month/$year")
        }catch (e: Exception){
            printEr(e)
        }
    }

    /**
     * Opens on January 1st (month 0) of the year eighteen years before the current one, and caps
     * selection at now.
     */
    private fun datePicker(context:Context,listener: DatePickerDialog.OnDateSetListener){
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val datePickerDialog = DatePickerDialog(context, listener, (year-18), 0, 1)
        cal.before(cal.timeInMillis)
        datePickerDialog.datePicker.maxDate=cal.timeInMillis
        datePickerDialog.show()
    }

     /**
      * Today and the chosen date are both formatted as yyyyMMdd; if the strings match, the user
      * picked today, so the dob_valid alert is shown and the field is left alone. An under-18 date
      * clears the field with no message, and any other date is written as day/month/year without
      * padding. The month is 1-based.
      */
     fun setDate(year:Int, month:Int, day:Int,etDOB:EditText, context: Activity){
        try{
            val date = "yyyyMMdd"
            val sdf= SimpleDateFormat(date)
            val cal = Calendar.getInstance()
            val dates = sdf.format(cal.time)
            cal.set(year,month-1,day)
            val convertToEmailFormat=sdf.format(cal.time)
                if(convertToEmailFormat==dates){
                    Alerts.alert(context,context.getString(R.string.dob_valid))
                }else if(isUnderAge(year, month, day)){
                    etDOB.setText("")
                }else{
                    etDOB.setText("$day/$month/$year")

                }

        }catch (e: Exception){
            printEr(e)
        }
    }
    /**
     * Same as setDate without the age check: only picking today is rejected; any other date,
     * including a recent one, is written into the field.
     */
    @SuppressLint("SetTextI18n")
     fun setDateWOAge(year:Int, month:Int, day:Int,etDOB:EditText, context: Activity){
        try{
            val date = "yyyyMMdd"
            val sdf= SimpleDateFormat(date)
            val cal = Calendar.getInstance()
            val dates = sdf.format(cal.time)
            cal.set(year,month-1,day)
            val convertToEmailFormat=sdf.format(cal.time)
            if(convertToEmailFormat==dates){
                Alerts.alert(context,context.getString(R.string.dob_valid))
            }else{
                etDOB.setText("$day/$month/$year")
            }

        }catch (e: Exception){
            printEr(e)
        }
    }

    /**
     * Builds the eighteenth birthday at midnight and compares it with now. The result is true
     * while that birthday is still in the future, so from midnight on the birthday itself the
     * person counts as adult.
     */
    private fun isUnderAge(year:Int, month:Int, day:Int):Boolean{
        val adult = Calendar.getInstance()
        adult.set(year + 18, month - 1, day, 0, 0, 0)
        return adult.after(Calendar.getInstance())
    }
    /**
     * Zero-padded "dd/MM/yyyy", unlike the unpadded text that setDate writes.
     */
    fun getCurrDate():String{
        val c = Calendar.getInstance().time
        val df = SimpleDateFormat("dd/MM/yyyy")
       return df.format(c)
    }
     /**
      * The day is shown without padding here. The month abbreviation comes from the default
      * locale's names, and only the upper-casing uses English rules.
      */
     fun setDefaultDate(day:TextView,month:TextView,year:TextView){
        try{
            val calendar: Calendar = Calendar.getInstance()
            val currentYear:Int = calendar.get(Calendar.YEAR)
            val currentDay:Int = calendar.get(Calendar.DAY_OF_MONTH)
            val formatter = SimpleDateFormat("MMM")
            day.text = "$currentDay"
            month.text = formatter.format(calendar.time).uppercase(Locale.ENGLISH)
            year.text = "$currentYear"
        }catch (e:Exception){
            printEr(e)
        }
    }

     /**
      * The dialog starts on today and caps at now. The chosen day is padded to two digits, the
      * month is shown as an upper-case abbreviation, and the year is shown as is. The TextViews
      * are filled only when the user confirms a date.
      */
     fun dataPicker(view:View,day:TextView,month:TextView,year:TextView,activity:Activity) {
        val calendar: Calendar = Calendar.getInstance()
        val currentYear: Int = calendar.get(Calendar.YEAR)
        val currentMonth: Int = calendar.get(Calendar.MONTH)
        val currentDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
        val dlg = DatePickerDialog(activity,
            { view, years, monthOfYear, dayOfMonth ->

                day.text = getMonth(dayOfMonth)
                month.text =
                    getFormatMon(
                        dayOfMonth,
                        monthOfYear,
                        years
                    )
                year.text = "$years"

            },
            currentYear,
            currentMonth,
            currentDay
        )
        dlg.datePicker.maxDate = calendar.timeInMillis
        dlg.setTitle("Please select date")
        dlg.show()
    }

    /**
     * Time.set takes monthDay, month, year, with the month 0-based as the picker delivers it.
     * toMillis(true) ignores daylight saving, which does not matter for a month name. monthOfYear
     * 0 gives "JAN" in an English locale.
     */
    private fun getFormatMon(dayOfMonth:Int, monthOfYear:Int, years:Int):String {
        val time = Time()
        time.set(dayOfMonth, monthOfYear, years)
        val longDate = time.toMillis(true)
        return DateFormat.format("MMM", longDate).toString().uppercase(Locale.ENGLISH)
    }

    /**
     * Turns "05/Mar/" plus a year into "05/03/" plus the same year. The month name is parsed in
     * the default locale, and text that does not match throws ParseException to the caller.
     */
    @Throws(ParseException::class)
    fun formatDate(inputDate: String): String {
        val inputDateFormat: SimpleDateFormat = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
        val outputDateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date: Date = inputDateFormat.parse(inputDate)!!
        return outputDateFormat.format(date)
    }

    /**
     * Returns null for unparsable text. SimpleDateFormat is lenient by default, so an out-of-range
     * day such as 32 rolls into the next month instead of failing.
     */
    fun dateFormat(strDate: String): Date? {
        val outputDateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        return try {
            outputDateFormat.parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * If any permission is missing, the request is fired and false is returned at once; the answer
     * arrives later in the activity's onRequestPermissionsResult with PERMISSION_ALL, so the
     * caller has to try again. Once everything is granted, the result is whether Alerts reports
     * the device online.
     */
    fun askPermission(context:Activity): Boolean {
        if (!MultiplePermission.hasPermissions(context, *MultiplePermission.PERMISSIONS)) {
            ActivityCompat.requestPermissions(
                context,
                MultiplePermission.PERMISSIONS,
                MultiplePermission.PERMISSION_ALL
            )
            return false
        }
        return Alerts.isOnline(context)
    }

     /**
      * A package that cannot be found yields an empty string; only NameNotFoundException is
      * caught.
      */
     fun getAppVersion(context:FragmentActivity?): String {
        var versionName: String? = null
        try {
            versionName =
                context!!.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            versionName = ""
        }
        return versionName!!
    }

     /**
      * type selects how the screen change happens: 0 and 5 start the target and keep this
      * activity, 1 also finishes this one, and 2 adds CLEAR_TOP and CLEAR_TASK and finishes. Any
      * other value does nothing. Each branch calls Alerts.animateActivity after starting.
      */
     fun intentHandle(type:Int, activity: Activity, aClass: Class<*>){
        when(type){
            0-> {
                try {
                    activity.startActivity(Intent(activity, aClass))
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }
            1-> {
                try {
                    activity.startActivity(Intent(activity, aClass))
                    activity.finish()
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }
            2->{
                try {
                    // The flags are set before startActivity, so the new activity is launched with
                    // them; the current activity finishes afterwards.
                    val intent = Intent(activity, aClass)
                    // clear top and clear task flags
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }

            5-> {
                try {
                    activity.startActivity(Intent(activity, aClass))
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }
        }
    }

     /**
      * Only type 0 is handled: the dashboard is attached under "invitationDetails" for the target
      * activity to read. Other values do nothing.
      */
     fun intentHandleUpdate(type:Int, activity: Activity, aClass: Class<*>,dashboard: MobileDashboard?){
        when(type){

            0-> {
                try {
                    val intent = Intent(activity, aClass)
                    intent.putExtra("invitationDetails",dashboard)
                    activity.startActivity(intent)
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }
        }
    }
    /**
     * Same type codes as intentHandle, but the bundle's extras are copied into the intent. A null
     * bundle throws at the !!, which is caught, so no activity starts.
     */
    fun intentBundle(type:Int,bundle:Bundle?, activity: Activity, aClass: Class<*>){
        when(type){
            0-> {
                try {
                    val intent=Intent(activity, aClass)
                    intent.putExtras(bundle!!)
                    activity.startActivity(intent)
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }
            1-> {
                try {
                    val intent=Intent(activity, aClass)
                    intent.putExtras(bundle!!)
                    activity.startActivity(intent)
                    activity.finish()
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }
            2->{
                try {
                    val intent = Intent(activity, aClass)
                    intent.putExtras(bundle!!)
                    activity.startActivity(intent)
                    // clear top and clear task flags
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.finish()
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }
        }
    }

     /**
      * Codes 3, 4, 6 and 7 are handled; any other code does nothing. Code 4 passes extra "1" = 1
      * and finishes this activity, code 6 passes "isAddApproved" = 1, and code 7 passes
      * "isBankApproved" = 1; codes 3, 6 and 7 keep this activity open.
      */
     fun intentStatus(type:Int, activity: Activity, aClass: Class<*>){
        when(type){
            3-> {
                try {
                    activity.startActivity(Intent(activity, aClass))
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }
            4-> {
                try {
                    val intent=Intent(activity, aClass)
                    intent.putExtra("1",1)
                    activity.startActivity(intent)
                    activity.finish()
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }
            6-> {
                try {
                    val intent=Intent(activity, aClass)
                    intent.putExtra("isAddApproved",1)
                    activity.startActivity(intent)
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }
            7-> {
                try {
                    val intent=Intent(activity, aClass)
                    intent.putExtra("isBankApproved",1)
                    activity.startActivity(intent)
                    Alerts.animateActivity(activity)
                }catch (e:Exception){
                    printEr(e)
                }
            }
        }
    }
     /**
      * A fresh Intent has no flags, so the assignment leaves only CLEAR_TOP. NEW_TASK is added
      * because context may not be an Activity, and starting an activity from a non-activity
      * context needs it.
      */
     fun intentBrowser(url:String, context:Context){
        try{
            val intent=Intent(Intent.ACTION_VIEW,Uri.parse(url))
            intent.flags=Intent().flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }catch (e:Exception){
            printEr(e)
        }
    }

     /**
      * Only direct children of layout are enabled or disabled; nested descendants keep their
      * state. When disabled, a tap on whole shows the "Client Esign Incomplete" message.
      */
     fun enableLayout(layout:LinearLayout,whole:LinearLayout,isEnable:Int,context:Activity){
        try {
            if(isEnable==1){
                for(i in 0 until layout.childCount) {
                    val child = layout.getChildAt(i)
                    child.isEnabled = true
                }
            }else {
                for (i in 0 until layout.childCount) {
                    val child = layout.getChildAt(i)
                    child.isEnabled = false
                }
                whole.setOnClickListener {
                    Alerts.alert(context,"Client Esign Incomplete")
                }
            }
        }catch (e:Exception){
            printEr(e)
        }
    }

     fun pdfUrl(id:String,userID:String,PanNo:String,PDFSegment:String,regID:String,context: Activity){
        // Each query value, including the token from Auth.callToken, is passed through Uri.encode,
        // so characters like '&' or spaces cannot split the query string.
        val url: String = APIs.API_DOWNLOAD_PDF+"?id=${Uri.encode(id)}&RegId=${Uri.encode(regID)}&UserId=${Uri.encode(userID)}&PanNo=${Uri.encode(PanNo)}&PDFSegment=${Uri.encode(PDFSegment)}&TokenId=${Uri.encode(Auth.callToken(context))}"
        viewPDF(url,context)
    }
    /**
     * setDataAndType pairs the URL with the PDF MIME type so the intent resolves to apps that
     * handle PDFs. Any exception, including having no such app, shows a toast instead.
     */
    private fun viewPDF(pdfPath: String,con:Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfPath))
            intent.setDataAndType(Uri.parse(pdfPath), "application/pdf")
            con.startActivity(intent)
        }catch (e:Exception){
            Toast.makeText(con,"No Application available to view pdf",Toast.LENGTH_LONG).show()
        }
    }

     /**
      * googlePlay picks which store's URIs to use. The store app's own scheme is tried first; if
      * no activity handles it, the store's web URL is tried, and if that also fails a short toast
      * is shown.
      */
     fun goToMyApp(googlePlay:Boolean, context:Context){
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("${if(googlePlay)"market://details?id=" else "amzn://apps/android?p="}" + context.packageName)
                )
            )
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "${if(googlePlay)"http://play.google.com/store/apps/details?id=" else "http://www.amazon.com/gp/mas/dl/android?p="}" + context.packageName
                        )
                    )
                )
            } catch (e1: ActivityNotFoundException) {
                //No tool for URL opening
                Toast.makeText(
                    context,
                    "You don't have any app that can open this link",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

     /**
      * The dialog can be dismissed with back or an outside tap, and its single neutral OK button
      * only cancels it.
      */
     fun generalAlert(context: Context, msg: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setIcon(context.resources.getDrawable(R.drawable.notification))
        builder.setMessage(msg)
        builder.setTitle("Alert")
        builder.setCancelable(true)
        builder.setNeutralButton("OK",
            DialogInterface.OnClickListener { dialog, i -> dialog.cancel() })
        val alert = builder.create()
        alert.show()
    }

    /**
     * null becomes "", and any other string is returned unchanged.
     */
    fun checkNull(data:String?):String{
        return data ?: ""
    }

}
