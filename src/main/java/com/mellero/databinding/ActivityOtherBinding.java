/*
 * Collects the views of the activity_other layout into typed final fields, so a screen can read
 * and fill them after a single lookup pass. inflate builds the view tree from the layout,
 * optionally attaches it to a parent, and then delegates to bind. bind can also be called on its
 * own for a tree built elsewhere. It searches for each required view by id in a fixed order and
 * wraps one included row in a RowImageHeaderBinding. It throws a NullPointerException naming the
 * first id it cannot find. Once constructed, an instance holds no other state and does not change.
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

public final class ActivityOtherBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is typed RelativeLayout because bind
   * casts the root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etIPV;

  @NonNull
  public final EditText etIPVDate;

  @NonNull
  public final EditText etNetWorth;

  @NonNull
  public final EditText etNetWorthDate;

  @NonNull
  public final ImageView ipvImg;

  @NonNull
  public final LinearLayout ipvImgLayout;

  @NonNull
  public final RecyclerView ipvImgList;

  /**
   * The TextInputLayout wrappers are bound as fields of their own, apart from the EditText fields,
   * and each is found by its own id. Code that sets a hint or error on a wrapper therefore uses
   * these references, not the edit fields.
   */
  @NonNull
  public final TextInputLayout layoutDesignation;

  @NonNull
  public final TextInputLayout layoutFeedBack;

  @NonNull
  public final TextInputLayout layoutIPVDate;

  @NonNull
  public final TextInputLayout layoutIpv;

  @NonNull
  public final TextInputLayout layoutNetWorth;

  @NonNull
  public final TextInputLayout layoutNetWrthDate;

  /**
   * A nested binding rather than a view: bind finds the included row under otherIpvLayout and
   * wraps it, so that row's own children are reached through this object.
   */
  @NonNull
  public final RowImageHeaderBinding otherIpvLayout;

  @NonNull
  public final LinearLayout pmlaCatLayout;

  @NonNull
  public final LinearLayout pmlaReasonLayout;

  /**
   * rdNoPEP, rdYesPEP and rgPEP are looked up independently. bind checks only that each id exists
   * below the root, not that the two buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rdNoPEP;

  @NonNull
  public final RadioButton rdYesPEP;

  @NonNull
  public final TextView rejOtherRemark;

  @NonNull
  public final RadioGroup rgPEP;

  @NonNull
  public final TextView saveOther;

  @NonNull
  public final ScrollView scrollOther;

  @NonNull
  public final Spinner spnAnIncome;

  @NonNull
  public final Spinner spnEducation;

  @NonNull
  public final Spinner spnOccupation;

  @NonNull
  public final Spinner spnPLRiskCat;

  @NonNull
  public final Spinner spnPLRiskCatRes;

  @NonNull
  public final TextView tvPEP;

  @NonNull
  public final TextView tvPLRiskCat;

  @NonNull
  public final TextView tvPLRiskCatRes;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * parameter order must line up with the constructor call at the end of bind. Many neighbours
   * share a type (six EditTexts, six TextInputLayouts, five Spinners), so a swapped pair would
   * compile and silently bind the wrong view.
   */
  private ActivityOtherBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDesignation,
      @NonNull EditText etFeedback, @NonNull EditText etIPV, @NonNull EditText etIPVDate,
      @NonNull EditText etNetWorth, @NonNull EditText etNetWorthDate, @NonNull ImageView ipvImg,
      @NonNull LinearLayout ipvImgLayout, @NonNull RecyclerView ipvImgList,
      @NonNull TextInputLayout layoutDesignation, @NonNull TextInputLayout layoutFeedBack,
      @NonNull TextInputLayout layoutIPVDate, @NonNull TextInputLayout layoutIpv,
      @NonNull TextInputLayout layoutNetWorth, @NonNull TextInputLayout layoutNetWrthDate,
      @NonNull RowImageHeaderBinding otherIpvLayout, @NonNull LinearLayout pmlaCatLayout,
      @NonNull LinearLayout pmlaReasonLayout, @NonNull RadioButton rdNoPEP,
      @NonNull RadioButton rdYesPEP, @NonNull TextView rejOtherRemark, @NonNull RadioGroup rgPEP,
      @NonNull TextView saveOther, @NonNull ScrollView scrollOther, @NonNull Spinner spnAnIncome,
      @NonNull Spinner spnEducation, @NonNull Spinner spnOccupation, @NonNull Spinner spnPLRiskCat,
      @NonNull Spinner spnPLRiskCatRes, @NonNull TextView tvPEP, @NonNull TextView tvPLRiskCat,
      @NonNull TextView tvPLRiskCatRes) {
    this.rootView = rootView;
    this.etDesignation = etDesignation;
    this.etFeedback = etFeedback;
    this.etIPV = etIPV;
    this.etIPVDate = etIPVDate;
    this.etNetWorth = etNetWorth;
    this.etNetWorthDate = etNetWorthDate;
    this.ipvImg = ipvImg;
    this.ipvImgLayout = ipvImgLayout;
    this.ipvImgList = ipvImgList;
    this.layoutDesignation = layoutDesignation;
    this.layoutFeedBack = layoutFeedBack;
    this.layoutIPVDate = layoutIPVDate;
    this.layoutIpv = layoutIpv;
    this.layoutNetWorth = layoutNetWorth;
    this.layoutNetWrthDate = layoutNetWrthDate;
    this.otherIpvLayout = otherIpvLayout;
    this.pmlaCatLayout = pmlaCatLayout;
    this.pmlaReasonLayout = pmlaReasonLayout;
    this.rdNoPEP = rdNoPEP;
    this.rdYesPEP = rdYesPEP;
    this.rejOtherRemark = rejOtherRemark;
    this.rgPEP = rgPEP;
    this.saveOther = saveOther;
    this.scrollOther = scrollOther;
    this.spnAnIncome = spnAnIncome;
    this.spnEducation = spnEducation;
    this.spnOccupation = spnOccupation;
    this.spnPLRiskCat = spnPLRiskCat;
    this.spnPLRiskCatRes = spnPLRiskCatRes;
    this.tvPEP = tvPEP;
    this.tvPLRiskCat = tvPLRiskCat;
    this.tvPLRiskCatRes = tvPLRiskCatRes;
  }

  /**
   * Satisfies ViewBinding by returning the root that was passed to bind, the same instance on
   * every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attachment, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not parent, which is what
    // bind expects to receive. A non-null parent still supplies layout params, and the attach
    // happens separately through addView below.
    View root = inflater.inflate(R.layout.activity_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout lacking a view throws only after its tree is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All lookups sit inside this labeled block. A null result breaks to the code after it,
    // skipping the constructor call, while id still holds the id that failed. Lookups follow field
    // order, so only the first missing view is reported: with etIPV absent, the message names
    // etIPV and nothing from etIPVDate onward is searched.
    missingId: {
      // Ids resolve through two R classes. Most come from com.mellero.gcl.R, while the layout,
      // most TextInputLayout wrappers, pmlaCatLayout, pmlaReasonLayout and the tv* labels use
      // com.mellero.R. Moving a view's id between resource sets requires changing the class used
      // at its lookup.
      id = com.mellero.gcl.R.id.etDesignation;
      EditText etDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etDesignation == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etIPV;
      EditText etIPV = ViewBindings.findChildViewById(rootView, id);
      if (etIPV == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etIPVDate;
      EditText etIPVDate = ViewBindings.findChildViewById(rootView, id);
      if (etIPVDate == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etNetWorth;
      EditText etNetWorth = ViewBindings.findChildViewById(rootView, id);
      if (etNetWorth == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etNetWorthDate;
      EditText etNetWorthDate = ViewBindings.findChildViewById(rootView, id);
      if (etNetWorthDate == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.ipvImg;
      ImageView ipvImg = ViewBindings.findChildViewById(rootView, id);
      if (ipvImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.ipvImgLayout;
      LinearLayout ipvImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipvImgLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.ipvImgList;
      RecyclerView ipvImgList = ViewBindings.findChildViewById(rootView, id);
      if (ipvImgList == null) {
        break missingId;
      }

      // The TextInputLayout lookups use com.mellero.R, except layoutNetWrthDate further down,
      // which uses com.mellero.gcl.R.
      id = R.id.layoutDesignation;
      TextInputLayout layoutDesignation = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesignation == null) {
        break missingId;
      }

      id = R.id.layoutFeedBack;
      TextInputLayout layoutFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedBack == null) {
        break missingId;
      }

      id = R.id.layoutIPVDate;
      TextInputLayout layoutIPVDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutIPVDate == null) {
        break missingId;
      }

      id = R.id.layoutIpv;
      TextInputLayout layoutIpv = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpv == null) {
        break missingId;
      }

      id = R.id.layoutNetWorth;
      TextInputLayout layoutNetWorth = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetWorth == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.layoutNetWrthDate;
      TextInputLayout layoutNetWrthDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetWrthDate == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.otherIpvLayout;
      // Looked up as a plain View because only its subtree is needed. The null check still guards
      // it before RowImageHeaderBinding.bind receives it.
      View otherIpvLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherIpvLayout == null) {
        break missingId;
      }
      // This wrapping happens partway through the sequence, before the lookups that follow it. If
      // one of those later lookups fails, the nested binding is dropped along with the other found
      // views, since the constructor is never reached.
      RowImageHeaderBinding binding_otherIpvLayout = RowImageHeaderBinding.bind(otherIpvLayout);

      id = R.id.pmlaCatLayout;
      LinearLayout pmlaCatLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmlaCatLayout == null) {
        break missingId;
      }

      id = R.id.pmlaReasonLayout;
      LinearLayout pmlaReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmlaReasonLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdNoPEP;
      RadioButton rdNoPEP = ViewBindings.findChildViewById(rootView, id);
      if (rdNoPEP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdYesPEP;
      RadioButton rdYesPEP = ViewBindings.findChildViewById(rootView, id);
      if (rdYesPEP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rejOtherRemark;
      TextView rejOtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (rejOtherRemark == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rgPEP;
      RadioGroup rgPEP = ViewBindings.findChildViewById(rootView, id);
      if (rgPEP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.saveOther;
      TextView saveOther = ViewBindings.findChildViewById(rootView, id);
      if (saveOther == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.scrollOther;
      ScrollView scrollOther = ViewBindings.findChildViewById(rootView, id);
      if (scrollOther == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnAnIncome;
      Spinner spnAnIncome = ViewBindings.findChildViewById(rootView, id);
      if (spnAnIncome == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnEducation;
      Spinner spnEducation = ViewBindings.findChildViewById(rootView, id);
      if (spnEducation == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnOccupation;
      Spinner spnOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spnOccupation == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnPLRiskCat;
      Spinner spnPLRiskCat = ViewBindings.findChildViewById(rootView, id);
      if (spnPLRiskCat == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnPLRiskCatRes;
      Spinner spnPLRiskCatRes = ViewBindings.findChildViewById(rootView, id);
      if (spnPLRiskCatRes == null) {
        break missingId;
      }

      // The three tv* labels come last, so a layout missing only these passes every earlier lookup
      // before failing.
      id = R.id.tvPEP;
      TextView tvPEP = ViewBindings.findChildViewById(rootView, id);
      if (tvPEP == null) {
        break missingId;
      }

      id = R.id.tvPLRiskCat;
      TextView tvPLRiskCat = ViewBindings.findChildViewById(rootView, id);
      if (tvPLRiskCat == null) {
        break missingId;
      }

      id = R.id.tvPLRiskCatRes;
      TextView tvPLRiskCatRes = ViewBindings.findChildViewById(rootView, id);
      if (tvPLRiskCatRes == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null. The cast requires the tree passed to
      // bind to have a RelativeLayout root; otherwise a ClassCastException is thrown instead of
      // the missing-id message.
      return new ActivityOtherBinding((RelativeLayout) rootView, etDesignation, etFeedback, etIPV,
          etIPVDate, etNetWorth, etNetWorthDate, ipvImg, ipvImgLayout, ipvImgList, layoutDesignation,
          layoutFeedBack, layoutIPVDate, layoutIpv, layoutNetWorth, layoutNetWrthDate,
          binding_otherIpvLayout, pmlaCatLayout, pmlaReasonLayout, rdNoPEP, rdYesPEP, rejOtherRemark,
          rgPEP, saveOther, scrollOther, spnAnIncome, spnEducation, spnOccupation, spnPLRiskCat,
          spnPLRiskCatRes, tvPEP, tvPLRiskCat, tvPLRiskCatRes);
    }
    // getResourceName turns the failed numeric id into package:type/entry form, so the message
    // carries the view's entry name, for example ending in id/spnEducation when that spinner is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, in keeping with the @NonNull fields: bind never returns
    // a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
