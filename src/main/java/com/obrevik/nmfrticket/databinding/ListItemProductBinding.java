/*
 * Binds the product list item, a ConstraintLayout root with a details container, a title, a
 * subtitle, an icon and two nested bindings, to typed fields. The inflate overloads build the tree
 * from R.layout.list_item_product and pass it to bind. bind resolves children in a fixed order. It
 * wraps the product_header_container view in a ListItemSingleLineDividerBinding from the common
 * module and the product_header view in a HeaderBinding. A missing child, here or inside the
 * nested header, ends in a NullPointerException naming it.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrticket.R;

/**
 * View binding for list_item_product.xml, written by hand in the form the view-binding generator gives.
 */
public final class ListItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object built from the view under product_header_container, not a ViewGroup.
   */
  @NonNull
  public final com.obrevik.nmfrcommon.databinding.ListItemSingleLineDividerBinding headerContainer;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * Nested binding built by HeaderBinding.bind from the view under product_header.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  private ListItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull com.obrevik.nmfrcommon.databinding.ListItemSingleLineDividerBinding headerContainer, @NonNull LinearLayout detailsContainer, @NonNull HeaderBinding header, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.detailsContainer = detailsContainer;
    this.header = header;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent adds the root with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // The header container is checked first; if it and product_icon_image are both absent, the
      // message names product_header_container.
      id = R.id.product_header_container;
      View headerContainerView = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerView == null) {
        break missingId;
      }
      // The container is bound as soon as it is found, before the details container is looked up.
      com.obrevik.nmfrcommon.databinding.ListItemSingleLineDividerBinding headerContainer = com.obrevik.nmfrcommon.databinding.ListItemSingleLineDividerBinding.bind(headerContainerView);

      id = R.id.product_details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.product_header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // HeaderBinding.bind throws its own NullPointerException, naming header_image, header_icon
      // or header_product_name, when one of them is absent inside product_header. That exception
      // leaves this method before the title, subtitle and icon are checked. It also casts
      // product_header to ConstraintLayout.
      HeaderBinding header = HeaderBinding.bind(headerView);

      id = R.id.product_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.product_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.product_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ListItemProductBinding((ConstraintLayout) rootView, headerContainer, detailsContainer, header, titleText, subtitleText, iconImage);
    }
    // Reached only after a break in this block; errors from the nested bind calls propagate
    // directly instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
