/*
 * Binds the activity_dashboard layout, a DrawerLayout root with two NavigationView descendants, to
 * typed final fields. The inflate methods inflate the layout detached, add it to parent only on
 * request, and hand the root to bind. bind looks up nav_view, then nav_view_in, and builds the
 * binding only when both are found; otherwise it throws a NullPointerException naming the missing
 * id.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDashboardBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Same object as rootView: bind takes it from the root itself by a cast rather than by an id
     * lookup.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final NavigationView navViewIn;

    private ActivityDashboardBinding(
            @NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout,
            @NonNull NavigationView navView,
            @NonNull NavigationView navViewIn) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.navViewIn = navViewIn;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts rootView to DrawerLayout before any lookup, so a root of another type fails with
     * ClassCastException ahead of the id checks.
     */
    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        int id;
        missingId: {
            // nav_view is searched first, so if both navigation views are missing, the message
            // names nav_view.
            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.nav_view_in;
            NavigationView navViewIn = ViewBindings.findChildViewById(rootView, id);
            if (navViewIn == null) {
                break missingId;
            }

            return new ActivityDashboardBinding((DrawerLayout) rootView, drawerLayout, navView,
                    navViewIn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
