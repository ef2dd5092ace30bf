/*
 * Holds typed references to the views of the fragment_secret layout, whose root is a
 * ConstraintLayout with image, text, container, WebView and image-button children. inflate creates
 * the tree and passes its root to bind, which finds nine views by ID in sequence and builds the
 * binding only if all are present. A missing view ends bind with an exception naming its ID.
 * Unlike the other bindings here, this one has no nested sub-bindings.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrticket.R;

/**
 * View binding for fragment_secret.xml, written by hand in the form the view-binding generator gives.
 */
public final class FragmentSecretBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; a ConstraintLayout, not a ScrollView, because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout validityContainer;

  @NonNull
  public final TextView validityTitle;

  @NonNull
  public final TextView validityDescription;

  @NonNull
  public final WebView webView;

  /**
   * Bound from secret_action_button as an ImageButton; another widget class under that ID fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageButton actionButton;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private FragmentSecretBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout headerContainer, @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull LinearLayout validityContainer, @NonNull TextView validityTitle, @NonNull TextView validityDescription, @NonNull WebView webView, @NonNull ImageButton actionButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.headerContainer = headerContainer;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.validityContainer = validityContainer;
    this.validityTitle = validityTitle;
    this.validityDescription = validityDescription;
    this.webView = webView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters and returns the
    // root itself; attaching, when asked for, is done with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecretBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so the error message can name it; always reassigned before
    // any break.
    int id = 0;
    missingId: {
      id = R.id.secret_image_view;
      // findChildViewById searches below rootView and returns null if the ID is absent, which
      // sends control to the error path.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.secret_header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.secret_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.secret_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.secret_validity_container;
      LinearLayout validityContainer = ViewBindings.findChildViewById(rootView, id);
      if (validityContainer == null) {
        break missingId;
      }

      id = R.id.secret_validity_title;
      TextView validityTitle = ViewBindings.findChildViewById(rootView, id);
      if (validityTitle == null) {
        break missingId;
      }

      id = R.id.secret_validity_description;
      TextView validityDescription = ViewBindings.findChildViewById(rootView, id);
      if (validityDescription == null) {
        break missingId;
      }

      id = R.id.secret_web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.secret_action_button;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException if the layout's outer view
      // is another class; the arguments follow the constructor's order.
      return new FragmentSecretBinding((ConstraintLayout) rootView, imageView, headerContainer, subtitleText, timeText, validityContainer, validityTitle, validityDescription, webView, actionButton);
    }
    // Converts the failed ID to its package:type/entry name, for example
    // com.obrevik.nmfrticket:id/secret_web_view, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
