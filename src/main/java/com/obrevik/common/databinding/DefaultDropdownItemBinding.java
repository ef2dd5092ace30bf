/*
 * Binds the default_dropdown_item layout to a ConstraintLayout root with a text child and a
 * divider child. inflate() creates the views and can default to no parent. bind() locates both
 * children and throws with the missing id's resource name if either is absent.
 */
package com.obrevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.common.R;

public final class DefaultDropdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView text;

  private DefaultDropdownItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so this overload never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // text is looked up before divider, the reverse of the constructor's argument order. With
      // both absent, the message names R.id.a.
      id = R.id.a;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.b;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DefaultDropdownItemBinding((ConstraintLayout) rootView, divider, text);
    }
    // id still holds the failed lookup, which getResourceName resolves into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
