/*
 * Binds a metro station list item, a ConstraintLayout root with a divider view and a station-name
 * text, to typed fields. inflate builds the tree from R.layout.metro_station_list_item and passes
 * it to bind. bind returns the binding only when both children exist and otherwise throws a
 * NullPointerException naming the first missing ID.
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

public final class MetroStationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under divider_view is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView stationNameText;

  private MetroStationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView stationNameText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.stationNameText = stationNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetroStationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.metro_station_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetroStationListItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      // With both views absent, the message names divider_view, the first ID checked.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.station_name_text;
      TextView stationNameText = ViewBindings.findChildViewById(rootView, id);
      if (stationNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MetroStationListItemBinding((ConstraintLayout) rootView, dividerView,
          stationNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
