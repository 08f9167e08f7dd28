/*
 * Inflates or wraps the activity_invitation_details layout and holds a typed reference to each of
 * its required child views, so callers never call findViewById themselves. Both inflate overloads
 * funnel into bind. bind looks up every view by resource id in a fixed order and fails with an
 * exception naming the first id it cannot find. Only on full success does it call the private
 * constructor, which stores the root and the fifty child views in final fields. The binding keeps
 * no other state and does no work after construction, so it can be read from as long as the
 * inflated hierarchy is alive.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

/**
 * Immutable holder for one inflated copy of the layout; each instance belongs to the view tree it
 * was bound from, so a second inflate produces a separate binding with its own views.
 */
public final class ActivityInvitationDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it was given to RelativeLayout before
   * storing it here, and getRoot hands it back for use as the content view or for adding to a
   * parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Note that inviteeMobileNo and txtInviteeMobileNo are distinct fields bound to two different
   * ids, both required to be present.
   */
  @NonNull
  public final TextView inviteeMobileNo;

  /**
   * The only child held as a ScrollView; every other child field is a TextView, so the layout must
   * declare this id on a ScrollView or a subclass of it.
   */
  @NonNull
  public final ScrollView scrollTrade;

  /**
   * The tv-prefixed fields are bound from ids in the com.mellero.R class, while most txt-prefixed
   * fields use com.mellero.gcl.R; bind shows which class each id comes from.
   */
  @NonNull
  public final TextView tvCashDeliveryPlanText;

  @NonNull
  public final TextView tvCashDeliveryType;

  @NonNull
  public final TextView tvCommodityFuturePlanText;

  @NonNull
  public final TextView tvCurrencyFuturePlanType;

  @NonNull
  public final TextView tvCurrencyOptionPlanText;

  @NonNull
  public final TextView tvCurrencyOptionTypeText;

  @NonNull
  public final TextView tvCurrencyPlanText;

  @NonNull
  public final TextView tvEquityIntradayText;

  @NonNull
  public final TextView tvEquityIntradayTypeText;

  @NonNull
  public final TextView tvFutureOptionPlanText;

  @NonNull
  public final TextView tvFutureOptionTypeText;

  @NonNull
  public final TextView tvFuturePlanText;

  @NonNull
  public final TextView tvFutureTypeText;

  /**
   * The spelling txtAmontForCommodity matches the resource id used in bind, so renaming the field
   * alone would not change which view it refers to.
   */
  @NonNull
  public final TextView txtAmontForCommodity;

  @NonNull
  public final TextView txtAmountForEquity;

  @NonNull
  public final TextView txtBranchName1;

  @NonNull
  public final TextView txtBranchName2;

  @NonNull
  public final TextView txtCommodityFuturePlan;

  @NonNull
  public final TextView txtCommodityFuturePlanName;

  @NonNull
  public final TextView txtCommodityFutureType;

  @NonNull
  public final TextView txtCommodityOptionPlan;

  @NonNull
  public final TextView txtCommodityOptionPlanName;

  @NonNull
  public final TextView txtCommodityOptionType;

  @NonNull
  public final TextView txtCurrencyFuturePlan;

  @NonNull
  public final TextView txtCurrencyFuturePlanName;

  @NonNull
  public final TextView txtCurrencyFutureType;

  @NonNull
  public final TextView txtCurrencyOptionPlan;

  @NonNull
  public final TextView txtCurrencyOptionPlanName;

  @NonNull
  public final TextView txtCurrencyOptionType;

  @NonNull
  public final TextView txtDPScheme;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDepositoryname;

  @NonNull
  public final TextView txtEmailAdd;

  @NonNull
  public final TextView txtEquityCashDeliveryPlan;

  @NonNull
  public final TextView txtEquityCashDeliveryPlanName;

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
  public final TextView txtEquityFNOOptionPlanName;

  @NonNull
  public final TextView txtEquityFNOOptionType;

  @NonNull
  public final TextView txtInviteeMobileNo;

  @NonNull
  public final TextView txtStatus;

  private ActivityInvitationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inviteeMobileNo, @NonNull ScrollView scrollTrade,
      @NonNull TextView tvCashDeliveryPlanText, @NonNull TextView tvCashDeliveryType,
      @NonNull TextView tvCommodityFuturePlanText, @NonNull TextView tvCurrencyFuturePlanType,
      @NonNull TextView tvCurrencyOptionPlanText, @NonNull TextView tvCurrencyOptionTypeText,
      @NonNull TextView tvCurrencyPlanText, @NonNull TextView tvEquityIntradayText,
      @NonNull TextView tvEquityIntradayTypeText, @NonNull TextView tvFutureOptionPlanText,
      @NonNull TextView tvFutureOptionTypeText, @NonNull TextView tvFuturePlanText,
      @NonNull TextView tvFutureTypeText, @NonNull TextView txtAmontForCommodity,
      @NonNull TextView txtAmountForEquity, @NonNull TextView txtBranchName1,
      @NonNull TextView txtBranchName2, @NonNull TextView txtCommodityFuturePlan,
      @NonNull TextView txtCommodityFuturePlanName, @NonNull TextView txtCommodityFutureType,
      @NonNull TextView txtCommodityOptionPlan, @NonNull TextView txtCommodityOptionPlanName,
      @NonNull TextView txtCommodityOptionType, @NonNull TextView txtCurrencyFuturePlan,
      @NonNull TextView txtCurrencyFuturePlanName, @NonNull TextView txtCurrencyFutureType,
      @NonNull TextView txtCurrencyOptionPlan, @NonNull TextView txtCurrencyOptionPlanName,
      @NonNull TextView txtCurrencyOptionType, @NonNull TextView txtDPScheme,
      @NonNull TextView txtDate, @NonNull TextView txtDepositoryname, @NonNull TextView txtEmailAdd,
      @NonNull TextView txtEquityCashDeliveryPlan, @NonNull TextView txtEquityCashDeliveryPlanName,
      @NonNull TextView txtEquityCashDeliveryType, @NonNull TextView txtEquityCashIntradayPlan,
      @NonNull TextView txtEquityCashIntradayPlanName, @NonNull TextView txtEquityCashIntradayType,
      @NonNull TextView txtEquityFNOFuturePlan, @NonNull TextView txtEquityFNOFuturePlanName,
      @NonNull TextView txtEquityFNOFutureType, @NonNull TextView txtEquityFNOOptionPlan,
      @NonNull TextView txtEquityFNOOptionPlanName, @NonNull TextView txtEquityFNOOptionType,
      @NonNull TextView txtInviteeMobileNo, @NonNull TextView txtStatus) {
    // Arguments are stored exactly as passed, with no checks and no copying. Because almost all
    // parameters share the type TextView, swapping two of them here or at the call in bind still
    // compiles but makes each field point at the other's view.
    this.rootView = rootView;
    this.inviteeMobileNo = inviteeMobileNo;
    this.scrollTrade = scrollTrade;
    this.tvCashDeliveryPlanText = tvCashDeliveryPlanText;
    this.tvCashDeliveryType = tvCashDeliveryType;
    this.tvCommodityFuturePlanText = tvCommodityFuturePlanText;
    this.tvCurrencyFuturePlanType = tvCurrencyFuturePlanType;
    this.tvCurrencyOptionPlanText = tvCurrencyOptionPlanText;
    this.tvCurrencyOptionTypeText = tvCurrencyOptionTypeText;
    this.tvCurrencyPlanText = tvCurrencyPlanText;
    this.tvEquityIntradayText = tvEquityIntradayText;
    this.tvEquityIntradayTypeText = tvEquityIntradayTypeText;
    this.tvFutureOptionPlanText = tvFutureOptionPlanText;
    this.tvFutureOptionTypeText = tvFutureOptionTypeText;
    this.tvFuturePlanText = tvFuturePlanText;
    this.tvFutureTypeText = tvFutureTypeText;
    this.txtAmontForCommodity = txtAmontForCommodity;
    this.txtAmountForEquity = txtAmountForEquity;
    this.txtBranchName1 = txtBranchName1;
    this.txtBranchName2 = txtBranchName2;
    this.txtCommodityFuturePlan = txtCommodityFuturePlan;
    this.txtCommodityFuturePlanName = txtCommodityFuturePlanName;
    this.txtCommodityFutureType = txtCommodityFutureType;
    this.txtCommodityOptionPlan = txtCommodityOptionPlan;
    this.txtCommodityOptionPlanName = txtCommodityOptionPlanName;
    this.txtCommodityOptionType = txtCommodityOptionType;
    this.txtCurrencyFuturePlan = txtCurrencyFuturePlan;
    this.txtCurrencyFuturePlanName = txtCurrencyFuturePlanName;
    this.txtCurrencyFutureType = txtCurrencyFutureType;
    this.txtCurrencyOptionPlan = txtCurrencyOptionPlan;
    this.txtCurrencyOptionPlanName = txtCurrencyOptionPlanName;
    this.txtCurrencyOptionType = txtCurrencyOptionType;
    this.txtDPScheme = txtDPScheme;
    this.txtDate = txtDate;
    this.txtDepositoryname = txtDepositoryname;
    this.txtEmailAdd = txtEmailAdd;
    this.txtEquityCashDeliveryPlan = txtEquityCashDeliveryPlan;
    this.txtEquityCashDeliveryPlanName = txtEquityCashDeliveryPlanName;
    this.txtEquityCashDeliveryType = txtEquityCashDeliveryType;
    this.txtEquityCashIntradayPlan = txtEquityCashIntradayPlan;
    this.txtEquityCashIntradayPlanName = txtEquityCashIntradayPlanName;
    this.txtEquityCashIntradayType = txtEquityCashIntradayType;
    this.txtEquityFNOFuturePlan = txtEquityFNOFuturePlan;
    this.txtEquityFNOFuturePlanName = txtEquityFNOFuturePlanName;
    this.txtEquityFNOFutureType = txtEquityFNOFutureType;
    this.txtEquityFNOOptionPlan = txtEquityFNOOptionPlan;
    this.txtEquityFNOOptionPlanName = txtEquityFNOOptionPlanName;
    this.txtEquityFNOOptionType = txtEquityFNOOptionType;
    this.txtInviteeMobileNo = txtInviteeMobileNo;
    this.txtStatus = txtStatus;
  }

  /**
   * Satisfies the ViewBinding contract; the narrower RelativeLayout return type is allowed because
   * it is a subtype of View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for the case where no parent is known, such as setting an activity's
   * content view.
   */
  @NonNull
  public static ActivityInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root view receives no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. If attachToParent is true, parent must
   * not be null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent is still passed so that the root view gets layout params generated by that parent,
    // and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_invitation_details, parent, false);
    // Attaching happens before binding, so if bind then throws for a missing id, the inflated view
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation of all child views happen in bind; inflate adds no checks of its own.
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists, for example one inflated elsewhere. rootView must be
   * a RelativeLayout that contains every required id, or an exception is thrown and no binding is
   * returned.
   */
  @NonNull
  public static ActivityInvitationDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and updated before each lookup, so after a break it
    // still holds the id that was not found and can be turned into a name below.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call, so the return
    // inside the block is reached only when all fifty lookups succeed.
    missingId: {
      // The first two ids, and most txt ids after them, come from com.mellero.gcl.R, a different
      // resource class from the R imported at the top of the file.
      id = com.mellero.gcl.R.id.inviteeMobileNo;
      // ViewBindings.findChildViewById returns null when no view with the id exists under
      // rootView; the result is also assigned without a cast check, so a view of the wrong class
      // with this id would fail at the point of use rather than here.
      TextView inviteeMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (inviteeMobileNo == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.scrollTrade;
      ScrollView scrollTrade = ViewBindings.findChildViewById(rootView, id);
      if (scrollTrade == null) {
        break missingId;
      }

      // From here through tv_future_type_text the ids come from the imported com.mellero.R class
      // and use snake_case names.
      id = R.id.tv_cash_delivery_plan_text;
      TextView tvCashDeliveryPlanText = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDeliveryPlanText == null) {
        break missingId;
      }

      id = R.id.tv_cash_delivery_type;
      TextView tvCashDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_commodity_future_plan_text;
      TextView tvCommodityFuturePlanText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityFuturePlanText == null) {
        break missingId;
      }

      id = R.id.tv_currency_future_plan_type;
      TextView tvCurrencyFuturePlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyFuturePlanType == null) {
        break missingId;
      }

      id = R.id.tv_currency_option_plan_text;
      TextView tvCurrencyOptionPlanText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyOptionPlanText == null) {
        break missingId;
      }

      id = R.id.tv_currency_option_type_text;
      TextView tvCurrencyOptionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyOptionTypeText == null) {
        break missingId;
      }

      id = R.id.tv_currency_plan_text;
      TextView tvCurrencyPlanText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyPlanText == null) {
        break missingId;
      }

      id = R.id.tv_equity_intraday_text;
      TextView tvEquityIntradayText = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityIntradayText == null) {
        break missingId;
      }

      id = R.id.tv_equity_intraday_type_text;
      TextView tvEquityIntradayTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityIntradayTypeText == null) {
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

      id = R.id.tv_future_plan_text;
      TextView tvFuturePlanText = ViewBindings.findChildViewById(rootView, id);
      if (tvFuturePlanText == null) {
        break missingId;
      }

      id = R.id.tv_future_type_text;
      TextView tvFutureTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureTypeText == null) {
        break missingId;
      }

      // Checks stop at the first absence: if this id is missing, none of the later ids are looked
      // up and only this one appears in the exception message.
      id = com.mellero.gcl.R.id.txtAmontForCommodity;
      TextView txtAmontForCommodity = ViewBindings.findChildViewById(rootView, id);
      if (txtAmontForCommodity == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.txtAmountForEquity;
      TextView txtAmountForEquity = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountForEquity == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.txtBranchName1;
      TextView txtBranchName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchName1 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.txtBranchName2;
      TextView txtBranchName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchName2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.txtCommodityFuturePlan;
      TextView txtCommodityFuturePlan = ViewBindings.findChildViewById(rootView, id);
      if (txtCommodityFuturePlan == null) {
        break missingId;
      }

      // Each PlanName id in the commodity, currency, equity cash delivery and equity FNO option
      // groups is taken from com.mellero.R, while the surrounding Plan and Type ids use
      // com.mellero.gcl.R; moving an id between resource modules means changing the class named on
      // the matching line.
      id = R.id.txtCommodityFuturePlanName;
      TextView txtCommodityFuturePlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtCommodityFuturePlanName == null) {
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

      id = R.id.txtCommodityOptionPlanName;
      TextView txtCommodityOptionPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtCommodityOptionPlanName == null) {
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

      id = R.id.txtCurrencyFuturePlanName;
      TextView txtCurrencyFuturePlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyFuturePlanName == null) {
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

      id = R.id.txtCurrencyOptionPlanName;
      TextView txtCurrencyOptionPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyOptionPlanName == null) {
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
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.txtDepositoryname;
      TextView txtDepositoryname = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositoryname == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.txtEmailAdd;
      TextView txtEmailAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAdd == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.txtEquityCashDeliveryPlan;
      TextView txtEquityCashDeliveryPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtEquityCashDeliveryPlan == null) {
        break missingId;
      }

      id = R.id.txtEquityCashDeliveryPlanName;
      TextView txtEquityCashDeliveryPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtEquityCashDeliveryPlanName == null) {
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

      // Unlike the other PlanName ids, the two equity intraday and equity FNO future PlanName ids
      // are read from com.mellero.gcl.R.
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

      id = R.id.txtEquityFNOOptionPlanName;
      TextView txtEquityFNOOptionPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtEquityFNOOptionPlanName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.txtEquityFNOOptionType;
      TextView txtEquityFNOOptionType = ViewBindings.findChildViewById(rootView, id);
      if (txtEquityFNOOptionType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.txtInviteeMobileNo;
      TextView txtInviteeMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteeMobileNo == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means all required children were found.
      id = com.mellero.gcl.R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails with ClassCastException here, after the child checks pass, rather
      // than with the missing-id message.
      return new ActivityInvitationDetailsBinding((RelativeLayout) rootView, inviteeMobileNo,
          scrollTrade, tvCashDeliveryPlanText, tvCashDeliveryType, tvCommodityFuturePlanText,
          tvCurrencyFuturePlanType, tvCurrencyOptionPlanText, tvCurrencyOptionTypeText,
          tvCurrencyPlanText, tvEquityIntradayText, tvEquityIntradayTypeText, tvFutureOptionPlanText,
          tvFutureOptionTypeText, tvFuturePlanText, tvFutureTypeText, txtAmontForCommodity,
          txtAmountForEquity, txtBranchName1, txtBranchName2, txtCommodityFuturePlan,
          txtCommodityFuturePlanName, txtCommodityFutureType, txtCommodityOptionPlan,
          txtCommodityOptionPlanName, txtCommodityOptionType, txtCurrencyFuturePlan,
          txtCurrencyFuturePlanName, txtCurrencyFutureType, txtCurrencyOptionPlan,
          txtCurrencyOptionPlanName, txtCurrencyOptionType, txtDPScheme, txtDate, txtDepositoryname,
          txtEmailAdd, txtEquityCashDeliveryPlan, txtEquityCashDeliveryPlanName,
          txtEquityCashDeliveryType, txtEquityCashIntradayPlan, txtEquityCashIntradayPlanName,
          txtEquityCashIntradayType, txtEquityFNOFuturePlan, txtEquityFNOFuturePlanName,
          txtEquityFNOFutureType, txtEquityFNOOptionPlan, txtEquityFNOOptionPlanName,
          txtEquityFNOOptionType, txtInviteeMobileNo, txtStatus);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into a package:type/entry name for the message; for example, if every lookup before
    // txtDate succeeds and txtDate is absent, the message names the txtDate id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so a caller that wants to handle a layout
    // without these views must catch that type, and only one missing id is ever reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
