/*
 * Binds the product-owner header item, a ConstraintLayout root and the text under
 * owner_header_text, to typed fields. inflate builds the tree from
 * R.layout.product_owner_header_item and passes it to bind. bind needs only one lookup, because
 * headerLayout is the root itself. A missing owner_header_text ends in a NullPointerException
 * naming that ID.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrticket.R;

public final class ProductOwnerHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind casts the root a second time to fill it.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleText;

  private ProductOwnerHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductOwnerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.product_owner_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductOwnerHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.owner_header_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No lookup is done, so nothing can be missing here. Because the cast comes after the text
      // lookup, a root of the wrong type with no owner_header_text reports the missing view rather
      // than a ClassCastException.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      return new ProductOwnerHeaderItemBinding((ConstraintLayout) rootView, headerLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
