package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b4.a_2;
import b4.b_2;

import com.obrevik.supershop.R;

public final class FormFieldBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final LinearLayout container;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView errorText;

  private FormFieldBinding(ConstraintLayout rootView, LinearLayout container,
      ConstraintLayout contentLayout, TextView titleText,
      TextView valueText, TextView errorText) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.errorText = errorText;
  }

  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  public static FormFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout parameters and
    // attaching happens below. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormFieldBinding bind(View rootView) {
    int id;
    // id always holds the last ID looked up, so on a null result the exception names the first
    // missing view.
    missingId: {
      id = R.ViewId.form_field_container;
      LinearLayout container = b_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The content layout is the root itself. The cast throws ClassCastException when the root is
      // not a ConstraintLayout, after the container check has passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.ViewId.form_field_title;
      TextView titleText = b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewId.form_field_value;
      TextView valueText = b_2.a(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.ViewId.form_field_error;
      TextView errorText = b_2.a(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new FormFieldBinding((ConstraintLayout) rootView, container, contentLayout, titleText,
          valueText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
