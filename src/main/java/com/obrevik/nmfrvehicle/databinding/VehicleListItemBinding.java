/*
 * Binds one row of the vehicle_list_item layout, a ConstraintLayout holding two image views and
 * three text views, to typed fields. inflate builds the row and passes it to bind. bind returns a
 * binding only when all five children are found, and otherwise throws with the resource name of
 * the first missing id.
 */
package com.obrevik.nmfrvehicle.databinding;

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

import com.obrevik.nmfrvehicle.R;

public final class VehicleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vehicleDefault;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView vehicleIsDefault;

  @NonNull
  public final TextView firstDetailText;

  @NonNull
  public final TextView secondDetailText;

  /**
   * Field names differ from the layout ids: title_text is stored as vehicleDefault and second_icon
   * as vehicleIsDefault. first_icon and first_detail_text keep matching names, and detail_value
   * becomes secondDetailText.
   */
  private VehicleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull TextView firstDetailText, @NonNull TextView secondDetailText) {
    this.rootView = rootView;
    this.vehicleDefault = titleText;
    this.firstIcon = firstIcon;
    this.vehicleIsDefault = secondIcon;
    this.firstDetailText = firstDetailText;
    this.secondDetailText = secondDetailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so parent only supplies layout parameters. It is added to
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.vehicle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run as title_text, first_icon, second_icon, first_detail_text, detail_value; if both
    // icons are absent, the error names first_icon.
    missingId: {
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.first_detail_text;
      TextView firstDetailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstDetailText == null) {
        break missingId;
      }

      // Uses the detail_value id of the vehicle_list_item layout.
      id = R.id.detail_value;
      TextView secondDetailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondDetailText == null) {
        break missingId;
      }

      // The cast requires bind to be given the row's ConstraintLayout root, which getRoot later
      // returns.
      return new VehicleListItemBinding((ConstraintLayout) rootView, titleText, firstIcon,
          secondIcon, firstDetailText, secondDetailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
