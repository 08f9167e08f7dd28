/*
 * Wraps the invitation-send screen, a RelativeLayout holding a floating action button and a
 * RecyclerView, so callers reach both children through final fields instead of repeated lookups. A
 * caller gets an instance from inflate, which builds the view tree and passes its root to bind, or
 * calls bind directly on an existing tree. bind resolves each child id in turn and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityInvitationSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabCard;

  @NonNull
  public final RecyclerView inviteReyclerview;

  /**
   * Private, so every instance comes from bind, which has already found both children.
   */
  private ActivityInvitationSendBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabCard, @NonNull RecyclerView inviteReyclerview) {
    this.rootView = rootView;
    this.fabCard = fabCard;
    this.inviteReyclerview = inviteReyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater uses parent only for layout parameters and returns the
    // layout's own root, which bind needs. Attaching happens on the next line, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invitation_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationSendBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fabCard;
      FloatingActionButton fabCard = ViewBindings.findChildViewById(rootView, id);
      if (fabCard == null) {
        break missingId;
      }

      id = R.id.inviteReyclerview;
      RecyclerView inviteReyclerview = ViewBindings.findChildViewById(rootView, id);
      if (inviteReyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInvitationSendBinding((RelativeLayout) rootView, fabCard,
          inviteReyclerview);
    }
    // This is reached only through a break, while id still names the lookup that returned null.
    // For example, if fabCard is found but inviteReyclerview is missing, id is left at
    // R.id.inviteReyclerview and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
