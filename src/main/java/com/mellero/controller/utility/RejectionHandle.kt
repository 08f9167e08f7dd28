/*
 * Companion-object helpers that set how a form field and its controls look and behave from a
 * numeric status. Going by the code comments, 0 is Action, 1 is Approved and 2 is Rejected.
 * verifyStatus and verifyARStatus update a verify button's label and colour, then hand the same
 * status to the private handleEdit and handleSpn. handleRelation fills a spinner from one of two
 * string arrays, and handleImgBtn shows an add-image button only while more images fit. View
 * changes are wrapped in try/catch blocks that log through Common.printEr instead of throwing, and
 * a status outside the handled cases leaves the views unchanged.
 */
package com.mellero.controller.utility

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner

import androidx.core.content.ContextCompat

import com.mellero.R
import com.mellero.model.pref_model.ImgDataModel

class RejectionHandle
{
    companion object{
        /**
         * Enabled, focusable and focusable-in-touch-mode are always set together. Status 1 clears
         * all three, and status 0 or 2 sets all three. Only status 2 switches the text to the
         * rejected colour, while 0 and 1 use text_title. The catch covers ContextCompat.getColor
         * failing on a missing colour resource.
         */
        private fun handleEdit(editText: EditText, id: Int, context: Context) {
            when (id) {
                0 -> {
                    try {
                        editText.isEnabled = true
                        editText.isFocusable = true
                        editText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_title
                            )
                        )
                        editText.isFocusableInTouchMode = true
                    } catch (exception: Resources.NotFoundException) {
                        Common.printEr(exception)
                    }
                }
                //approved
                1 -> {
                    try {
                        editText.isEnabled = false
                        editText.isFocusable = false
                        editText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_title
                            )
                        )
                        editText.isFocusableInTouchMode = false
                    } catch (exception: Resources.NotFoundException) {
                        Common.printEr(exception)
                    }
                }
                //rejected
                2 -> {
                    try {
                        editText.isEnabled = true
                        editText.isFocusable = true
                        editText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.rejected
                            )
                        )
                        editText.isFocusableInTouchMode = true
                    } catch (exception: Resources.NotFoundException) {
                        Common.printEr(exception)
                    }
                }
            }
        }

        /**
         * Status 0 shows the verify label in colorPrimary and unlocks both the edit text and the
         * spinner. Status 1 shows the verified label in caz_color and locks the edit text, but
         * leaves the spinner in whatever state it already had. Any other status, including 2,
         * changes nothing.
         */
        fun verifyStatus(verify: Button, editText: EditText, status: Int, context: Context,spnRelatn : Spinner,isBack:Int)
        {
            when (status) {
                //Action
                0->{
                    verify.text=context.getString(R.string.verify)
                    verify.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    handleEdit(editText,status,context)
                    handleSpn(spnRelatn,status)
                }
                //Approved
                1-> {
                    verify.text=context.getString(R.string.verified)
                    verify.setTextColor(ContextCompat.getColor(context, R.color.caz_color))
                    handleEdit(editText,status,context)
                }
            }
        }

        /**
         * Runs the same steps as verifyStatus for every status, so both produce identical button,
         * edit text and spinner states.
         */
        fun verifyARStatus(verify: Button, editText: EditText, status: Int, context: Context,spnRelatn : Spinner,isBack:Int)
        {
            when (status) {
                //Action
                0->{
                    verify.text=context.getString(R.string.verify)
                    verify.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    handleEdit(editText,status,context)
                    handleSpn(spnRelatn,status)
                }
                //Approved
                1-> {
                    verify.text=context.getString(R.string.verified)
                    verify.setTextColor(ContextCompat.getColor(context, R.color.caz_color))
                    handleEdit(editText,status,context)
                    }
            }
        }

        /**
         * Sets isEnabled and isClickable together: status 0 and 2 make the spinner usable, 1 locks
         * it, and other values leave it as is.
         */
        private fun handleSpn(spinner: Spinner,id:Int)
        {
            when(id)
            {
                //Action

                0->{
                    try {
                        spinner.isEnabled=true
                        spinner.isClickable=true
                    }
                    catch (e:Exception){
                        Common.printEr(e)
                    }
                }
                //Approved
                1-> {
                    try {
                        spinner.isEnabled=false
                        spinner.isClickable=false
                    }
                    catch (e:Exception){
                        Common.printEr(e)
                    }
                }
                //Rejected
                2->{
                    try {
                        spinner.isEnabled=true
                        spinner.isClickable=true
                    }
                    catch (e:Exception){
                        Common.printEr(e)
                    }
                }
            }
        }

        /**
         * isBack 0 loads spn_self_relation and 1 loads spn_nonself_relation. Any other value keeps
         * the spinner's current adapter.
         */
        fun handleRelation(spinner: Spinner, context: Context,isBack: Int) {

            when (isBack) {
                0 -> try {
                    populateSpinner(spinner, context, R.array.spn_self_relation)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
                1 -> try {
                    populateSpinner(spinner, context, R.array.spn_nonself_relation)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }
        }

        /**
         * The same spinner_layout row is used for the closed spinner and for its drop-down items.
         * A new adapter replaces whatever the spinner held before.
         */
        private fun populateSpinner(spinner: Spinner, context: Context,array:Int) {
            try
            {
                val adapter: ArrayAdapter<CharSequence> =
                    ArrayAdapter.createFromResource(
                        context,
                        array,
                        R.layout.spinner_layout
                    )
                adapter.setDropDownViewResource(R.layout.spinner_layout)
                spinner.adapter = adapter
            }
            catch (e:Exception)
            {
                Common.printEr(e)
            }
        }

        /**
         * Status 1 always hides the button. For 0 or 2, the button shows only while the list is
         * shorter than maxCount. For example, with maxCount 3, two images leave it visible and
         * three hide it, and with maxCount 0 it is always hidden. Other status values leave
         * visibility unchanged.
         */
        fun handleImgBtn(button: ImageView, rejectStatus: Int, maxCount:Int, imgList: ArrayList<ImgDataModel>) {

            when(rejectStatus)
            {
                //Approved
                1->{
                    try {
                        button.visibility = View.GONE
                    }
                    catch (e:Exception) {
                        Common.printEr(e)
                    }
                }
                //Action, Rejected
                0,2-> {
                    try {
                        if (imgList.size >=maxCount) {
                            button.visibility = View.GONE
                        }
                        else {
                            button.visibility = View.VISIBLE
                        }
                    }
                    catch (e:Exception)
                    {
                        Common.printEr(e)
                    }
                }
            }
        }

        /**
         * Unlike handleEdit with status 0, this sets neither focusable-in-touch-mode nor text
         * colour, but it makes the cursor visible.
         */
        fun enableEdit(editText: EditText) {
            try {
                editText.isEnabled = true
                editText.isFocusable = true
                editText.isCursorVisible = true
            }
            catch (e:java.lang.Exception) {
                Common.printEr(e)
            }
        }


    }
}
