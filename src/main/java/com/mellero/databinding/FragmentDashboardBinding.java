/*
 * Binds the views of R.layout.fragment_dashboard into one object: a FrameLayout root plus
 * seventeen typed children held in public final fields. Callers either call inflate, which builds
 * the view tree and passes its root to bind, or call bind on a tree they already have. bind looks
 * up each child by id in a fixed order and either returns a binding with every field set or
 * throws, naming the first id it could not find.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it is given to FrameLayout, so a tree topped
   * by another view type fails with ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView approved;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView esignDone;

  @NonNull
  public final LinearLayout fromDate;

  @NonNull
  public final AppCompatButton go;

  @NonNull
  public final TextView kycWip;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView pending;

  /**
   * The lookup in bind hands this back through an unchecked generic cast, so an element with this
   * id but of another class fails with ClassCastException at the assignment.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView raised;

  @NonNull
  public final TextView rejected;

  @NonNull
  public final LinearLayout toDate;

  @NonNull
  public final TextView toDay;

  @NonNull
  public final TextView toMonth;

  @NonNull
  public final TextView toYear;

  @NonNull
  public final TextView totalApp;

  @NonNull
  public final TextView year;

  private FragmentDashboardBinding(@NonNull FrameLayout rootView, @NonNull TextView approved,
      @NonNull TextView day, @NonNull TextView esignDone, @NonNull LinearLayout fromDate,
      @NonNull AppCompatButton go, @NonNull TextView kycWip, @NonNull TextView month,
      @NonNull TextView pending, @NonNull PieChart pieChart, @NonNull TextView raised,
      @NonNull TextView rejected, @NonNull LinearLayout toDate, @NonNull TextView toDay,
      @NonNull TextView toMonth, @NonNull TextView toYear, @NonNull TextView totalApp,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.approved = approved;
    this.day = day;
    this.esignDone = esignDone;
    this.fromDate = fromDate;
    this.go = go;
    this.kycWip = kycWip;
    this.month = month;
    this.pending = pending;
    this.pieChart = pieChart;
    this.raised = raised;
    this.rejected = rejected;
    this.toDate = toDate;
    this.toDay = toDay;
    this.toMonth = toMonth;
    this.toYear = toYear;
    this.totalApp = totalApp;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches; a given parent is still used to
    // build the root's layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after a
    // break.
    int id;
    // Each step stores the id before its lookup and breaks on null, so leaving the block early
    // always means id names the missing view; the block can only be left by that break or by the
    // return at its end.
    missingId: {
      id = com.mellero.gcl.R.id.approved;
      TextView approved = ViewBindings.findChildViewById(rootView, id);
      if (approved == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.esignDone;
      TextView esignDone = ViewBindings.findChildViewById(rootView, id);
      if (esignDone == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.fromDate;
      LinearLayout fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.go;
      AppCompatButton go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kycWip;
      TextView kycWip = ViewBindings.findChildViewById(rootView, id);
      if (kycWip == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.pending;
      TextView pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.raised;
      TextView raised = ViewBindings.findChildViewById(rootView, id);
      if (raised == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rejected;
      TextView rejected = ViewBindings.findChildViewById(rootView, id);
      if (rejected == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.toDate;
      LinearLayout toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.toDay;
      TextView toDay = ViewBindings.findChildViewById(rootView, id);
      if (toDay == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.toMonth;
      TextView toMonth = ViewBindings.findChildViewById(rootView, id);
      if (toMonth == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.toYear;
      TextView toYear = ViewBindings.findChildViewById(rootView, id);
      if (toYear == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.totalApp;
      TextView totalApp = ViewBindings.findChildViewById(rootView, id);
      if (totalApp == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the arguments must follow the
      // constructor's parameter order, since most share the TextView type and a swap would still
      // compile.
      return new FragmentDashboardBinding((FrameLayout) rootView, approved, day, esignDone,
          fromDate, go, kycWip, month, pending, pieChart, raised, rejected, toDate, toDay, toMonth,
          toYear, totalApp, year);
    }
    // Turns the numeric id into its resource name for the message; for example, if day and go are
    // both absent, day is checked first, so day's name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
