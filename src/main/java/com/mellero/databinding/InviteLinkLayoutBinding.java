/*
 * Gives typed access to the views of the invite_link_layout resource, so callers need no lookups
 * of their own. Either inflate overload builds the view tree from that layout and passes its root
 * to bind. bind finds each required child by id and returns a binding only when every one of them
 * exists. Otherwise it throws a NullPointerException that names the resource of the first child it
 * could not find. All fields are final, so a binding keeps pointing at the same views inside the
 * tree that getRoot returns.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding never holds a
 * null view.
 */
public final class InviteLinkLayoutBinding implements ViewBinding {
    /**
     * The root of the bound tree is kept private and reached through getRoot, which returns it as
     * a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView approvedTitle;

    @NonNull
    public final TextView approvedViewAll;

    @NonNull
    public final LinearLayout card;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout layoutApproved;

    @NonNull
    public final ImageView panImg;

    @NonNull
    public final TextView resendLink;

    @NonNull
    public final ImageView shareUrl;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtMobile;

    /**
     * Stores the views that bind found without checking them again; bind is the only caller and
     * passes the root already cast to RelativeLayout.
     */
    private InviteLinkLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView action,
            @NonNull TextView approvedTitle, @NonNull TextView approvedViewAll,
            @NonNull LinearLayout card, @NonNull View divider, @NonNull LinearLayout layoutApproved,
            @NonNull ImageView panImg, @NonNull TextView resendLink, @NonNull ImageView shareUrl,
            @NonNull TextView tvDate, @NonNull TextView txtEmail, @NonNull TextView txtMobile) {
        this.rootView = rootView;
        this.action = action;
        this.approvedTitle = approvedTitle;
        this.approvedViewAll = approvedViewAll;
        this.card = card;
        this.divider = divider;
        this.layoutApproved = layoutApproved;
        this.panImg = panImg;
        this.resendLink = resendLink;
        this.shareUrl = shareUrl;
        this.tvDate = tvDate;
        this.txtEmail = txtEmail;
        this.txtMobile = txtMobile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument overload with no parent and no attaching, so the caller must add
     * getRoot to a container itself.
     */
    @NonNull
    public static InviteLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so it returns the layout root itself rather than
        // the parent, and bind gets the view it expects. A non-null parent is still used to build
        // the root's layout parameters.
        View root = inflater.inflate(R.layout.invite_link_layout, parent, false);
        // When attaching is requested, the root is added as the parent's last child before bind
        // runs. A missing child therefore throws after the tree is already inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteLinkLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break out of the labeled block the error
        // names the view that failed.
        int id;
        // Success returns from inside this block, so the code after it runs only when a lookup
        // breaks out. For example, if resendLink is absent, the checks for action through panImg
        // pass, id is left holding the resendLink id, and the message reports that name.
        missingId: {
            // Ids come from both com.mellero.gcl.R and com.mellero.R. A lookup succeeds only when
            // the int given equals the id the inflated view actually carries.
            id = com.mellero.gcl.R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.approvedTitle;
            TextView approvedTitle = ViewBindings.findChildViewById(rootView, id);
            if (approvedTitle == null) {
                break missingId;
            }

            id = R.id.approvedViewAll;
            TextView approvedViewAll = ViewBindings.findChildViewById(rootView, id);
            if (approvedViewAll == null) {
                break missingId;
            }

            id = R.id.card;
            LinearLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.layoutApproved;
            LinearLayout layoutApproved = ViewBindings.findChildViewById(rootView, id);
            if (layoutApproved == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.panImg;
            ImageView panImg = ViewBindings.findChildViewById(rootView, id);
            if (panImg == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.resendLink;
            TextView resendLink = ViewBindings.findChildViewById(rootView, id);
            if (resendLink == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.shareUrl;
            ImageView shareUrl = ViewBindings.findChildViewById(rootView, id);
            if (shareUrl == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtEmail;
            TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.txtMobile;
            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // RelativeLayout throws ClassCastException at this point.
            return new InviteLinkLayoutBinding((RelativeLayout) rootView, action, approvedTitle,
                    approvedViewAll, card, divider, layoutApproved, panImg, resendLink, shareUrl,
                    tvDate, txtEmail, txtMobile);
        }
        // getResourceName turns the failing id into its package:type/name form for the message,
        // and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
