/*
 * Binds one place_list_item row. inflate() inflates the layout detached, attaches it only when
 * asked, and passes the root to bind(). bind() looks up each child by id in a fixed order and
 * throws NullPointerException naming the first missing one. The constructor receives generically
 * named parameters and stores them under descriptive field names, so the argument order in bind()
 * is what ties each id to its field.
 */
package com.obrevik.places.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obrevik.places.R;

/**
 * View holder for R.layout.place_list_item, rooted at a ConstraintLayout. All seventeen children are required,
 * including the Barrier and the plain divider View.
 */
public final class PlaceListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Chip actionBooking;

  public final ChipGroup chipGroup;

  public final Chip actionCoupon;

  public final Chip actionDirections;

  public final Chip actionEmail;

  public final Chip actionPhone;

  public final Chip actionWeb;

  public final HorizontalScrollView chipGroupScroller;

  public final TextView firstTextView;

  public final Barrier barrier;

  public final TextView openLabel;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final View divider;

  public final TextView thirdTextView;

  public final ImageView ratingStar;

  public final TextView ratingValue;

  /**
   * Parameters map to fields by position only. chip1 becomes actionBooking, chip2 actionCoupon,
   * chip3 actionDirections, chip4 actionEmail, chip5 actionPhone and chip6 actionWeb.
   * secondTextView becomes openLabel, thirdImageView ratingStar and fourthTextView ratingValue.
   * Six Chips and four TextViews share types, so swapping two arguments compiles and silently
   * binds the wrong view.
   */
  private PlaceListItemBinding(ConstraintLayout rootView, Chip chip1,
      ChipGroup chipGroup, Chip chip2, Chip chip3,
      Chip chip4, Chip chip5, Chip chip6,
      HorizontalScrollView horizontalScrollView, TextView firstTextView,
      Barrier barrier, TextView secondTextView,
      ImageView firstImageView, ImageView secondImageView,
      View divider, TextView thirdTextView,
      ImageView thirdImageView, TextView fourthTextView) {
    this.rootView = rootView;
    this.actionBooking = chip1;
    this.chipGroup = chipGroup;
    this.actionCoupon = chip2;
    this.actionDirections = chip3;
    this.actionEmail = chip4;
    this.actionPhone = chip5;
    this.actionWeb = chip6;
    this.chipGroupScroller = horizontalScrollView;
    this.firstTextView = firstTextView;
    this.barrier = barrier;
    this.openLabel = secondTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.divider = divider;
    this.thirdTextView = thirdTextView;
    this.ratingStar = thirdImageView;
    this.ratingValue = fourthTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true. Passing a parent with attachToParent
   * false lets the inflater compute the row's layout parameters from it without adding the row.
   */
  public static PlaceListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for error reporting: the first lookup that returns null ends the block, so when
   * several ids are missing only the earliest in this sequence is named.
   */
  public static PlaceListItemBinding bind(View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.a;
      // As traced through the constructor, the view with R.id.a ends up in actionBooking, not in a
      // field named chip1.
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

      id = R.id.d;
      Chip chip3 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.e;
      Chip chip4 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.f;
      Chip chip5 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip5 == null) {
        break missingId;
      }

      id = R.id.g;
      Chip chip6 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip6 == null) {
        break missingId;
      }

      id = R.id.l;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.o;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.s;
      // Barrier is a ConstraintLayout helper that positions other views from their edges and draws
      // nothing. It is found and cast like any other child.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.z;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.H;
      ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.I;
      ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.K;
      // Kept as a plain View with no cast, so a view of any class carrying this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.O;
      // BottomSheetPlaceDetailsBinding also uses this id, for its secondTextView. Each binding
      // searches only under its own root, so the shared id causes no clash.
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.c0;
      ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.d0;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a wrong root
      // type is reported only once all ids are confirmed present.
      return new PlaceListItemBinding((ConstraintLayout) rootView, chip1, chipGroup, chip2, chip3,
          chip4, chip5, chip6, horizontalScrollView, firstTextView, barrier, secondTextView,
          firstImageView, secondImageView, divider, thirdTextView, thirdImageView, fourthTextView);
    }
    // id still holds the id of the failed lookup here. For example, a row missing only R.id.d0
    // reaches this line after sixteen successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
