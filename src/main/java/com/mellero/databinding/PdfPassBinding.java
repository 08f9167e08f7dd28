/*
 * Binds a pdf_pass layout: a LinearLayout root holding a close image, an AppCompatEditText for
 * input and a savePDF text view. inflate creates the view unattached, adds it to a parent only
 * when asked, and calls bind. bind looks up the three children in order, reuses the root itself as
 * relativeContent, and throws NullPointerException naming the first id it cannot find.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class PdfPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatEditText pdfPass;

  /**
   * Not a separate child: this is the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout relativeContent;

  @NonNull
  public final TextView savePDF;

  private PdfPassBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull AppCompatEditText pdfPass, @NonNull LinearLayout relativeContent,
      @NonNull TextView savePDF) {
    this.rootView = rootView;
    this.close = close;
    this.pdfPass = pdfPass;
    this.relativeContent = relativeContent;
    this.savePDF = savePDF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.pdf_pass, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPassBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = com.mellero.gcl.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.pdfPass;
      AppCompatEditText pdfPass = ViewBindings.findChildViewById(rootView, id);
      if (pdfPass == null) {
        break missingId;
      }

      // This cast runs after close and pdfPass are found but before savePDF is checked. If the
      // root is not a LinearLayout, ClassCastException is thrown even when savePDF is also absent.
      LinearLayout relativeContent = (LinearLayout) rootView;

      id = com.mellero.gcl.R.id.savePDF;
      TextView savePDF = ViewBindings.findChildViewById(rootView, id);
      if (savePDF == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as
      // relativeContent.
      return new PdfPassBinding((LinearLayout) rootView, close, pdfPass, relativeContent, savePDF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
