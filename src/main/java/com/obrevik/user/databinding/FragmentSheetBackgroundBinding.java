/*
 * Binds the sheet background layout, whose FrameLayout root also serves as sheetLayout and holds
 * one required CoordinatorLayout, sheetHolder. inflate builds the view and passes it to bind,
 * which finds sheetHolder by id or throws a NullPointerException naming it.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.user.R;

/**
 * Binding for fragment_sheet_background: a full-screen frame whose coordinator holds a bottom sheet.
 */
public final class FragmentSheetBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout sheetLayout;

  @NonNull
  public final CoordinatorLayout sheetHolder;

  private FragmentSheetBackgroundBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout sheetLayout, @NonNull CoordinatorLayout sheetHolder) {
    this.rootView = rootView;
    this.sheetLayout = sheetLayout;
    this.sheetHolder = sheetHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_sheet_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required child view must be present; the first missing id is reported.
   */
  @NonNull
  public static FragmentSheetBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only sheetHolder is searched for; sheetLayout needs no lookup because it is the root.
      id = R.id.sheetHolder;
      CoordinatorLayout sheetHolder = ViewBindings.findChildViewById(rootView, id);
      if (sheetHolder == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and sheetLayout return the same FrameLayout. A root
      // of another class fails this cast.
      return new FragmentSheetBackgroundBinding((FrameLayout) rootView, (FrameLayout) rootView, sheetHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
