/*
 * Binds the kra_dialog_tnc layout, whose root is a LinearLayout, into final typed fields. inflate
 * builds the tree and passes its root to bind. bind finds the checkbox, the text fields and the
 * input layout by id, and throws a NullPointerException naming the first one it cannot find.
 * relativeContent is not looked up as a child: it is the root itself, so it and getRoot refer to
 * the same object.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;
import com.google.android.material.textfield.TextInputLayout;

public final class KraDialogTncBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView closeKRATC;

    @NonNull
    public final EditText etKDOB;

    @NonNull
    public final TextInputLayout layoutDOB;

    @NonNull
    public final LinearLayout relativeContent;

    @NonNull
    public final TextView tnc;

    private KraDialogTncBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull TextView closeKRATC, @NonNull EditText etKDOB,
            @NonNull TextInputLayout layoutDOB, @NonNull LinearLayout relativeContent,
            @NonNull TextView tnc) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.closeKRATC = closeKRATC;
        this.etKDOB = etKDOB;
        this.layoutDOB = layoutDOB;
        this.relativeContent = relativeContent;
        this.tnc = tnc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KraDialogTncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KraDialogTncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout parameters here; adding the root to that
        // parent is left to the attachToParent check below.
        View root = inflater.inflate(R.layout.kra_dialog_tnc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KraDialogTncBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup leaves the block at the first null view, with id still set to that view's
        // id. A full success returns inside the block, so the lines after it run only on failure.
        missingId: {
            id = com.mellero.gcl.R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.closeKRATC;
            TextView closeKRATC = ViewBindings.findChildViewById(rootView, id);
            if (closeKRATC == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.etKDOB;
            EditText etKDOB = ViewBindings.findChildViewById(rootView, id);
            if (etKDOB == null) {
                break missingId;
            }

            // layoutDOB uses an id from com.mellero.R, while the other looked-up children use
            // com.mellero.gcl.R ids.
            id = R.id.layoutDOB;
            TextInputLayout layoutDOB = ViewBindings.findChildViewById(rootView, id);
            if (layoutDOB == null) {
                break missingId;
            }

            // Uses the root itself rather than a child, so it sets no id and cannot take the
            // missing-view path. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout relativeContent = (LinearLayout) rootView;

            id = com.mellero.gcl.R.id.tnc;
            TextView tnc = ViewBindings.findChildViewById(rootView, id);
            if (tnc == null) {
                break missingId;
            }

            // The same root object is passed twice, as the private rootView and as the public
            // relativeContent.
            return new KraDialogTncBinding((LinearLayout) rootView, checkBox, closeKRATC, etKDOB,
                    layoutDOB, relativeContent, tnc);
        }
        // Converts the failing id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
