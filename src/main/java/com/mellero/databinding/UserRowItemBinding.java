/*
 * Binds the user row layout: a LinearLayout root holding a TextView found by id. inflate builds
 * the view tree and defers to bind, which looks the child up and fails with a NullPointerException
 * naming the missing id resource when that child is absent.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class UserRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout view;

  private UserRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.name = name;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out to the error path below instead of returning, with
    // id still set to the resource that could not be found.
    missingId: {
      id = com.mellero.gcl.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root view doubles as the view field, so view and getRoot refer to the same
      // LinearLayout.
      LinearLayout view = (LinearLayout) rootView;

      return new UserRowItemBinding((LinearLayout) rootView, name, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
