/*
 * Binds the dp_parent layout, whose root is a RelativeLayout, to an indicator image, a header
 * layout and two name texts. bind searches the four ids in a fixed order and throws with the
 * resource name of the first one missing. It builds the binding only when all four are present,
 * and both inflate overloads end there.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class DpParentBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type. bind's cast fails with ClassCastException
   * if the layout's root type changes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupIndicator;

  @NonNull
  public final LinearLayout litviewheader;

  @NonNull
  public final TextView tvAllDPPlanName;

  @NonNull
  public final TextView tvAllDPPlanNameSub;

  private DpParentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGroupIndicator,
      @NonNull LinearLayout litviewheader, @NonNull TextView tvAllDPPlanName,
      @NonNull TextView tvAllDPPlanNameSub) {
    this.rootView = rootView;
    this.ivGroupIndicator = ivGroupIndicator;
    this.litviewheader = litviewheader;
    this.tvAllDPPlanName = tvAllDPPlanName;
    this.tvAllDPPlanNameSub = tvAllDPPlanNameSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView below does it instead and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dp_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpParentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id left in "id".
    int id;
    // The ivGroupIndicator and tvAllDPPlanName ids come from com.mellero.gcl.R, while
    // litviewheader and tvAllDPPlanNameSub come from com.mellero.R. Each id is stored before its
    // search, so a break reports the right view.
    missingId: {
      id = com.mellero.gcl.R.id.ivGroupIndicator;
      ImageView ivGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIndicator == null) {
        break missingId;
      }

      id = R.id.litviewheader;
      LinearLayout litviewheader = ViewBindings.findChildViewById(rootView, id);
      if (litviewheader == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tvAllDPPlanName;
      TextView tvAllDPPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDPPlanName == null) {
        break missingId;
      }

      id = R.id.tvAllDPPlanNameSub;
      TextView tvAllDPPlanNameSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDPPlanNameSub == null) {
        break missingId;
      }

      return new DpParentBinding((RelativeLayout) rootView, ivGroupIndicator, litviewheader,
          tvAllDPPlanName, tvAllDPPlanNameSub);
    }
    // Only a break reaches here. For example, with litviewheader absent, id still holds
    // R.id.litviewheader, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
