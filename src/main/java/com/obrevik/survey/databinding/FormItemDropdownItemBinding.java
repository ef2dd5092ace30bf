/*
 * Binds the dropdown item row, a ConstraintLayout with a divider view and a TextView label.
 * inflate() creates the row and calls bind(), which finds the divider and then the label by ID.
 * The first one missing is reported through a NullPointerException carrying its resource name, and
 * success yields a binding whose root is the ConstraintLayout.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.survey.R;

public final class FormItemDropdownItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final TextView label;

  private FormItemDropdownItemBinding(ConstraintLayout rootView, View divider,
      TextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormItemDropdownItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_item_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormItemDropdownItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The divider is held as a plain View, so any view type with this ID satisfies the lookup.
      // Only label is cast.
      id = R.id.n;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.o;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only here, after both children have been found.
      return new FormItemDropdownItemBinding((ConstraintLayout) rootView, divider, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
