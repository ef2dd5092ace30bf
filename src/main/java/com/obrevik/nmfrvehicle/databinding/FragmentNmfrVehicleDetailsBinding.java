/*
 * Gives typed access to the views of the fragment_nmfr_vehicle_details layout, whose root is a
 * NestedScrollView. inflate creates the view tree and passes its root to bind. bind looks up
 * twelve child views by id and builds the binding only if every one is found; otherwise it throws,
 * naming the first id it could not find. The public field names differ from the layout ids they
 * come from, and the constructor is where the two are matched.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrvehicle.R;

public final class FragmentNmfrVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialAutoCompleteTextView vehicleType;

  @NonNull
  public final TextInputLayout vehicleTypeWrapper;

  @NonNull
  public final AppCompatButton vehicleSaveButton;

  @NonNull
  public final TextInputEditText vehicleLicensePlate;

  @NonNull
  public final TextInputLayout vehicleLicensePlateWrapper;

  @NonNull
  public final TextInputEditText vehicleNickname;

  @NonNull
  public final TextInputLayout vehicleNicknameWrapper;

  @NonNull
  public final AppCompatButton vehicleDeleteButton;

  @NonNull
  public final CheckBox setAsDefault;

  @NonNull
  public final MaterialAutoCompleteTextView vehicleCountry;

  @NonNull
  public final TextInputLayout vehicleCountryWrapper;

  /**
   * Takes the views in the order bind finds them and stores each under a field whose name differs
   * from its id. For example, type_dropdown becomes vehicleType, primary_button becomes
   * vehicleSaveButton, secondary_button becomes vehicleDeleteButton and check_box becomes
   * setAsDefault.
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
    this.vehicleType = typeDropdown;
    this.vehicleTypeWrapper = typeLayout;
    this.vehicleSaveButton = primaryButton;
    // primary_input and primary_input_layout become the license plate field and its wrapper.
    this.vehicleLicensePlate = primaryInput;
    this.vehicleLicensePlateWrapper = primaryInputLayout;
    // secondary_input and secondary_input_layout become the nickname field and its wrapper.
    this.vehicleNickname = secondaryInput;
    this.vehicleNicknameWrapper = secondaryInputLayout;
    this.vehicleDeleteButton = secondaryButton;
    this.setAsDefault = checkBox;
    this.vehicleCountry = secondaryDropdown;
    // third_input_layout is stored as vehicleCountryWrapper, next to the secondary_dropdown view
    // stored as vehicleCountry.
    this.vehicleCountryWrapper = thirdInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind cast from the view it was given, which is the
    // layout's own root and not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static FragmentNmfrVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build layout parameters for
    // the root. The returned view is then the inflated root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_nmfr_vehicle_details, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent because addView is called on it directly; with
      // false, parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrVehicleDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and each sets id first. So if both type_dropdown and check_box
    // are absent, id still holds type_dropdown when the block is left.
    missingId: {
      id = R.id.guideline;
      // Each result is cast to the expected widget class. A view with the right id but a different
      // class therefore fails with a ClassCastException, not the missing-view error.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.type_dropdown;
      MaterialAutoCompleteTextView typeDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (typeDropdown == null) {
        break missingId;
      }

      id = R.id.type_layout;
      TextInputLayout typeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.primary_button;
      AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.primary_input;
      TextInputEditText primaryInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (primaryInput == null) {
        break missingId;
      }

      id = R.id.primary_input_layout;
      TextInputLayout primaryInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (primaryInputLayout == null) {
        break missingId;
      }

      id = R.id.secondary_input;
      TextInputEditText secondaryInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondaryInput == null) {
        break missingId;
      }

      id = R.id.secondary_input_layout;
      TextInputLayout secondaryInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryInputLayout == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This field is bound to the secondary_dropdown id of the details layout.
      id = R.id.secondary_dropdown;
      MaterialAutoCompleteTextView secondaryDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryDropdown == null) {
        break missingId;
      }

      id = R.id.third_input_layout;
      TextInputLayout thirdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast means bind must be given the
      // layout's NestedScrollView root, not some other ancestor.
      return new FragmentNmfrVehicleDetailsBinding((NestedScrollView) rootView, guideline,
          typeDropdown, typeLayout, primaryButton, primaryInput, primaryInputLayout,
          secondaryInput, secondaryInputLayout, secondaryButton, checkBox, secondaryDropdown,
          thirdInputLayout);
    }
    // getResourceName turns the numeric id back into its full name, of the form
    // package:id/type_dropdown, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
