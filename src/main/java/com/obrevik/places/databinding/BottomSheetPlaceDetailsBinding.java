/*
 * Holds direct references to the views of the inflated bottom_sheet_place_details layout.
 * inflate() inflates the layout without attaching it, adds it to the parent only when asked, and
 * hands the root to bind(). bind() looks up each required child by id in a fixed order and builds
 * a holder with final fields, or throws NullPointerException naming the first id it could not
 * find. The root is cast rather than looked up, so a layout whose root is not a NestedScrollView
 * fails with ClassCastException instead.
 */
package com.obrevik.places.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obrevik.common.MapViewInScrollView;
import com.obrevik.places.R;
import com.obrevik.places.details.ui.RatingWidget;

/**
 * View holder for R.layout.bottom_sheet_place_details, whose root is a NestedScrollView. Every child held here is required,
 * and the nestedScrollView field is the root itself, not a separate child.
 */
public final class BottomSheetPlaceDetailsBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final Chip chip1;

  public final ChipGroup chipGroup;

  public final Chip chip2;

  public final Chip chip3;

  public final Chip chip4;

  public final HorizontalScrollView horizontalScrollView;

  public final ScrollView scrollView;

  public final RecyclerView recyclerView;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final LinearLayout firstLinearLayout;

  public final TextView firstTextView;

  public final ConstraintLayout constraintLayout;

  public final NestedScrollView nestedScrollView;

  public final MapViewInScrollView mapView;

  public final LinearLayout secondLinearLayout;

  public final TextView secondTextView;

  public final RatingWidget ratingWidget;

  private BottomSheetPlaceDetailsBinding(NestedScrollView rootView, Chip chip1,
      ChipGroup chipGroup, Chip chip2, Chip chip3,
      Chip chip4, HorizontalScrollView horizontalScrollView,
      ScrollView scrollView, RecyclerView recyclerView,
      View firstDivider, View secondDivider, View thirdDivider,
      LinearLayout firstLinearLayout, TextView firstTextView,
      ConstraintLayout constraintLayout, NestedScrollView nestedScrollView,
      MapViewInScrollView mapView, LinearLayout secondLinearLayout,
      TextView secondTextView, RatingWidget ratingWidget) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.chipGroup = chipGroup;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.horizontalScrollView = horizontalScrollView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.firstLinearLayout = firstLinearLayout;
    this.firstTextView = firstTextView;
    this.constraintLayout = constraintLayout;
    this.nestedScrollView = nestedScrollView;
    this.mapView = mapView;
    this.secondLinearLayout = secondLinearLayout;
    this.secondTextView = secondTextView;
    this.ratingWidget = ratingWidget;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is then called on
   * it directly. With false, a null parent is allowed and the root is returned detached.
   */
  public static BottomSheetPlaceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate() returning the layout's own root rather than the parent. When a
    // parent is given, it still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.bottom_sheet_place_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Views found before a failure are simply dropped.
   * For example, if the first five lookups succeed and the one for R.id.l returns null, the block
   * is left with id still equal to R.id.l, and the error names that resource.
   */
  public static BottomSheetPlaceDetailsBinding bind(View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id whose lookup returned null.
    missingId: {
      id = R.id.a;
      // ViewBindings.findChildViewById searches the views below the root, not the root itself,
      // which is why the root is handled by a cast further down. A found view of another class
      // throws ClassCastException at the cast.
      Chip chip1 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.b;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.c;
      Chip chip2 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.e;
      Chip chip3 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.f;
      Chip chip4 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.l;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.m;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.n;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.p;
      // The dividers are plain View objects, so no cast is applied and a view of any class with
      // these ids is accepted.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.q;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.r;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.A;
      LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.D;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.E;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root itself is the NestedScrollView, so it is cast rather than searched for and needs
      // no null check. It is the same object stored as rootView.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.L;
      MapViewInScrollView mapView = (MapViewInScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.M;
      LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.O;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.e0;
      RatingWidget ratingWidget = (RatingWidget) ViewBindings.findChildViewById(rootView, id);
      if (ratingWidget == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, and several share a type (four Chips,
      // three Views). Reordering them here would still compile but would store views in the wrong
      // fields.
      return new BottomSheetPlaceDetailsBinding((NestedScrollView) rootView, chip1, chipGroup,
          chip2, chip3, chip4, horizontalScrollView, scrollView, recyclerView, firstDivider,
          secondDivider, thirdDivider, firstLinearLayout, firstTextView, constraintLayout,
          nestedScrollView, mapView, secondLinearLayout, secondTextView, ratingWidget);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
