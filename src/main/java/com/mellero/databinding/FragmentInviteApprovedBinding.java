/*
 * Binds the views of R.layout.fragment_invite_approved: a FrameLayout root, a RecyclerView and an
 * included no-data view wrapped in a NoDataBinding. inflate builds the tree and hands it to bind,
 * which throws if either child is missing.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class FragmentInviteApprovedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView applicationList;

  /**
   * Stores the nested NoDataBinding made from the included view, not the raw view.
   */
  @NonNull
  public final NoDataBinding noDataLayout;

  private FragmentInviteApprovedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView applicationList, @NonNull NoDataBinding noDataLayout) {
    this.rootView = rootView;
    this.applicationList = applicationList;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching, when requested, happens through addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteApprovedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.mellero.gcl.R.id.applicationList;
      RecyclerView applicationList = ViewBindings.findChildViewById(rootView, id);
      if (applicationList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.no_dataLayout;
      // Kept as a plain View since it is passed straight to NoDataBinding.bind instead of being
      // kept.
      View no_dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (no_dataLayout == null) {
        break missingId;
      }
      NoDataBinding binding_noDataLayout = NoDataBinding.bind(no_dataLayout);

      return new FragmentInviteApprovedBinding((FrameLayout) rootView, applicationList,
          binding_noDataLayout);
    }
    // id holds whichever lookup failed; with both children absent, applicationList is named since
    // its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
