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

/**
 * Holds the five id'd views of this layout. bind throws unless all are present, so every field is
 * non-null.
 */
public final class FragmentZoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView zoneRecyclerView;

  @NonNull
  public final MaterialAutoCompleteTextView zoneDropdown;

  @NonNull
  public final TextInputLayout zoneInputLayout;

  /**
   * Parameters follow the lookup order in bind, not the field order: dropdown and input layout
   * first, header text third, progress bar last. Callers must follow this list. The dropdown is
   * also a TextView, so swapping it with headerText would still compile.
   */
  private FragmentZoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView zoneDropdown,
      @NonNull TextInputLayout zoneInputLayout, @NonNull TextView headerText,
      @NonNull RecyclerView zoneRecyclerView, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.loadingProgress = loadingProgress;
    this.zoneRecyclerView = zoneRecyclerView;
    this.zoneDropdown = zoneDropdown;
    this.zoneInputLayout = zoneInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.o, parent, false);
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
      id = R.id.s;
      MaterialAutoCompleteTextView zoneDropdown = ViewBindings.findChildViewById(rootView, id);
      if (zoneDropdown == null) {
        break missingId;
      }

      id = R.id.t;
      TextInputLayout zoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoneInputLayout == null) {
        break missingId;
      }

      id = R.id.e0;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.w1;
      RecyclerView zoneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zoneRecyclerView == null) {
        break missingId;
      }

      id = R.id.x1;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed.
      return new FragmentZoneListBinding((ConstraintLayout) rootView, zoneDropdown,
          zoneInputLayout, headerText, zoneRecyclerView, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
