/*
 * Binds the list_header_all_dp layout. Its LinearLayout root is exposed twice, through getRoot and
 * as dpHeaderPlans, along with three TextViews found by id. The inflate overloads create the tree
 * and pass it to bind. bind throws a NullPointerException naming the first TextView that is
 * absent.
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

public final class ListHeaderAllDpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dpHeaderPlans;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textAcChrg;

    @NonNull
    public final TextView textViewDesc;

    private ListHeaderAllDpBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dpHeaderPlans, @NonNull TextView text,
            @NonNull TextView textAcChrg, @NonNull TextView textViewDesc) {
        this.rootView = rootView;
        this.dpHeaderPlans = dpHeaderPlans;
        this.text = text;
        this.textAcChrg = textAcChrg;
        this.textViewDesc = textViewDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListHeaderAllDpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderAllDpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_header_all_dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListHeaderAllDpBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup and outside the labeled block. A root that is not a
        // LinearLayout therefore throws ClassCastException before any child is checked.
        LinearLayout dpHeaderPlans = (LinearLayout) rootView;

        int id;
        // text, textAcChrg and textViewDesc are checked in that order. The first null one leaves
        // the block with its own id still in id, ready for the message below.
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.textAcChrg;
            TextView textAcChrg = ViewBindings.findChildViewById(rootView, id);
            if (textAcChrg == null) {
                break missingId;
            }

            id = R.id.textViewDesc;
            TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewDesc == null) {
                break missingId;
            }

            // rootView and dpHeaderPlans are the same object, so changing either one changes the
            // view that getRoot returns.
            return new ListHeaderAllDpBinding((LinearLayout) rootView, dpHeaderPlans, text,
                    textAcChrg, textViewDesc);
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
