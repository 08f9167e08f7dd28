/*
 * Shows an invite dashboard: each time the screen resumes it posts the user id and token to the
 * invite dashboard endpoint and parses the reply into a TopFourModel. From that model it writes a
 * count into each status title and fills a pager for every status list that has entries, hiding
 * the sections whose lists are empty. The "view all" controls open InviteListActivity with a
 * status code and every count from the last loaded model, so they rely on a reply having arrived
 * first. Exceptions in each step are caught and handed to Common.printEr.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.controller.version.Version
import com.mellero.model.ResponseModel
import com.mellero.model.TopFourModel
import com.mellero.view.adapter.InviteCartAdapter
import com.mellero.view.appcomp.AppCompClear

import kotlinx.android.synthetic.main.activity_invite_card_acivity.*

import java.util.HashMap

class InviteCardAcivity : AppCompClear() {
    /**
     * Set only inside the response callback of apiCall and read by intentAction; before the first
     * reply, reading it throws, and intentAction's catch then stops the list screen from opening.
     */
    lateinit var model: TopFourModel
    /**
     * Assigned in init during onCreate, which runs before onResume calls sendRequest, so the
     * non-null assertion there holds in the normal lifecycle.
     */
    private var pref: LoginPref? = null

    /**
     * The synthetic view fields used in the callback, such as allTitle and viewPagerAll, come from
     * this layout.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_invite_card_acivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()

    }

    private fun init() {

        val x = LoginPref(this)
        pref = x
        // Sets the action bar title to the invite string.
        Common.actionBar(getString(R.string.invite),this as AppCompatActivity)
    }


    /**
     * Maps each view id to a status code string for intentAction, e.g. approvedViewAll sends "4"
     * and rejectedViewAll sends "6"; ids not listed here do nothing.
     */
    fun redirect(view: View) {
        try {
            when (view.id) {
                R.id.allViewViewAll -> intentAction("0")
                R.id.approvedViewAll -> intentAction("4")
                R.id.esignDoneViewAll -> intentAction("7")
                // Unlike the other branches, this one does not read model, so it works before any
                // reply has loaded.
                R.id.fabCard -> Common.intentHandle(0, this, Version.invitation)
                R.id.kycWIPViewAll -> intentAction("3")
                R.id.pendingViewAll -> intentAction("1")
                R.id.raisedViewAll -> intentAction("5")
                R.id.rejectedViewAll -> intentAction("6")
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun sendRequest() {
        try {
            val x = HashMap<String, String>()
            // Throws if pref was never set; the catch below then logs the error and no request is
            // sent.
            x["UserId"] = pref!!.userID
            x["TokenId"] = Auth.callToken(this)
            apiCall(
                RequestCode.APPLICATION_CARD,
                x,
                "/MobileDashboard/GetDashboardUserDetailsByStatusInvite",
                this
            )
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }


    /**api call for Invite Card setup **/
    private fun apiCall(
        request: Int,
        params: HashMap<String, String>,
        path: String,
        activity: Activity
    ) {
        // A new controller is built for every request.
        val serviceApi = APIController(ServiceVolley())
        try {
            // Only APPLICATION_CARD is handled; any other request code sends nothing.
            if (request == RequestCode.APPLICATION_CARD) {
                serviceApi.post(
                    activity,
                    resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading),
                    request,
                    path,
                    params
                ) { result ->
                    // the token is kept out of the log
                    println("TAG-INVITE ${params.filterKeys { it != "TokenId" }}")
                    println("TAG-INVITE $result")
                    // Asserts the reply is non-null and casts the parsed object to TopFourModel,
                    // replacing whatever model held from an earlier load.
                    model = Common.getObject(result!!, TopFourModel::class.java) as TopFourModel

                    ////Set Name WIth Total Count of Each Invite
                    allTitle.text = "${getString(R.string.all)}(${model.allCount})"
                    // Each title is its label followed by the count in parentheses, e.g. a count
                    // of 3 gives the approved label plus "(3)".
                    approvedTitle.text = "${getString(R.string.approved)}(${model.approvedCount})"
                    raisedTitle.text = "${getString(R.string.raised_cases)}(${model.raisedCaseCount})"
                    pendingTitle.text = "${getString(R.string.pending)}(${model.pendingCount})"
                    rejectedTitle.text = "${getString(R.string.rejected)}(${model.rejectedCount})"
                    kycWIPTitle.text = "${getString(R.string.kycwip)}(${model.KYCWIPCount})"
                    esignDoneTitle.text = "${getString(R.string.esignDone)}(${model.essignDoneCount})"


                    // isData shows or hides the section first, so an adapter and tab indicator are
                    // built only for lists with entries; a section left empty after a refresh is
                    // hidden but keeps its previous adapter.
                    if(isData(model.allResponse,layoutAll)) {
                        val open = InviteCartAdapter(this, model.allResponse)
                        viewPagerAll.adapter = open
                        tabAll.setupWithViewPager(viewPagerAll, true)
                    }
                    if(isData(model.approvedResponse,layoutApproved)) {
                        val appr =
                            InviteCartAdapter(this, model.approvedResponse)
                        viewPagerApproved.adapter = appr
                        tabApproved.setupWithViewPager(viewPagerApproved, true)
                    }
                    if(isData(model.raisedCaseResponse,layoutRaised))
                    {
                        val raised =
                            InviteCartAdapter(this, model.raisedCaseResponse)
                        viewPagerRaised.adapter = raised
                        tabRaised.setupWithViewPager(viewPagerRaised, true)
                    }
                    if(isData(model.pendingResponse,layoutPending))
                    {
                        val pend =
                            InviteCartAdapter(this, model.pendingResponse)
                        viewPagerPending.adapter = pend
                        tabPending.setupWithViewPager(viewPagerPending, true)
                    }
                    if(isData(model.rejectedResponse,layoutRejected))
                    {
                        val reject =
                            InviteCartAdapter(this, model.rejectedResponse)
                        viewPagerRejected.adapter = reject
                        tabRejected.setupWithViewPager(viewPagerRejected, true)
                    }
                    if(isData(model.KYCWIPResponse,layoutKycWIP))
                    {
                        val kyc =
                            InviteCartAdapter(this, model.KYCWIPResponse)
                        viewPagerKycWIP.adapter = kyc
                        tabKycWip.setupWithViewPager(viewPagerKycWIP, true)
                    }
                    if(isData(model.essignDoneResponse,layoutEsignDone))
                    {
                        val esign =
                            InviteCartAdapter(this, model.essignDoneResponse)
                        viewPagerEsignDone.adapter = esign
                        tabEsignDone.setupWithViewPager(viewPagerEsignDone, true)
                    }

                }

            }

        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * Returns true and makes the layout visible when the list has entries, otherwise hides it with
     * GONE so it takes no space, and returns false.
     */
    private fun isData(res:List<ResponseModel>,layout:LinearLayout):Boolean
    {
        if(!res.isEmpty())
        {
            layout.visibility= View.VISIBLE
            return true
        }
        else layout.visibility= View.GONE
        return false
    }

    /**
     * Passes the status code under the key "1", together with all seven counts, so the list screen
     * can show totals without another request.
     */
    private fun intentAction(page: String) {
        try {
            val intent = Intent(this, InviteListActivity::class.java)
            intent.putExtra("1", page)
            intent.putExtra("All",model.allCount)
            intent.putExtra("ApprovedCount",model.approvedCount)
            intent.putExtra("RaisedCount",model.raisedCaseCount)
            intent.putExtra("RejectedCount",model.rejectedCount)
            intent.putExtra("PendingCount",model.pendingCount)
            intent.putExtra("KycWIPCount",model.KYCWIPCount)
            intent.putExtra("EsignDoneCount",model.essignDoneCount)
            startActivity(intent)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }


    /**
     * Requests fresh data on every resume, including the first one after onCreate, so counts and
     * pagers are refreshed whenever the user returns here.
     */
    override fun onResume() {
        super.onResume()
        sendRequest()
    }


}
