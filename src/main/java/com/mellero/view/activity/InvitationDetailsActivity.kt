/*
 * Shows the details of one invitation, read from a MobileDashboard placed in the launching intent
 * under the key "invitationDetails". onCreate fills fixed header fields, then walks four plan
 * sections in order: equity cash, equity F&O, commodity and currency. Each section is hidden as a
 * whole when its first plan field is the empty string. Otherwise each plan value is shown or
 * hidden, and each plan gets either a type row or a plan-name row, never both. Depository and DP
 * scheme fields are filled last.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.MobileDashboard
import com.mellero.view.appcomp.AppComp

/**
 * Screen that only displays data; it keeps no state beyond the views it fills in onCreate.
 */
class InvitationDetailsActivity : AppComp() {
    /**
     * super.onCreate runs first so that the views from getLayoutResourceId can be found by the
     * findViewById calls below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The invite_link string resource is passed to Common.actionBar together with this
        // activity.
        val invite_link = getString(R.string.invite_link)
        Common.actionBar(invite_link, this)
        MobileDashboard()

        // The cast throws if the intent has no extra under "invitationDetails" or it holds another
        // type, so every caller must put a MobileDashboard under that exact key.
        val dashboard2 = intent.getSerializableExtra("invitationDetails") as MobileDashboard
        // Header fields are set without checks, so an empty value leaves its row visible but
        // blank.
        findViewById<TextView>(R.id.txtDate).text = dashboard2.createdOn
        findViewById<TextView>(R.id.txtInviteeMobileNo).text = dashboard2.mobileNo
        findViewById<TextView>(R.id.txtEmailAdd).text = dashboard2.emailAddress
        findViewById<TextView>(R.id.txtAmountForEquity).text = dashboard2.amountForEquity
        findViewById<TextView>(R.id.txtAmontForCommodity).text = dashboard2.amountForCommodity
        findViewById<TextView>(R.id.txtStatus).text = dashboard2.status
        findViewById<TextView>(R.id.txtBranchName1).text = dashboard2.branchName1
        findViewById<TextView>(R.id.txtBranchName2).text = dashboard2.branchName2

        // Section gate: linear1 is removed only when equityCashIntradayPlan is exactly "", because
        // == compares content. A delivery plan filled while the intraday plan is empty stays
        // hidden along with the rest of the section.
        if (dashboard2.equityCashIntradayPlan == ""){
            findViewById<LinearLayout>(R.id.linear1).visibility = View.GONE
        }else {
            if (dashboard2.equityCashIntradayPlan == "") {
                findViewById<TextView>(R.id.txtEquityCashIntradayPlan).visibility = View.GONE
                findViewById<TextView>(R.id.tv_equity_intraday).visibility = View.GONE
            } else {
                // The plan text goes into the value view and its label tv_equity_intraday stays
                // visible.
                findViewById<TextView>(R.id.txtEquityCashIntradayPlan).text =
                    dashboard2.equityCashIntradayPlan
            }
            if (dashboard2.equityCashDeliveryPlan == "") {
                findViewById<TextView>(R.id.txtEquityCashDeliveryPlan).visibility = View.GONE
                findViewById<TextView>(R.id.tv_cash_delivery_plan).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.txtEquityCashDeliveryPlan).text =
                    dashboard2.equityCashDeliveryPlan
            }
            // Type or name choice: the plan-name row is used only when the type is empty and the
            // name is not. For example, type "" and name "Basic" shows "Basic" and hides the type
            // row. Type "Flat" hides the name row whatever the name holds. Type "" and name ""
            // falls to the else branch, which shows an empty type row.
            if (dashboard2.equityCashDeliveryType == "" && dashboard2.equityCashDeliveryPlanName != "") {
                findViewById<TextView>(R.id.txtEquityCashDeliveryPlanname).text =
                    dashboard2.equityCashDeliveryPlanName
                findViewById<LinearLayout>(R.id.ll_equity_cash_delivery_plan_type).visibility =
                    View.GONE
            } else {
                findViewById<TextView>(R.id.txtEquityCashDeliveryType).text =
                    dashboard2.equityCashDeliveryType
                findViewById<LinearLayout>(R.id.ll_equity_cash_delivery_plan_name).visibility =
                    View.GONE
            }
            // Same type or name rule as the delivery plan, applied to the intraday type and plan
            // name.
            if (dashboard2.equityCashIntradayType == "" && dashboard2.equityCashIntradayPlanName != "") {
                findViewById<TextView>(R.id.txtEquityCashIntradayPlanName).text =
                    dashboard2.equityCashIntradayPlanName
                findViewById<LinearLayout>(R.id.ll_equity_cash_intraday_plan_type).visibility =
                    View.GONE
            } else {
                findViewById<TextView>(R.id.txtEquityCashIntradayType).text =
                    dashboard2.equityCashIntradayType
                findViewById<LinearLayout>(R.id.ll_equity_cash_intraday_plan_name).visibility =
                    View.GONE
            }
        }
        // Gate for the equity F&O section: linear2 is removed when equityFNOFuturePlan is "",
        // which also hides the option plan rows in this section.
        if (dashboard2.equityFNOFuturePlan == ""){
            findViewById<LinearLayout>(R.id.linear2).visibility = View.GONE
        }else{
            if (dashboard2.equityFNOFuturePlan == ""){
                findViewById<TextView>(R.id.txtEquityFNOFuturePlan).visibility = View.GONE
                findViewById<TextView>(R.id.tv_future_plan).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.txtEquityFNOFuturePlan).text = dashboard2.equityFNOFuturePlan
            }
            // Future type or plan name, chosen by the same rule: the name is shown only for an
            // empty type with a non-empty name.
            if (dashboard2.equityFNOFutureType == "" && dashboard2.equityFNOFuturePlanName != ""){
                findViewById<TextView>(R.id.txtEquityFNOFuturePlanName).text = dashboard2.equityFNOFuturePlanName
                findViewById<LinearLayout>(R.id.ll_future_type).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.txtEquityFNOFutureType).text = dashboard2.equityFNOFutureType
                findViewById<LinearLayout>(R.id.ll_future_plan_name).visibility = View.GONE
            }
            // An empty option plan hides only txtEquityFNOOptionPlan; its label is not touched.
            if (dashboard2.equityFNOOptionPlan != ""){
                findViewById<TextView>(R.id.txtEquityFNOOptionPlan).text = dashboard2.equityFNOOptionPlan
            }else{
                findViewById<TextView>(R.id.txtEquityFNOOptionPlan).visibility = View.GONE
            }
            // Option type or option plan name under the same rule; the two option rows are
            // ll_future_option_type and ll_future_option_plan_name.
            if (dashboard2.equityFNOOptionType == "" && dashboard2.equityFNOOptionPlanName != ""){
                findViewById<TextView>(R.id.txtEquityFNOOptionplanname).text = dashboard2.equityFNOOptionPlanName
                findViewById<LinearLayout>(R.id.ll_future_option_type).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.txtEquityFNOOptionType).text = dashboard2.equityFNOOptionType
                findViewById<LinearLayout>(R.id.ll_future_option_plan_name).visibility = View.GONE
            }

        }
        // Gate for the commodity section: linear3 goes when commodityFuturePlan is "".
        if (dashboard2.commodityFuturePlan == ""){
            findViewById<LinearLayout>(R.id.linear3).visibility = View.GONE
        }else{
            if (dashboard2.commodityFuturePlan == ""){
                findViewById<TextView>(R.id.txtCommodityFuturePlan).visibility = View.GONE
                findViewById<TextView>(R.id.tv_commodity_future_plan).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.txtCommodityFuturePlan).text = dashboard2.commodityFuturePlan
            }
            // Commodity future type or plan name; for example, type "" and name "Gold" shows the
            // name row with "Gold" and removes ll_commodity_future_type.
            if (dashboard2.commodityFutureType == "" && dashboard2.commodityFuturePlanName != ""){
                findViewById<TextView>(R.id.txtCommodityFuturePlanNameame).text = dashboard2.commodityFuturePlanName
                findViewById<LinearLayout>(R.id.ll_commodity_future_type).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.txtCommodityFutureType).text = dashboard2.commodityFutureType
                findViewById<LinearLayout>(R.id.ll_commodity_future_plan_name).visibility = View.GONE
            }
            // An empty commodity option plan hides both its value and its label
            // tv_commodity_option_plan, and the option type or name rows below are still set.
            if (dashboard2.commodityOptionPlan == ""){
                findViewById<TextView>(R.id.txtCommodityOptionPlan).visibility = View.GONE
                findViewById<TextView>(R.id.tv_commodity_option_plan).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.txtCommodityOptionPlan).text = dashboard2.commodityOptionPlan
            }
            if (dashboard2.commodityOptionType == "" && dashboard2.commodityOptionPlanName != ""){
                findViewById<TextView>(R.id.txtCommodityOptionPlanname).text = dashboard2.commodityOptionPlanName
                findViewById<LinearLayout>(R.id.ll_commodity_option_type).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.txtCommodityOptionType).text = dashboard2.commodityOptionType
                findViewById<LinearLayout>(R.id.ll_commodity_option_plan_name).visibility = View.GONE
            }
        }
        // Gate for the currency section: linear4 goes when currencyFuturePlan is "".
        if (dashboard2.currencyFuturePlan == ""){
            findViewById<LinearLayout>(R.id.linear4).visibility = View.GONE
        }else {
            if (dashboard2.currencyFuturePlan == "") {
                findViewById<TextView>(R.id.txtCurrencyFuturePlan).visibility = View.GONE
                findViewById<TextView>(R.id.tv_currency_plan).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.txtCurrencyFuturePlan).text =
                    dashboard2.currencyFuturePlan
            }
            // Currency future type or plan name; a non-empty type always wins over the name.
            if (dashboard2.currencyFutureType == "" && dashboard2.currencyFuturePlanName != ""){
                findViewById<TextView>(R.id.txtCurrencyFuturePlanname).text = dashboard2.currencyFuturePlanName
                findViewById<LinearLayout>(R.id.ll_currency_future_type).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.txtCurrencyFutureType).text = dashboard2.currencyFutureType
                findViewById<LinearLayout>(R.id.ll_currency_future_plan_name).visibility = View.GONE
            }
            if (dashboard2.currencyOptionPlan == ""){
                findViewById<TextView>(R.id.txtCurrencyOptionPlan).visibility = View.GONE
                findViewById<TextView>(R.id.tv_currency_option_plan).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.txtCurrencyOptionPlan).text = dashboard2.currencyOptionPlan
            }
            // Currency option type or plan name, following the same empty-type and non-empty-name
            // test.
            if (dashboard2.currencyOptionType == "" && dashboard2.currencyOptionPlanName != ""){
                findViewById<TextView>(R.id.txtCurrencyOptionPlanname).text = dashboard2.currencyOptionPlanName
                findViewById<LinearLayout>(R.id.ll_currency_option_type).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.txtCurrencyOptionType).text = dashboard2.currencyOptionType
                findViewById<LinearLayout>(R.id.ll_currency_option_plan_name).visibility = View.GONE
            }
        }
        // Depository fields sit outside the gated sections, so they are set in every case.
        findViewById<TextView>(R.id.txtDepositoryname).text = dashboard2.depositoryname
        findViewById<TextView>(R.id.txtDPScheme).text = dashboard2.dpScheme

    }

    /**
     * Supplies the layout whose view ids all of the findViewById lookups in onCreate rely on.
     */
    override fun getLayoutResourceId(): Int = R.layout.invitation_deatils

}
