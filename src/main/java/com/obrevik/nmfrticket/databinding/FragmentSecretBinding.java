package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import b4.a_2;
import b4.b_2;

import com.obrevik.nmfrticket.R;

/**
 * Typed references to the children of the fragment_secret layout, rooted in a ConstraintLayout.
 * bind sets every field, and none is null.
 */
public final class FragmentSecretBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * contentLayout and bottomLayout are nested ConstraintLayouts distinct from the root, which is
   * reachable only through a().
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView bottomTitleText;

  @NonNull
  public final TextView bottomMessageText;

  private FragmentSecretBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton actionButton, @NonNull TextView titleText,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull TextView messageText, @NonNull WebView webView, @NonNull TextView captionText,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView bottomTitleText,
      @NonNull TextView bottomMessageText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.messageText = messageText;
    this.webView = webView;
    this.captionText = captionText;
    this.bottomLayout = bottomLayout;
    this.bottomTitleText = bottomTitleText;
    this.bottomMessageText = bottomMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout a() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below, so bind receives the inflated
    // root.
    View root = inflater.inflate(R.layout.fragment_secret, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecretBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the first child not found. This
    // layout has no nested include to wrap.
    missingId: {
      id = R.id.secret_action_button;
      ImageButton actionButton = b_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.secret_title_text;
      TextView titleText = b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = b_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = b_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = b_2.a(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.secret_web_view;
      WebView webView = b_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = b_2.a(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = b_2.a(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_title_text;
      TextView bottomTitleText = b_2.a(rootView, id);
      if (bottomTitleText == null) {
        break missingId;
      }

      id = R.id.bottom_message_text;
      TextView bottomMessageText = b_2.a(rootView, id);
      if (bottomMessageText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all ten children are found, so another root type
      // throws ClassCastException.
      return new FragmentSecretBinding((ConstraintLayout) rootView, actionButton, titleText,
          contentLayout, imageView, messageText, webView, captionText, bottomLayout,
          bottomTitleText, bottomMessageText);
    }
    // Only reached through a break, and the message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
