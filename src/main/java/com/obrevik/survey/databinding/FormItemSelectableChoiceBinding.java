/*
 * Binds the form_item_selectable_choice layout: a ConstraintLayout with two dividers, check,
 * thumbnail, badge and icon images, a label and a Group. inflate builds the layout, attaches it if
 * asked, then calls bind. bind checks eight child IDs in order and throws with the resource name
 * of the first absent one. contentLayout is the root itself rather than a child found by ID, so
 * contentLayout and getRoot refer to the same view.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.obrevik.survey.R;

public final class FormItemSelectableChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references, so
   * one change here shows or hides several views at once.
   */
  @NonNull
  public final Group selectedGroup;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View topDivider;

  /**
   * Parameters follow lookup order, not field order. Each field is set once here and never
   * reassigned.
   */
  private FormItemSelectableChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull ImageView checkIcon,
      @NonNull ImageView thumbnail, @NonNull ImageView badgeIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull Group selectedGroup,
      @NonNull ImageView iconImage, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.checkIcon = checkIcon;
    this.thumbnail = thumbnail;
    this.badgeIcon = badgeIcon;
    this.contentLayout = contentLayout;
    this.selectedGroup = selectedGroup;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemSelectableChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.form_item_selectable_choice, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemSelectableChoiceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.top_divider;
      // topDivider and bottomDivider are typed as plain View, so no cast can fail for them; any
      // view class under these IDs is accepted.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // Taken from the root, not found by ID. Because it sits between lookups, a missing
      // badge_icon is reported before a wrong root type throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.selected_group;
      Group selectedGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (selectedGroup == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; once the earlier cast has succeeded,
      // this one cannot fail.
      return new FormItemSelectableChoiceBinding((ConstraintLayout) rootView, topDivider,
          bottomDivider, checkIcon, thumbnail, badgeIcon, contentLayout, selectedGroup, iconImage,
          labelText);
    }
    // For example, if every view up to selected_group exists but icon_image does not, id names
    // icon_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
