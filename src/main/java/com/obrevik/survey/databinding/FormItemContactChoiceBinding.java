package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import b4.a_2;
import b4.b_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.obrevik.survey.R;

/**
 * View references for the contact choice form item: text inputs with their layouts, a label, a
 * hint, a divider, a country code picker and a group.
 */
public final class FormItemContactChoiceBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final TextInputEditText firstInput;

  public final TextInputLayout firstInputLayout;

  public final TextInputEditText secondInput;

  public final TextInputLayout secondInputLayout;

  public final TextView label;

  public final ConstraintLayout container;

  public final CountryCodePicker countryCodePicker;

  public final View divider;

  public final TextView hint;

  public final TextInputEditText thirdInput;

  public final TextInputLayout thirdInputLayout;

  public final TextInputEditText fourthInput;

  public final Group group;

  public final TextInputLayout fifthInputLayout;

  private FormItemContactChoiceBinding(ConstraintLayout rootView,
      TextInputEditText firstInput, TextInputLayout firstInputLayout,
      TextInputEditText secondInput, TextInputLayout secondInputLayout,
      TextView label, ConstraintLayout container,
      CountryCodePicker countryCodePicker, View divider, TextView hint,
      TextInputEditText thirdInput, TextInputLayout thirdInputLayout,
      TextInputEditText fourthInput, Group group,
      TextInputLayout fifthInputLayout) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.label = label;
    this.container = container;
    this.countryCodePicker = countryCodePicker;
    this.divider = divider;
    this.hint = hint;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInput = fourthInput;
    this.group = group;
    this.fifthInputLayout = fifthInputLayout;
  }

  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  /**
   * Inflates unattached and adds to parent only when asked; parent must be non-null when
   * attachToParent is true.
   */
  public static FormItemContactChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view not found; lookups run in the order
   * written here.
   */
  public static FormItemContactChoiceBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error below name the missing view.
      id = R.ViewIds.a;
      TextInputEditText firstInput = (TextInputEditText) b_2.a(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.ViewIds.b;
      TextInputLayout firstInputLayout = (TextInputLayout) b_2.a(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.ViewIds.c;
      TextInputEditText secondInput = (TextInputEditText) b_2.a(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.ViewIds.d;
      TextInputLayout secondInputLayout = (TextInputLayout) b_2.a(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.ViewIds.j;
      TextView label = (TextView) b_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root doubles as container; this cast comes after the label lookup, so a root of
      // another type passes five checks before failing with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.k;
      CountryCodePicker countryCodePicker = (CountryCodePicker) b_2.a(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.ViewIds.l;
      View divider = b_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.m;
      TextView hint = (TextView) b_2.a(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.ViewIds.p;
      TextInputEditText thirdInput = (TextInputEditText) b_2.a(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.ViewIds.q;
      TextInputLayout thirdInputLayout = (TextInputLayout) b_2.a(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.ViewIds.V;
      TextInputEditText fourthInput = (TextInputEditText) b_2.a(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.ViewIds.W;
      Group group = (Group) b_2.a(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.ViewIds.X;
      TextInputLayout fifthInputLayout = (TextInputLayout) b_2.a(rootView, id);
      if (fifthInputLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container.
      return new FormItemContactChoiceBinding((ConstraintLayout) rootView, firstInput,
          firstInputLayout, secondInput, secondInputLayout, label, container, countryCodePicker,
          divider, hint, thirdInput, thirdInputLayout, fourthInput, group, fifthInputLayout);
    }
    // Reached only via break; id is the last one looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
