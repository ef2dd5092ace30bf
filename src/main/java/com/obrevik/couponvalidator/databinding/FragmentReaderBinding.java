/*
 * Holds typed references to the reader screen's views: a camera preview, a progress bar, two
 * buttons, a result icon, labels and a result dialog, all inside a ConstraintLayout root.
 * inflate() creates the fragment_reader layout and passes it to bind(). bind() looks up nine
 * children by id in a fixed order and returns a binding only when all of them are present. Several
 * fields take their view from ids with different names, so the constructor maps each positional
 * argument to its field.
 */
package com.obrevik.couponvalidator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.couponvalidator.R;

public final class FragmentReaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PreviewView cameraPreview;

  public final Button postReadActionButton;

  public final ConstraintLayout readResultDialog;

  public final ProgressBar codeReaderProgressBar;

  public final ImageView readResultIcon;

  public final Button postReadCancelButton;

  public final TextView readResultLabel;

  public final TextView voucherFoundLabel;

  public final TextView readResultCouponCode;

  /**
   * Arguments are positional: firstButton becomes postReadActionButton, secondButton
   * postReadCancelButton, statusText readResultLabel, overlayLayout readResultDialog, scanIcon
   * readResultIcon, titleText voucherFoundLabel and voucherMessageText readResultCouponCode.
   * Reordering same-typed parameters would silently swap views.
   */
  private FragmentReaderBinding(ConstraintLayout rootView,
      PreviewView cameraPreview, ProgressBar progressBar,
      Button firstButton, Button secondButton, TextView statusText,
      ConstraintLayout overlayLayout, ImageView scanIcon,
      TextView titleText, TextView voucherMessageText) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.postReadActionButton = firstButton;
    this.readResultDialog = overlayLayout;
    this.codeReaderProgressBar = progressBar;
    this.readResultIcon = scanIcon;
    this.postReadCancelButton = secondButton;
    this.readResultLabel = statusText;
    this.voucherFoundLabel = titleText;
    this.readResultCouponCode = voucherMessageText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentReaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only on request, so a null parent is allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReaderBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The view with id first_button backs postReadActionButton, and second_button backs
      // postReadCancelButton.
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.voucher_message_text;
      TextView voucherMessageText = ViewBindings.findChildViewById(rootView, id);
      if (voucherMessageText == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after all nine lookups succeed.
      return new FragmentReaderBinding((ConstraintLayout) rootView, cameraPreview, progressBar,
          firstButton, secondButton, statusText, overlayLayout, scanIcon, titleText,
          voucherMessageText);
    }
    // Example: if camera_preview and progress_bar are found but first_button is absent, id still
    // holds R.id.first_button when the break lands here. Its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
