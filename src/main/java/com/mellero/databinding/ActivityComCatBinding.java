/*
 * Binds the activity_com_cat layout: a RelativeLayout root with a submit Button, a RecyclerView
 * and a nested view bound through NoDataBinding. Lookups run in that order, and the nested view is
 * bound only after it is found, so a missing view anywhere in that order stops binding with an
 * exception.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class ActivityComCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button catSubmit;

  @NonNull
  public final RecyclerView comCatList;

  /**
   * A nested binding rather than a View, so the views inside it are reached through this field's
   * members.
   */
  @NonNull
  public final NoDataBinding noDataLayout;

  private ActivityComCatBinding(@NonNull RelativeLayout rootView, @NonNull Button catSubmit,
      @NonNull RecyclerView comCatList, @NonNull NoDataBinding noDataLayout) {
    this.rootView = rootView;
    this.catSubmit = catSubmit;
    this.comCatList = comCatList;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_com_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComCatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.catSubmit;
      Button catSubmit = ViewBindings.findChildViewById(rootView, id);
      if (catSubmit == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.comCatList;
      RecyclerView comCatList = ViewBindings.findChildViewById(rootView, id);
      if (comCatList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.noDataLayout;
      // Found as a plain View first, because NoDataBinding.bind decides what type it must be and
      // which views it must contain.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so NoDataBinding.bind always receives a non-null
      // view.
      NoDataBinding binding_noDataLayout = NoDataBinding.bind(noDataLayout);

      // The RecyclerView is stored with no adapter or layout manager set here.
      return new ActivityComCatBinding((RelativeLayout) rootView, catSubmit, comCatList,
          binding_noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
