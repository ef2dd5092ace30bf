/*
 * Inflates city_selector_card and collects its text and icon children into final fields. Both
 * inflate overloads inflate the layout, optionally attach it, then call bind. bind looks up each
 * child by ID in a fixed order and throws on the first one missing. The root must be a
 * ConstraintLayout, because bind casts it.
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
 * View binding for city_selector_card.xml, written by hand in the form the view-binding generator gives.
 */
public final class CitySelectorCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectedCityTextview;

  @NonNull
  public final ImageView selectedCityFootImage;

  private CitySelectorCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView selectedCityTextview, @NonNull ImageView selectedCityFootImage) {
    this.rootView = rootView;
    this.selectedCityTextview = selectedCityTextview;
    this.selectedCityFootImage = selectedCityFootImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySelectorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySelectorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attachToParent is false, so inflate returns the
    // layout root itself rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.city_selector_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySelectorCardBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the child that was
    // missing.
    int id = 0;
    // Each break leaves this labeled block and falls through to the error path below, skipping the
    // constructor call.
    missingId: {
      id = R.id.city_selector_text;
      TextView selectedCityTextview = ViewBindings.findChildViewById(rootView, id);
      if (selectedCityTextview == null) {
        break missingId;
      }

      id = R.id.city_selector_icon;
      ImageView selectedCityFootImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedCityFootImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new CitySelectorCardBinding((ConstraintLayout) rootView, selectedCityTextview, selectedCityFootImage);
    }
    // For example, if city_selector_icon is absent, the message ends in the resource name with
    // type "id" and entry "city_selector_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
