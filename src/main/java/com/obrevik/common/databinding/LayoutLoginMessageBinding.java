/*
 * Binds the layout_login_message layout: a ConstraintLayout root, reused as content, plus a login
 * button, a message text and a message title. inflate() creates the tree, and bind() resolves the
 * three children. If one is missing, bind() throws a NullPointerException naming the first id it
 * could not find.
 */
package com.obrevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.common.R;

public final class LayoutLoginMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTitle;

  private LayoutLoginMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatButton loginButton,
      @NonNull TextView messageText, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.content = content;
    this.loginButton = loginButton;
    this.messageText = messageText;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_login_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root cast to ConstraintLayout, so it needs no lookup. Any other root type
      // throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups run in the order R.id.p, R.id.q, R.id.r and stop at the first miss. For example,
      // with q and r absent, the message names R.id.q.
      id = R.id.p;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.q;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.r;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new LayoutLoginMessageBinding((ConstraintLayout) rootView, content, loginButton,
          messageText, messageTitle);
    }
    // The id from the failed lookup becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
