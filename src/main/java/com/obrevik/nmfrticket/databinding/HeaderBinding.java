/*
 * Binds header.xml, a ConstraintLayout root with two image views and a product-name text, to typed
 * fields. The inflate overloads build the tree and pass it to bind. bind either returns the
 * binding or throws a NullPointerException naming the first missing child.
 * ListItemProductBinding.bind also calls bind directly on its product_header view, so its rules
 * apply to that nested header too.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrticket.R;

/**
 * View binding for header.xml, written by hand in the form the view-binding generator gives.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView productName;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull ImageView icon, @NonNull TextView productName) {
    this.rootView = rootView;
    this.image = image;
    this.icon = icon;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // The zero is always replaced before any break, so it is never reported.
    int id = 0;
    missingId: {
      // Lookup order is image, icon, name; with the icon and the name both absent, the message
      // names header_icon.
      id = R.id.header_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.header_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The same cast applies when ListItemProductBinding passes its product_header view here, so
      // that view must be a ConstraintLayout as well.
      return new HeaderBinding((ConstraintLayout) rootView, image, icon, productName);
    }
    // The message carries the resource name of the header's own missing ID, even when this bind
    // was reached from a list item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
