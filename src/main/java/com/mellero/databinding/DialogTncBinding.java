/*
 * Binds the dialog_tnc layout to typed fields for its heading, checkbox and web view. bind looks
 * up three children by id in order and throws naming the first one absent. The fourth field is the
 * root itself, so it needs no lookup and cannot be missing. Both inflate overloads go through
 * bind.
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

public final class DialogTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogHead;

  /**
   * Holds the same object as rootView, as bind shows, so changes through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout relativeContent;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final WebView tncWeb;

  private DialogTncBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogHead,
      @NonNull LinearLayout relativeContent, @NonNull CheckBox termsCheckBox,
      @NonNull WebView tncWeb) {
    this.rootView = rootView;
    this.dialogHead = dialogHead;
    this.relativeContent = relativeContent;
    this.termsCheckBox = termsCheckBox;
    this.tncWeb = tncWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTncBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = com.mellero.gcl.R.id.dialogHead;
      TextView dialogHead = ViewBindings.findChildViewById(rootView, id);
      if (dialogHead == null) {
        break missingId;
      }

      // No id is assigned here because no search happens. id still holds dialogHead's id, which is
      // harmless, since any later break follows a lookup that overwrites it. The cast also means a
      // root that is not a LinearLayout fails here with ClassCastException, before the checkbox is
      // searched.
      LinearLayout relativeContent = (LinearLayout) rootView;

      id = com.mellero.gcl.R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tncWeb;
      WebView tncWeb = ViewBindings.findChildViewById(rootView, id);
      if (tncWeb == null) {
        break missingId;
      }

      return new DialogTncBinding((LinearLayout) rootView, dialogHead, relativeContent, termsCheckBox,
          tncWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
