/*
 * Turns onboarding statuses into screen state and navigation: numeric application codes and
 * per-page strings ("PAGE PENDING", "PENDING", "APPROVED", "REJECTED") become label text,
 * backgrounds, icons, button visibility, alerts or screen changes. Every function is a stateless
 * companion member that acts only on the views or Activity passed in. Navigation goes through
 * Common.intentHandle, intentStatus and intentBundle, and messages go through Alerts.alert. Shared
 * state is touched only where intentStatus writes PanPref and submitIntent clears ObjPref. Most
 * functions catch any Exception and hand it to printEr, so a failure leaves the view as it was
 * instead of crashing.
 */
package com.mellero.controller.utility

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mellero.R
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.utility.Alerts.alert
import com.mellero.controller.utility.Common.printEr
import com.mellero.view.activity.ComCatActivity
import com.mellero.view.activity.ComFormActivity
import com.mellero.view.activity.EqFormActivity
import com.mellero.view.activity.EsignActivity
import com.mellero.view.activity.NomineeActivity
import com.mellero.view.activity.ReviewActivity

class AppStatusManage {
    companion object{
        /**
         * Codes 2, 3 and 7 share the KYC-in-progress label. Codes 4 and 22 change text color and
         * size instead of the background, so a label that already had a background keeps it. Any
         * code not listed leaves the label untouched.
         */
        fun setStatus(context: Context,status:Int,label:TextView){
            try {
                when(status){
                    1->{
                        label.text = context.getString(R.string.pending)
                        label.setBackgroundResource(R.drawable.curved_pending)
                    }
                    2,3,7->{
                        label.text = context.getString(R.string.kycwip)
                        label.setBackgroundResource(R.drawable.curved_kycwip)
                    }
                    6->{
                        label.text = context.getString(R.string.rejected)
                        label.setBackgroundResource(R.drawable.curved_rejected)
                    }
                    5->{
                        label.text = context.getString(R.string.raised_cases)
                        label.setBackgroundResource(R.drawable.curved_raised)
                    }
                    4->{
                        label.text = context.getString(R.string.esignPDF)
                        label.setTextColor(ContextCompat.getColor(context, R.color.kyc_done))
                        label .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                    22->{
                        label.text = context.getString(R.string.esignDone)
                        label.setTextColor(ContextCompat.getColor(context, R.color.kyc_done))
                        label .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                }
            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * Only segment 1 gets the COMMODITY label and background; every other value, including 0
         * or a negative number, falls through to EQUITY.
         */
        fun isComm(segment: Int,label: TextView){
            try {
                if (segment==1){
                    label.text = "COMMODITY"
                    label.setBackgroundResource(R.drawable.curved_commodity)
                }
                else {
                    label.text = "EQUITY"
                    label.setBackgroundResource(R.drawable.curved_equity)
                }
            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * The PAN details are written before the status is checked. Statuses that only show an
         * alert (2, 3, 6), or that match no branch, therefore still overwrite regID, panNo and
         * panName in PanPref.
         */
        fun intentStatus(
            context: Activity,
            status: Int,
            segment: Int,
            regID: String,
            panNo: String,
            appName: String
        ) {
            try {
                val panPref = PanPref(context)
                var panDetailsModel = panPref.panDetails
                panDetailsModel.regID = regID
                panDetailsModel.panNo = panNo
                panDetailsModel.panName = appName
                // Reassigning the property is what hands the edited model back to PanPref;
                // changing its fields alone is not shown to store them.
                panPref.panDetails=panDetailsModel
                when (status) {
                    1, 5 -> {
                        // Statuses 1 and 5 reopen the form chosen by segment, while 4 and 7 go
                        // straight to eSign.
                        inSeg(segment, context)
                    }
                    2,3->{
                        val msg = context.getString(R.string.kyc_pen_status)
                        Alerts.alert(context, msg)
                    }

                    6->{
                        val msg = context.getString(R.string.rejected_status)
                        Alerts.alert(context, msg)
                    }
                    4, 7 -> {
                        Common.intentHandle(0, context, EsignActivity::class.java)
                    }
                }
            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * Segment 1 opens EqFormActivity and any other value opens ComFormActivity, both passing 0
         * as the first argument to Common.intentHandle.
         */
        private fun inSeg(segment: Int, context: Activity) {
            try {
                if (segment==1){
                    Common.intentHandle(0,context, EqFormActivity::class.java)
                }else{
                    Common.intentHandle(0,context, ComFormActivity::class.java)
                }
            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * Picks the four icons for activePage and passes them to chgImg. "DP_DETAILS" and "BANK"
         * share the dp set, and REVIEW passes review_double in both the approved and the rejected
         * slot. An activePage not listed leaves the image as it was.
         */
        fun changeImg(
            pageStatus: String,
            img: ImageView,
            activePage: String,
            activity: Activity
        ) {
            try {
                when (activePage) {
                    "BASIC" -> {
                       // The arguments map by position to pagePending, pending, approved and
                       // rejected. For example, pageStatus "PENDING" shows basic_done and
                       // "APPROVED" shows basic_double.
                       chgImg(pageStatus,img,activity,R.mipmap.basic,R.mipmap.basic_done,R.mipmap.basic_double,R.mipmap.basic_reject)
                    }
                    "ADDRESS" -> {
                        chgImg(pageStatus,img,activity,R.mipmap.address,R.mipmap.address_done,R.mipmap.address_double,R.mipmap.address_reject)
                    }
                    "TRADING" -> {
                        chgImg(pageStatus,img,activity,R.mipmap.trading,R.mipmap.trading_done,R.mipmap.trading_double,R.mipmap.trading_rejected)
                    }
                    "DP_DETAILS", "BANK" -> {
                        chgImg(pageStatus,img,activity,R.mipmap.dp,R.mipmap.dp_done,R.mipmap.dp_double,R.mipmap.dp_reject)
                    }
                    "OTHER" -> {
                        chgImg(pageStatus,img,activity,R.mipmap.others,R.mipmap.others_done,R.mipmap.others_double,R.mipmap.others_reject)
                    }
                    "NOMINEE" -> {
                        chgImg(pageStatus,img,activity,R.mipmap.nominee,R.mipmap.nominee_done,R.mipmap.nominee_double,R.mipmap.nominee_reject)
                    }
                    "REVIEW" -> {
                        chgImg(pageStatus,img,activity,R.mipmap.review,R.mipmap.review_done,R.mipmap.review_double,R.mipmap.review_double)
                    }
                }
            } catch (e: Exception) {
                printEr(e)
            }
        }

        /**
         * The comparisons are exact, so a status that differs in case or has surrounding spaces
         * matches no branch and the image is left unchanged.
         */
        private fun chgImg(
            pageStatus: String,
            img: ImageView,
            activity: Activity,
            pagePending:Int,
            pending: Int,
            approved: Int,
            rejected: Int
        ) {
            try {
                when(pageStatus){
                    "PAGE PENDING"->img.setImageDrawable(ContextCompat.getDrawable(activity, pagePending))
                    "PENDING"->  img.setImageDrawable(ContextCompat.getDrawable(activity, pending))
                    "REJECTED"->img.setImageDrawable(ContextCompat.getDrawable(activity, rejected))
                    "APPROVED"->img.setImageDrawable(ContextCompat.getDrawable(activity, approved))
                }
            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * The eight page names go through submitIntent, which clears ObjPref first.
         * "NOMINEE_DETAIL" opens NomineeActivity without clearing it, and any other page only
         * shows msg.
         */
        fun submitPage(page:String,context:Activity,aClass: Class<*>,msg:String,isReview:Int,isReject:Int){
            try {
                when(page){
                    "BASIC","ADDRESS","TRADING","DP_DETAILS","BANK","OTHER","NOMINEE","REVIEW"->{
                        submitIntent(context,aClass,isReview,isReject)
                    }
                    "NOMINEE_DETAIL"->Common.intentHandle(1,context,NomineeActivity::class.java)
                    else->Alerts.alert(context,msg)
                }
            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * ObjPref is cleared on every path before navigating. isReview is checked before isReject,
         * so isReview=1 with isReject=1 opens ReviewActivity. aClass is used only when neither
         * flag equals 1.
         */
        private fun submitIntent(context:Activity,aClass: Class<*>,isReview:Int,isReject:Int){
            try {
                ObjPref(context).clearPref()
                if (isReview==1){
                    Common.intentHandle(1,context,ReviewActivity::class.java)
                }else if (isReject==1){
                    Common.intentHandle(1,context,EqFormActivity::class.java)
                } else{
                    Common.intentHandle(1,context,aClass)
                }
            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * Acts only for the same eight page names that submitPage accepts; any other activePage
         * does nothing. prevPageStatus reaches statusIntent as its status parameter.
         */
        fun statusClick(pageStatus: String,type:Int,activePage:String,context:Activity,aClass:Class<*>,prevPageStatus:String) {
            try {
                when (activePage) {
                    "BASIC", "ADDRESS", "TRADING", "BANK", "DP_DETAILS", "NOMINEE", "OTHER","REVIEW" -> {
                        statusIntent(pageStatus,type,context,prevPageStatus,aClass)
                    }
                }
            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * A page that is still PAGE PENDING opens only when the previous page is PENDING or
         * APPROVED. For example, pageStatus "PAGE PENDING" with a previous status of "REJECTED"
         * shows pageAlert. PENDING and REJECTED pages reopen through Common.intentStatus, APPROVED
         * pages show alreadyApproved, and unknown strings do nothing.
         */
        private fun statusIntent(
            pageStatus: String,
            type: Int,
            activity: Activity,
            status: String,
            aClass: Class<*>
        ) {
            try {
                when(pageStatus){
                    "PAGE PENDING"->{
                        if (status=="PENDING" || status=="APPROVED"){
                            Common.intentStatus(type,activity,aClass)
                        }
                        else{
                            val msg=activity.getString(R.string.pageAlert)
                            alert(activity,msg)
                        }
                    }
                    "PENDING","REJECTED"->{
                        Common.intentStatus(type,activity,aClass)
                    }
                    "APPROVED"->{
                        val msg=activity.getString(R.string.alreadyApproved)
                        alert(activity,msg)
                    }
                }
            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * Only the exact string "APPROVED" yields true; every other value, including one with
         * trailing spaces, yields false.
         */
        fun isApproved(pageStatus: String):Boolean{
            return try {
                when(pageStatus){
                    "PAGE PENDING"->false
                    "PENDING"->false
                    "APPROVED"->true
                    "REJECTED"->false
                    else->false
                }
            }catch (e:Exception){
                printEr(e)
                false
            }
        }

        /**
         * Returns false and shows finalSubErr when any of the eight statuses is exactly "PAGE
         * PENDING". REJECTED or unknown values still return true. This function has no try/catch,
         * so an exception from getString or alert reaches the caller.
         */
        fun  isFinal(basicStatus: String, addStatus: String, tradStatus:String, dematSatus:String, bankStatus:String, otherStatus:String, nomStatus:String,ipvStatus:String, activity:Activity):Boolean{
            if (basicStatus=="PAGE PENDING" || addStatus=="PAGE PENDING" || tradStatus=="PAGE PENDING" || dematSatus=="PAGE PENDING" || bankStatus=="PAGE PENDING" || otherStatus=="PAGE PENDING" || nomStatus=="PAGE PENDING" || ipvStatus=="PAGE PENDING"){
                val msg=activity.getString(R.string.finalSubErr)
                alert(activity,msg)
                return false
            }
            return true

        }

        /**
         * Statuses 0 and 2 both open the category screen, 1 shows alreadyApproved, and any other
         * value does nothing.
         */
        fun intentBundle(status: Int,context: Activity,selectedValue:Array<String>,type:Int){
            try {
                when(status){
                    0->{
                        commIntent(context,selectedValue,type)
                    }
                    1-> {
                        val msg=context.getString(R.string.alreadyApproved)
                        alert(context,msg)
                    }
                    2->{
                        commIntent(context,selectedValue,type)

                    }
                }

            } catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * The selected values travel under the key "SelectedCat", and type is forwarded unchanged
         * as the first argument of Common.intentBundle.
         */
        private fun commIntent(context:Activity,selectedValue:Array<String>,type: Int) {
            try {
                val bundle=Bundle()
                bundle.putStringArray("SelectedCat", selectedValue)
                Common.intentBundle(type,bundle,context,ComCatActivity::class.java)

            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * "0" enables the row and shows the info icon. "1" picks the icon from pageStatus (0 or 1
         * gives success, 2 gives reject_err) but leaves row.isEnabled as it was. A null commStatus
         * or any other string changes nothing.
         */
        fun commCatStatus(
            commStatus: String?,
            img: ImageView,
            row: TableRow,
            pageStatus: Int,
            context: Context
        ) {

            try {
                if (commStatus == "0") {
                    row.isEnabled = true
                    img.setImageDrawable(context.getDrawable(R.drawable.ic_info))
                }else if (commStatus=="1"){
                    when (pageStatus) {
                        0 -> {
                            img.setImageDrawable(context.getDrawable(R.drawable.success))
                            img.setImageDrawable(context.getDrawable(R.drawable.success))
                        }
                        1 -> {
                            img.setImageDrawable(context.getDrawable(R.drawable.success))
                        }
                        2 -> {
                            img.setImageDrawable(context.getDrawable(R.drawable.reject_err))
                        }
                    }
                }
            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * "PAGE PENDING", "PENDING", "APPROVED" and "REJECTED" show the row with an hourglass,
         * tick or reject icon, and PENDING and APPROVED share the tick. The icon goes into the
         * ImageView named tableLayout. "" or "NA" hides the row, while null or other values leave
         * both the row's visibility and the icon unchanged.
         */
        fun ipvPage(
            pageStatus: String?,
            tableLayout: ImageView,
            row: LinearLayout,
            context: Context
        ) {

            try {
                when (pageStatus) {
                    "PAGE PENDING" -> {
                        row.visibility = View.VISIBLE
                        tableLayout.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.hourglass
                            )
                        )
                    }
                    "PENDING", "APPROVED" -> {
                        row.visibility = View.VISIBLE
                        tableLayout.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.mipmap.tick
                            )
                        )
                    }
                    "REJECTED" -> {
                        row.visibility = View.VISIBLE
                        tableLayout.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.reject_err
                            )
                        )
                    }
                    "", "NA" -> {
                        row.visibility = View.GONE
                    }
                }
            }catch (e:Exception){
                printEr(e)
            }
        }

        /**
         * prevStatus is tested first and without trimming, while ipvStatus is trimmed for each
         * comparison. For example, ("APPROVED", "PAGE PENDING") gives 2, (" NA ", "PENDING") gives
         * 0, ("APPROVED ", "APPROVED") gives 3, "1" gives 0 and "REJECTED" gives 1.
         */
        fun ipvStatus(ipvStatus: String, prevStatus: String): Int {
            return if (prevStatus == "PAGE PENDING") {
                2
            } else if (ipvStatus.trim() == "NA") {
                0
            } else if (ipvStatus.trim() == "APPROVED") {
                3
            } else if (ipvStatus.trim() == "1") {
                0
            } else {
                1
            }
        }

        /**
         * Produces the remark codes that checkNom reads: APPROVED gives 1, REJECTED gives 2, and
         * every other string, including unknown ones, gives 0.
         */
        fun rejectNominee(status:String):Int{
            return when(status){
                "PAGE PENDING"->0
                "PENDING"->0
                "APPROVED"->1
                "REJECTED"->2
                else->0
            }
        }

        /**
         * Remark 0 leaves the nominee editable: remove shows only when size is above 1, so a
         * single nominee cannot be removed, and modify shows. Remark 1 hides both buttons. Remark
         * 2 keeps only modify and colours the layout with the rejected colour. Any other remark
         * leaves the views untouched.
         */
        fun checkNom(context:Activity,size:Int,remark:Int,remove:Button,modify:Button,layout:LinearLayout){
            try {

                when(remark){
                    0->{
                        if (size>1){
                            remove.visibility=View.VISIBLE
                        }else{
                            remove.visibility=View.GONE
                        }
                        modify.visibility=View.VISIBLE
                        layout.setBackgroundColor(ContextCompat.getColor(context,R.color.background))
                    }
                    1->{
                        remove.visibility=View.GONE
                        modify.visibility=View.GONE
                        layout.setBackgroundColor(ContextCompat.getColor(context,R.color.background))
                    }
                    2->{
                        remove.visibility=View.GONE
                        modify.visibility=View.VISIBLE
                        layout.setBackgroundColor(ContextCompat.getColor(context,R.color.rejected))
                    }
                }

            }catch (e:Exception){
                printEr(e)
            }
        }

    }
}
