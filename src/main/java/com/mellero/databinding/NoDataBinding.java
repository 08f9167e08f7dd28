/*
 * Binds the no_data layout, whose LinearLayout root needs no child lookups. The root is exposed
 * both through getRoot and as the noData field.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellero.R;

public final class NoDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout noData;

    private NoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noData) {
        this.rootView = rootView;
        this.noData = noData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoDataBinding bind(@NonNull View rootView) {
        // Nothing else here touches the argument before the cast, and casting null does not throw.
        // This check is therefore what stops a null root from being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here; the same object then
        // fills both fields.
        LinearLayout noData = (LinearLayout) rootView;
        return new NoDataBinding((LinearLayout) rootView, noData);
    }
}
