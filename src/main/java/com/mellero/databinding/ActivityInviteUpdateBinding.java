/*
 * Keeps typed references to the 86 views of the activity_invite_update layout plus its
 * RelativeLayout root, so a screen can read and update them without looking each one up again. The
 * two inflate methods build the view tree from R.layout.activity_invite_update, optionally add it
 * to a parent, and pass the root to bind. bind finds each required view by id in one fixed order
 * and stops at the first lookup that returns null, throwing a NullPointerException that names that
 * id. Otherwise it hands every view to the private constructor, which only stores them. All fields
 * are final, so a binding keeps pointing at the same views for its whole life; a new view tree
 * needs a new binding.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot;
 * instances come only from the static inflate and bind methods because the constructor is private.
 */
public final class ActivityInviteUpdateBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it
     * receives to RelativeLayout only after all lookups succeed, so a complete tree under a root
     * of another type fails there with ClassCastException and this field is never set.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView commFutBtn;

    @NonNull
    public final TextView commOptionBtn;

    @NonNull
    public final TextView currFutureBtn;

    @NonNull
    public final TextView currOptionBtn;

    @NonNull
    public final TextView equityFutBtn;

    @NonNull
    public final TextView equityOptBtn;

    /**
     * The only ImageView in the binding; its lookup is the seventh in bind, so a layout without it
     * is reported only after the six TextView lookups before it succeed.
     */
    @NonNull
    public final ImageView imgModifyLink;

    /**
     * A TextView, separate from the EditText field txtInviteeMobileNo further down; the two are
     * found through different ids, inviteeMobileNo and txtInviteeMobileNo, both from
     * com.mellero.gcl.R.
     */
    @NonNull
    public final TextView inviteeMobileNo;

    /**
     * linear1 takes its id from com.mellero.R while linear2, linear3 and linear4 take theirs from
     * com.mellero.gcl.R; the lookup compares plain int values, so each constant must equal the id
     * that view carries in the inflated tree.
     */
    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final LinearLayout linear2;

    @NonNull
    public final LinearLayout linear3;

    @NonNull
    public final LinearLayout linear4;

    /**
     * First of sixteen LinearLayout fields whose ids are the snake_case form of the field name, so
     * this one is found by ll_commodity_future_plan_name; all sixteen ids come from
     * com.mellero.gcl.R.
     */
    @NonNull
    public final LinearLayout llCommodityFuturePlanName;

    @NonNull
    public final LinearLayout llCommodityFutureType;

    @NonNull
    public final LinearLayout llCommodityOptionPlanName;

    @NonNull
    public final LinearLayout llCommodityOptionType;

    @NonNull
    public final LinearLayout llCurrencyFuturePlanName;

    @NonNull
    public final LinearLayout llCurrencyFutureType;

    @NonNull
    public final LinearLayout llCurrencyOptionPlanName;

    @NonNull
    public final LinearLayout llCurrencyOptionType;

    @NonNull
    public final LinearLayout llEquityCashDeliveryPlanName;

    @NonNull
    public final LinearLayout llEquityCashDeliveryPlanType;

    @NonNull
    public final LinearLayout llEquityCashIntradayPlanName;

    @NonNull
    public final LinearLayout llEquityCashIntradayPlanType;

    @NonNull
    public final LinearLayout llFutureOptionPlanName;

    @NonNull
    public final LinearLayout llFutureOptionType;

    @NonNull
    public final LinearLayout llFuturePlanName;

    @NonNull
    public final LinearLayout llFutureType;

    /**
     * The only ScrollView; like every other view here it must sit below the root, because
     * findChildViewById searches the root's children and their subtrees, not the root itself.
     */
    @NonNull
    public final ScrollView scrollTrade;

    /**
     * The tv-prefixed TextView fields take ids from both resource classes, for example
     * tv_cash_delivery_name from com.mellero.R and tv_cash_delivery_plan from com.mellero.gcl.R;
     * their order here matches the lookup order in bind.
     */
    @NonNull
    public final TextView tvCashDeliveryName;

    @NonNull
    public final TextView tvCashDeliveryPlan;

    @NonNull
    public final TextView tvCashDeliveryType;

    @NonNull
    public final TextView tvCommodityFuturePlan;

    @NonNull
    public final TextView tvCommodityOptionPlan;

    @NonNull
    public final TextView tvCurrencyFuturePlanName;

    @NonNull
    public final TextView tvCurrencyFuturePlanType;

    @NonNull
    public final TextView tvCurrencyOptionPlan;

    @NonNull
    public final TextView tvCurrencyOptionPlanName;

    @NonNull
    public final TextView tvCurrencyOptionTypeText;

    @NonNull
    public final TextView tvCurrencyPlan;

    @NonNull
    public final TextView tvEquityIntraday;

    @NonNull
    public final TextView tvEquityIntradayPlanNameText;

    @NonNull
    public final TextView tvEquityIntradayTypeText;

    @NonNull
    public final TextView tvFutureOptionPlanName;

    @NonNull
    public final TextView tvFutureOptionPlanText;

    @NonNull
    public final TextView tvFutureOptionTypeText;

    @NonNull
    public final TextView tvFuturePlan;

    @NonNull
    public final TextView tvFuturePlanNameText;

    @NonNull
    public final TextView tvFutureTypeText;

    /**
     * First of eight EditText fields, all found by ids from com.mellero.gcl.R; the view with each
     * such id must be an EditText or a subclass, otherwise the typed assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final EditText txtAmontForCommodity;

    @NonNull
    public final EditText txtAmountForEquity;

    @NonNull
    public final EditText txtBranchName1;

    @NonNull
    public final EditText txtBranchName2;

    /**
     * txtCashDelivery and txtCashIntraday are TextViews looked up through com.mellero.R, unlike
     * most txt-prefixed views, whose ids come from com.mellero.gcl.R.
     */
    @NonNull
    public final TextView txtCashDelivery;

    @NonNull
    public final TextView txtCashIntraday;

    @NonNull
    public final TextView txtCommodityFuturePlan;

    /**
     * Its id is taken from com.mellero.R, while the other two txtCommodityFuture fields beside it
     * use com.mellero.gcl.R; the constant name must match the id in the layout exactly for the
     * lookup to succeed.
     */
    @NonNull
    public final TextView txtCommodityFuturePlanNameame;

    @NonNull
    public final TextView txtCommodityFutureType;

    @NonNull
    public final TextView txtCommodityOptionPlan;

    @NonNull
    public final TextView txtCommodityOptionPlanname;

    @NonNull
    public final TextView txtCommodityOptionType;

    @NonNull
    public final TextView txtCurrencyFuturePlan;

    @NonNull
    public final TextView txtCurrencyFuturePlanname;

    @NonNull
    public final TextView txtCurrencyFutureType;

    @NonNull
    public final TextView txtCurrencyOptionPlan;

    @NonNull
    public final TextView txtCurrencyOptionPlanname;

    @NonNull
    public final TextView txtCurrencyOptionType;

    @NonNull
    public final TextView txtDPScheme;

    /**
     * txtDate, txtEmailAdd, txtInviteeMobileNo and txtStatus are EditText fields placed among
     * TextView fields with the same txt prefix; the field type, not the prefix, tells which views
     * accept typed input.
     */
    @NonNull
    public final EditText txtDate;

    @NonNull
    public final TextView txtDepositoryname;

    @NonNull
    public final EditText txtEmailAdd;

    @NonNull
    public final TextView txtEquityCashDeliveryPlan;

    @NonNull
    public final TextView txtEquityCashDeliveryPlanname;

    @NonNull
    public final TextView txtEquityCashDeliveryType;

    @NonNull
    public final TextView txtEquityCashIntradayPlan;

    @NonNull
    public final TextView txtEquityCashIntradayPlanName;

    @NonNull
    public final TextView txtEquityCashIntradayType;

    @NonNull
    public final TextView txtEquityFNOFuturePlan;

    @NonNull
    public final TextView txtEquityFNOFuturePlanName;

    @NonNull
    public final TextView txtEquityFNOFutureType;

    @NonNull
    public final TextView txtEquityFNOOptionPlan;

    @NonNull
    public final TextView txtEquityFNOOptionType;

    /**
     * Its id comes from com.mellero.R, unlike the five other txtEquityFNO views, which use
     * com.mellero.gcl.R.
     */
    @NonNull
    public final TextView txtEquityFNOOptionplanname;

    /**
     * EditText counterpart to the inviteeMobileNo TextView; bind looks it up 84th of the 86
     * lookups.
     */
    @NonNull
    public final EditText txtInviteeMobileNo;

    @NonNull
    public final EditText txtStatus;

    /**
     * Last field and last lookup in bind; its id comes from com.mellero.R, and a binding is
     * returned only once this final lookup succeeds.
     */
    @NonNull
    public final TextView updateTrade;

    /**
     * Private so that a binding can only come from bind, which has already checked that no view
     * argument is null; the constructor does no checks itself and only copies each argument into
     * the field of the same name.
     */
    private ActivityInviteUpdateBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView commFutBtn, @NonNull TextView commOptionBtn, @NonNull TextView currFutureBtn,
            @NonNull TextView currOptionBtn, @NonNull TextView equityFutBtn, @NonNull TextView equityOptBtn,
            @NonNull ImageView imgModifyLink, @NonNull TextView inviteeMobileNo, @NonNull LinearLayout linear1,
            @NonNull LinearLayout linear2, @NonNull LinearLayout linear3, @NonNull LinearLayout linear4,
            @NonNull LinearLayout llCommodityFuturePlanName, @NonNull LinearLayout llCommodityFutureType,
            @NonNull LinearLayout llCommodityOptionPlanName, @NonNull LinearLayout llCommodityOptionType,
            @NonNull LinearLayout llCurrencyFuturePlanName, @NonNull LinearLayout llCurrencyFutureType,
            @NonNull LinearLayout llCurrencyOptionPlanName, @NonNull LinearLayout llCurrencyOptionType,
            @NonNull LinearLayout llEquityCashDeliveryPlanName,
            @NonNull LinearLayout llEquityCashDeliveryPlanType,
            @NonNull LinearLayout llEquityCashIntradayPlanName,
            @NonNull LinearLayout llEquityCashIntradayPlanType,
            @NonNull LinearLayout llFutureOptionPlanName, @NonNull LinearLayout llFutureOptionType,
            @NonNull LinearLayout llFuturePlanName, @NonNull LinearLayout llFutureType,
            @NonNull ScrollView scrollTrade, @NonNull TextView tvCashDeliveryName,
            @NonNull TextView tvCashDeliveryPlan, @NonNull TextView tvCashDeliveryType,
            @NonNull TextView tvCommodityFuturePlan, @NonNull TextView tvCommodityOptionPlan,
            @NonNull TextView tvCurrencyFuturePlanName, @NonNull TextView tvCurrencyFuturePlanType,
            @NonNull TextView tvCurrencyOptionPlan, @NonNull TextView tvCurrencyOptionPlanName,
            @NonNull TextView tvCurrencyOptionTypeText, @NonNull TextView tvCurrencyPlan,
            @NonNull TextView tvEquityIntraday, @NonNull TextView tvEquityIntradayPlanNameText,
            @NonNull TextView tvEquityIntradayTypeText, @NonNull TextView tvFutureOptionPlanName,
            @NonNull TextView tvFutureOptionPlanText, @NonNull TextView tvFutureOptionTypeText,
            @NonNull TextView tvFuturePlan, @NonNull TextView tvFuturePlanNameText,
            @NonNull TextView tvFutureTypeText, @NonNull EditText txtAmontForCommodity,
            @NonNull EditText txtAmountForEquity, @NonNull EditText txtBranchName1,
            @NonNull EditText txtBranchName2, @NonNull TextView txtCashDelivery,
            @NonNull TextView txtCashIntraday, @NonNull TextView txtCommodityFuturePlan,
            @NonNull TextView txtCommodityFuturePlanNameame, @NonNull TextView txtCommodityFutureType,
            @NonNull TextView txtCommodityOptionPlan, @NonNull TextView txtCommodityOptionPlanname,
            @NonNull TextView txtCommodityOptionType, @NonNull TextView txtCurrencyFuturePlan,
            @NonNull TextView txtCurrencyFuturePlanname, @NonNull TextView txtCurrencyFutureType,
            @NonNull TextView txtCurrencyOptionPlan, @NonNull TextView txtCurrencyOptionPlanname,
            @NonNull TextView txtCurrencyOptionType, @NonNull TextView txtDPScheme, @NonNull EditText txtDate,
            @NonNull TextView txtDepositoryname, @NonNull EditText txtEmailAdd,
            @NonNull TextView txtEquityCashDeliveryPlan, @NonNull TextView txtEquityCashDeliveryPlanname,
            @NonNull TextView txtEquityCashDeliveryType, @NonNull TextView txtEquityCashIntradayPlan,
            @NonNull TextView txtEquityCashIntradayPlanName, @NonNull TextView txtEquityCashIntradayType,
            @NonNull TextView txtEquityFNOFuturePlan, @NonNull TextView txtEquityFNOFuturePlanName,
            @NonNull TextView txtEquityFNOFutureType, @NonNull TextView txtEquityFNOOptionPlan,
            @NonNull TextView txtEquityFNOOptionType, @NonNull TextView txtEquityFNOOptionplanname,
            @NonNull EditText txtInviteeMobileNo, @NonNull EditText txtStatus,
            @NonNull TextView updateTrade) {
        // rootView goes into the private field read by getRoot; the other 86 assignments fill the
        // public fields that callers use directly.
        this.rootView = rootView;
        this.commFutBtn = commFutBtn;
        this.commOptionBtn = commOptionBtn;
        this.currFutureBtn = currFutureBtn;
        this.currOptionBtn = currOptionBtn;
        this.equityFutBtn = equityFutBtn;
        this.equityOptBtn = equityOptBtn;
        this.imgModifyLink = imgModifyLink;
        this.inviteeMobileNo = inviteeMobileNo;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.linear3 = linear3;
        this.linear4 = linear4;
        this.llCommodityFuturePlanName = llCommodityFuturePlanName;
        this.llCommodityFutureType = llCommodityFutureType;
        this.llCommodityOptionPlanName = llCommodityOptionPlanName;
        this.llCommodityOptionType = llCommodityOptionType;
        this.llCurrencyFuturePlanName = llCurrencyFuturePlanName;
        this.llCurrencyFutureType = llCurrencyFutureType;
        this.llCurrencyOptionPlanName = llCurrencyOptionPlanName;
        this.llCurrencyOptionType = llCurrencyOptionType;
        this.llEquityCashDeliveryPlanName = llEquityCashDeliveryPlanName;
        this.llEquityCashDeliveryPlanType = llEquityCashDeliveryPlanType;
        this.llEquityCashIntradayPlanName = llEquityCashIntradayPlanName;
        this.llEquityCashIntradayPlanType = llEquityCashIntradayPlanType;
        this.llFutureOptionPlanName = llFutureOptionPlanName;
        this.llFutureOptionType = llFutureOptionType;
        this.llFuturePlanName = llFuturePlanName;
        this.llFutureType = llFutureType;
        this.scrollTrade = scrollTrade;
        this.tvCashDeliveryName = tvCashDeliveryName;
        this.tvCashDeliveryPlan = tvCashDeliveryPlan;
        this.tvCashDeliveryType = tvCashDeliveryType;
        this.tvCommodityFuturePlan = tvCommodityFuturePlan;
        this.tvCommodityOptionPlan = tvCommodityOptionPlan;
        this.tvCurrencyFuturePlanName = tvCurrencyFuturePlanName;
        this.tvCurrencyFuturePlanType = tvCurrencyFuturePlanType;
        this.tvCurrencyOptionPlan = tvCurrencyOptionPlan;
        this.tvCurrencyOptionPlanName = tvCurrencyOptionPlanName;
        this.tvCurrencyOptionTypeText = tvCurrencyOptionTypeText;
        this.tvCurrencyPlan = tvCurrencyPlan;
        this.tvEquityIntraday = tvEquityIntraday;
        this.tvEquityIntradayPlanNameText = tvEquityIntradayPlanNameText;
        this.tvEquityIntradayTypeText = tvEquityIntradayTypeText;
        this.tvFutureOptionPlanName = tvFutureOptionPlanName;
        this.tvFutureOptionPlanText = tvFutureOptionPlanText;
        this.tvFutureOptionTypeText = tvFutureOptionTypeText;
        this.tvFuturePlan = tvFuturePlan;
        this.tvFuturePlanNameText = tvFuturePlanNameText;
        this.tvFutureTypeText = tvFutureTypeText;
        this.txtAmontForCommodity = txtAmontForCommodity;
        this.txtAmountForEquity = txtAmountForEquity;
        this.txtBranchName1 = txtBranchName1;
        this.txtBranchName2 = txtBranchName2;
        this.txtCashDelivery = txtCashDelivery;
        this.txtCashIntraday = txtCashIntraday;
        this.txtCommodityFuturePlan = txtCommodityFuturePlan;
        this.txtCommodityFuturePlanNameame = txtCommodityFuturePlanNameame;
        this.txtCommodityFutureType = txtCommodityFutureType;
        this.txtCommodityOptionPlan = txtCommodityOptionPlan;
        this.txtCommodityOptionPlanname = txtCommodityOptionPlanname;
        this.txtCommodityOptionType = txtCommodityOptionType;
        this.txtCurrencyFuturePlan = txtCurrencyFuturePlan;
        this.txtCurrencyFuturePlanname = txtCurrencyFuturePlanname;
        this.txtCurrencyFutureType = txtCurrencyFutureType;
        this.txtCurrencyOptionPlan = txtCurrencyOptionPlan;
        this.txtCurrencyOptionPlanname = txtCurrencyOptionPlanname;
        this.txtCurrencyOptionType = txtCurrencyOptionType;
        this.txtDPScheme = txtDPScheme;
        this.txtDate = txtDate;
        this.txtDepositoryname = txtDepositoryname;
        this.txtEmailAdd = txtEmailAdd;
        this.txtEquityCashDeliveryPlan = txtEquityCashDeliveryPlan;
        this.txtEquityCashDeliveryPlanname = txtEquityCashDeliveryPlanname;
        this.txtEquityCashDeliveryType = txtEquityCashDeliveryType;
        this.txtEquityCashIntradayPlan = txtEquityCashIntradayPlan;
        this.txtEquityCashIntradayPlanName = txtEquityCashIntradayPlanName;
        this.txtEquityCashIntradayType = txtEquityCashIntradayType;
        this.txtEquityFNOFuturePlan = txtEquityFNOFuturePlan;
        this.txtEquityFNOFuturePlanName = txtEquityFNOFuturePlanName;
        this.txtEquityFNOFutureType = txtEquityFNOFutureType;
        this.txtEquityFNOOptionPlan = txtEquityFNOOptionPlan;
        this.txtEquityFNOOptionType = txtEquityFNOOptionType;
        this.txtEquityFNOOptionplanname = txtEquityFNOOptionplanname;
        this.txtInviteeMobileNo = txtInviteeMobileNo;
        this.txtStatus = txtStatus;
        this.updateTrade = updateTrade;
    }

    /**
     * Returns the same RelativeLayout on every call, the view bind received, typed more narrowly
     * than the View that the ViewBinding interface declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater does not resolve the root element's layout attributes
     * against any parent, and nothing is attached, so the caller must place the returned root in a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityInviteUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the attach branch in the
        // three-argument method never runs on this path.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the true case calls
     * parent.addView. When it is true, the root is added to parent before bind runs, so a failed
     * lookup still leaves the inflated root attached even though no binding is returned.
     */
    @NonNull
    public static ActivityInviteUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as attachToRoot, because LayoutInflater returns the parent rather
        // than the inflated root when attachToRoot is true, and bind needs the inflated root.
        // parent is still passed so the root gets layout parameters suited to that parent type.
        View root = inflater.inflate(R.layout.activity_invite_update, parent, false);
        // Attaching by hand after inflation places the root the same way the inflater would, while
        // keeping root as the inflated layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // The parent plays no part in the lookups; bind searches only below root whether or not it
        // was attached.
        return bind(root);
    }

    /**
     * rootView must be the RelativeLayout root of this layout, or any tree with the same ids and
     * view types. The 86 lookups run first and the cast comes last, so a tree missing a view fails
     * with NullPointerException, while a complete tree under a non-RelativeLayout root fails with
     * ClassCastException.
     */
    @NonNull
    public static ActivityInviteUpdateBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the code after the block turns into a name.
        int id;
        // Every failed lookup breaks out of this block and its only normal exit is the return at
        // its end; reaching the code after it always means a lookup returned null, and id then
        // holds the first such one in the order below.
        missingId: {
            // Each step sets id before its lookup, and the order decides which absent view gets
            // reported: if commFutBtn and updateTrade were both absent, commFutBtn's id would be
            // named, because its lookup runs first.
            id = R.id.commFutBtn;
            // findChildViewById returns null when no view under rootView has this id; the result
            // is assigned as a TextView, so a view with this id of an unrelated type fails with
            // ClassCastException here rather than being skipped.
            TextView commFutBtn = ViewBindings.findChildViewById(rootView, id);
            if (commFutBtn == null) {
                break missingId;
            }

            id = R.id.commOptionBtn;
            TextView commOptionBtn = ViewBindings.findChildViewById(rootView, id);
            if (commOptionBtn == null) {
                break missingId;
            }

            id = R.id.currFutureBtn;
            TextView currFutureBtn = ViewBindings.findChildViewById(rootView, id);
            if (currFutureBtn == null) {
                break missingId;
            }

            id = R.id.currOptionBtn;
            TextView currOptionBtn = ViewBindings.findChildViewById(rootView, id);
            if (currOptionBtn == null) {
                break missingId;
            }

            id = R.id.equityFutBtn;
            TextView equityFutBtn = ViewBindings.findChildViewById(rootView, id);
            if (equityFutBtn == null) {
                break missingId;
            }

            id = R.id.equityOptBtn;
            TextView equityOptBtn = ViewBindings.findChildViewById(rootView, id);
            if (equityOptBtn == null) {
                break missingId;
            }

            // Worked case: if the layout has no imgModifyLink, the first six lookups succeed, id
            // is set to R.id.imgModifyLink, the lookup returns null and the break jumps past the
            // return, so the exception message ends with the resource name for imgModifyLink.
            id = R.id.imgModifyLink;
            ImageView imgModifyLink = ViewBindings.findChildViewById(rootView, id);
            if (imgModifyLink == null) {
                break missingId;
            }

            // From here on most ids come from com.mellero.gcl.R rather than com.mellero.R; both
            // are plain int constants, and a lookup succeeds only if the constant matches the id
            // the inflated view actually carries.
            id = com.mellero.gcl.R.id.inviteeMobileNo;
            TextView inviteeMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (inviteeMobileNo == null) {
                break missingId;
            }

            // linear1 uses com.mellero.R while the next three linear lookups use
            // com.mellero.gcl.R.
            id = R.id.linear1;
            LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.linear2;
            LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
            if (linear2 == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.linear3;
            LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
            if (linear3 == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.linear4;
            LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
            if (linear4 == null) {
                break missingId;
            }

            // The sixteen ll_ lookups run in the same order as their fields; each needs a
            // LinearLayout, or a subclass of it, with that id somewhere below the root.
            id = com.mellero.gcl.R.id.ll_commodity_future_plan_name;
            LinearLayout llCommodityFuturePlanName = ViewBindings.findChildViewById(rootView, id);
            if (llCommodityFuturePlanName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_commodity_future_type;
            LinearLayout llCommodityFutureType = ViewBindings.findChildViewById(rootView, id);
            if (llCommodityFutureType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_commodity_option_plan_name;
            LinearLayout llCommodityOptionPlanName = ViewBindings.findChildViewById(rootView, id);
            if (llCommodityOptionPlanName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_commodity_option_type;
            LinearLayout llCommodityOptionType = ViewBindings.findChildViewById(rootView, id);
            if (llCommodityOptionType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_currency_future_plan_name;
            LinearLayout llCurrencyFuturePlanName = ViewBindings.findChildViewById(rootView, id);
            if (llCurrencyFuturePlanName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_currency_future_type;
            LinearLayout llCurrencyFutureType = ViewBindings.findChildViewById(rootView, id);
            if (llCurrencyFutureType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_currency_option_plan_name;
            LinearLayout llCurrencyOptionPlanName = ViewBindings.findChildViewById(rootView, id);
            if (llCurrencyOptionPlanName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_currency_option_type;
            LinearLayout llCurrencyOptionType = ViewBindings.findChildViewById(rootView, id);
            if (llCurrencyOptionType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_equity_cash_delivery_plan_name;
            LinearLayout llEquityCashDeliveryPlanName = ViewBindings.findChildViewById(rootView, id);
            if (llEquityCashDeliveryPlanName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_equity_cash_delivery_plan_type;
            LinearLayout llEquityCashDeliveryPlanType = ViewBindings.findChildViewById(rootView, id);
            if (llEquityCashDeliveryPlanType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_equity_cash_intraday_plan_name;
            LinearLayout llEquityCashIntradayPlanName = ViewBindings.findChildViewById(rootView, id);
            if (llEquityCashIntradayPlanName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_equity_cash_intraday_plan_type;
            LinearLayout llEquityCashIntradayPlanType = ViewBindings.findChildViewById(rootView, id);
            if (llEquityCashIntradayPlanType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_future_option_plan_name;
            LinearLayout llFutureOptionPlanName = ViewBindings.findChildViewById(rootView, id);
            if (llFutureOptionPlanName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_future_option_type;
            LinearLayout llFutureOptionType = ViewBindings.findChildViewById(rootView, id);
            if (llFutureOptionType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_future_plan_name;
            LinearLayout llFuturePlanName = ViewBindings.findChildViewById(rootView, id);
            if (llFuturePlanName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ll_future_type;
            LinearLayout llFutureType = ViewBindings.findChildViewById(rootView, id);
            if (llFutureType == null) {
                break missingId;
            }

            // The ScrollView has to be a descendant of the root and not the root itself, since the
            // lookup searches the root's children and their subtrees.
            id = com.mellero.gcl.R.id.scrollTrade;
            ScrollView scrollTrade = ViewBindings.findChildViewById(rootView, id);
            if (scrollTrade == null) {
                break missingId;
            }

            // The tv_ lookups alternate between com.mellero.R and com.mellero.gcl.R id by id;
            // changing the class that qualifies one of these constants changes which int is
            // searched for.
            id = R.id.tv_cash_delivery_name;
            TextView tvCashDeliveryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCashDeliveryName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.tv_cash_delivery_plan;
            TextView tvCashDeliveryPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvCashDeliveryPlan == null) {
                break missingId;
            }

            id = R.id.tv_cash_delivery_type;
            TextView tvCashDeliveryType = ViewBindings.findChildViewById(rootView, id);
            if (tvCashDeliveryType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.tv_commodity_future_plan;
            TextView tvCommodityFuturePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityFuturePlan == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.tv_commodity_option_plan;
            TextView tvCommodityOptionPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityOptionPlan == null) {
                break missingId;
            }

            id = R.id.tv_currency_future_plan_name;
            TextView tvCurrencyFuturePlanName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyFuturePlanName == null) {
                break missingId;
            }

            id = R.id.tv_currency_future_plan_type;
            TextView tvCurrencyFuturePlanType = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyFuturePlanType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.tv_currency_option_plan;
            TextView tvCurrencyOptionPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyOptionPlan == null) {
                break missingId;
            }

            id = R.id.tv_currency_option_plan_name;
            TextView tvCurrencyOptionPlanName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyOptionPlanName == null) {
                break missingId;
            }

            id = R.id.tv_currency_option_type_text;
            TextView tvCurrencyOptionTypeText = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyOptionTypeText == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.tv_currency_plan;
            TextView tvCurrencyPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyPlan == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.tv_equity_intraday;
            TextView tvEquityIntraday = ViewBindings.findChildViewById(rootView, id);
            if (tvEquityIntraday == null) {
                break missingId;
            }

            id = R.id.tv_equity_intraday_plan_name_text;
            TextView tvEquityIntradayPlanNameText = ViewBindings.findChildViewById(rootView, id);
            if (tvEquityIntradayPlanNameText == null) {
                break missingId;
            }

            id = R.id.tv_equity_intraday_type_text;
            TextView tvEquityIntradayTypeText = ViewBindings.findChildViewById(rootView, id);
            if (tvEquityIntradayTypeText == null) {
                break missingId;
            }

            id = R.id.tv_future_option_plan_name;
            TextView tvFutureOptionPlanName = ViewBindings.findChildViewById(rootView, id);
            if (tvFutureOptionPlanName == null) {
                break missingId;
            }

            id = R.id.tv_future_option_plan_text;
            TextView tvFutureOptionPlanText = ViewBindings.findChildViewById(rootView, id);
            if (tvFutureOptionPlanText == null) {
                break missingId;
            }

            id = R.id.tv_future_option_type_text;
            TextView tvFutureOptionTypeText = ViewBindings.findChildViewById(rootView, id);
            if (tvFutureOptionTypeText == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.tv_future_plan;
            TextView tvFuturePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvFuturePlan == null) {
                break missingId;
            }

            id = R.id.tv_future_plan_name_text;
            TextView tvFuturePlanNameText = ViewBindings.findChildViewById(rootView, id);
            if (tvFuturePlanNameText == null) {
                break missingId;
            }

            id = R.id.tv_future_type_text;
            TextView tvFutureTypeText = ViewBindings.findChildViewById(rootView, id);
            if (tvFutureTypeText == null) {
                break missingId;
            }

            // The EditText lookups start here, mixed with txt-prefixed TextViews; each result is
            // assigned at the type its field declares, so swapping a TextView and an EditText id
            // in the layout makes bind fail with ClassCastException.
            id = com.mellero.gcl.R.id.txtAmontForCommodity;
            EditText txtAmontForCommodity = ViewBindings.findChildViewById(rootView, id);
            if (txtAmontForCommodity == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtAmountForEquity;
            EditText txtAmountForEquity = ViewBindings.findChildViewById(rootView, id);
            if (txtAmountForEquity == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtBranchName1;
            EditText txtBranchName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBranchName1 == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtBranchName2;
            EditText txtBranchName2 = ViewBindings.findChildViewById(rootView, id);
            if (txtBranchName2 == null) {
                break missingId;
            }

            id = R.id.txtCashDelivery;
            TextView txtCashDelivery = ViewBindings.findChildViewById(rootView, id);
            if (txtCashDelivery == null) {
                break missingId;
            }

            id = R.id.txtCashIntraday;
            TextView txtCashIntraday = ViewBindings.findChildViewById(rootView, id);
            if (txtCashIntraday == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtCommodityFuturePlan;
            TextView txtCommodityFuturePlan = ViewBindings.findChildViewById(rootView, id);
            if (txtCommodityFuturePlan == null) {
                break missingId;
            }

            // Uses com.mellero.R while its neighbours use com.mellero.gcl.R; the constant's name
            // must stay in step with the id in the layout for this lookup to succeed.
            id = R.id.txtCommodityFuturePlanNameame;
            TextView txtCommodityFuturePlanNameame = ViewBindings.findChildViewById(rootView, id);
            if (txtCommodityFuturePlanNameame == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtCommodityFutureType;
            TextView txtCommodityFutureType = ViewBindings.findChildViewById(rootView, id);
            if (txtCommodityFutureType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtCommodityOptionPlan;
            TextView txtCommodityOptionPlan = ViewBindings.findChildViewById(rootView, id);
            if (txtCommodityOptionPlan == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtCommodityOptionPlanname;
            TextView txtCommodityOptionPlanname = ViewBindings.findChildViewById(rootView, id);
            if (txtCommodityOptionPlanname == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtCommodityOptionType;
            TextView txtCommodityOptionType = ViewBindings.findChildViewById(rootView, id);
            if (txtCommodityOptionType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtCurrencyFuturePlan;
            TextView txtCurrencyFuturePlan = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrencyFuturePlan == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtCurrencyFuturePlanname;
            TextView txtCurrencyFuturePlanname = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrencyFuturePlanname == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtCurrencyFutureType;
            TextView txtCurrencyFutureType = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrencyFutureType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtCurrencyOptionPlan;
            TextView txtCurrencyOptionPlan = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrencyOptionPlan == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtCurrencyOptionPlanname;
            TextView txtCurrencyOptionPlanname = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrencyOptionPlanname == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtCurrencyOptionType;
            TextView txtCurrencyOptionType = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrencyOptionType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtDPScheme;
            TextView txtDPScheme = ViewBindings.findChildViewById(rootView, id);
            if (txtDPScheme == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtDate;
            EditText txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtDepositoryname;
            TextView txtDepositoryname = ViewBindings.findChildViewById(rootView, id);
            if (txtDepositoryname == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEmailAdd;
            EditText txtEmailAdd = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailAdd == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEquityCashDeliveryPlan;
            TextView txtEquityCashDeliveryPlan = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityCashDeliveryPlan == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEquityCashDeliveryPlanname;
            TextView txtEquityCashDeliveryPlanname = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityCashDeliveryPlanname == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEquityCashDeliveryType;
            TextView txtEquityCashDeliveryType = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityCashDeliveryType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEquityCashIntradayPlan;
            TextView txtEquityCashIntradayPlan = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityCashIntradayPlan == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEquityCashIntradayPlanName;
            TextView txtEquityCashIntradayPlanName = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityCashIntradayPlanName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEquityCashIntradayType;
            TextView txtEquityCashIntradayType = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityCashIntradayType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEquityFNOFuturePlan;
            TextView txtEquityFNOFuturePlan = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityFNOFuturePlan == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEquityFNOFuturePlanName;
            TextView txtEquityFNOFuturePlanName = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityFNOFuturePlanName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEquityFNOFutureType;
            TextView txtEquityFNOFutureType = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityFNOFutureType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEquityFNOOptionPlan;
            TextView txtEquityFNOOptionPlan = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityFNOOptionPlan == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEquityFNOOptionType;
            TextView txtEquityFNOOptionType = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityFNOOptionType == null) {
                break missingId;
            }

            // Uses com.mellero.R, unlike the other txtEquityFNO lookups just above it, which use
            // com.mellero.gcl.R.
            id = R.id.txtEquityFNOOptionplanname;
            TextView txtEquityFNOOptionplanname = ViewBindings.findChildViewById(rootView, id);
            if (txtEquityFNOOptionplanname == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtInviteeMobileNo;
            EditText txtInviteeMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (txtInviteeMobileNo == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtStatus;
            EditText txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // The final lookup; once it succeeds, all 86 locals are non-null and control reaches
            // the return below.
            id = R.id.updateTrade;
            TextView updateTrade = ViewBindings.findChildViewById(rootView, id);
            if (updateTrade == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only here, after every lookup has passed.
            // Arguments follow the constructor's parameter order exactly, which is how each view
            // lands in its field, so a new view must take the same position in the fields, the
            // constructor and this call.
            return new ActivityInviteUpdateBinding((RelativeLayout) rootView, commFutBtn, commOptionBtn,
                    currFutureBtn, currOptionBtn, equityFutBtn, equityOptBtn, imgModifyLink,
                    inviteeMobileNo, linear1, linear2, linear3, linear4, llCommodityFuturePlanName,
                    llCommodityFutureType, llCommodityOptionPlanName, llCommodityOptionType,
                    llCurrencyFuturePlanName, llCurrencyFutureType, llCurrencyOptionPlanName,
                    llCurrencyOptionType, llEquityCashDeliveryPlanName, llEquityCashDeliveryPlanType,
                    llEquityCashIntradayPlanName, llEquityCashIntradayPlanType, llFutureOptionPlanName,
                    llFutureOptionType, llFuturePlanName, llFutureType, scrollTrade, tvCashDeliveryName,
                    tvCashDeliveryPlan, tvCashDeliveryType, tvCommodityFuturePlan, tvCommodityOptionPlan,
                    tvCurrencyFuturePlanName, tvCurrencyFuturePlanType, tvCurrencyOptionPlan,
                    tvCurrencyOptionPlanName, tvCurrencyOptionTypeText, tvCurrencyPlan, tvEquityIntraday,
                    tvEquityIntradayPlanNameText, tvEquityIntradayTypeText, tvFutureOptionPlanName,
                    tvFutureOptionPlanText, tvFutureOptionTypeText, tvFuturePlan, tvFuturePlanNameText,
                    tvFutureTypeText, txtAmontForCommodity, txtAmountForEquity, txtBranchName1,
                    txtBranchName2, txtCashDelivery, txtCashIntraday, txtCommodityFuturePlan,
                    txtCommodityFuturePlanNameame, txtCommodityFutureType, txtCommodityOptionPlan,
                    txtCommodityOptionPlanname, txtCommodityOptionType, txtCurrencyFuturePlan,
                    txtCurrencyFuturePlanname, txtCurrencyFutureType, txtCurrencyOptionPlan,
                    txtCurrencyOptionPlanname, txtCurrencyOptionType, txtDPScheme, txtDate,
                    txtDepositoryname, txtEmailAdd, txtEquityCashDeliveryPlan,
                    txtEquityCashDeliveryPlanname, txtEquityCashDeliveryType, txtEquityCashIntradayPlan,
                    txtEquityCashIntradayPlanName, txtEquityCashIntradayType, txtEquityFNOFuturePlan,
                    txtEquityFNOFuturePlanName, txtEquityFNOFutureType, txtEquityFNOOptionPlan,
                    txtEquityFNOOptionType, txtEquityFNOOptionplanname, txtInviteeMobileNo, txtStatus,
                    updateTrade);
        }
        // Reached only through a break, with id holding the failed lookup's id;
        // Resources.getResourceName turns it into a string of the form package:type/entry, and
        // throws Resources.NotFoundException instead if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and both inflate methods never return
        // null; for the imgModifyLink case traced above, the message is "Missing required view
        // with ID: " followed by a name ending in id/imgModifyLink.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
