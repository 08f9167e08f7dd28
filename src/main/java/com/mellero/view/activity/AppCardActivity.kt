/*
 * Shows a dashboard of applications split into six statuses, each with a count in its title and a
 * swipeable pager of cards. Each time the screen resumes, it posts the stored user id to the
 * dashboard endpoint, parses the reply into a TopFourModel, and fills the titles and pagers from
 * it, hiding any status section whose list is empty. Taps routed to redirect open the list screen
 * for one status, passing a status code and all six counts from the last loaded model, or open
 * PanActivity from the floating button. The model field is the shared state between the response
 * callback and intentAction.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.model.ResponseModel
import com.mellero.model.TopFourModel
import com.mellero.view.adapter.CardAdapter
import com.mellero.view.appcomp.AppCompClear
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList
import java.util.HashMap

class AppCardActivity : AppCompClear() {

    /**
     * Set in init during onCreate and read with !! in sendRequest, which onResume only calls after
     * onCreate has run.
     */
    private var pref: LoginPref? = null
    /**
     * Assigned only inside the response callback, so until the first reply arrives, reading it in
     * intentAction throws and that method's catch swallows the error, and the tap does nothing.
     */
    private lateinit var model: TopFourModel

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_app_card
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        pref = LoginPref(this)
        Common.actionBar(getString(R.string.app), this)
    }

    /**
     * Maps the clicked view's id to a status code string: approved "4", raised "5", pending "1",
     * rejected "6", KYC WIP "3", eSign done "7". Ids not listed fall through the when and do
     * nothing.
     */
    fun redirect(view: View) {
        try {
            when (view.id) {
                R.id.approvedViewAll -> intentAction("4")
                R.id.raisedViewAll -> intentAction("5")
                R.id.pendingViewAll -> intentAction("1")
                R.id.rejectedViewAll -> intentAction("6")
                R.id.kycWIPViewAll -> intentAction("3")
                R.id.esignDoneViewAll -> intentAction("7")
                R.id.fabCard -> Common.intentHandle(0, this, PanActivity::class.java)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun intentAction(page: String) {
        try {
            val intent = Intent(this, AppListActivity::class.java)
            // The status code goes under the extra key "1", and the six counts go under their own
            // keys, so the list screen receives every total without another request.
            intent.putExtra("1", page)
            intent.putExtra("ApprovedCount", model.approvedCount)
            intent.putExtra("RaisedCount", model.raisedCaseCount)
            intent.putExtra("RejectedCount", model.rejectedCount)
            intent.putExtra("PendingCount", model.pendingCount)
            intent.putExtra("KycWIPCount", model.kycwipCount)
            intent.putExtra("EsignDoneCount", model.essignDoneCount)
            startActivity(intent)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun sendRequest() {
        try {
            val map = HashMap<String, String>()
            // The only parameter is the logged-in user's id. If pref were still null, the !! would
            // throw, and the catch below would log the error with no request sent.
            map["UserId"] = pref!!.getUserID()
            apiCall(
                RequestCode.APPLICATION_CARD,
                map,
                "/MobileDashboard/GetDashboardUserDetailsByStatus",
                this
            )
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun apiCall(
        request: Int, params: HashMap<String, String>, path: String, activity: Activity
    ) {
        // A new ServiceVolley and APIController are built for every call; nothing is kept between
        // requests.
        val volley = ServiceVolley()
        val controller = APIController(volley)
        try {
            // Only APPLICATION_CARD is handled, so any other request code makes no call.
            when (request) {
                RequestCode.APPLICATION_CARD -> {
                    // The callback receives the raw response, which is parsed with
                    // Common.getObject and replaces model before any view is touched, so the
                    // titles and pagers always come from the same reply.
                    controller.post(
                        activity,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),
                        request,
                        path,
                        params
                    )
                    { resp ->
                        model = Common.getObject(resp!!, TopFourModel::class.java) as TopFourModel
                        println("SEGMENT123 $resp")
                        // Each title is the status label followed by its count in parentheses, for
                        // example a label "Approved" and a count of 3 give "Approved(3)".
                        findViewById<TextView>(R.id.approvedTitle).text =
                            getString(R.string.approved) + '(' + model.approvedCount + ')'
                        findViewById<TextView>(R.id.raisedTitle).text =
                            getString(R.string.raised_cases) + '(' + model.raisedCaseCount + ')'
                        findViewById<TextView>(R.id.pendingTitle).text =
                            getString(R.string.pending) + '(' + model.pendingCount + ')'
                        findViewById<TextView>(R.id.rejectedTitle).text =
                            getString(R.string.rejected) + '(' + model.rejectedCount + ')'
                        findViewById<TextView>(R.id.kycWIPTitle).text =
                            getString(R.string.kycwip) + '(' + model.kycwipCount + ')'
                        findViewById<TextView>(R.id.esignDoneTitle).text =
                            getString(R.string.esignDone) + '(' + model.essignDoneCount + ')'

                        //Approved
                        if (isData(model.approvedResponse, findViewById(R.id.layoutApproved))) {
                            // Each of the six sections repeats one pattern: isData shows or hides
                            // the section's layout, and only a non-empty list gets a new
                            // CardAdapter and a TabLayout linked to its pager. The true flag makes
                            // the tabs refresh when the adapter's data changes.
                            val adapter = CardAdapter(this, model.approvedResponse)
                            findViewById<ViewPager>(R.id.viewPagerApproved).adapter = adapter
                            findViewById<TabLayout>(R.id.tabApproved)
                                .setupWithViewPager(findViewById(R.id.viewPagerApproved), true)
                        }
                        //Raised
                        if (isData(model.raisedCaseResponse, findViewById(R.id.layoutRaised))) {
                            val adapter = CardAdapter(this, model.raisedCaseResponse)
                            findViewById<ViewPager>(R.id.viewPagerRaised).adapter = adapter
                            findViewById<TabLayout>(R.id.tabRaised)
                                .setupWithViewPager(findViewById(R.id.viewPagerRaised), true)
                        }
                        //Pending
                        if (isData(model.pendingResponse, findViewById(R.id.layoutPending))) {
                            val adapter = CardAdapter(this, model.pendingResponse)
                            findViewById<ViewPager>(R.id.viewPagerPending).adapter = adapter
                            findViewById<TabLayout>(R.id.tabPending)
                                .setupWithViewPager(findViewById(R.id.viewPagerPending), true)
                        }
                        //Rejected
                        if (isData(model.rejectedResponse, findViewById(R.id.layoutRejected))) {
                            val adapter = CardAdapter(this, model.rejectedResponse)
                            findViewById<ViewPager>(R.id.viewPagerRejected).adapter = adapter
                            findViewById<TabLayout>(R.id.tabRejected)
                                .setupWithViewPager(findViewById(R.id.viewPagerRejected), true)
                        }
                        //KYC WIP
                        if (isData(model.kycwipResponse, findViewById(R.id.layoutKycWIP))) {
                            val adapter = CardAdapter(this, model.kycwipResponse)
                            findViewById<ViewPager>(R.id.viewPagerKycWIP).adapter = adapter
                            findViewById<TabLayout>(R.id.tabKycWip)
                                .setupWithViewPager(findViewById(R.id.viewPagerKycWIP), true)
                        }
                        //Esign Done
                        if (isData(model.essignDoneResponse, findViewById(R.id.layoutEsignDone))) {
                            val adapter = CardAdapter(this, model.essignDoneResponse)
                            findViewById<ViewPager>(R.id.viewPagerEsignDone).adapter = adapter
                            findViewById<TabLayout>(R.id.tabEsignDone)
                                .setupWithViewPager(findViewById(R.id.viewPagerEsignDone), true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Shows the section when the list has at least one entry and hides it with GONE, which frees
     * its space, when the list is empty. The returned flag tells the caller whether to build the
     * pager.
     */
    private fun isData(response: ArrayList<ResponseModel>, layout: LinearLayout): Boolean {
        return if (response.size > 0) {
            layout.visibility = View.VISIBLE
            true
        } else {
            layout.visibility = View.GONE
            false
        }
    }

    /**
     * Requests data on every resume, not only on creation, so returning from another screen
     * reloads the counts and cards and replaces model.
     */
    override fun onResume() {
        super.onResume()
        sendRequest()
    }

}
