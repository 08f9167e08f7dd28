/*
 * Binds the views of the activity_com_form layout to typed final fields, so callers reach each
 * widget without repeated lookups. Callers start with one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each required view by id in field order and wraps the
 * incomeLayout child in its own RowImageHeaderBinding. Only when every view is found does it call
 * the private constructor; the first missing id ends the lookup with a NullPointerException naming
 * that id. The resulting object holds nothing but these references, each set once.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityComFormBinding implements ViewBinding {
    /**
     * The layout root. bind casts the view it receives to RelativeLayout, and getRoot returns this
     * same object, which contains every view held in the fields below.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText brokCommFuture;

    @NonNull
    public final EditText brokCommOption;

    @NonNull
    public final Button btnOkbrokCommFuture;

    @NonNull
    public final Button btnOkbrokCommOption;

    @NonNull
    public final TableRow commCat;

    @NonNull
    public final ImageView commCatImg;

    @NonNull
    public final TextView commFutBtn;

    @NonNull
    public final TextView commFutBtnLD;

    /**
     * One of four ExpandableLayout fields. The binding only holds the reference; expanding or
     * collapsing it is left to the code that uses this binding.
     */
    @NonNull
    public final ExpandableLayout commFutLayout;

    @NonNull
    public final ExpandableLayout commFutLayoutLD;

    @NonNull
    public final LinearLayout commLayout;

    @NonNull
    public final ExpandableLayout commOptLayout;

    @NonNull
    public final ExpandableLayout commOptLayoutLD;

    @NonNull
    public final TextView commOptionBtn;

    @NonNull
    public final TextView commOptionBtnLD;

    @NonNull
    public final LinearLayout derImageLayout;

    @NonNull
    public final EditText etAdvBrok;

    @NonNull
    public final EditText etCheqAmt;

    @NonNull
    public final EditText etChequeNo;

    @NonNull
    public final EditText etMarginAmt;

    /**
     * Stored as found in the layout. No adapter is attached here, so the list shows nothing until
     * a caller sets one.
     */
    @NonNull
    public final RecyclerView inImgList;

    @NonNull
    public final ImageView incomeImg;

    /**
     * Not a view but a nested binding that bind builds from the child with id incomeLayout, so the
     * views inside that row are reached through this object rather than through fields here.
     */
    @NonNull
    public final RowImageHeaderBinding incomeLayout;

    @NonNull
    public final TextInputLayout layoutAdvBrok;

    @NonNull
    public final TextInputLayout layoutCheqNo;

    @NonNull
    public final TextInputLayout layoutChequeAmt;

    @NonNull
    public final TextInputLayout layoutMarginAmtCom;

    @NonNull
    public final LinearLayout ldLayout;

    @NonNull
    public final LinearLayout marginCheqLayout;

    @NonNull
    public final LinearLayout nonLDLayout;

    /**
     * Each radio button is bound by its own id; no checked state is read or set here.
     */
    @NonNull
    public final RadioButton rdNoMar;

    @NonNull
    public final RadioButton rdYesMar;

    @NonNull
    public final TextView rejComRemark;

    @NonNull
    public final RadioGroup rgMarCheq;

    @NonNull
    public final TextView saveCom;

    @NonNull
    public final ScrollView scrollComm;

    /**
     * One of seven Spinner fields. None gets an adapter here, so their entries come from the
     * layout or from caller code.
     */
    @NonNull
    public final Spinner spnCommFutBrokPlan;

    @NonNull
    public final Spinner spnCommFutureBrok;

    @NonNull
    public final Spinner spnCommFutureBrokType;

    @NonNull
    public final Spinner spnCommOptBrokPlan;

    @NonNull
    public final Spinner spnCommOptionBrok;

    @NonNull
    public final Spinner spnCommOptionBrokType;

    @NonNull
    public final Spinner spnIncomeDoc;

    /**
     * Only bind calls this, after all lookups succeed, and each argument is stored unchanged.
     * There are seven Spinner and six EditText parameters, so two same-typed arguments swapped in
     * bind's call would still compile but bind the wrong views. The parameter order and that call
     * must change together.
     */
    private ActivityComFormBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText brokCommFuture,
            @NonNull EditText brokCommOption,
            @NonNull Button btnOkbrokCommFuture,
            @NonNull Button btnOkbrokCommOption,
            @NonNull TableRow commCat,
            @NonNull ImageView commCatImg,
            @NonNull TextView commFutBtn,
            @NonNull TextView commFutBtnLD,
            @NonNull ExpandableLayout commFutLayout,
            @NonNull ExpandableLayout commFutLayoutLD,
            @NonNull LinearLayout commLayout,
            @NonNull ExpandableLayout commOptLayout,
            @NonNull ExpandableLayout commOptLayoutLD,
            @NonNull TextView commOptionBtn,
            @NonNull TextView commOptionBtnLD,
            @NonNull LinearLayout derImageLayout,
            @NonNull EditText etAdvBrok,
            @NonNull EditText etCheqAmt,
            @NonNull EditText etChequeNo,
            @NonNull EditText etMarginAmt,
            @NonNull RecyclerView inImgList,
            @NonNull ImageView incomeImg,
            @NonNull RowImageHeaderBinding incomeLayout,
            @NonNull TextInputLayout layoutAdvBrok,
            @NonNull TextInputLayout layoutCheqNo,
            @NonNull TextInputLayout layoutChequeAmt,
            @NonNull TextInputLayout layoutMarginAmtCom,
            @NonNull LinearLayout ldLayout,
            @NonNull LinearLayout marginCheqLayout,
            @NonNull LinearLayout nonLDLayout,
            @NonNull RadioButton rdNoMar,
            @NonNull RadioButton rdYesMar,
            @NonNull TextView rejComRemark,
            @NonNull RadioGroup rgMarCheq,
            @NonNull TextView saveCom,
            @NonNull ScrollView scrollComm,
            @NonNull Spinner spnCommFutBrokPlan,
            @NonNull Spinner spnCommFutureBrok,
            @NonNull Spinner spnCommFutureBrokType,
            @NonNull Spinner spnCommOptBrokPlan,
            @NonNull Spinner spnCommOptionBrok,
            @NonNull Spinner spnCommOptionBrokType,
            @NonNull Spinner spnIncomeDoc) {
        this.rootView = rootView;
        this.brokCommFuture = brokCommFuture;
        this.brokCommOption = brokCommOption;
        this.btnOkbrokCommFuture = btnOkbrokCommFuture;
        this.btnOkbrokCommOption = btnOkbrokCommOption;
        this.commCat = commCat;
        this.commCatImg = commCatImg;
        this.commFutBtn = commFutBtn;
        this.commFutBtnLD = commFutBtnLD;
        this.commFutLayout = commFutLayout;
        this.commFutLayoutLD = commFutLayoutLD;
        this.commLayout = commLayout;
        this.commOptLayout = commOptLayout;
        this.commOptLayoutLD = commOptLayoutLD;
        this.commOptionBtn = commOptionBtn;
        this.commOptionBtnLD = commOptionBtnLD;
        this.derImageLayout = derImageLayout;
        this.etAdvBrok = etAdvBrok;
        this.etCheqAmt = etCheqAmt;
        this.etChequeNo = etChequeNo;
        this.etMarginAmt = etMarginAmt;
        this.inImgList = inImgList;
        this.incomeImg = incomeImg;
        this.incomeLayout = incomeLayout;
        this.layoutAdvBrok = layoutAdvBrok;
        this.layoutCheqNo = layoutCheqNo;
        this.layoutChequeAmt = layoutChequeAmt;
        this.layoutMarginAmtCom = layoutMarginAmtCom;
        this.ldLayout = ldLayout;
        this.marginCheqLayout = marginCheqLayout;
        this.nonLDLayout = nonLDLayout;
        this.rdNoMar = rdNoMar;
        this.rdYesMar = rdYesMar;
        this.rejComRemark = rejComRemark;
        this.rgMarCheq = rgMarCheq;
        this.saveCom = saveCom;
        this.scrollComm = scrollComm;
        this.spnCommFutBrokPlan = spnCommFutBrokPlan;
        this.spnCommFutureBrok = spnCommFutureBrok;
        this.spnCommFutureBrokType = spnCommFutureBrokType;
        this.spnCommOptBrokPlan = spnCommOptBrokPlan;
        this.spnCommOptionBrok = spnCommOptionBrok;
        this.spnCommOptionBrokType = spnCommOptionBrokType;
        this.spnIncomeDoc = spnIncomeDoc;
    }

    /**
     * Returns the RelativeLayout given to the constructor, the view to display or attach; every
     * bound field lies beneath it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a detached root. It passes a null parent and attachToParent false, so
     * the root's layout_ attributes get no parent to build layout params from, and the caller must
     * add the returned root to a window or parent itself.
     */
    @NonNull
    public static ActivityComFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: the parent, when given, is used only to build the
        // root's layout params, and attaching is done by addView below. That way inflate returns
        // the layout root itself, which bind needs, rather than the parent it would return when
        // attaching.
        View root = inflater.inflate(R.layout.activity_com_form, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is added, so if a required view is missing, the exception comes
        // after parent already holds the root.
        return bind(root);
    }

    /**
     * Takes a root whose descendants carry all the ids below, normally a view inflated from
     * activity_com_form. It either returns a fully populated binding or throws; it never returns a
     * partial one.
     */
    @NonNull
    public static ActivityComFormBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id lives outside the labelled block so that after any break it still holds the id whose
        // lookup just failed. Each step stores its id before searching, which lets the message
        // below name the right view. On success the block is left only through the return, so the
        // code after it runs only for a missing view.
        missingId: {
            id = com.mellero.gcl.R.id.brokCommFuture;
            // findChildViewById searches the views beneath rootView and yields null when none has
            // the id. The generic result is cast to the declared type on assignment, so a view of
            // another class carrying this id fails with ClassCastException rather than yielding
            // null.
            EditText brokCommFuture = ViewBindings.findChildViewById(rootView, id);
            // The first null ends the whole lookup, so later views are never searched and only one
            // missing id is reported. For example, if both etCheqAmt and saveCom were absent,
            // etCheqAmt is looked up first and the message names it.
            if (brokCommFuture == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.brokCommOption;
            EditText brokCommOption = ViewBindings.findChildViewById(rootView, id);
            if (brokCommOption == null) {
                break missingId;
            }

            id = R.id.btnOkbrokCommFuture;
            Button btnOkbrokCommFuture = ViewBindings.findChildViewById(rootView, id);
            if (btnOkbrokCommFuture == null) {
                break missingId;
            }

            id = R.id.btnOkbrokCommOption;
            Button btnOkbrokCommOption = ViewBindings.findChildViewById(rootView, id);
            if (btnOkbrokCommOption == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.commCat;
            TableRow commCat = ViewBindings.findChildViewById(rootView, id);
            if (commCat == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.commCatImg;
            ImageView commCatImg = ViewBindings.findChildViewById(rootView, id);
            if (commCatImg == null) {
                break missingId;
            }

            id = R.id.commFutBtn;
            TextView commFutBtn = ViewBindings.findChildViewById(rootView, id);
            if (commFutBtn == null) {
                break missingId;
            }

            id = R.id.commFutBtnLD;
            TextView commFutBtnLD = ViewBindings.findChildViewById(rootView, id);
            if (commFutBtnLD == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.commFutLayout;
            ExpandableLayout commFutLayout = ViewBindings.findChildViewById(rootView, id);
            if (commFutLayout == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.commFutLayoutLD;
            ExpandableLayout commFutLayoutLD = ViewBindings.findChildViewById(rootView, id);
            if (commFutLayoutLD == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.commLayout;
            LinearLayout commLayout = ViewBindings.findChildViewById(rootView, id);
            if (commLayout == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.commOptLayout;
            ExpandableLayout commOptLayout = ViewBindings.findChildViewById(rootView, id);
            if (commOptLayout == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.commOptLayoutLD;
            ExpandableLayout commOptLayoutLD = ViewBindings.findChildViewById(rootView, id);
            if (commOptLayoutLD == null) {
                break missingId;
            }

            id = R.id.commOptionBtn;
            TextView commOptionBtn = ViewBindings.findChildViewById(rootView, id);
            if (commOptionBtn == null) {
                break missingId;
            }

            id = R.id.commOptionBtnLD;
            TextView commOptionBtnLD = ViewBindings.findChildViewById(rootView, id);
            if (commOptionBtnLD == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.derImageLayout;
            LinearLayout derImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (derImageLayout == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.etAdvBrok;
            EditText etAdvBrok = ViewBindings.findChildViewById(rootView, id);
            if (etAdvBrok == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.etCheqAmt;
            EditText etCheqAmt = ViewBindings.findChildViewById(rootView, id);
            if (etCheqAmt == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.etChequeNo;
            EditText etChequeNo = ViewBindings.findChildViewById(rootView, id);
            if (etChequeNo == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.etMarginAmt;
            EditText etMarginAmt = ViewBindings.findChildViewById(rootView, id);
            if (etMarginAmt == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.inImgList;
            RecyclerView inImgList = ViewBindings.findChildViewById(rootView, id);
            if (inImgList == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.incomeImg;
            ImageView incomeImg = ViewBindings.findChildViewById(rootView, id);
            if (incomeImg == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.incomeLayout;
            // Fetched as a plain View and passed to RowImageHeaderBinding.bind on the next line,
            // which binds the views inside it.
            View incomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (incomeLayout == null) {
                break missingId;
            }
            // Runs mid-sequence, before layoutAdvBrok is searched. Any exception it raises for its
            // own views propagates out of this method unchanged, skipping the message built below.
            RowImageHeaderBinding binding_incomeLayout = RowImageHeaderBinding.bind(incomeLayout);

            id = R.id.layoutAdvBrok;
            TextInputLayout layoutAdvBrok = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdvBrok == null) {
                break missingId;
            }

            id = R.id.layoutCheqNo;
            TextInputLayout layoutCheqNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheqNo == null) {
                break missingId;
            }

            id = R.id.layoutChequeAmt;
            TextInputLayout layoutChequeAmt = ViewBindings.findChildViewById(rootView, id);
            if (layoutChequeAmt == null) {
                break missingId;
            }

            id = R.id.layoutMarginAmtCom;
            TextInputLayout layoutMarginAmtCom = ViewBindings.findChildViewById(rootView, id);
            if (layoutMarginAmtCom == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.ldLayout;
            LinearLayout ldLayout = ViewBindings.findChildViewById(rootView, id);
            if (ldLayout == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.marginCheqLayout;
            LinearLayout marginCheqLayout = ViewBindings.findChildViewById(rootView, id);
            if (marginCheqLayout == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.nonLDLayout;
            LinearLayout nonLDLayout = ViewBindings.findChildViewById(rootView, id);
            if (nonLDLayout == null) {
                break missingId;
            }

            id = R.id.rdNoMar;
            RadioButton rdNoMar = ViewBindings.findChildViewById(rootView, id);
            if (rdNoMar == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.rdYesMar;
            RadioButton rdYesMar = ViewBindings.findChildViewById(rootView, id);
            if (rdYesMar == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.rejComRemark;
            TextView rejComRemark = ViewBindings.findChildViewById(rootView, id);
            if (rejComRemark == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.rgMarCheq;
            RadioGroup rgMarCheq = ViewBindings.findChildViewById(rootView, id);
            if (rgMarCheq == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.saveCom;
            TextView saveCom = ViewBindings.findChildViewById(rootView, id);
            if (saveCom == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.scrollComm;
            ScrollView scrollComm = ViewBindings.findChildViewById(rootView, id);
            if (scrollComm == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.spnCommFutBrokPlan;
            Spinner spnCommFutBrokPlan = ViewBindings.findChildViewById(rootView, id);
            if (spnCommFutBrokPlan == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.spnCommFutureBrok;
            Spinner spnCommFutureBrok = ViewBindings.findChildViewById(rootView, id);
            if (spnCommFutureBrok == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.spnCommFutureBrokType;
            Spinner spnCommFutureBrokType = ViewBindings.findChildViewById(rootView, id);
            if (spnCommFutureBrokType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.spnCommOptBrokPlan;
            Spinner spnCommOptBrokPlan = ViewBindings.findChildViewById(rootView, id);
            if (spnCommOptBrokPlan == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.spnCommOptionBrok;
            Spinner spnCommOptionBrok = ViewBindings.findChildViewById(rootView, id);
            if (spnCommOptionBrok == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.spnCommOptionBrokType;
            Spinner spnCommOptionBrokType = ViewBindings.findChildViewById(rootView, id);
            if (spnCommOptionBrokType == null) {
                break missingId;
            }

            id = com.mellero.gcl.R.id.spnIncomeDoc;
            Spinner spnIncomeDoc = ViewBindings.findChildViewById(rootView, id);
            if (spnIncomeDoc == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The RelativeLayout cast comes last,
            // so a root of another type that still carries all the ids fails here with
            // ClassCastException. Arguments follow the constructor's parameter order, with
            // binding_incomeLayout in the incomeLayout slot.
            return new ActivityComFormBinding((RelativeLayout) rootView, brokCommFuture,
                    brokCommOption, btnOkbrokCommFuture, btnOkbrokCommOption, commCat, commCatImg,
                    commFutBtn, commFutBtnLD, commFutLayout, commFutLayoutLD, commLayout,
                    commOptLayout, commOptLayoutLD, commOptionBtn, commOptionBtnLD, derImageLayout,
                    etAdvBrok, etCheqAmt, etChequeNo, etMarginAmt, inImgList, incomeImg,
                    binding_incomeLayout, layoutAdvBrok, layoutCheqNo, layoutChequeAmt,
                    layoutMarginAmtCom, ldLayout, marginCheqLayout, nonLDLayout, rdNoMar, rdYesMar,
                    rejComRemark, rgMarCheq, saveCom, scrollComm, spnCommFutBrokPlan,
                    spnCommFutureBrok, spnCommFutureBrokType, spnCommOptBrokPlan, spnCommOptionBrok,
                    spnCommOptionBrokType, spnIncomeDoc);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name of
        // the form package:type/entry, so the message shows a resource name rather than a number;
        // if rootView's resources know no such id, it throws Resources.NotFoundException instead.
        // The local variable can share the label's name because Java keeps labels in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not an inflation error, is what callers see when the layout
        // lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
