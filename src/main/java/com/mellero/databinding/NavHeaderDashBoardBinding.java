/*
 * Binds the nav_header_dash_board layout, a LinearLayout root with three TextViews, into final
 * fields. The inflate overloads build the tree and pass its root to bind. bind finds the three
 * TextViews by id in order and throws a NullPointerException naming the first one missing. It
 * casts the root only after every child is found.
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

public final class NavHeaderDashBoardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView versionNumber;

    private NavHeaderDashBoardBinding(@NonNull LinearLayout rootView, @NonNull TextView userId,
            @NonNull TextView username, @NonNull TextView versionNumber) {
        this.rootView = rootView;
        this.userId = userId;
        this.username = username;
        this.versionNumber = versionNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderDashBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout parameters; adding the root to it depends
        // on attachToParent.
        View root = inflater.inflate(R.layout.nav_header_dash_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the whole tree under rootView for each id, so the TextViews need not be direct
     * children of the root.
     */
    @NonNull
    public static NavHeaderDashBoardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // userId and username use com.mellero.R ids, while version_number uses a
            // com.mellero.gcl.R id.
            id = R.id.userId;
            TextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.version_number;
            TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
            if (versionNumber == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all three
            // TextViews have been found.
            return new NavHeaderDashBoardBinding((LinearLayout) rootView, userId, username,
                    versionNumber);
        }
        // The id that failed is still held in id, and its resource name becomes the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
