/*
 * Holds typed references to the views of the dialog_report_filter layout, whose root is a
 * NestedScrollView. Two inflate overloads create the layout and pass its root to bind. bind
 * resolves six views by id in a fixed order, from the dropdown to the subtitle, and either builds
 * the binding or throws NullPointerException naming the first id not found.
 */
package com.obrevik.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.report.R;

public final class DialogReportFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private DialogReportFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialAutoCompleteTextView dropdownView, @NonNull TextInputLayout inputLayout,
      @NonNull ImageView iconView, @NonNull ChipGroup chipGroup, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.dropdownView = dropdownView;
    this.inputLayout = inputLayout;
    this.iconView = iconView;
    this.chipGroup = chipGroup;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: same as inflating with a null parent and no attaching, so the
   * layout is created without parent layout parameters.
   */
  @NonNull
  public static DialogReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of parent; the manual addView
    // then attaches it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_report_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup sets id first, so when one returns null the break leaves id naming that view;
    // for example, a layout lacking filter_icon fails after the dropdown and input layout are
    // found, with a message naming filter_icon.
    missingId: {
      id = R.id.filter_dropdown;
      MaterialAutoCompleteTextView dropdownView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownView == null) {
        break missingId;
      }

      id = R.id.filter_input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.filter_chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.filter_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Only reached once all six views were found; the root must be a NestedScrollView or the
      // cast throws ClassCastException.
      return new DialogReportFilterBinding((NestedScrollView) rootView, dropdownView, inputLayout,
          iconView, chipGroup, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
