/*
 * Binds the rating_dialog layout. Either inflate overload produces the root, and bind() finds the
 * rating bar, text view, image view and frame layout by id. It returns a holder with final fields,
 * or throws NullPointerException with the resource name of the first id that found nothing.
 */
package com.obrevik.places.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.places.R;

/**
 * View holder for R.layout.rating_dialog, rooted at a ConstraintLayout. The rating bar, text, image and frame
 * are all required.
 */
public final class RatingDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RatingBar ratingBar;

  public final TextView textView;

  public final ImageView imageView;

  public final FrameLayout frameLayout;

  private RatingDialogBinding(ConstraintLayout rootView, RatingBar ratingBar,
      TextView textView, ImageView imageView, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.textView = textView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root is detached and its own layout
   * attributes are not resolved against any parent. The caller chooses where to place getRoot().
   */
  public static RatingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RatingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RatingDialogBinding bind(View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // If the rating bar is found but R.id.Y is not, id equals R.id.Y on leaving the block, and the
    // message names that resource.
    missingId: {
      id = R.id.W;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.Z;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.a0;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException only after all four lookups have succeeded.
      return new RatingDialogBinding((ConstraintLayout) rootView, ratingBar, textView, imageView,
          frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
