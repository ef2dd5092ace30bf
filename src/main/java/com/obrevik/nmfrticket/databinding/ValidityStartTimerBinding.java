/*
 * Binds the validity_start_timer layout. inflate builds the tree, and bind finds the label and
 * value text views under a ConstraintLayout root, then stores them with that root in a binding
 * that exposes them as public fields.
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

/**
 * View binding for validity_start_timer.xml, written by hand in the form the view-binding generator gives.
 */
public final class ValidityStartTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView validityStartTimerLabel;

  @NonNull
  public final TextView validityStartTimerValue;

  private ValidityStartTimerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView validityStartTimerLabel, @NonNull TextView validityStartTimerValue) {
    this.rootView = rootView;
    this.validityStartTimerLabel = validityStartTimerLabel;
    this.validityStartTimerValue = validityStartTimerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidityStartTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidityStartTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validity_start_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidityStartTimerBinding bind(@NonNull View rootView) {
    // The initial 0 is overwritten before the first lookup. A break can only happen after an
    // assignment, so the failure path always resolves a real layout ID.
    int id = 0;
    missingId: {
      // The label is checked first, so when both views are absent the message names
      // validity_start_timer_label.
      id = R.id.validity_start_timer_label;
      TextView validityStartTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (validityStartTimerLabel == null) {
        break missingId;
      }

      id = R.id.validity_start_timer_value;
      TextView validityStartTimerValue = ViewBindings.findChildViewById(rootView, id);
      if (validityStartTimerValue == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout.
      return new ValidityStartTimerBinding((ConstraintLayout) rootView, validityStartTimerLabel, validityStartTimerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
