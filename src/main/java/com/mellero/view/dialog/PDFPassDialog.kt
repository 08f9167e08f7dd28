/*
 * Asks for the password of a PDF that the caller already holds as bytes, then hands the bytes and
 * password to the hosting activity for upload. activePage picks the route. "BANK" casts the
 * activity to BankActivity and sends BANK_PDF_UPLOAD. "TRADING" sends INCOM_PDF_UPLOAD to one of
 * several trading activities chosen by build checks. Each route dismisses the dialog after
 * sending, and the password is read from pdfPass at send time. An empty password stops at an
 * alert, and an activePage matching neither value does nothing on save.
 */
package com.mellero.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.version.Version
import com.mellero.view.activity.ARTradingActivity
import com.mellero.view.activity.BankActivity
import com.mellero.view.activity.LDTradingActivity
import com.mellero.view.activity.PLTradingActivity
import com.mellero.view.activity.TradingActivity

/**
 * dataBytes is nullable and is passed on unchecked. The activity must be the type that activePage
 * and the build checks select; otherwise the cast throws and the catch in onClick handles it.
 */
class PDFPassDialog(
    val activity: Activity,
    private val dataBytes: ByteArray?,
    private val activePage: String
) : Dialog(activity), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.pdf_pass)
            // Not cancelable, so the close icon or a completed save are the ways out.
            setCancelable(false)
            initView()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun initView() {
        try {
            findViewById<ImageView>(R.id.close).setOnClickListener(this)
            findViewById<TextView>(R.id.savePDF).setOnClickListener(this)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onClick(v: View) {
        try {
            when(v.id) {
                R.id.close -> {
                    dismiss()
                }

                R.id.savePDF -> {
                    // isPassValid shows its own alert on failure, so only the success case is
                    // handled here.
                    if (isPassValid()) {
                        // Matching is exact and case-sensitive. For "TRADING", Version.isTradeLD()
                        // is tried first, then the client checks, with TradingActivity as the
                        // fallback. The sendRequest overloads differ: the LD and PL variants take
                        // two nulls before the password, the AR one adds a trailing empty string,
                        // and TradingActivity and BankActivity take only code, bytes, password and
                        // "PDF".
                        when (activePage) {
                            "TRADING" -> {
                                // Client flavour checks; this build's client is "gcl"
                                if (Version.isTradeLD()) {
                                    (activity as LDTradingActivity)
                                        .sendRequest(
                                            RequestCode.INCOM_PDF_UPLOAD,
                                            dataBytes,
                                            null,
                                            null,
                                            findViewById<AppCompatEditText>(R.id.pdfPass).text.toString(),
                                            "PDF"
                                        )
                                    dismiss()
                                } else if ("gcl" == "prabhudas") {
                                    (activity as PLTradingActivity)
                                        .sendRequest(
                                            RequestCode.INCOM_PDF_UPLOAD,
                                            dataBytes,
                                            null,
                                            null,
                                            findViewById<AppCompatEditText>(R.id.pdfPass).text.toString(),
                                            "PDF"
                                        )
                                    dismiss()

                                } else if ("gcl" == "anandrathi") {
                                    (activity as ARTradingActivity)
                                        .sendRequest(
                                            RequestCode.INCOM_PDF_UPLOAD,
                                            dataBytes,
                                            null,
                                            null,
                                            findViewById<AppCompatEditText>(R.id.pdfPass).text.toString(),
                                            "PDF",""
                                        )
                                    dismiss()
                                } else {
                                    (activity as TradingActivity)
                                        .sendRequest(
                                            RequestCode.INCOM_PDF_UPLOAD,
                                            dataBytes,
                                            findViewById<AppCompatEditText>(R.id.pdfPass).text.toString(),
                                            "PDF"
                                        )
                                    // Reached when none of the build checks match, so the activity
                                    // must be a TradingActivity.
                                    dismiss()
                                }
                            }

                            "BANK" -> {
                                (activity as BankActivity)
                                    .sendRequest(
                                        RequestCode.BANK_PDF_UPLOAD,
                                        dataBytes,
                                        findViewById<AppCompatEditText>(R.id.pdfPass).text.toString(),
                                        "PDF"
                                    )
                                // Bank uploads skip the build checks and always cast to
                                // BankActivity.
                                dismiss()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failed casts and view lookups end here, are only passed to Common.printEr, and leave
            // the dialog open.
            Common.printEr(e)
        }
    }

    private fun isPassValid(): Boolean {
        // Only emptiness is checked, so a password made of spaces passes.
        if (findViewById<AppCompatEditText>(R.id.pdfPass).text.toString().isEmpty()) {
            Alerts.alert(activity, activity.getString(R.string.enterPDFPass))
            return false
        }
        return true
    }
}
