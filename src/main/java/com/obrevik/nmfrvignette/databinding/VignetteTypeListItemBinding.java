/*
 * Binds the views of the vignette type list item layout. inflate inflates the layout without
 * attaching it, adds it to the parent when asked, and hands the root to bind. bind looks up the
 * title and the radio button by id and throws when either is absent. The root LinearLayout itself
 * also serves as the click area.
 */
package com.obrevik.nmfrvignette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrvignette.R;

/**
 * View binding of layout vignette_type_list_item.
 */
public final class VignetteTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton indicator;

  private VignetteTypeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RadioButton indicator) {
    this.rootView = rootView;
    // clickArea is the root itself, not a separate child, so a listener set on it covers the whole
    // row.
    this.clickArea = rootView;
    this.title = title;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VignetteTypeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so bind
    // always receives the layout's own root rather than the parent. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.vignette_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VignetteTypeListItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so after a break the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.indicator;
      RadioButton indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new VignetteTypeListItemBinding((LinearLayout) rootView, title, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
