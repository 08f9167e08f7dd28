/*
 * Gives typed references to the views of the activity_dp layout, so callers can reach them without
 * their own lookups. A caller either inflates the layout through inflate, which ends in bind, or
 * passes an already inflated root to bind directly. bind finds each required child by id in a
 * fixed order and wraps the included header layout in its own binding. It builds the instance only
 * when every view is found; the first absent view stops the process with an exception that names
 * its resource. Every field is final and is set once in the private constructor, so an instance
 * never changes after creation.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code get the layout's root through getRoot. Instances come
 * only from the static bind method, because the constructor is private.
 */
public final class ActivityDpBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, returned by getRoot. bind casts the view it receives
   * to RelativeLayout, so a root of any other type fails with a ClassCastException before it
   * reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout boIDLayout;

  @NonNull
  public final RecyclerView dematImgList;

  @NonNull
  public final LinearLayout dpAccExLayout;

  @NonNull
  public final LinearLayout dpAccNewLayout;

  @NonNull
  public final ImageView dpCapImg;

  @NonNull
  public final TextInputLayout dpIDLayout;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. It wraps the included
   * header row, and that row's own children are reached through the nested binding's fields.
   */
  @NonNull
  public final RowImageHeaderBinding dpImgLayout;

  @NonNull
  public final LinearLayout dpSchemeLayout;

  @NonNull
  public final EditText etBOId;

  @NonNull
  public final EditText etDPId;

  @NonNull
  public final EditText etDPName;

  @NonNull
  public final LinearLayout externalDPLayout;

  @NonNull
  public final TextInputLayout layoutDPName;

  @NonNull
  public final RadioButton rdExist;

  @NonNull
  public final RadioButton rdNewDP;

  @NonNull
  public final RadioButton rdNoBSDA;

  @NonNull
  public final RadioButton rdNoDP;

  @NonNull
  public final RadioButton rdNoEx;

  @NonNull
  public final RadioButton rdYesBSDA;

  @NonNull
  public final RadioButton rdYesEx;

  @NonNull
  public final TextView rejDPRemark;

  @NonNull
  public final RadioGroup rgAccType;

  @NonNull
  public final RadioGroup rgBSDA;

  @NonNull
  public final RadioGroup rgExternalDP;

  @NonNull
  public final TextView saveDP;

  @NonNull
  public final ScrollView scrollDP;

  @NonNull
  public final Spinner spnAccScheme;

  @NonNull
  public final Spinner spnDPName;

  @NonNull
  public final Spinner spnExternalDP;

  @NonNull
  public final Spinner spnNewDPName;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvViewDP;

  /**
   * The only caller is bind, which passes every argument only after checking it is non-null. The
   * argument order must match the call at the end of bind exactly. Many parameters share a type,
   * so a swap would still compile but would store the wrong view in a field.
   */
  private ActivityDpBinding(@NonNull RelativeLayout rootView, @NonNull TextInputLayout boIDLayout,
      @NonNull RecyclerView dematImgList, @NonNull LinearLayout dpAccExLayout,
      @NonNull LinearLayout dpAccNewLayout, @NonNull ImageView dpCapImg,
      @NonNull TextInputLayout dpIDLayout, @NonNull RowImageHeaderBinding dpImgLayout,
      @NonNull LinearLayout dpSchemeLayout, @NonNull EditText etBOId, @NonNull EditText etDPId,
      @NonNull EditText etDPName, @NonNull LinearLayout externalDPLayout,
      @NonNull TextInputLayout layoutDPName, @NonNull RadioButton rdExist,
      @NonNull RadioButton rdNewDP, @NonNull RadioButton rdNoBSDA, @NonNull RadioButton rdNoDP,
      @NonNull RadioButton rdNoEx, @NonNull RadioButton rdYesBSDA, @NonNull RadioButton rdYesEx,
      @NonNull TextView rejDPRemark, @NonNull RadioGroup rgAccType, @NonNull RadioGroup rgBSDA,
      @NonNull RadioGroup rgExternalDP, @NonNull TextView saveDP, @NonNull ScrollView scrollDP,
      @NonNull Spinner spnAccScheme, @NonNull Spinner spnDPName, @NonNull Spinner spnExternalDP,
      @NonNull Spinner spnNewDPName, @NonNull TextView tvViewAll, @NonNull TextView tvViewDP) {
    this.rootView = rootView;
    this.boIDLayout = boIDLayout;
    this.dematImgList = dematImgList;
    this.dpAccExLayout = dpAccExLayout;
    this.dpAccNewLayout = dpAccNewLayout;
    this.dpCapImg = dpCapImg;
    this.dpIDLayout = dpIDLayout;
    this.dpImgLayout = dpImgLayout;
    this.dpSchemeLayout = dpSchemeLayout;
    this.etBOId = etBOId;
    this.etDPId = etDPId;
    this.etDPName = etDPName;
    this.externalDPLayout = externalDPLayout;
    this.layoutDPName = layoutDPName;
    this.rdExist = rdExist;
    this.rdNewDP = rdNewDP;
    this.rdNoBSDA = rdNoBSDA;
    this.rdNoDP = rdNoDP;
    this.rdNoEx = rdNoEx;
    this.rdYesBSDA = rdYesBSDA;
    this.rdYesEx = rdYesEx;
    this.rejDPRemark = rejDPRemark;
    this.rgAccType = rgAccType;
    this.rgBSDA = rgBSDA;
    this.rgExternalDP = rgExternalDP;
    this.saveDP = saveDP;
    this.scrollDP = scrollDP;
    this.spnAccScheme = spnAccScheme;
    this.spnDPName = spnDPName;
    this.spnExternalDP = spnExternalDP;
    this.spnNewDPName = spnNewDPName;
    this.tvViewAll = tvViewAll;
    this.tvViewDP = tvViewDP;
  }

  /**
   * Returns the same view that bind received, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached and nothing attaches it, so the caller must
   * place the returned root itself.
   */
  @NonNull
  public static ActivityDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, even when attaching. The inflater still uses
   * parent to build layout params, but it returns the layout's own root rather than the parent,
   * and the explicit addView then does the attaching. This keeps the view handed to bind the
   * layout root, which the cast in bind needs. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static ActivityDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a binding only when all of them are
   * present. Lookups run in a fixed order and stop at the first null. If several views are
   * missing, only the first in this order is reported. The method does no inflation; rootView must
   * already be the root of a matching view tree.
   */
  @NonNull
  public static ActivityDpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // The labeled block works as a structured jump. Any break missingId skips past the return to
    // the error path below, and id still holds the id of the view that was not found. When all
    // lookups succeed, control leaves through the return and never reaches the throw.
    missingId: {
      id = com.mellero.gcl.R.id.boIDLayout;
      // findChildViewById searches the root's descendants, not the root itself. When the id is
      // absent it returns null rather than throwing, and the null checks that follow rely on this.
      TextInputLayout boIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (boIDLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dematImgList;
      RecyclerView dematImgList = ViewBindings.findChildViewById(rootView, id);
      if (dematImgList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dpAccExLayout;
      LinearLayout dpAccExLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpAccExLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dpAccNewLayout;
      LinearLayout dpAccNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpAccNewLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dpCapImg;
      ImageView dpCapImg = ViewBindings.findChildViewById(rootView, id);
      if (dpCapImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dpIDLayout;
      TextInputLayout dpIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpIDLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dpImgLayout;
      // This is looked up as a plain View because it is the root of an included layout. Its
      // children are resolved by the nested binding created on the next step.
      View dpImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpImgLayout == null) {
        break missingId;
      }
      // The constructor takes the nested binding, not the raw view, so the included root is
      // wrapped here before the remaining lookups go on.
      RowImageHeaderBinding binding_dpImgLayout = RowImageHeaderBinding.bind(dpImgLayout);

      id = R.id.dpSchemeLayout;
      LinearLayout dpSchemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpSchemeLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etBOId;
      EditText etBOId = ViewBindings.findChildViewById(rootView, id);
      if (etBOId == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etDPId;
      EditText etDPId = ViewBindings.findChildViewById(rootView, id);
      if (etDPId == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etDPName;
      EditText etDPName = ViewBindings.findChildViewById(rootView, id);
      if (etDPName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.externalDPLayout;
      LinearLayout externalDPLayout = ViewBindings.findChildViewById(rootView, id);
      if (externalDPLayout == null) {
        break missingId;
      }

      id = R.id.layoutDPName;
      TextInputLayout layoutDPName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDPName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdExist;
      RadioButton rdExist = ViewBindings.findChildViewById(rootView, id);
      if (rdExist == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdNewDP;
      RadioButton rdNewDP = ViewBindings.findChildViewById(rootView, id);
      if (rdNewDP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdNoBSDA;
      RadioButton rdNoBSDA = ViewBindings.findChildViewById(rootView, id);
      if (rdNoBSDA == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdNoDP;
      RadioButton rdNoDP = ViewBindings.findChildViewById(rootView, id);
      if (rdNoDP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdNoEx;
      RadioButton rdNoEx = ViewBindings.findChildViewById(rootView, id);
      if (rdNoEx == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdYesBSDA;
      RadioButton rdYesBSDA = ViewBindings.findChildViewById(rootView, id);
      if (rdYesBSDA == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdYesEx;
      RadioButton rdYesEx = ViewBindings.findChildViewById(rootView, id);
      if (rdYesEx == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rejDPRemark;
      TextView rejDPRemark = ViewBindings.findChildViewById(rootView, id);
      if (rejDPRemark == null) {
        break missingId;
      }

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

      id = com.mellero.gcl.R.id.saveDP;
      TextView saveDP = ViewBindings.findChildViewById(rootView, id);
      if (saveDP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.scrollDP;
      ScrollView scrollDP = ViewBindings.findChildViewById(rootView, id);
      if (scrollDP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnAccScheme;
      Spinner spnAccScheme = ViewBindings.findChildViewById(rootView, id);
      if (spnAccScheme == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnDPName;
      Spinner spnDPName = ViewBindings.findChildViewById(rootView, id);
      if (spnDPName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnExternalDP;
      Spinner spnExternalDP = ViewBindings.findChildViewById(rootView, id);
      if (spnExternalDP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnNewDPName;
      Spinner spnNewDPName = ViewBindings.findChildViewById(rootView, id);
      if (spnNewDPName == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvViewDP;
      TextView tvViewDP = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDP == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the layout's root
      // is a RelativeLayout.
      return new ActivityDpBinding((RelativeLayout) rootView, boIDLayout, dematImgList,
          dpAccExLayout, dpAccNewLayout, dpCapImg, dpIDLayout, binding_dpImgLayout, dpSchemeLayout,
          etBOId, etDPId, etDPName, externalDPLayout, layoutDPName, rdExist, rdNewDP, rdNoBSDA,
          rdNoDP, rdNoEx, rdYesBSDA, rdYesEx, rejDPRemark, rgAccType, rgBSDA, rgExternalDP, saveDP,
          scrollDP, spnAccScheme, spnDPName, spnExternalDP, spnNewDPName, tvViewAll, tvViewDP);
    }
    // Turns the numeric id held in id into its full resource name, in package:type/entry form, so
    // the message names the view in readable form. For example, if etDPId is missing, the message
    // shows its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces at bind time as a runtime exception, not later as a null field. No
    // partially built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
