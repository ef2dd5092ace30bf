/*
 * Binds the dashboard_shortcut_item layout, whose root ConstraintLayout also serves as container.
 * inflate() builds the tree, and bind() stores the children found under R.id.u and R.id.v as icon
 * and label. If a child is absent, bind() throws a NullPointerException naming the first absent
 * id.
 */
package com.obrevik.common.databinding;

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

import com.obrevik.common.R;

public final class DashboardShortcutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private DashboardShortcutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dashboard_shortcut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardShortcutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself rather than a child, so it needs no lookup. A root of another
      // type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.u;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only after icon was found. If both children are missing, the error names R.id.u,
      // not R.id.v.
      id = R.id.v;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new DashboardShortcutItemBinding((ConstraintLayout) rootView, container, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
