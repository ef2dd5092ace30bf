/*
 * Binds a select list row layout, holding its divider and title views. inflate creates the views
 * from the layout and calls bind, which finds each required child by id in a fixed order and
 * builds the holder only when both are present.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

public final class FormItemSelectListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  private FormItemSelectListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_item_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemSelectListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so on a break the id still names the view that was
    // not found; with both missing, the divider, checked first, is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check; a root of any type other than ConstraintLayout makes
      // this throw ClassCastException instead of the missing-view error.
      return new FormItemSelectListItemBinding((ConstraintLayout) rootView, divider, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
