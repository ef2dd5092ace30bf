/*
 * Binds the billing details form to typed fields: a NestedScrollView root holding six text inputs
 * with their layouts, a country dropdown with its layout, two buttons, a radio group, two radio
 * buttons, a title and a nested set of name inputs. inflate() builds the tree and calls bind(),
 * which resolves each child in a fixed order and throws a NullPointerException naming the first id
 * that is missing. The name inputs are wrapped in their own LayoutNameInputsBinding rather than
 * stored as a plain view.
 */
package com.obrevik.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.billing.R;
import com.obrevik.common.databinding.LayoutNameInputsBinding;

public final class FragmentBillingDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the cast in bind() requires the top view of the layout to be a
   * NestedScrollView.
   */
  private final NestedScrollView rootView;

  public final TextInputEditText firstEdit;

  public final TextView titleView;

  public final RadioGroup typeGroup;

  public final TextInputLayout firstLayout;

  public final AppCompatButton firstButton;

  public final TextInputEditText secondEdit;

  public final TextInputLayout secondLayout;

  public final AppCompatButton secondButton;

  public final TextInputEditText thirdEdit;

  public final TextInputLayout thirdLayout;

  public final MaterialAutoCompleteTextView countryDropdown;

  public final TextInputLayout countryLayout;

  /**
   * Holds the nested binding, not the raw view, so callers reach the name fields through this
   * object.
   */
  public final LayoutNameInputsBinding nameInputs;

  public final TextInputEditText fourthEdit;

  public final TextInputLayout fourthLayout;

  public final TextInputEditText fifthEdit;

  public final TextInputLayout fifthLayout;

  /**
   * Both radio buttons are looked up directly under rootView in bind(), independently of
   * typeGroup.
   */
  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final TextInputEditText sixthEdit;

  public final TextInputLayout sixthLayout;

  /**
   * Private, so instances come only from bind(), which checks each looked-up view for null before
   * calling it.
   */
  private FragmentBillingDetailsBinding(NestedScrollView rootView,
      TextInputEditText firstEdit, TextView titleView, RadioGroup typeGroup,
      TextInputLayout firstLayout, AppCompatButton firstButton,
      TextInputEditText secondEdit, TextInputLayout secondLayout,
      AppCompatButton secondButton, TextInputEditText thirdEdit,
      TextInputLayout thirdLayout, MaterialAutoCompleteTextView countryDropdown,
      TextInputLayout countryLayout, LayoutNameInputsBinding nameInputs,
      TextInputEditText fourthEdit, TextInputLayout fourthLayout,
      TextInputEditText fifthEdit, TextInputLayout fifthLayout,
      RadioButton firstRadio, RadioButton secondRadio,
      TextInputEditText sixthEdit, TextInputLayout sixthLayout) {
    this.rootView = rootView;
    this.firstEdit = firstEdit;
    this.titleView = titleView;
    this.typeGroup = typeGroup;
    this.firstLayout = firstLayout;
    this.firstButton = firstButton;
    this.secondEdit = secondEdit;
    this.secondLayout = secondLayout;
    this.secondButton = secondButton;
    this.thirdEdit = thirdEdit;
    this.thirdLayout = thirdLayout;
    this.countryDropdown = countryDropdown;
    this.countryLayout = countryLayout;
    this.nameInputs = nameInputs;
    this.fourthEdit = fourthEdit;
    this.fourthLayout = fourthLayout;
    this.fifthEdit = fifthEdit;
    this.fifthLayout = fifthLayout;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.sixthEdit = sixthEdit;
    this.sixthLayout = sixthLayout;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentBillingDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but does not attach; attaching happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillingDetailsBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so that the shared exit after the block reads the id
      // that failed; checks run top to bottom, so if both title_view and third_edit are absent,
      // only title_view is reported.
      id = R.id.first_edit;
      TextInputEditText firstEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstEdit == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.type_group;
      RadioGroup typeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.first_layout;
      TextInputLayout firstLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // secondEdit comes from the secondary_text id; BillingListItemBinding looks up the same id
      // for its subtitle, each within its own root view.
      id = R.id.secondary_text;
      TextInputEditText secondEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondEdit == null) {
        break missingId;
      }

      id = R.id.second_layout;
      TextInputLayout secondLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_edit;
      TextInputEditText thirdEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (thirdEdit == null) {
        break missingId;
      }

      id = R.id.third_layout;
      TextInputLayout thirdLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.country_dropdown;
      // The cast requires the country_dropdown view to be a MaterialAutoCompleteTextView; any
      // other type throws ClassCastException instead of the missing-view NullPointerException.
      MaterialAutoCompleteTextView countryDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryDropdown == null) {
        break missingId;
      }

      id = R.id.country_layout;
      TextInputLayout countryLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.name_inputs;
      // The included root is fetched as a plain View and only null-checked here before being
      // handed to LayoutNameInputsBinding.bind.
      View nameInputs = ViewBindings.findChildViewById(rootView, id);
      if (nameInputs == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, and because it
      // runs before fourth_edit is looked up, it surfaces before any missing view later in the
      // order.
      LayoutNameInputsBinding binding_nameInputs = LayoutNameInputsBinding.bind(nameInputs);

      id = R.id.fourth_edit;
      TextInputEditText fourthEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fourthEdit == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      TextInputLayout fourthLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifth_edit;
      TextInputEditText fifthEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fifthEdit == null) {
        break missingId;
      }

      id = R.id.fifth_layout;
      TextInputLayout fifthLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.first_radio;
      // A view with this id that is not a RadioButton throws ClassCastException here, as with
      // every typed lookup in this method.
      RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.second_radio;
      RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.sixth_edit;
      TextInputEditText sixthEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (sixthEdit == null) {
        break missingId;
      }

      id = R.id.sixth_layout;
      TextInputLayout sixthLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root cast throws ClassCastException if the
      // top view is not a NestedScrollView.
      return new FragmentBillingDetailsBinding((NestedScrollView) rootView, firstEdit, titleView,
          typeGroup, firstLayout, firstButton, secondEdit, secondLayout, secondButton, thirdEdit,
          thirdLayout, countryDropdown, countryLayout, binding_nameInputs, fourthEdit, fourthLayout,
          fifthEdit, fifthLayout, firstRadio, secondRadio, sixthEdit, sixthLayout);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
