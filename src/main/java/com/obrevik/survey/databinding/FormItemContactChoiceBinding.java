/*
 * Binds the contact choice form item, a ConstraintLayout holding four TextInputEditText fields,
 * four TextInputLayout views, a country code picker, a label, a hint, a divider and a
 * ConstraintLayout Group. inflate() creates the layout and delegates to bind(), which resolves
 * thirteen children by ID in a fixed order and casts each to its declared type. Any absent child
 * stops the binding with a NullPointerException that names the resource. A complete set produces a
 * binding whose getRoot() is the top ConstraintLayout.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.obrevik.survey.R;

public final class FormItemContactChoiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText firstInput;

  public final TextInputLayout firstInputLayout;

  public final TextInputEditText secondInput;

  public final TextInputLayout secondInputLayout;

  public final TextView label;

  /**
   * container is the root view itself, not a separate child.
   */
  public final ConstraintLayout container;

  public final CountryCodePicker countryCodePicker;

  public final View divider;

  public final TextView hint;

  public final TextInputEditText thirdInput;

  public final TextInputLayout thirdInputLayout;

  public final TextInputEditText fourthInput;

  /**
   * A Group is a ConstraintLayout helper that applies visibility and elevation to the views it
   * references, and it has no children of its own.
   */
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormItemContactChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters. The view is attached
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.form_item_contact_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormItemContactChoiceBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // so the code after the block can name the first missing view.
    missingId: {
      id = R.id.a;
      TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.b;
      TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.c;
      TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.d;
      TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.j;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast comes after the first five lookups. A layout missing one of those children
      // reports that child even when the root has the wrong type. A wrong root with all five
      // present fails here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.k;
      CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.l;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.m;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.p;
      TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.q;
      TextInputLayout thirdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.V;
      TextInputEditText fourthInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.W;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // For example, if every view through the group is found but fifthInputLayout is absent,
      // control leaves the block with id equal to R.id.X and the message names that resource.
      id = R.id.X;
      TextInputLayout fifthInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthInputLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. rootView is cast again for the private
      // constructor's root parameter, giving the same object as container.
      return new FormItemContactChoiceBinding((ConstraintLayout) rootView, firstInput,
          firstInputLayout, secondInput, secondInputLayout, label, container, countryCodePicker,
          divider, hint, thirdInput, thirdInputLayout, fourthInput, group, fifthInputLayout);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the resources,
    // and that exception then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
