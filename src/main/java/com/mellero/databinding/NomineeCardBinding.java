/*
 * Binds the nominee_card layout, whose LinearLayout root holds the text views and two buttons that
 * make up one card, into final typed fields. The inflate overloads create the tree and pass its
 * root to bind. bind finds each child by id and throws a NullPointerException naming the first one
 * missing. The root is exposed both through getRoot and as nomCardView, so these two are one
 * object.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class NomineeCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout nomCardView;

    @NonNull
    public final TextView nomDOB;

    @NonNull
    public final Button nomEdit;

    @NonNull
    public final TextView nomMobile;

    @NonNull
    public final TextView nomName;

    @NonNull
    public final TextView nomNum;

    @NonNull
    public final TextView nomPan;

    @NonNull
    public final Button nomRemove;

    private NomineeCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nomCardView,
            @NonNull TextView nomDOB, @NonNull Button nomEdit, @NonNull TextView nomMobile,
            @NonNull TextView nomName, @NonNull TextView nomNum, @NonNull TextView nomPan,
            @NonNull Button nomRemove) {
        this.rootView = rootView;
        this.nomCardView = nomCardView;
        this.nomDOB = nomDOB;
        this.nomEdit = nomEdit;
        this.nomMobile = nomMobile;
        this.nomName = nomName;
        this.nomNum = nomNum;
        this.nomPan = nomPan;
        this.nomRemove = nomRemove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NomineeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NomineeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout parameters; attaching happens below only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.nominee_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NomineeCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break out of the block leaves the missing
        // view's id here.
        int id;
        missingId: {
            // Taken from the root itself, before any lookup, so it sets no id and never takes the
            // missing-view path. A root that is not a LinearLayout throws ClassCastException here,
            // before any child is checked.
            LinearLayout nomCardView = (LinearLayout) rootView;

            id = com.mellero.gcl.R.id.nomDOB;
            TextView nomDOB = ViewBindings.findChildViewById(rootView, id);
            if (nomDOB == null) {
                break missingId;
            }

            // nomEdit and nomRemove use com.mellero.R ids, while the text views use
            // com.mellero.gcl.R ids. Each lookup matches only the exact int the inflated view
            // carries.
            id = R.id.nomEdit;
            Button nomEdit = ViewBindings.findChildViewById(rootView, id);
            if (nomEdit == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nomMobile;
            TextView nomMobile = ViewBindings.findChildViewById(rootView, id);
            if (nomMobile == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nomName;
            TextView nomName = ViewBindings.findChildViewById(rootView, id);
            if (nomName == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nomNum;
            TextView nomNum = ViewBindings.findChildViewById(rootView, id);
            if (nomNum == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nomPan;
            TextView nomPan = ViewBindings.findChildViewById(rootView, id);
            if (nomPan == null) {
                break missingId;
            }

            // nomRemove is the last check. If it alone is missing, every earlier lookup has passed
            // and the exception names nomRemove.
            id = R.id.nomRemove;
            Button nomRemove = ViewBindings.findChildViewById(rootView, id);
            if (nomRemove == null) {
                break missingId;
            }

            // nomCardView is passed for both the private root and the public field, so getRoot and
            // nomCardView return the same LinearLayout.
            return new NomineeCardBinding(nomCardView, nomCardView, nomDOB, nomEdit, nomMobile,
                    nomName, nomNum, nomPan, nomRemove);
        }
        // Turns the id that failed into its resource name, so the message shows which view the
        // inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
