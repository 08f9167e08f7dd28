/*
 * Resolves the views of the activity_invitation2 layout into typed public fields, so callers reach
 * each widget through one object instead of repeated id lookups. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up each id under the root in a fixed sequence, stops at the
 * first lookup that returns null and throws a NullPointerException naming that id. Only when every
 * lookup succeeds does it call the private constructor, which copies each reference into a final
 * field. The root must be a RelativeLayout, and one section is wrapped in its own
 * RowImageHeaderBinding instead of being stored as a plain view.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Immutable holder: every field is final and set once in the constructor, so a binding keeps
 * pointing at the views that existed when bind ran. Inflating the layout again produces new views
 * and needs a new binding; the old one keeps its references to the old views. Instances can only
 * be obtained through the static inflate and bind methods because the constructor is private.
 */
public final class ActivityInvitation2Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot. Its type is
   * RelativeLayout because bind casts the root it receives to that class, so a layout whose top
   * element is any other class fails at that cast before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText amountForCommodity;

  @NonNull
  public final EditText amountForEquity;

  /**
   * Material Components TextInputLayout. bind assigns the view found under this id to a variable
   * of this type, so the element in the layout must be this class or a subclass or the assignment
   * throws a ClassCastException inside bind.
   */
  @NonNull
  public final TextInputLayout boIDLayout;

  @NonNull
  public final LinearLayout branch1Layout;

  @NonNull
  public final LinearLayout branch2Layout;

  @NonNull
  public final LinearLayout branch3Layout;

  @NonNull
  public final LinearLayout branch4Layout;

  /**
   * The EditText fields are plain references; the binding neither copies nor caches their text, so
   * any value read through them reflects what the widget holds at the moment of the call, not when
   * the binding was made.
   */
  @NonNull
  public final EditText brokCommFuture;

  @NonNull
  public final EditText brokCommOption;

  @NonNull
  public final EditText brokCurrFuture;

  @NonNull
  public final EditText brokCurrOption;

  @NonNull
  public final EditText brokEqDeliveryCash;

  @NonNull
  public final EditText brokEqFutureCash;

  @NonNull
  public final EditText brokEqIntra;

  @NonNull
  public final EditText brokEqOption;

  @NonNull
  public final EditText brokMTFPer;

  @NonNull
  public final EditText brokMTFValue;

  /**
   * The Button fields only carry references. Nothing in this class attaches click listeners or
   * enables or disables them, so any behaviour on press has to be wired by the code that owns the
   * binding.
   */
  @NonNull
  public final Button btnOkMTFPer;

  @NonNull
  public final Button btnOkMTFValue;

  @NonNull
  public final Button btnOkbrokCommFuture;

  @NonNull
  public final Button btnOkbrokCommOption;

  @NonNull
  public final Button btnOkbrokCurrFuture;

  @NonNull
  public final Button btnOkbrokCurrOption;

  @NonNull
  public final Button btnOkbrokEqCash;

  @NonNull
  public final Button btnOkbrokEqCashDelivery;

  @NonNull
  public final Button btnOkbrokEqFuture;

  @NonNull
  public final Button btnOkbrokEqOption;

  /**
   * A TableRow resolved by id like any other child; bind requires it to be present even though its
   * children, apart from those with their own fields, are not exposed here.
   */
  @NonNull
  public final TableRow commCat;

  @NonNull
  public final ImageView commCatImg;

  @NonNull
  public final CheckBox commCheckbox;

  @NonNull
  public final TextView commFutBtn;

  /**
   * ExpandableLayout from the net.cachapa library. The binding only stores the reference and never
   * changes its expanded state, so whatever the layout declares is the state callers first see
   * until they change it through this field.
   */
  @NonNull
  public final ExpandableLayout commFutLayout;

  @NonNull
  public final ExpandableLayout commOptLayout;

  @NonNull
  public final TextView commOptionBtn;

  @NonNull
  public final LinearLayout commodityBrokLayout;

  @NonNull
  public final CheckBox currCheckbox;

  @NonNull
  public final ExpandableLayout currFutLayout;

  @NonNull
  public final TextView currFutureBtn;

  @NonNull
  public final ExpandableLayout currOptLayout;

  @NonNull
  public final TextView currOptionBtn;

  @NonNull
  public final LinearLayout currencyBrokLayout;

  /**
   * RecyclerView stored without an adapter; nothing in this class attaches one, so the list shows
   * no items until a caller sets an adapter on this field.
   */
  @NonNull
  public final RecyclerView dematImgList2;

  @NonNull
  public final LinearLayout dpAccExLayout2;

  @NonNull
  public final LinearLayout dpAccNewLayout2;

  @NonNull
  public final ImageView dpCapImg2;

  @NonNull
  public final TextInputLayout dpIDLayout;

  /**
   * Unlike the other fields this is a nested binding, not a view. bind finds the view under this
   * id and passes it to RowImageHeaderBinding.bind, so the views inside that section are reached
   * through that object's own fields rather than through lookups on this class.
   */
  @NonNull
  public final RowImageHeaderBinding dpImgLayout;

  @NonNull
  public final LinearLayout dpSchemeLayout;

  @NonNull
  public final LinearLayout dpSchemeLayout2;

  @NonNull
  public final CheckBox equityCheckbox;

  @NonNull
  public final TextView equityDelBtn;

  @NonNull
  public final ExpandableLayout equityDelLayout;

  @NonNull
  public final LinearLayout equityDerBrokLayout;

  @NonNull
  public final CheckBox equityDerCheckbox;

  @NonNull
  public final TextView equityFutBtn;

  @NonNull
  public final ExpandableLayout equityFutureLayout;

  @NonNull
  public final LinearLayout equityIntraBrokLayout;

  @NonNull
  public final TextView equityIntraBtn;

  @NonNull
  public final ExpandableLayout equityIntraLayout;

  @NonNull
  public final TextView equityOptBtn;

  @NonNull
  public final ExpandableLayout equityOptLayout;

  @NonNull
  public final EditText etBOId2;

  @NonNull
  public final EditText etDPId;

  @NonNull
  public final EditText etDPName2;

  @NonNull
  public final LinearLayout externalDPLayout2;

  @NonNull
  public final EditText inviteeEmail;

  @NonNull
  public final EditText inviteeMobileNo;

  @NonNull
  public final TextInputLayout layoutDPName;

  @NonNull
  public final CheckBox mfCheckbox;

  @NonNull
  public final LinearLayout mtfBrokLayout;

  @NonNull
  public final TextView mtfBtn;

  @NonNull
  public final CheckBox mtfCheckbox;

  @NonNull
  public final ExpandableLayout mtfLayout;

  @NonNull
  public final LinearLayout nonLDBrokLayout;

  /**
   * Each radio button is resolved and null-checked on its own, independent of the RadioGroup
   * fields, so a layout change that drops a single button makes bind fail even if the group around
   * it is still present.
   */
  @NonNull
  public final RadioButton rdExist2;

  @NonNull
  public final RadioButton rdNewDP2;

  @NonNull
  public final RadioButton rdNoBSDA2;

  @NonNull
  public final RadioButton rdNoDP2;

  @NonNull
  public final RadioButton rdNoEx2;

  @NonNull
  public final RadioButton rdYesBSDA2;

  @NonNull
  public final RadioButton rdYesEx2;

  @NonNull
  public final TextView rejDPRemark2;

  @NonNull
  public final TextView rejTradRemark;

  /**
   * RadioGroup references stored as found; the binding sets no checked-change listener and no
   * checked id, so the initial selection comes from the layout alone.
   */
  @NonNull
  public final RadioGroup rgAccType;

  @NonNull
  public final RadioGroup rgBSDA;

  @NonNull
  public final RadioGroup rgExternalDP;

  @NonNull
  public final TextView saveTrade;

  /**
   * A ScrollView below the root rather than the root itself, since the root field is typed
   * RelativeLayout; scrolling is controlled through this field, not through getRoot.
   */
  @NonNull
  public final ScrollView scrollTrade;

  /**
   * Spinner fields come without adapters from this class; getSelectedItem on a Spinner returns
   * null while it has no adapter or nothing is selected, so callers must install an adapter before
   * reading a selection.
   */
  @NonNull
  public final Spinner spnAccScheme;

  @NonNull
  public final Spinner spnAccScheme3;

  @NonNull
  public final Spinner spnBranch1;

  @NonNull
  public final Spinner spnBranch2;

  @NonNull
  public final Spinner spnBranch3;

  @NonNull
  public final Spinner spnBranch4;

  @NonNull
  public final Spinner spnCommFutureBrokType;

  @NonNull
  public final Spinner spnCommOptionBrokType;

  @NonNull
  public final Spinner spnCurrFutureBrokType;

  @NonNull
  public final Spinner spnCurrOptionBrokType;

  @NonNull
  public final Spinner spnDPName;

  @NonNull
  public final Spinner spnEqDelBrokType;

  @NonNull
  public final Spinner spnEqFutureBrokType;

  @NonNull
  public final Spinner spnEqIntraBrokType;

  @NonNull
  public final Spinner spnEqOptionBrokType;

  @NonNull
  public final Spinner spnExternalDP2;

  @NonNull
  public final Spinner spnNewDPName;

  @NonNull
  public final Spinner spnNewDPName2;

  /**
   * Last field in the list; its lookup is also the last step in bind, so it is checked only after
   * every earlier view has been found.
   */
  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvViewAll2;

  @NonNull
  public final TextView tvViewDP;

  @NonNull
  public final TextView tvViewDP2;

  /**
   * Private so that the only way to build a binding is through bind, which guarantees each
   * argument is non-null before the call. The constructor itself performs no checks; adding a new
   * view means adding a field, a parameter here, an assignment below, a lookup in bind and the
   * matching argument in bind's return, all in the same position.
   */
  private ActivityInvitation2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText amountForCommodity, @NonNull EditText amountForEquity,
      @NonNull TextInputLayout boIDLayout, @NonNull LinearLayout branch1Layout,
      @NonNull LinearLayout branch2Layout, @NonNull LinearLayout branch3Layout,
      @NonNull LinearLayout branch4Layout, @NonNull EditText brokCommFuture,
      @NonNull EditText brokCommOption, @NonNull EditText brokCurrFuture,
      @NonNull EditText brokCurrOption, @NonNull EditText brokEqDeliveryCash,
      @NonNull EditText brokEqFutureCash, @NonNull EditText brokEqIntra,
      @NonNull EditText brokEqOption, @NonNull EditText brokMTFPer, @NonNull EditText brokMTFValue,
      @NonNull Button btnOkMTFPer, @NonNull Button btnOkMTFValue,
      @NonNull Button btnOkbrokCommFuture, @NonNull Button btnOkbrokCommOption,
      @NonNull Button btnOkbrokCurrFuture, @NonNull Button btnOkbrokCurrOption,
      @NonNull Button btnOkbrokEqCash, @NonNull Button btnOkbrokEqCashDelivery,
      @NonNull Button btnOkbrokEqFuture, @NonNull Button btnOkbrokEqOption,
      @NonNull TableRow commCat, @NonNull ImageView commCatImg, @NonNull CheckBox commCheckbox,
      @NonNull TextView commFutBtn, @NonNull ExpandableLayout commFutLayout,
      @NonNull ExpandableLayout commOptLayout, @NonNull TextView commOptionBtn,
      @NonNull LinearLayout commodityBrokLayout, @NonNull CheckBox currCheckbox,
      @NonNull ExpandableLayout currFutLayout, @NonNull TextView currFutureBtn,
      @NonNull ExpandableLayout currOptLayout, @NonNull TextView currOptionBtn,
      @NonNull LinearLayout currencyBrokLayout, @NonNull RecyclerView dematImgList2,
      @NonNull LinearLayout dpAccExLayout2, @NonNull LinearLayout dpAccNewLayout2,
      @NonNull ImageView dpCapImg2, @NonNull TextInputLayout dpIDLayout,
      @NonNull RowImageHeaderBinding dpImgLayout, @NonNull LinearLayout dpSchemeLayout,
      @NonNull LinearLayout dpSchemeLayout2, @NonNull CheckBox equityCheckbox,
      @NonNull TextView equityDelBtn, @NonNull ExpandableLayout equityDelLayout,
      @NonNull LinearLayout equityDerBrokLayout, @NonNull CheckBox equityDerCheckbox,
      @NonNull TextView equityFutBtn, @NonNull ExpandableLayout equityFutureLayout,
      @NonNull LinearLayout equityIntraBrokLayout, @NonNull TextView equityIntraBtn,
      @NonNull ExpandableLayout equityIntraLayout, @NonNull TextView equityOptBtn,
      @NonNull ExpandableLayout equityOptLayout, @NonNull EditText etBOId2,
      @NonNull EditText etDPId, @NonNull EditText etDPName2,
      @NonNull LinearLayout externalDPLayout2, @NonNull EditText inviteeEmail,
      @NonNull EditText inviteeMobileNo, @NonNull TextInputLayout layoutDPName,
      @NonNull CheckBox mfCheckbox, @NonNull LinearLayout mtfBrokLayout,
      @NonNull TextView mtfBtn, @NonNull CheckBox mtfCheckbox, @NonNull ExpandableLayout mtfLayout,
      @NonNull LinearLayout nonLDBrokLayout, @NonNull RadioButton rdExist2,
      @NonNull RadioButton rdNewDP2, @NonNull RadioButton rdNoBSDA2, @NonNull RadioButton rdNoDP2,
      @NonNull RadioButton rdNoEx2, @NonNull RadioButton rdYesBSDA2, @NonNull RadioButton rdYesEx2,
      @NonNull TextView rejDPRemark2, @NonNull TextView rejTradRemark, @NonNull RadioGroup rgAccType,
      @NonNull RadioGroup rgBSDA, @NonNull RadioGroup rgExternalDP, @NonNull TextView saveTrade,
      @NonNull ScrollView scrollTrade, @NonNull Spinner spnAccScheme,
      @NonNull Spinner spnAccScheme3, @NonNull Spinner spnBranch1, @NonNull Spinner spnBranch2,
      @NonNull Spinner spnBranch3, @NonNull Spinner spnBranch4,
      @NonNull Spinner spnCommFutureBrokType, @NonNull Spinner spnCommOptionBrokType,
      @NonNull Spinner spnCurrFutureBrokType, @NonNull Spinner spnCurrOptionBrokType,
      @NonNull Spinner spnDPName, @NonNull Spinner spnEqDelBrokType,
      @NonNull Spinner spnEqFutureBrokType, @NonNull Spinner spnEqIntraBrokType,
      @NonNull Spinner spnEqOptionBrokType, @NonNull Spinner spnExternalDP2,
      @NonNull Spinner spnNewDPName, @NonNull Spinner spnNewDPName2, @NonNull TextView tvViewAll,
      @NonNull TextView tvViewAll2, @NonNull TextView tvViewDP, @NonNull TextView tvViewDP2) {
    // Plain reference assignments; the binding shares the view objects with the hierarchy, so
    // changes made through a field are changes to the on-screen widget.
    this.rootView = rootView;
    this.amountForCommodity = amountForCommodity;
    this.amountForEquity = amountForEquity;
    this.boIDLayout = boIDLayout;
    this.branch1Layout = branch1Layout;
    this.branch2Layout = branch2Layout;
    this.branch3Layout = branch3Layout;
    this.branch4Layout = branch4Layout;
    this.brokCommFuture = brokCommFuture;
    this.brokCommOption = brokCommOption;
    this.brokCurrFuture = brokCurrFuture;
    this.brokCurrOption = brokCurrOption;
    this.brokEqDeliveryCash = brokEqDeliveryCash;
    this.brokEqFutureCash = brokEqFutureCash;
    this.brokEqIntra = brokEqIntra;
    this.brokEqOption = brokEqOption;
    this.brokMTFPer = brokMTFPer;
    this.brokMTFValue = brokMTFValue;
    this.btnOkMTFPer = btnOkMTFPer;
    this.btnOkMTFValue = btnOkMTFValue;
    this.btnOkbrokCommFuture = btnOkbrokCommFuture;
    this.btnOkbrokCommOption = btnOkbrokCommOption;
    this.btnOkbrokCurrFuture = btnOkbrokCurrFuture;
    this.btnOkbrokCurrOption = btnOkbrokCurrOption;
    this.btnOkbrokEqCash = btnOkbrokEqCash;
    this.btnOkbrokEqCashDelivery = btnOkbrokEqCashDelivery;
    this.btnOkbrokEqFuture = btnOkbrokEqFuture;
    this.btnOkbrokEqOption = btnOkbrokEqOption;
    this.commCat = commCat;
    this.commCatImg = commCatImg;
    this.commCheckbox = commCheckbox;
    this.commFutBtn = commFutBtn;
    this.commFutLayout = commFutLayout;
    this.commOptLayout = commOptLayout;
    this.commOptionBtn = commOptionBtn;
    this.commodityBrokLayout = commodityBrokLayout;
    this.currCheckbox = currCheckbox;
    this.currFutLayout = currFutLayout;
    this.currFutureBtn = currFutureBtn;
    this.currOptLayout = currOptLayout;
    this.currOptionBtn = currOptionBtn;
    this.currencyBrokLayout = currencyBrokLayout;
    this.dematImgList2 = dematImgList2;
    this.dpAccExLayout2 = dpAccExLayout2;
    this.dpAccNewLayout2 = dpAccNewLayout2;
    this.dpCapImg2 = dpCapImg2;
    this.dpIDLayout = dpIDLayout;
    this.dpImgLayout = dpImgLayout;
    this.dpSchemeLayout = dpSchemeLayout;
    this.dpSchemeLayout2 = dpSchemeLayout2;
    this.equityCheckbox = equityCheckbox;
    this.equityDelBtn = equityDelBtn;
    this.equityDelLayout = equityDelLayout;
    this.equityDerBrokLayout = equityDerBrokLayout;
    this.equityDerCheckbox = equityDerCheckbox;
    this.equityFutBtn = equityFutBtn;
    this.equityFutureLayout = equityFutureLayout;
    this.equityIntraBrokLayout = equityIntraBrokLayout;
    this.equityIntraBtn = equityIntraBtn;
    this.equityIntraLayout = equityIntraLayout;
    this.equityOptBtn = equityOptBtn;
    this.equityOptLayout = equityOptLayout;
    this.etBOId2 = etBOId2;
    this.etDPId = etDPId;
    this.etDPName2 = etDPName2;
    this.externalDPLayout2 = externalDPLayout2;
    this.inviteeEmail = inviteeEmail;
    this.inviteeMobileNo = inviteeMobileNo;
    this.layoutDPName = layoutDPName;
    this.mfCheckbox = mfCheckbox;
    this.mtfBrokLayout = mtfBrokLayout;
    this.mtfBtn = mtfBtn;
    this.mtfCheckbox = mtfCheckbox;
    this.mtfLayout = mtfLayout;
    this.nonLDBrokLayout = nonLDBrokLayout;
    this.rdExist2 = rdExist2;
    this.rdNewDP2 = rdNewDP2;
    this.rdNoBSDA2 = rdNoBSDA2;
    this.rdNoDP2 = rdNoDP2;
    this.rdNoEx2 = rdNoEx2;
    this.rdYesBSDA2 = rdYesBSDA2;
    this.rdYesEx2 = rdYesEx2;
    this.rejDPRemark2 = rejDPRemark2;
    this.rejTradRemark = rejTradRemark;
    this.rgAccType = rgAccType;
    this.rgBSDA = rgBSDA;
    this.rgExternalDP = rgExternalDP;
    this.saveTrade = saveTrade;
    this.scrollTrade = scrollTrade;
    this.spnAccScheme = spnAccScheme;
    this.spnAccScheme3 = spnAccScheme3;
    this.spnBranch1 = spnBranch1;
    this.spnBranch2 = spnBranch2;
    this.spnBranch3 = spnBranch3;
    this.spnBranch4 = spnBranch4;
    this.spnCommFutureBrokType = spnCommFutureBrokType;
    this.spnCommOptionBrokType = spnCommOptionBrokType;
    this.spnCurrFutureBrokType = spnCurrFutureBrokType;
    this.spnCurrOptionBrokType = spnCurrOptionBrokType;
    this.spnDPName = spnDPName;
    this.spnEqDelBrokType = spnEqDelBrokType;
    this.spnEqFutureBrokType = spnEqFutureBrokType;
    this.spnEqIntraBrokType = spnEqIntraBrokType;
    this.spnEqOptionBrokType = spnEqOptionBrokType;
    this.spnExternalDP2 = spnExternalDP2;
    this.spnNewDPName = spnNewDPName;
    this.spnNewDPName2 = spnNewDPName2;
    this.tvViewAll = tvViewAll;
    this.tvViewAll2 = tvViewAll2;
    this.tvViewDP = tvViewDP;
    this.tvViewDP2 = tvViewDP2;
  }

  /**
   * Satisfies the ViewBinding contract with a covariant RelativeLayout return, so callers can use
   * layout-specific methods without casting. It returns the same object bind received, typically
   * passed to setContentView by the owning screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root with no parent; it delegates with a null parent and no
   * attaching.
   */
  @NonNull
  public static ActivityInvitation2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the root
    // element's own layout_ width, height and margin attributes are not applied until the view is
    // later added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. If attachToParent is true, parent must be non-null because
   * it is dereferenced directly to add the view; with false, parent only guides the creation of
   * layout params.
   */
  @NonNull
  public static ActivityInvitation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false: LayoutInflater returns the parent instead of the
    // inflated view when asked to attach, and bind needs the inflated root itself. Passing parent
    // still lets the root's layout_ attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_invitation2, parent, false);
    // Attaching is done by hand after inflation so the returned value stays the inflated root
    // either way; the view is added to the parent before bind runs, so a bind failure leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required id fails in the same way
    // whether the caller inflated or supplied an existing view.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. Preconditions: rootView is a RelativeLayout
   * and contains a descendant of the expected class for every id looked up below. The method runs
   * lookups in a fixed order and returns normally only when all of them succeed; otherwise control
   * leaves the labeled block and an exception is thrown.
   */
  @NonNull
  public static ActivityInvitation2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is written just before each lookup, so when a
    // lookup fails it still holds the id that was not found, which is what the error message
    // reports.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call with a
    // single break, instead of nesting each lookup inside the previous one's success branch.
    missingId: {
      // First lookup. If it fails, id holds this value and the message after the block names
      // amountForCommodity.
      id = com.mellero.gcl.R.id.amountForCommodity;
      // findChildViewById is generic, so the result is cast to EditText by the assignment; a view
      // of another class under this id raises a ClassCastException here rather than the
      // missing-view exception.
      EditText amountForCommodity = ViewBindings.findChildViewById(rootView, id);
      if (amountForCommodity == null) {
        // Leaves the block at once, skipping every later lookup; only the first absent view is
        // reported, even if several are missing.
        break missingId;
      }

      // Example: if amountForCommodity was found but this lookup returns null, id still holds this
      // value, the break below skips all remaining lookups, and the exception message ends with
      // the resource name for amountForEquity in package:type/entry form, here with type id and
      // entry amountForEquity.
      id = com.mellero.gcl.R.id.amountForEquity;
      EditText amountForEquity = ViewBindings.findChildViewById(rootView, id);
      if (amountForEquity == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.boIDLayout;
      TextInputLayout boIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (boIDLayout == null) {
        break missingId;
      }

      id = R.id.branch1Layout;
      LinearLayout branch1Layout = ViewBindings.findChildViewById(rootView, id);
      if (branch1Layout == null) {
        break missingId;
      }

      id = R.id.branch2Layout;
      LinearLayout branch2Layout = ViewBindings.findChildViewById(rootView, id);
      if (branch2Layout == null) {
        break missingId;
      }

      id = R.id.branch3Layout;
      LinearLayout branch3Layout = ViewBindings.findChildViewById(rootView, id);
      if (branch3Layout == null) {
        break missingId;
      }

      id = R.id.branch4Layout;
      LinearLayout branch4Layout = ViewBindings.findChildViewById(rootView, id);
      if (branch4Layout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokCommFuture;
      EditText brokCommFuture = ViewBindings.findChildViewById(rootView, id);
      if (brokCommFuture == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokCommOption;
      EditText brokCommOption = ViewBindings.findChildViewById(rootView, id);
      if (brokCommOption == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokCurrFuture;
      EditText brokCurrFuture = ViewBindings.findChildViewById(rootView, id);
      if (brokCurrFuture == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokCurrOption;
      EditText brokCurrOption = ViewBindings.findChildViewById(rootView, id);
      if (brokCurrOption == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokEqDeliveryCash;
      EditText brokEqDeliveryCash = ViewBindings.findChildViewById(rootView, id);
      if (brokEqDeliveryCash == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokEqFutureCash;
      EditText brokEqFutureCash = ViewBindings.findChildViewById(rootView, id);
      if (brokEqFutureCash == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokEqIntra;
      EditText brokEqIntra = ViewBindings.findChildViewById(rootView, id);
      if (brokEqIntra == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokEqOption;
      EditText brokEqOption = ViewBindings.findChildViewById(rootView, id);
      if (brokEqOption == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokMTFPer;
      EditText brokMTFPer = ViewBindings.findChildViewById(rootView, id);
      if (brokMTFPer == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokMTFValue;
      EditText brokMTFValue = ViewBindings.findChildViewById(rootView, id);
      if (brokMTFValue == null) {
        break missingId;
      }

      // Button lookups follow the same rule: each must exist and be a Button or subclass, or bind
      // stops here.
      id = R.id.btnOkMTFPer;
      Button btnOkMTFPer = ViewBindings.findChildViewById(rootView, id);
      if (btnOkMTFPer == null) {
        break missingId;
      }

      id = R.id.btnOkMTFValue;
      Button btnOkMTFValue = ViewBindings.findChildViewById(rootView, id);
      if (btnOkMTFValue == null) {
        break missingId;
      }

      id = R.id.btnOkbrokCommFuture;
      Button btnOkbrokCommFuture = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokCommFuture == null) {
        break missingId;
      }

      id = R.id.btnOkbrokCommOption;
      Button btnOkbrokCommOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokCommOption == null) {
        break missingId;
      }

      id = R.id.btnOkbrokCurrFuture;
      Button btnOkbrokCurrFuture = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokCurrFuture == null) {
        break missingId;
      }

      id = R.id.btnOkbrokCurrOption;
      Button btnOkbrokCurrOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokCurrOption == null) {
        break missingId;
      }

      id = R.id.btnOkbrokEqCash;
      Button btnOkbrokEqCash = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokEqCash == null) {
        break missingId;
      }

      id = R.id.btnOkbrokEqCashDelivery;
      Button btnOkbrokEqCashDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokEqCashDelivery == null) {
        break missingId;
      }

      id = R.id.btnOkbrokEqFuture;
      Button btnOkbrokEqFuture = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokEqFuture == null) {
        break missingId;
      }

      id = R.id.btnOkbrokEqOption;
      Button btnOkbrokEqOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokEqOption == null) {
        break missingId;
      }

      // TableRow lookup; the variable type decides the cast, so the layout element under this id
      // must be a TableRow.
      id = com.mellero.gcl.R.id.commCat;
      TableRow commCat = ViewBindings.findChildViewById(rootView, id);
      if (commCat == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.commCatImg;
      ImageView commCatImg = ViewBindings.findChildViewById(rootView, id);
      if (commCatImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.commCheckbox;
      CheckBox commCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (commCheckbox == null) {
        break missingId;
      }

      id = R.id.commFutBtn;
      TextView commFutBtn = ViewBindings.findChildViewById(rootView, id);
      if (commFutBtn == null) {
        break missingId;
      }

      // ExpandableLayout lookup; the layout element must be the net.cachapa class or a subclass
      // for the assignment to succeed.
      id = com.mellero.gcl.R.id.commFutLayout;
      ExpandableLayout commFutLayout = ViewBindings.findChildViewById(rootView, id);
      if (commFutLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.commOptLayout;
      ExpandableLayout commOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (commOptLayout == null) {
        break missingId;
      }

      id = R.id.commOptionBtn;
      TextView commOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (commOptionBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.commodityBrokLayout;
      LinearLayout commodityBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (commodityBrokLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.currCheckbox;
      CheckBox currCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (currCheckbox == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.currFutLayout;
      ExpandableLayout currFutLayout = ViewBindings.findChildViewById(rootView, id);
      if (currFutLayout == null) {
        break missingId;
      }

      id = R.id.currFutureBtn;
      TextView currFutureBtn = ViewBindings.findChildViewById(rootView, id);
      if (currFutureBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.currOptLayout;
      ExpandableLayout currOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (currOptLayout == null) {
        break missingId;
      }

      id = R.id.currOptionBtn;
      TextView currOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (currOptionBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.currencyBrokLayout;
      LinearLayout currencyBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyBrokLayout == null) {
        break missingId;
      }

      // RecyclerView lookup; only its presence and class are checked, no adapter is attached.
      id = R.id.dematImgList2;
      RecyclerView dematImgList2 = ViewBindings.findChildViewById(rootView, id);
      if (dematImgList2 == null) {
        break missingId;
      }

      id = R.id.dpAccExLayout2;
      LinearLayout dpAccExLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dpAccExLayout2 == null) {
        break missingId;
      }

      id = R.id.dpAccNewLayout2;
      LinearLayout dpAccNewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dpAccNewLayout2 == null) {
        break missingId;
      }

      id = R.id.dpCapImg2;
      ImageView dpCapImg2 = ViewBindings.findChildViewById(rootView, id);
      if (dpCapImg2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dpIDLayout;
      TextInputLayout dpIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpIDLayout == null) {
        break missingId;
      }

      // This section is first fetched as a plain View because it is not stored directly; its class
      // is not checked here, only that a view exists under the id.
      id = com.mellero.gcl.R.id.dpImgLayout;
      View dpImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpImgLayout == null) {
        break missingId;
      }
      // Wraps the found section in its own binding; the field later stores this wrapper, not the
      // raw view. Any checks on the section's inner views belong to RowImageHeaderBinding.bind,
      // which runs before the remaining lookups below.
      RowImageHeaderBinding binding_dpImgLayout = RowImageHeaderBinding.bind(dpImgLayout);

      // Lookups resume on the outer root after the nested binding is built, so a missing view here
      // is still reported through the same id variable and break.
      id = R.id.dpSchemeLayout;
      LinearLayout dpSchemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpSchemeLayout == null) {
        break missingId;
      }

      id = R.id.dpSchemeLayout2;
      LinearLayout dpSchemeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dpSchemeLayout2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityCheckbox;
      CheckBox equityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (equityCheckbox == null) {
        break missingId;
      }

      id = R.id.equityDelBtn;
      TextView equityDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (equityDelBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityDelLayout;
      ExpandableLayout equityDelLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityDelLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityDerBrokLayout;
      LinearLayout equityDerBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityDerBrokLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityDerCheckbox;
      CheckBox equityDerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (equityDerCheckbox == null) {
        break missingId;
      }

      id = R.id.equityFutBtn;
      TextView equityFutBtn = ViewBindings.findChildViewById(rootView, id);
      if (equityFutBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityFutureLayout;
      ExpandableLayout equityFutureLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityFutureLayout == null) {
        break missingId;
      }

      id = R.id.equityIntraBrokLayout;
      LinearLayout equityIntraBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityIntraBrokLayout == null) {
        break missingId;
      }

      id = R.id.equityIntraBtn;
      TextView equityIntraBtn = ViewBindings.findChildViewById(rootView, id);
      if (equityIntraBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityIntraLayout;
      ExpandableLayout equityIntraLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityIntraLayout == null) {
        break missingId;
      }

      id = R.id.equityOptBtn;
      TextView equityOptBtn = ViewBindings.findChildViewById(rootView, id);
      if (equityOptBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityOptLayout;
      ExpandableLayout equityOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityOptLayout == null) {
        break missingId;
      }

      // Same null check as every other lookup; the order of these checks matches the constructor's
      // parameter order, which decides which missing view is named first.
      id = R.id.etBOId2;
      EditText etBOId2 = ViewBindings.findChildViewById(rootView, id);
      if (etBOId2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etDPId;
      EditText etDPId = ViewBindings.findChildViewById(rootView, id);
      if (etDPId == null) {
        break missingId;
      }

      id = R.id.etDPName2;
      EditText etDPName2 = ViewBindings.findChildViewById(rootView, id);
      if (etDPName2 == null) {
        break missingId;
      }

      id = R.id.externalDPLayout2;
      LinearLayout externalDPLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (externalDPLayout2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.inviteeEmail;
      EditText inviteeEmail = ViewBindings.findChildViewById(rootView, id);
      if (inviteeEmail == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.inviteeMobileNo;
      EditText inviteeMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (inviteeMobileNo == null) {
        break missingId;
      }

      id = R.id.layoutDPName;
      TextInputLayout layoutDPName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDPName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.mfCheckbox;
      CheckBox mfCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mfCheckbox == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.mtfBrokLayout;
      LinearLayout mtfBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtfBrokLayout == null) {
        break missingId;
      }

      id = R.id.mtfBtn;
      TextView mtfBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtfBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.mtfCheckbox;
      CheckBox mtfCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mtfCheckbox == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.mtfLayout;
      ExpandableLayout mtfLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtfLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nonLDBrokLayout;
      LinearLayout nonLDBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonLDBrokLayout == null) {
        break missingId;
      }

      // Radio buttons are looked up directly under the root, not through their groups, so each
      // needs an id of its own that is findable from the root.
      id = R.id.rdExist2;
      RadioButton rdExist2 = ViewBindings.findChildViewById(rootView, id);
      if (rdExist2 == null) {
        break missingId;
      }

      id = R.id.rdNewDP2;
      RadioButton rdNewDP2 = ViewBindings.findChildViewById(rootView, id);
      if (rdNewDP2 == null) {
        break missingId;
      }

      id = R.id.rdNoBSDA2;
      RadioButton rdNoBSDA2 = ViewBindings.findChildViewById(rootView, id);
      if (rdNoBSDA2 == null) {
        break missingId;
      }

      id = R.id.rdNoDP2;
      RadioButton rdNoDP2 = ViewBindings.findChildViewById(rootView, id);
      if (rdNoDP2 == null) {
        break missingId;
      }

      id = R.id.rdNoEx2;
      RadioButton rdNoEx2 = ViewBindings.findChildViewById(rootView, id);
      if (rdNoEx2 == null) {
        break missingId;
      }

      id = R.id.rdYesBSDA2;
      RadioButton rdYesBSDA2 = ViewBindings.findChildViewById(rootView, id);
      if (rdYesBSDA2 == null) {
        break missingId;
      }

      id = R.id.rdYesEx2;
      RadioButton rdYesEx2 = ViewBindings.findChildViewById(rootView, id);
      if (rdYesEx2 == null) {
        break missingId;
      }

      id = R.id.rejDPRemark2;
      TextView rejDPRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (rejDPRemark2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rejTradRemark;
      TextView rejTradRemark = ViewBindings.findChildViewById(rootView, id);
      if (rejTradRemark == null) {
        break missingId;
      }

      // RadioGroup lookup; the group must exist on its own even though the radio buttons were
      // already found separately.
      id = com.mellero.gcl.R.id.rgAccType;
      RadioGroup rgAccType = ViewBindings.findChildViewById(rootView, id);
      if (rgAccType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rgBSDA;
      RadioGroup rgBSDA = ViewBindings.findChildViewById(rootView, id);
      if (rgBSDA == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rgExternalDP;
      RadioGroup rgExternalDP = ViewBindings.findChildViewById(rootView, id);
      if (rgExternalDP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.saveTrade;
      TextView saveTrade = ViewBindings.findChildViewById(rootView, id);
      if (saveTrade == null) {
        break missingId;
      }

      // ScrollView lookup; the cast requires a ScrollView or subclass, so swapping it for another
      // scrolling container needs the field type changed too.
      id = com.mellero.gcl.R.id.scrollTrade;
      ScrollView scrollTrade = ViewBindings.findChildViewById(rootView, id);
      if (scrollTrade == null) {
        break missingId;
      }

      // Spinner lookups start here; each must be a Spinner or subclass under its own id.
      id = com.mellero.gcl.R.id.spnAccScheme;
      Spinner spnAccScheme = ViewBindings.findChildViewById(rootView, id);
      if (spnAccScheme == null) {
        break missingId;
      }

      id = R.id.spnAccScheme3;
      Spinner spnAccScheme3 = ViewBindings.findChildViewById(rootView, id);
      if (spnAccScheme3 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnBranch1;
      Spinner spnBranch1 = ViewBindings.findChildViewById(rootView, id);
      if (spnBranch1 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnBranch2;
      Spinner spnBranch2 = ViewBindings.findChildViewById(rootView, id);
      if (spnBranch2 == null) {
        break missingId;
      }

      id = R.id.spnBranch3;
      Spinner spnBranch3 = ViewBindings.findChildViewById(rootView, id);
      if (spnBranch3 == null) {
        break missingId;
      }

      id = R.id.spnBranch4;
      Spinner spnBranch4 = ViewBindings.findChildViewById(rootView, id);
      if (spnBranch4 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnCommFutureBrokType;
      Spinner spnCommFutureBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnCommFutureBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnCommOptionBrokType;
      Spinner spnCommOptionBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnCommOptionBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnCurrFutureBrokType;
      Spinner spnCurrFutureBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrFutureBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnCurrOptionBrokType;
      Spinner spnCurrOptionBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrOptionBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnDPName;
      Spinner spnDPName = ViewBindings.findChildViewById(rootView, id);
      if (spnDPName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnEqDelBrokType;
      Spinner spnEqDelBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnEqDelBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnEqFutureBrokType;
      Spinner spnEqFutureBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnEqFutureBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnEqIntraBrokType;
      Spinner spnEqIntraBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnEqIntraBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnEqOptionBrokType;
      Spinner spnEqOptionBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnEqOptionBrokType == null) {
        break missingId;
      }

      id = R.id.spnExternalDP2;
      Spinner spnExternalDP2 = ViewBindings.findChildViewById(rootView, id);
      if (spnExternalDP2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnNewDPName;
      Spinner spnNewDPName = ViewBindings.findChildViewById(rootView, id);
      if (spnNewDPName == null) {
        break missingId;
      }

      id = R.id.spnNewDPName2;
      Spinner spnNewDPName2 = ViewBindings.findChildViewById(rootView, id);
      if (spnNewDPName2 == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvViewAll2;
      TextView tvViewAll2 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll2 == null) {
        break missingId;
      }

      id = R.id.tvViewDP;
      TextView tvViewDP = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDP == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required view was found and the constructor
      // can run.
      id = R.id.tvViewDP2;
      TextView tvViewDP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDP2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a wrong root class
      // is reported as a ClassCastException here, not as a missing view. binding_dpImgLayout is
      // passed in place of a raw view for the nested section.
      return new ActivityInvitation2Binding((RelativeLayout) rootView, amountForCommodity,
          amountForEquity, boIDLayout, branch1Layout, branch2Layout, branch3Layout, branch4Layout,
          brokCommFuture, brokCommOption, brokCurrFuture, brokCurrOption, brokEqDeliveryCash,
          brokEqFutureCash, brokEqIntra, brokEqOption, brokMTFPer, brokMTFValue, btnOkMTFPer,
          btnOkMTFValue, btnOkbrokCommFuture, btnOkbrokCommOption, btnOkbrokCurrFuture,
          btnOkbrokCurrOption, btnOkbrokEqCash, btnOkbrokEqCashDelivery, btnOkbrokEqFuture,
          btnOkbrokEqOption, commCat, commCatImg, commCheckbox, commFutBtn, commFutLayout,
          commOptLayout, commOptionBtn, commodityBrokLayout, currCheckbox, currFutLayout,
          currFutureBtn, currOptLayout, currOptionBtn, currencyBrokLayout, dematImgList2,
          dpAccExLayout2, dpAccNewLayout2, dpCapImg2, dpIDLayout, binding_dpImgLayout,
          dpSchemeLayout, dpSchemeLayout2, equityCheckbox, equityDelBtn, equityDelLayout,
          equityDerBrokLayout, equityDerCheckbox, equityFutBtn, equityFutureLayout,
          equityIntraBrokLayout, equityIntraBtn, equityIntraLayout, equityOptBtn, equityOptLayout,
          etBOId2, etDPId, etDPName2, externalDPLayout2, inviteeEmail, inviteeMobileNo,
          layoutDPName, mfCheckbox, mtfBrokLayout, mtfBtn, mtfCheckbox, mtfLayout, nonLDBrokLayout,
          rdExist2, rdNewDP2, rdNoBSDA2, rdNoDP2, rdNoEx2, rdYesBSDA2, rdYesEx2, rejDPRemark2,
          rejTradRemark, rgAccType, rgBSDA, rgExternalDP, saveTrade, scrollTrade, spnAccScheme,
          spnAccScheme3, spnBranch1, spnBranch2, spnBranch3, spnBranch4, spnCommFutureBrokType,
          spnCommOptionBrokType, spnCurrFutureBrokType, spnCurrOptionBrokType, spnDPName,
          spnEqDelBrokType, spnEqFutureBrokType, spnEqIntraBrokType, spnEqOptionBrokType,
          spnExternalDP2, spnNewDPName, spnNewDPName2, tvViewAll, tvViewAll2, tvViewDP, tvViewDP2);
    }
    // Reached only through a break, with id holding the id that returned null. getResourceName
    // turns it into a readable name such as package:id/name and throws Resources.NotFoundException
    // itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on purpose rather than returning null, so callers get a failure that names the view;
    // code catching NullPointerException around bind or inflate will also catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
