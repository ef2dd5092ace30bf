/*
 * Holds typed references to the four views of the fragment_reporting_finish layout, whose root
 * must be a ConstraintLayout. inflate creates the tree and delegates to bind, which finds each
 * child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.obrevik.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.report.R;

public final class FragmentReportingFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order and matches the positional call in bind. The two
   * TextView arguments could be swapped there without a compile error.
   */
  private FragmentReportingFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull ImageView iconView,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reporting_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportingFinishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Field names do not follow the ids: submitButton is bound to finishButton, iconView to
      // finishIcon, titleText to finishTitle and messageText to finishMessage. A missing-view
      // message therefore names the finish id, not the field.
      id = R.id.finishButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.finishIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.finishTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.finishMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, and a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new FragmentReportingFinishBinding((ConstraintLayout) rootView, submitButton, iconView,
          titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
