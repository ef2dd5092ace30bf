/*
 * Binds the form_item_free_text layout, whose root is a LinearLayout exposed both through getRoot
 * and as rootLayout. inflate builds the layout, attaches it if asked, then delegates to bind. bind
 * checks five child IDs in order and throws with the name of the first absent one; on success the
 * private constructor stores all references once.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.survey.R;

public final class FormItemFreeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * rootView and rootLayout receive the same object, so either one gives the outer layout.
   */
  private FormItemFreeTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView hintText, @NonNull TextView errorText,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects. Attaching is
    // done by hand below when the caller asks for it.
    View root = inflater.inflate(R.layout.form_item_free_text, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemFreeTextBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing breaks out with its ID.
    int id;
    missingId: {
      // rootLayout is the root itself, not a child found by ID. This cast runs before any lookup,
      // so a root that is not a LinearLayout throws ClassCastException even if every child exists.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.free_text_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.free_text_hint;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.free_text_error;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input_field;
      // The cast needs a TextInputEditText or a subclass; a plain EditText under this ID throws
      // ClassCastException.
      TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new FormItemFreeTextBinding((LinearLayout) rootView, rootLayout, titleText, hintText,
          errorText, inputField, inputLayout);
    }
    // id holds the first missing lookup. For example, if the three text views are found but
    // input_field is not, the message names input_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
