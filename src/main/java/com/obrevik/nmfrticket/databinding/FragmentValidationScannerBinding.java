/*
 * Binds the validation scanner layout, a ConstraintLayout root holding a CameraX PreviewView, an
 * icon, a message text and an overlay view, to typed fields. inflate builds the tree from
 * R.layout.fragment_validation_scanner and passes it to bind. bind resolves the four children in
 * order and throws a NullPointerException naming the first missing ID; otherwise it returns the
 * binding.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrticket.R;

public final class FragmentValidationScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the camera preview surface from the view under preview_view.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  /**
   * Typed as plain View, so a widget of any class under overlay_view satisfies bind.
   */
  @NonNull
  public final View overlayView;

  private FragmentValidationScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView previewView, @NonNull ImageView iconImage, @NonNull TextView messageText,
      @NonNull View overlayView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidationScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_validation_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidationScannerBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      // The preview is checked first, so if it and overlay_view are both absent, the error names
      // preview_view.
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanner_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.scanner_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentValidationScannerBinding((ConstraintLayout) rootView, previewView,
          iconImage, messageText, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
