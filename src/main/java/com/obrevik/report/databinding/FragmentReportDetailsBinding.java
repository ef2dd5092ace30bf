/*
 * Gives typed access to the views of the fragment_report_details layout. inflate builds the layout
 * detached and hands its root to bind, which finds three image views, the gallery pager, title,
 * page indicator and coordinator by id, in that order. The root itself serves as both rootView and
 * contentLayout. bind therefore either returns a binding whose two ConstraintLayout references are
 * one object, or throws naming the first missing id.
 */
package com.obrevik.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.common.gallery.GalleryViewPager;
import com.obrevik.report.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentReportDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final GalleryViewPager galleryPager;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  private FragmentReportDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull GalleryViewPager galleryPager, @NonNull TextView titleView,
      @NonNull CircleIndicator pageIndicator, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.galleryPager = galleryPager;
    this.titleView = titleView;
    this.pageIndicator = pageIndicator;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new layout root; when
    // attachToParent is true it is then added to parent by hand, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and set id beforehand, so only the first absent view is
    // reported; if gallery_pager and gallery_indicator were both missing, the message would name
    // gallery_pager because the pager is checked first.
    missingId: {
      id = R.id.gallery_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.gallery_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.gallery_third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.gallery_pager;
      GalleryViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.gallery_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.gallery_indicator;
      CircleIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.gallery_coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Taken from the root by cast with no id check; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any binding exists.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FragmentReportDetailsBinding((ConstraintLayout) rootView, firstImage, secondImage,
          thirdImage, galleryPager, titleView, pageIndicator, coordinatorLayout, contentLayout);
    }
    // Turns the numeric id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
