/*
 * Binds the fragment_place_details layout. inflate() inflates it detached, adds it to the parent
 * if asked, and calls bind(). bind() fetches eight children by id, casts the root, and returns a
 * holder with final fields for all of them. It stops at the first lookup that returns null and
 * throws NullPointerException naming that id. getRoot() returns the ConstraintLayout root.
 */
package com.obrevik.places.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.common.gallery.GalleryViewPager;
import com.obrevik.places.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * View holder for R.layout.fragment_place_details, rooted at a ConstraintLayout. The constraintLayout field is that
 * same root object.
 */
public final class FragmentPlaceDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final GalleryViewPager galleryViewPager;

  public final CircleIndicator circleIndicator;

  public final TextView textView;

  public final ImageView thirdImageView;

  public final CoordinatorLayout coordinatorLayout;

  public final ConstraintLayout constraintLayout;

  public final FrameLayout frameLayout;

  private FragmentPlaceDetailsBinding(ConstraintLayout rootView,
      ImageView firstImageView, ImageView secondImageView,
      GalleryViewPager galleryViewPager, CircleIndicator circleIndicator,
      TextView textView, ImageView thirdImageView,
      CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout,
      FrameLayout frameLayout) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.galleryViewPager = galleryViewPager;
    this.circleIndicator = circleIndicator;
    this.textView = textView;
    this.thirdImageView = thirdImageView;
    this.coordinatorLayout = coordinatorLayout;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. Either
   * way, the returned binding wraps the inflated root, never the parent.
   */
  public static FragmentPlaceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_place_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of steps decides which failure is reported. The root cast sits between the
   * coordinator layout lookup and the frame layout lookup. A root that is not a ConstraintLayout
   * therefore throws ClassCastException there, even if R.id.p0 would also be missing.
   */
  public static FragmentPlaceDetailsBinding bind(View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.B;
      ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.C;
      ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.F;
      // GalleryViewPager and CircleIndicator are cast like platform views. A view with this id but
      // a different class throws ClassCastException instead of reaching the null check.
      GalleryViewPager galleryViewPager = (GalleryViewPager) ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.G;
      CircleIndicator circleIndicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.N;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.P;
      ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.j0;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because findChildViewById only searches below the
      // root.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.p0;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new FragmentPlaceDetailsBinding((ConstraintLayout) rootView, firstImageView,
          secondImageView, galleryViewPager, circleIndicator, textView, thirdImageView,
          coordinatorLayout, constraintLayout, frameLayout);
    }
    // getResourceName gives the full resource name, so the message identifies the id in readable
    // form. An id unknown to the resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
