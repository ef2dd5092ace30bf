package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b4.a_2;
import b4.b_2;

import com.obrevik.supershop.R;

public final class FormInputNumberBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final NumberPicker numberPicker;

  public final ConstraintLayout contentLayout;

  private FormInputNumberBinding(ConstraintLayout rootView, TextView titleText,
      NumberPicker numberPicker, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.numberPicker = numberPicker;
    this.contentLayout = contentLayout;
  }

  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  public static FormInputNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters. parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.form_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormInputNumberBinding bind(View rootView) {
    int id;
    // id tracks the last lookup, so the exception names the first missing view. The title is
    // checked before the picker.
    missingId: {
      id = R.ViewId.form_input_title;
      TextView titleText = b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewId.form_input;
      NumberPicker numberPicker = b_2.a(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The content layout is the root itself. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FormInputNumberBinding((ConstraintLayout) rootView, titleText, numberPicker,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
