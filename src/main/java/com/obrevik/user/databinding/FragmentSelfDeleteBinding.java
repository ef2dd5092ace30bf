/*
 * Gives typed access to the self-delete layout: its LinearLayout root, a WebView and two Buttons.
 * bind looks them up in the order termsWebView, deleteButton, cancelButton. It throws a
 * NullPointerException naming the first that is missing, so a binding never holds a null view.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.user.R;

/**
 * Binding for fragment_self_delete: the deletion terms and the two buttons.
 */
public final class FragmentSelfDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button cancelButton;

  private FragmentSelfDeleteBinding(@NonNull LinearLayout rootView, @NonNull WebView termsWebView, @NonNull Button deleteButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.termsWebView = termsWebView;
    this.deleteButton = deleteButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfDeleteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added afterwards. It therefore joins
    // parent before bind runs, and a missing child throws with the root already attached.
    View root = inflater.inflate(R.layout.fragment_self_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required child view must be present; the first missing id is reported.
   */
  @NonNull
  public static FragmentSelfDeleteBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it still holds the id that failed. If both
    // buttons are missing, only deleteButton is reported.
    int id;
    missingId: {
      id = R.id.termsWebView;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class fails here.
      return new FragmentSelfDeleteBinding((LinearLayout) rootView, termsWebView, deleteButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
