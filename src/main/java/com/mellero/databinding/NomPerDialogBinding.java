/*
 * Binds the nom_per_dialog layout, a LinearLayout root holding text views, three table rows, a
 * nested LinearLayout and three EditTexts, into final typed fields. The inflate overloads create
 * the tree and pass its root to bind. bind looks up each child by id in declaration order. It
 * throws a NullPointerException naming the first child it cannot find, and builds the binding only
 * when all nine are present.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

/**
 * The constructor is private, so every instance comes from bind with all nine child references
 * non-null.
 */
public final class NomPerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView closeNomD;

    @NonNull
    public final TableRow nom1Row;

    @NonNull
    public final TableRow nom2Row;

    @NonNull
    public final TableRow nom3Row;

    @NonNull
    public final LinearLayout nomAlloc;

    @NonNull
    public final EditText nominee1;

    @NonNull
    public final EditText nominee2;

    @NonNull
    public final EditText nominee3;

    @NonNull
    public final TextView txtProceed;

    private NomPerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeNomD,
            @NonNull TableRow nom1Row, @NonNull TableRow nom2Row, @NonNull TableRow nom3Row,
            @NonNull LinearLayout nomAlloc, @NonNull EditText nominee1, @NonNull EditText nominee2,
            @NonNull EditText nominee3, @NonNull TextView txtProceed) {
        this.rootView = rootView;
        this.closeNomD = closeNomD;
        this.nom1Row = nom1Row;
        this.nom2Row = nom2Row;
        this.nom3Row = nom3Row;
        this.nomAlloc = nomAlloc;
        this.nominee1 = nominee1;
        this.nominee2 = nominee2;
        this.nominee3 = nominee3;
        this.txtProceed = txtProceed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NomPerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NomPerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout parameters; the root is added to the parent
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.nom_per_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NomPerDialogBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so a break out of the block leaves the failing
        // id here for the message.
        int id;
        // The block ends in a return, so only a break can reach the lines after it. For example,
        // if nominee2 is missing, the lookups up to nominee1 pass, id holds the nominee2 id, and
        // the exception names that resource.
        missingId: {
            // Every id in this method comes from com.mellero.gcl.R. Each must equal the id the
            // inflated views actually carry for the lookup to succeed.
            id = com.mellero.gcl.R.id.closeNomD;
            TextView closeNomD = ViewBindings.findChildViewById(rootView, id);
            if (closeNomD == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nom1Row;
            TableRow nom1Row = ViewBindings.findChildViewById(rootView, id);
            if (nom1Row == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nom2Row;
            TableRow nom2Row = ViewBindings.findChildViewById(rootView, id);
            if (nom2Row == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nom3Row;
            TableRow nom3Row = ViewBindings.findChildViewById(rootView, id);
            if (nom3Row == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nomAlloc;
            LinearLayout nomAlloc = ViewBindings.findChildViewById(rootView, id);
            if (nomAlloc == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nominee1;
            EditText nominee1 = ViewBindings.findChildViewById(rootView, id);
            if (nominee1 == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nominee2;
            EditText nominee2 = ViewBindings.findChildViewById(rootView, id);
            if (nominee2 == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nominee3;
            EditText nominee3 = ViewBindings.findChildViewById(rootView, id);
            if (nominee3 == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtProceed;
            TextView txtProceed = ViewBindings.findChildViewById(rootView, id);
            if (txtProceed == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new NomPerDialogBinding((LinearLayout) rootView, closeNomD, nom1Row, nom2Row,
                    nom3Row, nomAlloc, nominee1, nominee2, nominee3, txtProceed);
        }
        // getResourceName gives the package:type/name form of the failing id, and throws
        // Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
