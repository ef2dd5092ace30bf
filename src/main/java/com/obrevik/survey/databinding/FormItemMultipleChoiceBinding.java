/*
 * Binds the form_item_multiple_choice layout, a LinearLayout root with question, help and footer
 * texts and a RecyclerView of choices. inflate creates the layout, attaches it if asked, and calls
 * bind. bind checks four child IDs in order and throws with the first missing one's name.
 * container is the root itself, so container and getRoot return the same view.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.obrevik.survey.R;

/**
 * choicesList is only located here; this class sets no adapter or layout manager on it.
 */
public final class FormItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView choicesList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView questionText;

  private FormItemMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView choicesList, @NonNull LinearLayout container,
      @NonNull TextView questionText, @NonNull TextView helpText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.choicesList = choicesList;
    this.container = container;
    this.questionText = questionText;
    this.helpText = helpText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.form_item_multiple_choice, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemMultipleChoiceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.choices_list;
      RecyclerView choicesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (choicesList == null) {
        break missingId;
      }

      // The root cast sits after the first lookup. A missing choices_list is therefore reported
      // before a wrong root type would throw ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.multiple_choice_question;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FormItemMultipleChoiceBinding((LinearLayout) rootView, choicesList, container,
          questionText, helpText, footerText);
    }
    // For example, if choices_list and multiple_choice_question exist but help_text does not, id
    // is help_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
