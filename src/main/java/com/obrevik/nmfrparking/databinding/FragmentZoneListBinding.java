/*
 * Binds the zone list layout to typed references: a dropdown inside a text input layout, a label,
 * a RecyclerView and a progress bar. inflate builds fragment_zone_list unattached and passes its
 * root to bind. bind checks the five children in order and calls the private constructor only when
 * all are found. Fields are final and set once, so each instance stays tied to one inflated tree.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrparking.R;

public final class FragmentZoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noZonesLabel;

  /**
   * Binding only requires that a ProgressBar with this id exists; this class never changes its
   * visibility.
   */
  @NonNull
  public final ProgressBar zoneListProgressBar;

  /**
   * Found by id like the others; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView zoneListHolder;

  @NonNull
  public final MaterialAutoCompleteTextView zoneDropdown;

  @NonNull
  public final TextInputLayout cityWrapper;

  /**
   * Parameters follow the lookup order in bind, not the field order: dropdown and input layout
   * first, header text third, progress bar last. Callers must follow this list. The dropdown is
   * also a TextView, so swapping it with noZonesLabel would still compile.
   */
  private FragmentZoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView zoneDropdown,
      @NonNull TextInputLayout cityWrapper, @NonNull TextView noZonesLabel,
      @NonNull RecyclerView zoneListHolder, @NonNull ProgressBar zoneListProgressBar) {
    this.rootView = rootView;
    this.noZonesLabel = noZonesLabel;
    this.zoneListProgressBar = zoneListProgressBar;
    this.zoneListHolder = zoneListHolder;
    this.zoneDropdown = zoneDropdown;
    this.cityWrapper = cityWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for parent
    // without adding the root; the addView below adds it when requested.
    View root = inflater.inflate(R.layout.fragment_zone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.parking_zone_dropdown;
      // The dropdown is checked before its wrapper, so if both are missing the message names
      // parking_zone_dropdown.
      MaterialAutoCompleteTextView zoneDropdown = ViewBindings.findChildViewById(rootView, id);
      if (zoneDropdown == null) {
        break missingId;
      }

      id = R.id.parking_city_wrapper;
      TextInputLayout cityWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cityWrapper == null) {
        break missingId;
      }

      id = R.id.parking_no_zones_label;
      TextView noZonesLabel = ViewBindings.findChildViewById(rootView, id);
      if (noZonesLabel == null) {
        break missingId;
      }

      id = R.id.parking_zone_list_holder;
      RecyclerView zoneListHolder = ViewBindings.findChildViewById(rootView, id);
      if (zoneListHolder == null) {
        break missingId;
      }

      id = R.id.parking_zone_list_progress_bar;
      ProgressBar zoneListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zoneListProgressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all five children were found.
      return new FragmentZoneListBinding((ConstraintLayout) rootView, zoneDropdown,
          cityWrapper, noZonesLabel, zoneListHolder, zoneListProgressBar);
    }
    // getResourceName yields the full package:type/name string for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
