/*
 * Binds the login screen: a scrolling root that holds an invalid-form label, a form container and
 * a login button. inflate builds the views and calls bind, which finds the three children by id.
 * It then takes the root itself as scrollView and returns a holder, or throws naming the first id
 * not found.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

/**
 * View binding of R.layout.fragment_login, written by hand like the generated ones.
 */
public final class FragmentSupershopLoginBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ScrollView scrollView;

  public final TextView invalidFormLabel;

  public final LinearLayout formHolder;

  public final Button loginButton;

  private FragmentSupershopLoginBinding(ScrollView rootView, ScrollView scrollView, TextView invalidFormLabel, LinearLayout formHolder, Button loginButton) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.invalidFormLabel = invalidFormLabel;
    this.formHolder = formHolder;
    this.loginButton = loginButton;
  }

  @Override
  public ScrollView getRoot() {
    return this.rootView;
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters; a true
   * attachToParent needs a non-null parent for addView.
   */
  public static FragmentSupershopLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSupershopLoginBinding bind(View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the missing view; the label
    // is checked first and is the one reported when several are absent.
    missingId: {
      id = R.id.login_invalid_form_label;
      TextView invalidFormLabel = ViewBindings.findChildViewById(rootView, id);
      if (invalidFormLabel == null) {
        break missingId;
      }

      id = R.id.login_form_holder;
      LinearLayout formHolder = ViewBindings.findChildViewById(rootView, id);
      if (formHolder == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // scrollView is the root cast to ScrollView, the same object that getRoot returns; a root of
      // another type fails here with ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentSupershopLoginBinding((ScrollView) rootView, scrollView, invalidFormLabel, formHolder, loginButton);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
