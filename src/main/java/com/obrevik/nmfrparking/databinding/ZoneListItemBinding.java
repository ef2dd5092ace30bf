/*
 * Binds one zone list row to typed references for its capacity, name and price texts and its icon
 * image. bind finds those four children by id in order, takes the root itself as itemLayout, and
 * passes both to the private constructor. inflate builds zone_list_item unattached and then calls
 * bind.
 */
package com.obrevik.nmfrparking.databinding;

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

import com.obrevik.nmfrparking.R;

public final class ZoneListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Same object as rootView: bind passes the cast root for both, so changes made through either
   * reach the same view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Parameters run capacityText, nameText, itemLayout, priceText, iconImage, which differs from the
   * field order. Callers must follow the parameter list.
   */
  private ZoneListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView capacityText,
      @NonNull TextView nameText, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView priceText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.capacityText = capacityText;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only when attachToParent is false, since the addView call below
    // would throw otherwise.
    View root = inflater.inflate(R.layout.zone_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.parking_capacity_text;
      TextView capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      id = R.id.parking_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Not found by id: the root is cast directly. A root that is not a ConstraintLayout throws
      // ClassCastException here, after capacity and name were found but before price and icon are
      // checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.parking_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.parking_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // itemLayout is passed twice, filling both the private root and the public itemLayout field.
      return new ZoneListItemBinding(itemLayout, capacityText, nameText, itemLayout, priceText,
          iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
