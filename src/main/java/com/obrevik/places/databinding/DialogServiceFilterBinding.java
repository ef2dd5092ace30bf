/*
 * Binds the dialog_service_filter layout to typed references. Either inflate overload inflates the
 * layout, and the three-argument overload optionally attaches it to a parent. bind() then looks up
 * the chip group, text view, radio group and linear layout by id, throwing NullPointerException
 * with the resource name of the first one missing.
 */
package com.obrevik.places.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.obrevik.places.R;

/**
 * View holder for R.layout.dialog_service_filter, rooted at a NestedScrollView. All four children must be present.
 */
public final class DialogServiceFilterBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ChipGroup chipGroup;

  public final TextView textView;

  public final RadioGroup radioGroup;

  public final LinearLayout linearLayout;

  private DialogServiceFilterBinding(NestedScrollView rootView,
      ChipGroup chipGroup, TextView textView, RadioGroup radioGroup,
      LinearLayout linearLayout) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.textView = textView;
    this.radioGroup = radioGroup;
    this.linearLayout = linearLayout;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's own layout attributes therefore have
   * nothing to resolve against, and the caller places the returned root itself.
   */
  public static DialogServiceFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogServiceFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order chip group, text view, radio group, linear layout. If the radio group
   * is missing, id is left at R.id.l0 and that name appears in the error, even though the first
   * two were found.
   */
  public static DialogServiceFilterBinding bind(View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.h0;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.l0;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.m0;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all four lookups have succeeded.
      return new DialogServiceFilterBinding((NestedScrollView) rootView, chipGroup, textView,
          radioGroup, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
