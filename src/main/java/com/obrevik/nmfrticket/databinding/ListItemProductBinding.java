package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrcommon.databinding.ListItemSingleLineDividerBinding;
import com.obrevik.nmfrticket.R;

/**
 * Binds list_item_product. headerBinding and dividerBinding wrap included layouts and are built by
 * their own bind methods.
 */
public final class ListItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final ListItemSingleLineDividerBinding dividerBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ListItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding headerBinding,
      @NonNull ListItemSingleLineDividerBinding dividerBinding,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.dividerBinding = dividerBinding;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root itself; attaching, when asked for, is done separately.
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      // The product_ prefix keeps these IDs apart from title_text inside the nested header.
      id = R.id.product_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.product_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.product_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The include root is null-checked here so that an absent header is reported as header.
      id = R.id.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // A missing child inside the header throws from HeaderBinding.bind with that child's ID, not
      // from this block.
      HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

      id = R.id.divider;
      View dividerBinding = ViewBindings.findChildViewById(rootView, id);
      if (dividerBinding == null) {
        break missingId;
      }
      // An exception from this nested bind propagates as is and skips the missingId report.
      ListItemSingleLineDividerBinding binding_dividerBinding = ListItemSingleLineDividerBinding.bind(dividerBinding);

      id = R.id.product_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ListItemProductBinding((ConstraintLayout) rootView, binding_headerBinding,
          binding_dividerBinding, contentLayout, iconImage, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
