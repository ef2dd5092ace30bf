/*
 * Binds the self-delete-completed layout, whose LinearLayout root holds one required Button.
 * inflate builds the view and passes it to bind, which finds doneButton by id or throws a
 * NullPointerException naming it.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.user.R;

/**
 * Binding for fragment_self_delete_completed: the confirmation and its done button.
 */
public final class FragmentSelfDeleteCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  private FragmentSelfDeleteCompletedBinding(@NonNull LinearLayout rootView, @NonNull Button doneButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfDeleteCompletedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_self_delete_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required child view must be present; the first missing id is reported.
   */
  @NonNull
  public static FragmentSelfDeleteCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so the error path below the labeled block can only ever name
      // doneButton.
      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentSelfDeleteCompletedBinding((LinearLayout) rootView, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
