/*
 * Binds the activity_download layout, a ConstraintLayout root holding a GridView with id griData,
 * to typed fields. inflate builds the layout and passes its root to bind, which returns a binding
 * only when griData is found and otherwise throws a NullPointerException naming that id.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class ActivityDownloadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The single bound child. No adapter is set here, so the grid stays empty until a caller
     * attaches one.
     */
    @NonNull
    public final GridView griData;

    private ActivityDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull GridView griData) {
        this.rootView = rootView;
        this.griData = griData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root for bind; attaching, when
        // requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = com.mellero.gcl.R.id.griData;
            GridView griData = ViewBindings.findChildViewById(rootView, id);
            if (griData == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after griData is found, so a missing grid is
            // reported before a wrong root type.
            return new ActivityDownloadBinding((ConstraintLayout) rootView, griData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
