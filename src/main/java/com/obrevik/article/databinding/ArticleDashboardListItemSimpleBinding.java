/*
 * Binds the article_dashboard_list_item_simple layout to typed fields for its header and footer
 * dividers, tag chips, image, title and subtitle. inflate creates the view tree and delegates to
 * bind, which looks up each child under the root in a fixed order, casts it to its expected type,
 * and throws on the first missing ID. The root view doubles as content and as getRoot().
 */
package com.obrevik.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.obrevik.article.R;

public final class ArticleDashboardListItemSimpleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View headerDivider;

  public final ConstraintLayout content;

  public final ChipGroup tagGroup;

  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  public final View footerDivider;

  private ArticleDashboardListItemSimpleBinding(ConstraintLayout rootView,
      View headerDivider, ConstraintLayout content, ChipGroup tagGroup,
      ImageView image, TextView title, TextView subtitle,
      View footerDivider) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.content = content;
    this.tagGroup = tagGroup;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.footerDivider = footerDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ArticleDashboardListItemSimpleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment until after inflation; when attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.article_dashboard_list_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticleDashboardListItemSimpleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.headerDivider;
      // The dividers are kept as plain View, so a view of any type with these IDs passes; the
      // other lookups throw ClassCastException when the found view has a different type.
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // The root is cast right after the first lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before tagGroup is searched.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.tagGroup;
      ChipGroup tagGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      return new ArticleDashboardListItemSimpleBinding((ConstraintLayout) rootView, headerDivider,
          content, tagGroup, image, title, subtitle, footerDivider);
    }
    // For example, if only image is absent, id still holds R.id.image when the block is left, and
    // the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
