/*
 * Gives typed access to the views of the activity_pan layout: its ScrollView root, a Button and an
 * EditText. Both inflate methods create the view tree and end in bind, and bind can also be called
 * on an already inflated root. bind looks up each required child by id in a fixed order and throws
 * as soon as one is absent, so an instance exists only when every public field holds a view.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class ActivityPanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPanVerify;

  @NonNull
  public final EditText etPanNum;

  private ActivityPanBinding(@NonNull ScrollView rootView, @NonNull Button btnPanVerify,
      @NonNull EditText etPanNum) {
    this.rootView = rootView;
    this.btnPanVerify = btnPanVerify;
    this.etPanNum = etPanNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only lets the inflater build layout params for the
    // root, and any attaching happens below, before bind sees the root. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every break follows an assignment to id, which Java's definite-assignment rule needs before
    // id can be read after the block.
    missingId: {
      id = R.id.btnPanVerify;
      Button btnPanVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnPanVerify == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etPanNum;
      EditText etPanNum = ViewBindings.findChildViewById(rootView, id);
      if (etPanNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new ActivityPanBinding((ScrollView) rootView, btnPanVerify, etPanNum);
    }
    // Reached only through a break. For example, a null etPanNum leaves id at the etPanNum id, and
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
