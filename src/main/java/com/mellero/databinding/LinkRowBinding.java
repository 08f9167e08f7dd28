/*
 * Wraps one inflated link_row layout, a LinearLayout root that holds an ImageView and a TextView,
 * and exposes those two children as final fields. Both inflate overloads end in bind, which finds
 * the children by id and throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class LinkRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView linkImages;

    @NonNull
    public final TextView linkTexts;

    private LinkRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView linkImages,
            @NonNull TextView linkTexts) {
        this.rootView = rootView;
        this.linkImages = linkImages;
        this.linkTexts = linkTexts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout parameters; it is attached below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.link_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up link_images first, then link_texts. If both are missing, the exception names
     * link_images, because the block is left at the first failure.
     */
    @NonNull
    public static LinkRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.link_images;
            ImageView linkImages = ViewBindings.findChildViewById(rootView, id);
            if (linkImages == null) {
                break missingId;
            }

            id = R.id.link_texts;
            TextView linkTexts = ViewBindings.findChildViewById(rootView, id);
            if (linkTexts == null) {
                break missingId;
            }

            // Casts the root to LinearLayout only after both children are found, so a different
            // root type throws ClassCastException here.
            return new LinkRowBinding((LinearLayout) rootView, linkImages, linkTexts);
        }
        // Turns the id left in place by the failing lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
