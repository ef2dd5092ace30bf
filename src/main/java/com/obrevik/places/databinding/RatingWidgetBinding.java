/*
 * Holds typed references to the views of the rating_widget layout so callers can skip repeated id
 * lookups. inflate creates the layout and hands it to bind, which looks up twelve required child
 * views by id and stops at the first one that is absent; otherwise it returns a binding whose
 * fields point at those views. The fields are set once in the private constructor and never
 * change, and getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.obrevik.places.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.places.R;

public final class RatingWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ratingButton;

  @NonNull
  public final TextView ratingCountText;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final View ratingDivider;

  @NonNull
  public final TextView ratingFooterText;

  @NonNull
  public final ImageView ratingIcon;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call can hide or show several of the views held here.
   */
  @NonNull
  public final Group ratingExtraGroup;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingSubtitle;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final Group ratingGroup;

  /**
   * Same object as rootView, because bind casts the one root view for both; this copy is public,
   * while rootView is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private RatingWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull Button ratingButton,
      @NonNull TextView ratingCountText, @NonNull FrameLayout ratingContainer,
      @NonNull View ratingDivider, @NonNull TextView ratingFooterText, @NonNull ImageView ratingIcon,
      @NonNull Group ratingExtraGroup, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingSubtitle, @NonNull TextView ratingTitle,
      @NonNull TextView ratingValue, @NonNull Group ratingGroup,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.ratingButton = ratingButton;
    this.ratingCountText = ratingCountText;
    this.ratingContainer = ratingContainer;
    this.ratingDivider = ratingDivider;
    this.ratingFooterText = ratingFooterText;
    this.ratingIcon = ratingIcon;
    this.ratingExtraGroup = ratingExtraGroup;
    this.ratingBar = ratingBar;
    this.ratingSubtitle = ratingSubtitle;
    this.ratingTitle = ratingTitle;
    this.ratingValue = ratingValue;
    this.ratingGroup = ratingGroup;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root as the
    // inflated layout rather than the parent, and bind needs the layout itself. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.rating_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that failed.
    // The checks run in this fixed order and only one is reported: if both rating_title and
    // rating_value are absent, the message names rating_title because it is checked earlier.
    missingId: {
      id = R.id.rating_count_text;
      TextView ratingCountText = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountText == null) {
        break missingId;
      }

      id = R.id.rating_extra_group;
      Group ratingExtraGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingExtraGroup == null) {
        break missingId;
      }

      id = R.id.rating_footer_text;
      TextView ratingFooterText = ViewBindings.findChildViewById(rootView, id);
      if (ratingFooterText == null) {
        break missingId;
      }

      id = R.id.rating_divider;
      View ratingDivider = ViewBindings.findChildViewById(rootView, id);
      if (ratingDivider == null) {
        break missingId;
      }

      id = R.id.rating_subtitle;
      TextView ratingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtitle == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_button;
      Button ratingButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.rating_container;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_group;
      Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after all the child checks have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new RatingWidgetBinding((ConstraintLayout) rootView, ratingButton, ratingCountText,
          ratingContainer, ratingDivider, ratingFooterText, ratingIcon, ratingExtraGroup, ratingBar,
          ratingSubtitle, ratingTitle, ratingValue, ratingGroup, rootLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
