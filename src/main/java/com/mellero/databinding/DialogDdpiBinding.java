/*
 * Binds the dialog_ddpi layout, whose LinearLayout root is also exposed as relativeContent,
 * alongside a header TextView and a CheckBox found beneath it. bind looks up those two children in
 * order and throws a NullPointerException naming the first missing id.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class DialogDdpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogHead1;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout relativeContent;

  @NonNull
  public final CheckBox termsCheckBox;

  private DialogDdpiBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogHead1,
      @NonNull LinearLayout relativeContent, @NonNull CheckBox termsCheckBox) {
    this.rootView = rootView;
    this.dialogHead1 = dialogHead1;
    this.relativeContent = relativeContent;
    this.termsCheckBox = termsCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDdpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDdpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ddpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDdpiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.mellero.gcl.R.id.dialogHead1;
      TextView dialogHead1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogHead1 == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root itself is taken by cast
      // instead. This cast runs before termsCheckBox is searched, so a root that is not a
      // LinearLayout fails with ClassCastException even when that CheckBox is missing.
      LinearLayout relativeContent = (LinearLayout) rootView;

      id = com.mellero.gcl.R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      return new DialogDdpiBinding((LinearLayout) rootView, dialogHead1, relativeContent,
          termsCheckBox);
    }
    // Reached only by a break; id still holds dialogHead1 or termsCheckBox, whichever was absent
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
