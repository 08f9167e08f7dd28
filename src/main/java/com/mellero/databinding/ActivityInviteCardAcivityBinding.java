/*
 * Binds the invite-card screen, a RelativeLayout with one floating action button and seven
 * parallel sections: All, Approved, EsignDone, KycWIP, Pending, Raised and Rejected. Each section
 * is a title TextView, a view-all TextView, a LinearLayout, a TabLayout and a ViewPager. inflate
 * builds the tree and hands its root to bind. bind looks up all 36 children in a fixed order and
 * returns a binding holding every one, or throws a NullPointerException naming the first missing
 * id. All fields are final and non-null, so callers can use them without checks.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mellero.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityInviteCardAcivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Title text of the All section. Every section has the same five-view set, and each view sits in
   * its own final field assigned once in the constructor.
   */
  @NonNull
  public final TextView allTitle;

  /**
   * The seven view-all TextViews are looked up by ids from com.mellero.R, whereas the seven title
   * TextViews use ids from com.mellero.gcl.R.
   */
  @NonNull
  public final TextView allViewViewAll;

  @NonNull
  public final TextView approvedTitle;

  @NonNull
  public final TextView approvedViewAll;

  @NonNull
  public final TextView esignDoneTitle;

  @NonNull
  public final TextView esignDoneViewAll;

  /**
   * The only child outside the seven sections; like the view-all texts, its id comes from
   * com.mellero.R.
   */
  @NonNull
  public final FloatingActionButton fabCard;

  @NonNull
  public final TextView kycWIPTitle;

  @NonNull
  public final TextView kycWIPViewAll;

  /**
   * One container per section, all looked up by com.mellero.gcl.R ids.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutApproved;

  @NonNull
  public final LinearLayout layoutEsignDone;

  @NonNull
  public final LinearLayout layoutKycWIP;

  @NonNull
  public final LinearLayout layoutPending;

  @NonNull
  public final LinearLayout layoutRaised;

  @NonNull
  public final LinearLayout layoutRejected;

  @NonNull
  public final TextView pendingTitle;

  @NonNull
  public final TextView pendingViewAll;

  @NonNull
  public final TextView raisedTitle;

  @NonNull
  public final TextView raisedViewAll;

  @NonNull
  public final TextView rejectedTitle;

  @NonNull
  public final TextView rejectedViewAll;

  /**
   * One TabLayout per section. Nothing in this class links a tab layout to its section's
   * ViewPager; the binding only holds references to them.
   */
  @NonNull
  public final TabLayout tabAll;

  @NonNull
  public final TabLayout tabApproved;

  @NonNull
  public final TabLayout tabEsignDone;

  @NonNull
  public final TabLayout tabKycWip;

  @NonNull
  public final TabLayout tabPending;

  @NonNull
  public final TabLayout tabRaised;

  @NonNull
  public final TabLayout tabRejected;

  /**
   * One ViewPager per section. They are the last seven lookups in bind, so they are checked only
   * after every other child has been found.
   */
  @NonNull
  public final ViewPager viewPagerAll;

  @NonNull
  public final ViewPager viewPagerApproved;

  @NonNull
  public final ViewPager viewPagerEsignDone;

  @NonNull
  public final ViewPager viewPagerKycWIP;

  @NonNull
  public final ViewPager viewPagerPending;

  @NonNull
  public final ViewPager viewPagerRaised;

  @NonNull
  public final ViewPager viewPagerRejected;

  /**
   * All 37 parameters are positional and many share a type, so swapping two TextViews or two
   * ViewPagers still compiles. The call in bind must therefore list the arguments in exactly this
   * order. The constructor is private, so instances come only from bind.
   */
  private ActivityInviteCardAcivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allTitle, @NonNull TextView allViewViewAll, @NonNull TextView approvedTitle,
      @NonNull TextView approvedViewAll, @NonNull TextView esignDoneTitle,
      @NonNull TextView esignDoneViewAll, @NonNull FloatingActionButton fabCard,
      @NonNull TextView kycWIPTitle, @NonNull TextView kycWIPViewAll,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutApproved,
      @NonNull LinearLayout layoutEsignDone, @NonNull LinearLayout layoutKycWIP,
      @NonNull LinearLayout layoutPending, @NonNull LinearLayout layoutRaised,
      @NonNull LinearLayout layoutRejected, @NonNull TextView pendingTitle,
      @NonNull TextView pendingViewAll, @NonNull TextView raisedTitle,
      @NonNull TextView raisedViewAll, @NonNull TextView rejectedTitle,
      @NonNull TextView rejectedViewAll, @NonNull TabLayout tabAll, @NonNull TabLayout tabApproved,
      @NonNull TabLayout tabEsignDone, @NonNull TabLayout tabKycWip, @NonNull TabLayout tabPending,
      @NonNull TabLayout tabRaised, @NonNull TabLayout tabRejected,
      @NonNull ViewPager viewPagerAll, @NonNull ViewPager viewPagerApproved,
      @NonNull ViewPager viewPagerEsignDone, @NonNull ViewPager viewPagerKycWIP,
      @NonNull ViewPager viewPagerPending, @NonNull ViewPager viewPagerRaised,
      @NonNull ViewPager viewPagerRejected) {
    // Plain assignment; every check has already happened in bind, so nothing here validates the
    // arguments.
    this.rootView = rootView;
    this.allTitle = allTitle;
    this.allViewViewAll = allViewViewAll;
    this.approvedTitle = approvedTitle;
    this.approvedViewAll = approvedViewAll;
    this.esignDoneTitle = esignDoneTitle;
    this.esignDoneViewAll = esignDoneViewAll;
    this.fabCard = fabCard;
    this.kycWIPTitle = kycWIPTitle;
    this.kycWIPViewAll = kycWIPViewAll;
    this.layoutAll = layoutAll;
    this.layoutApproved = layoutApproved;
    this.layoutEsignDone = layoutEsignDone;
    this.layoutKycWIP = layoutKycWIP;
    this.layoutPending = layoutPending;
    this.layoutRaised = layoutRaised;
    this.layoutRejected = layoutRejected;
    this.pendingTitle = pendingTitle;
    this.pendingViewAll = pendingViewAll;
    this.raisedTitle = raisedTitle;
    this.raisedViewAll = raisedViewAll;
    this.rejectedTitle = rejectedTitle;
    this.rejectedViewAll = rejectedViewAll;
    this.tabAll = tabAll;
    this.tabApproved = tabApproved;
    this.tabEsignDone = tabEsignDone;
    this.tabKycWip = tabKycWip;
    this.tabPending = tabPending;
    this.tabRaised = tabRaised;
    this.tabRejected = tabRejected;
    this.viewPagerAll = viewPagerAll;
    this.viewPagerApproved = viewPagerApproved;
    this.viewPagerEsignDone = viewPagerEsignDone;
    this.viewPagerKycWIP = viewPagerKycWIP;
    this.viewPagerPending = viewPagerPending;
    this.viewPagerRaised = viewPagerRaised;
    this.viewPagerRejected = viewPagerRejected;
  }

  /**
   * Returns the exact view that was passed to bind, typed as RelativeLayout; no new view is
   * created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCardAcivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root gets no layout parameters from a
    // parent and stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCardAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind must receive. When parent is non-null it still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_invite_card_acivity, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCardAcivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block gives a single exit for every failed lookup. A break skips the return and
    // falls through to the error path below, so no lookup needs its own throw.
    missingId: {
      // Title, layout, tab and pager ids come from com.mellero.gcl.R, while the view-all texts and
      // fabCard use com.mellero.R. A child is found only if the layout gives it the id from the
      // class named at its lookup.
      id = com.mellero.gcl.R.id.allTitle;
      // findChildViewById searches below rootView and returns null when no view has the id.
      // Assigning the result to a TextView also requires the found view to be one; any other type
      // throws ClassCastException.
      TextView allTitle = ViewBindings.findChildViewById(rootView, id);
      if (allTitle == null) {
        break missingId;
      }

      id = R.id.allViewViewAll;
      TextView allViewViewAll = ViewBindings.findChildViewById(rootView, id);
      if (allViewViewAll == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.approvedTitle;
      TextView approvedTitle = ViewBindings.findChildViewById(rootView, id);
      if (approvedTitle == null) {
        break missingId;
      }

      id = R.id.approvedViewAll;
      TextView approvedViewAll = ViewBindings.findChildViewById(rootView, id);
      if (approvedViewAll == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.esignDoneTitle;
      TextView esignDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (esignDoneTitle == null) {
        break missingId;
      }

      id = R.id.esignDoneViewAll;
      TextView esignDoneViewAll = ViewBindings.findChildViewById(rootView, id);
      if (esignDoneViewAll == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names rather than grouped by section, so
      // fabCard is checked seventh, between the EsignDone and KycWIP texts.
      id = R.id.fabCard;
      FloatingActionButton fabCard = ViewBindings.findChildViewById(rootView, id);
      if (fabCard == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kycWIPTitle;
      TextView kycWIPTitle = ViewBindings.findChildViewById(rootView, id);
      if (kycWIPTitle == null) {
        break missingId;
      }

      id = R.id.kycWIPViewAll;
      TextView kycWIPViewAll = ViewBindings.findChildViewById(rootView, id);
      if (kycWIPViewAll == null) {
        break missingId;
      }

      // Order decides the message. If both layoutPending and tabPending are missing, the break at
      // layoutPending fires first, and only that id is reported.
      id = com.mellero.gcl.R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.layoutApproved;
      LinearLayout layoutApproved = ViewBindings.findChildViewById(rootView, id);
      if (layoutApproved == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.layoutEsignDone;
      LinearLayout layoutEsignDone = ViewBindings.findChildViewById(rootView, id);
      if (layoutEsignDone == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.layoutKycWIP;
      LinearLayout layoutKycWIP = ViewBindings.findChildViewById(rootView, id);
      if (layoutKycWIP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.layoutPending;
      LinearLayout layoutPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutPending == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.layoutRaised;
      LinearLayout layoutRaised = ViewBindings.findChildViewById(rootView, id);
      if (layoutRaised == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.layoutRejected;
      LinearLayout layoutRejected = ViewBindings.findChildViewById(rootView, id);
      if (layoutRejected == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.pendingTitle;
      TextView pendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingTitle == null) {
        break missingId;
      }

      id = R.id.pendingViewAll;
      TextView pendingViewAll = ViewBindings.findChildViewById(rootView, id);
      if (pendingViewAll == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.raisedTitle;
      TextView raisedTitle = ViewBindings.findChildViewById(rootView, id);
      if (raisedTitle == null) {
        break missingId;
      }

      id = R.id.raisedViewAll;
      TextView raisedViewAll = ViewBindings.findChildViewById(rootView, id);
      if (raisedViewAll == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rejectedTitle;
      TextView rejectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (rejectedTitle == null) {
        break missingId;
      }

      id = R.id.rejectedViewAll;
      TextView rejectedViewAll = ViewBindings.findChildViewById(rootView, id);
      if (rejectedViewAll == null) {
        break missingId;
      }

      // From here on, the tab and pager lookups repeat the same pattern for the seven sections, in
      // the same alphabetical order as the layouts.
      id = com.mellero.gcl.R.id.tabAll;
      TabLayout tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tabApproved;
      TabLayout tabApproved = ViewBindings.findChildViewById(rootView, id);
      if (tabApproved == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tabEsignDone;
      TabLayout tabEsignDone = ViewBindings.findChildViewById(rootView, id);
      if (tabEsignDone == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tabKycWip;
      TabLayout tabKycWip = ViewBindings.findChildViewById(rootView, id);
      if (tabKycWip == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tabPending;
      TabLayout tabPending = ViewBindings.findChildViewById(rootView, id);
      if (tabPending == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tabRaised;
      TabLayout tabRaised = ViewBindings.findChildViewById(rootView, id);
      if (tabRaised == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tabRejected;
      TabLayout tabRejected = ViewBindings.findChildViewById(rootView, id);
      if (tabRejected == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.viewPagerAll;
      ViewPager viewPagerAll = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAll == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.viewPagerApproved;
      ViewPager viewPagerApproved = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerApproved == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.viewPagerEsignDone;
      ViewPager viewPagerEsignDone = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEsignDone == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.viewPagerKycWIP;
      ViewPager viewPagerKycWIP = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerKycWIP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.viewPagerPending;
      ViewPager viewPagerPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPending == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.viewPagerRaised;
      ViewPager viewPagerRaised = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRaised == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 36 children were found.
      id = com.mellero.gcl.R.id.viewPagerRejected;
      ViewPager viewPagerRejected = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRejected == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityInviteCardAcivityBinding((RelativeLayout) rootView, allTitle, allViewViewAll,
          approvedTitle, approvedViewAll, esignDoneTitle, esignDoneViewAll, fabCard, kycWIPTitle,
          kycWIPViewAll, layoutAll, layoutApproved, layoutEsignDone, layoutKycWIP, layoutPending,
          layoutRaised, layoutRejected, pendingTitle, pendingViewAll, raisedTitle, raisedViewAll,
          rejectedTitle, rejectedViewAll, tabAll, tabApproved, tabEsignDone, tabKycWip, tabPending,
          tabRaised, tabRejected, viewPagerAll, viewPagerApproved, viewPagerEsignDone,
          viewPagerKycWIP, viewPagerPending, viewPagerRaised, viewPagerRejected);
    }
    // Reached only by a break, while id still holds the failed lookup. getResourceName turns that
    // id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required child fails here, at bind time, instead of leaving a null
    // field for a caller to hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
