/*
 * Holds typed references to the views of the fragment_reporting layout so callers reach each
 * widget without their own lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind searches the root for each required child by id in a fixed order and, when
 * all are found, passes them to the private constructor. A lookup that returns null stops the
 * search at once and becomes a NullPointerException naming that id, so a layout missing any listed
 * view fails at bind time rather than at first use. An instance only stores these references and
 * keeps no other state.
 */
package com.obrevik.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.common.MapViewInScrollView;
import com.obrevik.common.view.ITTextInputEditText;
import com.obrevik.report.R;

public final class FragmentReportingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to NestedScrollView, so any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final MaterialAutoCompleteTextView categoryDropdown;

  @NonNull
  public final TextInputLayout categoryLayout;

  @NonNull
  public final ITTextInputEditText detailsInput;

  @NonNull
  public final TextInputLayout detailsLayout;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final MapViewInScrollView mapView;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * Same instance as rootView, exposed as a public field while rootView is reached only through
   * getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Arguments arrive in a different order than the fields are declared, and bind passes them by
   * position. Any change to this list must be matched in that call, or two views of the same type
   * (the chips, the icons, the text layouts) could be swapped with no compile error.
   */
  private FragmentReportingBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialAutoCompleteTextView categoryDropdown,
      @NonNull TextInputLayout categoryLayout, @NonNull TextInputEditText searchInput,
      @NonNull TextInputLayout searchLayout, @NonNull Barrier contentBarrier,
      @NonNull ITTextInputEditText detailsInput, @NonNull TextInputLayout detailsLayout,
      @NonNull MapViewInScrollView mapView, @NonNull LinearLayout mapContainer,
      @NonNull NestedScrollView scrollView, @NonNull Chip firstChip,
      @NonNull AppCompatButton submitButton, @NonNull Chip secondChip,
      @NonNull TextView titleText, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon) {
    this.rootView = rootView;
    this.categoryDropdown = categoryDropdown;
    this.categoryLayout = categoryLayout;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.contentBarrier = contentBarrier;
    this.detailsInput = detailsInput;
    this.detailsLayout = detailsLayout;
    this.mapView = mapView;
    this.mapContainer = mapContainer;
    this.scrollView = scrollView;
    this.firstChip = firstChip;
    this.submitButton = submitButton;
    this.secondChip = secondChip;
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent, while the attaching is done below. parent may be null only when attachToParent is
    // false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.fragment_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Only a return from inside this block avoids the exception after it. When control leaves
    // through break, id holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.categoryDropdown;
      // findChildViewById searches the descendants of rootView. For example, if categoryDropdown
      // is found but the layout lacks categoryLayout, id ends as R.id.categoryLayout and none of
      // the later views are looked up.
      MaterialAutoCompleteTextView categoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (categoryDropdown == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      TextInputLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.detailsInput;
      ITTextInputEditText detailsInput = ViewBindings.findChildViewById(rootView, id);
      if (detailsInput == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      TextInputLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapViewInScrollView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The root itself serves as the scroll view, so no lookup is made here. The cast runs only
      // after the nine earlier lookups succeed, so a missing earlier child is reported before a
      // wrongly typed root could throw ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.firstChip;
      Chip firstChip = ViewBindings.findChildViewById(rootView, id);
      if (firstChip == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.secondChip;
      Chip secondChip = ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      return new FragmentReportingBinding((NestedScrollView) rootView, categoryDropdown,
          categoryLayout, searchInput, searchLayout, contentBarrier, detailsInput, detailsLayout,
          mapView, mapContainer, scrollView, firstChip, submitButton, secondChip, titleText,
          firstIcon, secondIcon, thirdIcon);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/categoryLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
