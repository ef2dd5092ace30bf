package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b4.a_2;
import b4.b_2;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.supershop.R;

public final class FormInputSelectBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final MaterialAutoCompleteTextView autoCompleteText;

  public final TextInputLayout textInputLayout;

  public final ConstraintLayout contentLayout;

  private FormInputSelectBinding(ConstraintLayout rootView, TextView titleText,
      MaterialAutoCompleteTextView autoCompleteText,
      TextInputLayout textInputLayout, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.autoCompleteText = autoCompleteText;
    this.textInputLayout = textInputLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  public static FormInputSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters. parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.form_input_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormInputSelectBinding bind(View rootView) {
    int id;
    // id tracks the last lookup, so the exception names the first missing view among title,
    // dropdown and input layout.
    missingId: {
      id = R.ViewId.form_input_title;
      TextView titleText = b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The dropdown is checked before its TextInputLayout. When both are missing, only form_input
      // is reported.
      id = R.ViewId.form_input;
      MaterialAutoCompleteTextView autoCompleteText = b_2.a(rootView, id);
      if (autoCompleteText == null) {
        break missingId;
      }

      id = R.ViewId.form_input_layout;
      TextInputLayout textInputLayout = b_2.a(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The content layout is the root itself. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FormInputSelectBinding((ConstraintLayout) rootView, titleText, autoCompleteText,
          textInputLayout, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
