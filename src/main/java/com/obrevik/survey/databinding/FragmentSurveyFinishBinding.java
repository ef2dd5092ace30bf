/*
 * Binds the fragment_survey_finish layout, a ConstraintLayout with a finish button, an icon and a
 * message text. inflate creates the layout, attaches it to the parent only when asked, and passes
 * the root to bind. bind checks the three child IDs in order and throws NullPointerException
 * naming the first missing one; otherwise it returns a binding whose fields never change.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.obrevik.survey.R;

public final class FragmentSurveyFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under finish_button must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatButton finishButton;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final TextView messageText;

  private FragmentSurveyFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton finishButton, @NonNull ImageView finishIcon,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.finishIcon = finishIcon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_survey_finish, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyFinishBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.finish_button;
      AppCompatButton finishButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finish_icon;
      ImageView finishIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new FragmentSurveyFinishBinding((ConstraintLayout) rootView, finishButton, finishIcon,
          messageText);
    }
    // For example, if finish_button and finish_icon exist but message_text does not, id names
    // message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
