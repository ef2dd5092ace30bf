/*
 * Binds the dropdown choice form item, whose root is a TextInputLayout holding a
 * MaterialAutoCompleteTextView. bind() looks up the dropdown as the only required child and
 * exposes the root twice, through getRoot() and through the public inputLayout field. A missing
 * dropdown ends in a NullPointerException naming its resource.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.survey.R;

public final class FormItemDropdownChoiceBinding implements ViewBinding {
  private final TextInputLayout rootView;

  public final MaterialAutoCompleteTextView dropdown;

  public final TextInputLayout inputLayout;

  private FormItemDropdownChoiceBinding(TextInputLayout rootView,
      MaterialAutoCompleteTextView dropdown, TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.inputLayout = inputLayout;
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }

  public static FormItemDropdownChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.form_item_dropdown_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormItemDropdownChoiceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.h;
      MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      // The root must be a TextInputLayout. This cast runs only after the dropdown has been found,
      // so a wrong root type surfaces here as a ClassCastException.
      TextInputLayout inputLayout = (TextInputLayout) rootView;

      return new FormItemDropdownChoiceBinding((TextInputLayout) rootView, dropdown, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
