/*
 * Finds the views of the activity_nominee layout once and holds them as typed final fields, so
 * callers reach them without repeated searches. An instance comes from inflate, which builds the
 * tree from the layout and hands it to bind, or from bind called directly on an existing tree.
 * bind looks up each required view by id and wraps one included row in a RowImageHeaderBinding. It
 * throws a NullPointerException naming the first id it cannot find. Every field is assigned once
 * in the private constructor and never changed afterwards.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class ActivityNomineeBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is reachable only through getRoot, and it is typed RelativeLayout
   * because bind casts the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNomBtn;

  @NonNull
  public final EditText etnom1;

  @NonNull
  public final EditText etnom2;

  @NonNull
  public final EditText etnom3;

  @NonNull
  public final RadioButton noNom;

  /**
   * This field holds a nested binding, not a view: it wraps the included row that bind finds under
   * nom1Layout, so that row's own views are reached through this object.
   */
  @NonNull
  public final RowImageHeaderBinding nom1Layout;

  @NonNull
  public final TableRow nom1Row;

  @NonNull
  public final TableRow nom2Row;

  @NonNull
  public final TableRow nom3Row;

  @NonNull
  public final LinearLayout nomAlloc;

  @NonNull
  public final LinearLayout nomFgImgLayout;

  @NonNull
  public final ImageView nomFormImg;

  @NonNull
  public final LinearLayout nomFormImgLayout;

  @NonNull
  public final RecyclerView nomFormImgList;

  @NonNull
  public final RecyclerView nomineeList;

  @NonNull
  public final RadioGroup rgNom;

  @NonNull
  public final TextView saveNom;

  @NonNull
  public final ScrollView scrollNomF;

  @NonNull
  public final RadioButton yesNom;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * parameter order must match the constructor call at the end of bind, because several neighbours
   * share a type (three EditTexts, three TableRows) and a swap would still compile.
   */
  private ActivityNomineeBinding(@NonNull RelativeLayout rootView, @NonNull TextView addNomBtn,
      @NonNull EditText etnom1, @NonNull EditText etnom2, @NonNull EditText etnom3,
      @NonNull RadioButton noNom, @NonNull RowImageHeaderBinding nom1Layout,
      @NonNull TableRow nom1Row, @NonNull TableRow nom2Row, @NonNull TableRow nom3Row,
      @NonNull LinearLayout nomAlloc, @NonNull LinearLayout nomFgImgLayout,
      @NonNull ImageView nomFormImg, @NonNull LinearLayout nomFormImgLayout,
      @NonNull RecyclerView nomFormImgList, @NonNull RecyclerView nomineeList,
      @NonNull RadioGroup rgNom, @NonNull TextView saveNom, @NonNull ScrollView scrollNomF,
      @NonNull RadioButton yesNom) {
    this.rootView = rootView;
    this.addNomBtn = addNomBtn;
    this.etnom1 = etnom1;
    this.etnom2 = etnom2;
    this.etnom3 = etnom3;
    this.noNom = noNom;
    this.nom1Layout = nom1Layout;
    this.nom1Row = nom1Row;
    this.nom2Row = nom2Row;
    this.nom3Row = nom3Row;
    this.nomAlloc = nomAlloc;
    this.nomFgImgLayout = nomFgImgLayout;
    this.nomFormImg = nomFormImg;
    this.nomFormImgLayout = nomFormImgLayout;
    this.nomFormImgList = nomFormImgList;
    this.nomineeList = nomineeList;
    this.rgNom = rgNom;
    this.saveNom = saveNom;
    this.scrollNomF = scrollNomF;
    this.yesNom = yesNom;
  }

  /**
   * Satisfies ViewBinding by returning the root given to bind, the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityNomineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNomineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout's own root rather than parent,
    // which is what bind needs. A non-null parent still supplies layout params, and the attach is
    // done separately by addView below.
    View root = inflater.inflate(R.layout.activity_nominee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a view throws only after the tree has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNomineeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, with id still set to
    // the failing id, and control falls through to the exception. Lookups run in field order and
    // stop at the first miss: if etnom1 is found but etnom2 is not, the message names etnom2 and
    // nothing from etnom3 onward is searched.
    missingId: {
      // Most ids resolve through com.mellero.gcl.R, while nom1Layout and the layout itself use
      // com.mellero.R. Moving a view's id between resource sets means changing the R class used at
      // its lookup.
      id = com.mellero.gcl.R.id.addNomBtn;
      TextView addNomBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNomBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etnom1;
      EditText etnom1 = ViewBindings.findChildViewById(rootView, id);
      if (etnom1 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etnom2;
      EditText etnom2 = ViewBindings.findChildViewById(rootView, id);
      if (etnom2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etnom3;
      EditText etnom3 = ViewBindings.findChildViewById(rootView, id);
      if (etnom3 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.noNom;
      RadioButton noNom = ViewBindings.findChildViewById(rootView, id);
      if (noNom == null) {
        break missingId;
      }

      id = R.id.nom1Layout;
      // Looked up as a plain View because only its subtree is needed. The null check still runs
      // before the view is passed to RowImageHeaderBinding.bind.
      View nom1Layout = ViewBindings.findChildViewById(rootView, id);
      if (nom1Layout == null) {
        break missingId;
      }
      RowImageHeaderBinding binding_nom1Layout = RowImageHeaderBinding.bind(nom1Layout);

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

      id = com.mellero.gcl.R.id.nomFgImgLayout;
      LinearLayout nomFgImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (nomFgImgLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomFormImg;
      ImageView nomFormImg = ViewBindings.findChildViewById(rootView, id);
      if (nomFormImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomFormImgLayout;
      LinearLayout nomFormImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (nomFormImgLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomFormImgList;
      RecyclerView nomFormImgList = ViewBindings.findChildViewById(rootView, id);
      if (nomFormImgList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomineeList;
      RecyclerView nomineeList = ViewBindings.findChildViewById(rootView, id);
      if (nomineeList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rgNom;
      RadioGroup rgNom = ViewBindings.findChildViewById(rootView, id);
      if (rgNom == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.saveNom;
      TextView saveNom = ViewBindings.findChildViewById(rootView, id);
      if (saveNom == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.scrollNomF;
      ScrollView scrollNomF = ViewBindings.findChildViewById(rootView, id);
      if (scrollNomF == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.yesNom;
      RadioButton yesNom = ViewBindings.findChildViewById(rootView, id);
      if (yesNom == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast requires the bound tree to
      // have a RelativeLayout root; any other root type fails here with a ClassCastException
      // instead of the missing-id message.
      return new ActivityNomineeBinding((RelativeLayout) rootView, addNomBtn, etnom1, etnom2,
          etnom3, noNom, binding_nom1Layout, nom1Row, nom2Row, nom3Row, nomAlloc, nomFgImgLayout,
          nomFormImg, nomFormImgLayout, nomFormImgList, nomineeList, rgNom, saveNom, scrollNomF,
          yesNom);
    }
    // getResourceName turns the failed numeric id into package:type/entry form, so the message
    // carries the view's entry name, for example ending in id/etnom2 when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, in keeping with the @NonNull fields: bind never returns
    // a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
