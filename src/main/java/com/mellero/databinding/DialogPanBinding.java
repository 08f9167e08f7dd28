/*
 * Binds the dialog_pan layout: a LinearLayout root, also exposed as relativeContent, with a header
 * TextView, a CheckBox and a WebView found beneath it. bind resolves the three children in that
 * order, then reuses the root for relativeContent. It throws a NullPointerException naming the
 * first id it could not find.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class DialogPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogHead1;

  @NonNull
  public final CheckBox panCheckBox;

  /**
   * The binding only holds this WebView's reference and does not configure it.
   */
  @NonNull
  public final WebView panWeb;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout relativeContent;

  private DialogPanBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogHead1,
      @NonNull CheckBox panCheckBox, @NonNull WebView panWeb,
      @NonNull LinearLayout relativeContent) {
    this.rootView = rootView;
    this.dialogHead1 = dialogHead1;
    this.panCheckBox = panCheckBox;
    this.panWeb = panWeb;
    this.relativeContent = relativeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pan, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.mellero.gcl.R.id.dialogHead1;
      TextView dialogHead1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogHead1 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.panCheckBox;
      CheckBox panCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (panCheckBox == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.panWeb;
      WebView panWeb = ViewBindings.findChildViewById(rootView, id);
      if (panWeb == null) {
        break missingId;
      }

      // Assigned from the root rather than searched for, since findChildViewById looks only below
      // the root. This line is reached only after all three lookups succeed.
      LinearLayout relativeContent = (LinearLayout) rootView;

      return new DialogPanBinding((LinearLayout) rootView, dialogHead1, panCheckBox, panWeb,
          relativeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
