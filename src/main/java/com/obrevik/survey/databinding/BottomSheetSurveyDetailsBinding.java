/*
 * Binds the bottom sheet survey details layout to typed view references. inflate() builds the
 * layout and then calls bind(), which looks up each required child by ID, casts it to its expected
 * widget type and stops at the first one that is absent. When every lookup succeeds, the views are
 * gathered into one binding whose getRoot() returns the top ConstraintLayout. Otherwise bind()
 * throws a NullPointerException naming the missing resource.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.obrevik.survey.R;

public final class BottomSheetSurveyDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * container is the root view itself under another name, not a separate child.
   */
  public final ConstraintLayout container;

  public final View divider;

  public final ImageView icon;

  public final ConstraintLayout layout;

  public final TextView title;

  public final TextView subtitle;

  public final NestedScrollView scrollView;

  public final AppCompatButton actionButton;

  public final TextView description;

  public final Chip chip;

  public final NestedScrollView contentScrollView;

  public final TextView footer;

  private BottomSheetSurveyDetailsBinding(ConstraintLayout rootView,
      ConstraintLayout container, View divider, ImageView icon,
      ConstraintLayout layout, TextView title, TextView subtitle,
      NestedScrollView scrollView, AppCompatButton actionButton,
      TextView description, Chip chip,
      NestedScrollView contentScrollView, TextView footer) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.layout = layout;
    this.title = title;
    this.subtitle = subtitle;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
    this.description = description;
    this.chip = chip;
    this.contentScrollView = contentScrollView;
    this.footer = footer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetSurveyDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can use it for layout
    // parameters without adding the view. The view is added below only on request, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_survey_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSurveyDetailsBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // below, with id still holding the ID that was not found.
    missingId: {
      // The root must be a ConstraintLayout. Any other type fails here with a ClassCastException
      // before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and id is reassigned before each one, so the error reports
      // the first missing view. For example, if divider is found but icon is not, id equals R.id.M
      // when the block is left.
      id = R.id.n;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.M;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.l0;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.o0;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.p0;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.r0;
      Chip chip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.y0;
      NestedScrollView contentScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new BottomSheetSurveyDetailsBinding((ConstraintLayout) rootView, container, divider,
          icon, layout, title, subtitle, scrollView, actionButton, description, chip,
          contentScrollView, footer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
