/*
 * Binds the completed step of the enrollment flow: a constraint layout with an action button, a
 * title, an icon and a message. inflate creates the views from the layout and calls bind, which
 * finds the four children by id in order. It returns a holder, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.obrevik.supershop.databinding;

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

import com.obrevik.supershop.R;

public final class StepEnrollSupershopCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so a view of another class under this id makes bind fail with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  private StepEnrollSupershopCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepEnrollSupershopCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the parent only lends layout parameters; a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.step_enroll_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepEnrollSupershopCompletedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the four lookups, so a break leaves it on the first view that was
    // missing, with the action button checked first.
    missingId: {
      id = R.id.completed_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.completed_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.completed_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.completed_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new StepEnrollSupershopCompletedBinding((ConstraintLayout) rootView, actionButton,
          titleText, iconImage, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
