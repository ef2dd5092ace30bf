/*
 * Binds the form_item_single_choice layout, a LinearLayout root holding a question text and a
 * RecyclerView of choices. inflate creates the layout, attaches it if asked, and passes the root
 * to bind. bind finds both children, throws with the name of the first missing ID, and builds the
 * binding. container and getRoot return the same root view.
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

public final class FormItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView choicesList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView questionText;

  private FormItemSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView choicesList, @NonNull LinearLayout container,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.choicesList = choicesList;
    this.container = container;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root rather than the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.form_item_single_choice, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemSingleChoiceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.choices_list;
      RecyclerView choicesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (choicesList == null) {
        break missingId;
      }

      // The root cast sits after the choices_list lookup. A missing list is therefore reported
      // first, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.single_choice_question;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new FormItemSingleChoiceBinding((LinearLayout) rootView, choicesList, container,
          questionText);
    }
    // For example, if choices_list exists but single_choice_question does not, id names
    // single_choice_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
