package com.obrevik.nmfrvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import b4.a_2;
import b4.b_2;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrvehicle.R;

/**
 * View binding for fragment_nmfr_vehicle_details. Every field is required, so a layout missing any
 * of these views fails in bind rather than later with a null.
 */
public final class FragmentNmfrVehicleDetailsBinding implements a_2 {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialAutoCompleteTextView typeDropdown;

  @NonNull
  public final TextInputLayout typeLayout;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final TextInputEditText primaryInput;

  @NonNull
  public final TextInputLayout primaryInputLayout;

  @NonNull
  public final TextInputEditText secondaryInput;

  @NonNull
  public final TextInputLayout secondaryInputLayout;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MaterialAutoCompleteTextView secondaryDropdown;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private FragmentNmfrVehicleDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guideline, @NonNull MaterialAutoCompleteTextView typeDropdown,
      @NonNull TextInputLayout typeLayout, @NonNull AppCompatButton primaryButton,
      @NonNull TextInputEditText primaryInput, @NonNull TextInputLayout primaryInputLayout,
      @NonNull TextInputEditText secondaryInput, @NonNull TextInputLayout secondaryInputLayout,
      @NonNull AppCompatButton secondaryButton, @NonNull CheckBox checkBox,
      @NonNull MaterialAutoCompleteTextView secondaryDropdown,
      @NonNull TextInputLayout thirdInputLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.typeDropdown = typeDropdown;
    this.typeLayout = typeLayout;
    this.primaryButton = primaryButton;
    this.primaryInput = primaryInput;
    this.primaryInputLayout = primaryInputLayout;
    this.secondaryInput = secondaryInput;
    this.secondaryInputLayout = secondaryInputLayout;
    this.secondaryButton = secondaryButton;
    this.checkBox = checkBox;
    this.secondaryDropdown = secondaryDropdown;
    this.thirdInputLayout = thirdInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView a() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand. With attach true the inflater would
    // return the parent, and bind needs the layout's own root. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nmfr_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrVehicleDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order. When several views are missing, only the first one is reported.
      id = R.ViewIds.guideline;
      Guideline guideline = (Guideline) b_2.a(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.ViewIds.type_dropdown;
      MaterialAutoCompleteTextView typeDropdown = (MaterialAutoCompleteTextView) b_2.a(rootView, id);
      if (typeDropdown == null) {
        break missingId;
      }

      id = R.ViewIds.type_layout;
      TextInputLayout typeLayout = (TextInputLayout) b_2.a(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.ViewIds.primary_button;
      AppCompatButton primaryButton = (AppCompatButton) b_2.a(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.ViewIds.primary_input;
      TextInputEditText primaryInput = (TextInputEditText) b_2.a(rootView, id);
      if (primaryInput == null) {
        break missingId;
      }

      id = R.ViewIds.primary_input_layout;
      TextInputLayout primaryInputLayout = (TextInputLayout) b_2.a(rootView, id);
      if (primaryInputLayout == null) {
        break missingId;
      }

      id = R.ViewIds.secondary_input;
      TextInputEditText secondaryInput = (TextInputEditText) b_2.a(rootView, id);
      if (secondaryInput == null) {
        break missingId;
      }

      id = R.ViewIds.secondary_input_layout;
      TextInputLayout secondaryInputLayout = (TextInputLayout) b_2.a(rootView, id);
      if (secondaryInputLayout == null) {
        break missingId;
      }

      id = R.ViewIds.secondary_button;
      AppCompatButton secondaryButton = (AppCompatButton) b_2.a(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.ViewIds.check_box;
      CheckBox checkBox = (CheckBox) b_2.a(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This field is bound to the detail_value id. vehicle_list_item uses the same id for
      // secondDetailText, so renaming it affects both bindings.
      id = R.ViewIds.detail_value;
      MaterialAutoCompleteTextView secondaryDropdown = (MaterialAutoCompleteTextView) b_2.a(rootView, id);
      if (secondaryDropdown == null) {
        break missingId;
      }

      id = R.ViewIds.third_input_layout;
      TextInputLayout thirdInputLayout = (TextInputLayout) b_2.a(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. Any other root type fails this cast with
      // ClassCastException, even after all lookups succeed.
      return new FragmentNmfrVehicleDetailsBinding((NestedScrollView) rootView, guideline,
          typeDropdown, typeLayout, primaryButton, primaryInput, primaryInputLayout,
          secondaryInput, secondaryInputLayout, secondaryButton, checkBox, secondaryDropdown,
          thirdInputLayout);
    }
    // Reached only through a break, so id still holds the failing lookup. The resource name keeps
    // the message readable, for example ending in type_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
