/*
 * Binds the survey_list_item layout, a ConstraintLayout with a title text and a status Chip.
 * inflate creates the layout, attaches it if asked, and calls bind. bind finds both children by
 * ID, throws with the first missing one's name, and builds the binding.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.obrevik.survey.R;

public final class SurveyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material Chip; the view under survey_status_chip must be a Chip or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Chip statusChip;

  @NonNull
  public final TextView titleText;

  private SurveyListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull Chip statusChip) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.statusChip = statusChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching is done explicitly
    // below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.survey_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.survey_status_chip;
      Chip statusChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      return new SurveyListItemBinding((ConstraintLayout) rootView, titleText, statusChip);
    }
    // For example, when survey_title exists but survey_status_chip does not, id names
    // survey_status_chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
