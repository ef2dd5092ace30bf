package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b4.a_2;
import b4.b_2;

import com.obrevik.supershop.R;

public final class FormInputSingleCheckboxBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final CheckBox checkBox;

  public final ConstraintLayout contentLayout;

  private FormInputSingleCheckboxBinding(ConstraintLayout rootView,
      TextView titleText, CheckBox checkBox,
      ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
  }

  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  public static FormInputSingleCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters. parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.form_input_single_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormInputSingleCheckboxBinding bind(View rootView) {
    int id;
    // id tracks the last lookup, so the exception names the first missing view. The title is
    // checked before the checkbox.
    missingId: {
      id = R.ViewId.form_input_title;
      TextView titleText = b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewId.form_input;
      CheckBox checkBox = b_2.a(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The content layout is the root itself. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FormInputSingleCheckboxBinding((ConstraintLayout) rootView, titleText, checkBox,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
