package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

/**
 * Typed handle on fragment_login. The root is a ScrollView holding a LinearLayout form container,
 * a title and a submit button.
 */
public final class FragmentSupershopLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ScrollView scrollView;

  private FragmentSupershopLoginBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout formContainer, @NonNull TextView titleText,
      @NonNull AppCompatButton submitButton, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.formContainer = formContainer;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupershopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupershopLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, and id then names that view in the exception. The form
    // container is checked first.
    missingId: {
      id = R.ViewId.login_form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.ViewId.login_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewId.login_submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // scrollView is the root itself, because the child lookup never examines the root.
      // scrollView and getRoot() are the same object, and a non-ScrollView root throws
      // ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentSupershopLoginBinding((ScrollView) rootView, formContainer, titleText,
          submitButton, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
