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

public final class FormInputCheckboxGroupBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final LinearLayout checkboxGroup;

  public final ConstraintLayout contentLayout;

  private FormInputCheckboxGroupBinding(ConstraintLayout rootView,
      TextView titleText, LinearLayout checkboxGroup,
      ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.checkboxGroup = checkboxGroup;
    this.contentLayout = contentLayout;
  }

  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  public static FormInputCheckboxGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters. parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.form_input_checkbox_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormInputCheckboxGroupBinding bind(View rootView) {
    int id;
    // id tracks the last lookup, so the exception names the first missing view. The title is
    // checked before the group.
    missingId: {
      id = R.ViewId.form_input_title;
      TextView titleText = b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewId.form_input;
      LinearLayout checkboxGroup = b_2.a(rootView, id);
      if (checkboxGroup == null) {
        break missingId;
      }

      // The content layout is the same object as the root. It throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FormInputCheckboxGroupBinding((ConstraintLayout) rootView, titleText,
          checkboxGroup, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
