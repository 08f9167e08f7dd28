/*
 * Binds the activity_app_list layout: inflate builds the tree and passes its root to bind, which
 * finds a TabLayout, a ViewPager and a floating action button below the LinearLayout root, in that
 * order, and throws naming the first one absent.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mellero.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout appListTab;

  @NonNull
  public final ViewPager appPager;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Called only from bind once all three views are found; the tab and the pager are not linked to
   * each other here.
   */
  private ActivityAppListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout appListTab,
      @NonNull ViewPager appPager, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.appListTab = appListTab;
    this.appPager = appPager;
    this.fab = fab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching happens below, and with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // All three ids come from com.mellero.gcl.R while the layout itself comes from
      // com.mellero.R.
      id = com.mellero.gcl.R.id.appListTab;
      TabLayout appListTab = ViewBindings.findChildViewById(rootView, id);
      if (appListTab == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.appPager;
      ViewPager appPager = ViewBindings.findChildViewById(rootView, id);
      if (appPager == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ActivityAppListBinding((LinearLayout) rootView, appListTab, appPager, fab);
    }
    // Example: if appPager were absent, id would hold its constant at this point, fab would not be
    // looked up, and the message would name appPager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
