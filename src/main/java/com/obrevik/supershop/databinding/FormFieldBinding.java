/*
 * Binds the views of the form_field layout. inflate builds the layout and passes its root to bind,
 * which looks up the container, title, prefix and suffix views by ID and stores them, together
 * with the root, in public fields. Lookup stops at the first missing view and reports its resource
 * name in a NullPointerException, so a layout lacking any of those IDs cannot yield a binding.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

public final class FormFieldBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout container;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final TextView formItemPrefix;

  public final TextView formItemSuffix;

  private FormFieldBinding(ConstraintLayout rootView, LinearLayout container,
      ConstraintLayout contentLayout, TextView titleText,
      TextView formItemPrefix, TextView formItemSuffix) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.formItemPrefix = formItemPrefix;
    this.formItemSuffix = formItemSuffix;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself afterwards, so the view is never
    // attached twice; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormFieldBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup break to the shared error path below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.form_field_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is reused as contentLayout, so the root view must be a ConstraintLayout or this
      // cast throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.form_field_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.form_field_prefix;
      TextView formItemPrefix = ViewBindings.findChildViewById(rootView, id);
      if (formItemPrefix == null) {
        break missingId;
      }

      id = R.id.form_field_suffix;
      TextView formItemSuffix = ViewBindings.findChildViewById(rootView, id);
      if (formItemSuffix == null) {
        break missingId;
      }

      return new FormFieldBinding((ConstraintLayout) rootView, container, contentLayout, titleText,
          formItemPrefix, formItemSuffix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
