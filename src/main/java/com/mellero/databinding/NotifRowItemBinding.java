/*
 * Binds a notif_row_item layout whose LinearLayout root holds a message text view and a timestamp
 * text view. inflate creates the view unattached, adds it to a parent only when attachToParent is
 * true, and hands it to bind. bind finds both text views and returns the binding, or throws
 * NullPointerException with the resource name of the first missing id.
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

public final class NotifRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView notifMsg;

  @NonNull
  public final TextView notifTimeStamp;

  private NotifRowItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView notifMsg, @NonNull TextView notifTimeStamp) {
    this.rootView = rootView;
    this.container = container;
    this.notifMsg = notifMsg;
    this.notifTimeStamp = notifTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.notif_row_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = com.mellero.gcl.R.id.notifMsg;
      TextView notifMsg = ViewBindings.findChildViewById(rootView, id);
      if (notifMsg == null) {
        break missingId;
      }

      // Checked only after notifMsg is found, so when both are absent the message names notifMsg.
      id = com.mellero.gcl.R.id.notifTimeStamp;
      TextView notifTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (notifTimeStamp == null) {
        break missingId;
      }

      return new NotifRowItemBinding((LinearLayout) rootView, container, notifMsg, notifTimeStamp);
    }
    // id holds whichever lookup broke out of the block, so the resource name matches the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
