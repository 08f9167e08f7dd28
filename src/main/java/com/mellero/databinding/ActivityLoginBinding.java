/*
 * Binds the login screen, a ConstraintLayout holding a user name field, a password field, a login
 * ImageView, a forget-password TextView and a TableRow. inflate builds the tree and passes its
 * root to bind, which looks up the five children in order. bind throws a NullPointerException
 * naming the first absent id. forgetPass and login are looked up by com.mellero.R ids, while
 * forgetRow, password and userName use com.mellero.gcl.R ids.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final TableRow forgetRow;

  @NonNull
  public final ImageView login;

  /**
   * Both text fields are typed AppCompatEditText, so a view with either id that is not an
   * AppCompatEditText makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatEditText userName;

  /**
   * Private, and bind is its only caller, so all five fields are set and non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView forgetPass,
      @NonNull TableRow forgetRow, @NonNull ImageView login, @NonNull AppCompatEditText password,
      @NonNull AppCompatEditText userName) {
    this.rootView = rootView;
    this.forgetPass = forgetPass;
    this.forgetRow = forgetRow;
    this.login = login;
    this.password = password;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.forgetPass;
      TextView forgetPass = ViewBindings.findChildViewById(rootView, id);
      if (forgetPass == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.forgetRow;
      TableRow forgetRow = ViewBindings.findChildViewById(rootView, id);
      if (forgetRow == null) {
        break missingId;
      }

      // login is bound as an ImageView; any view with this id that is not one fails the assignment
      // with ClassCastException.
      id = R.id.login;
      ImageView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.userName;
      AppCompatEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, forgetPass, forgetRow, login,
          password, userName);
    }
    // For example, if forgetPass and forgetRow are found but login is missing, id is left at
    // R.id.login. The message then reports login's resource name, and password and userName are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
