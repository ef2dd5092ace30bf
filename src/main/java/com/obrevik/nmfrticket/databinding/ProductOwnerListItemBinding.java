/*
 * Binds a product-owner list row, a ConstraintLayout root with an icon, a name text, a price text
 * and a divider, to typed fields. contentLayout refers to the root itself. inflate builds the tree
 * from R.layout.product_owner_list_item and passes it to bind. bind resolves the four children in
 * order and throws a NullPointerException naming the first missing ID; otherwise it returns the
 * binding.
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

public final class ProductOwnerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private ProductOwnerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
      @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductOwnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.product_owner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductOwnerListItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child can be reported. ProductOwnerHeaderItemBinding
      // does these steps in the opposite order.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookup order is name, icon, divider, price; if the icon and the price are both absent, the
      // message names owner_icon_image.
      id = R.id.owner_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.owner_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // MetroStationListItemBinding uses the same divider_view ID. Each lookup searches only under
      // its own root, so the two layouts do not interfere.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.owner_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root was already cast above, so this second cast cannot fail.
      return new ProductOwnerListItemBinding((ConstraintLayout) rootView, contentLayout,
          dividerView, iconImage, nameText, priceText);
    }
    // id holds the ID from the last assignment before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
