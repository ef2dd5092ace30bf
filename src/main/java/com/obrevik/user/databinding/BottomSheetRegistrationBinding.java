/*
 * Gives typed, final references to every required view in the registration bottom-sheet layout.
 * inflate builds the view tree from R.layout.bottom_sheet_registration and hands its root to bind.
 * bind looks up each required child by id in a fixed order, wraps the two included layouts (area
 * of interests and name inputs) in their own binding types, and passes everything to the private
 * constructor. Because the constructor is reached only after every lookup has succeeded, each
 * public field is non-null for the binding's whole life. The first id that cannot be found ends
 * bind with a NullPointerException naming that id.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.common.databinding.LayoutNameInputsBinding;
import com.obrevik.user.R;
import com.obrevik.common.databinding.LayoutNameInputsBinding;

public final class BottomSheetRegistrationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the root view to ConstraintLayout,
   * so a layout whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox acceptTCCheckbox;

  @NonNull
  public final TextView acceptTCCheckboxText;

  @NonNull
  public final TextView acceptTCCheckboxError;

  @NonNull
  public final CheckBox acceptDPPolicyCheckbox;

  @NonNull
  public final TextView acceptDPPolicyCheckboxText;

  @NonNull
  public final TextView acceptDPPolicyCheckboxError;

  /**
   * Nested binding for the included area-of-interests layout. bind builds it from the view with id
   * areaOfInterests.
   */
  @NonNull
  public final LayoutAreaOfInterestsBinding areaOfInterestsLayout;

  /**
   * Holds the view found under id firstInputEdit, and emailWrapper holds the one under
   * firstInputLayout. Field names here do not follow the ids, so check the constructor before
   * relying on a name.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailWrapper;

  /**
   * Nested binding from the common module, built from the view with id nameInputs.
   */
  @NonNull
  public final LayoutNameInputsBinding names;

  /**
   * Found under id secondInputEdit. newPasswordConfirmation comes from thirdInputEdit, and the two
   * wrappers come from secondInputLayout and thirdInputLayout.
   */
  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText newPasswordConfirmation;

  @NonNull
  public final TextInputLayout newPasswordWrapper;

  @NonNull
  public final TextInputLayout newPasswordConfirmationWrapper;

  /**
   * The button with id submitButton.
   */
  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  /**
   * Same object as rootView, because bind passes the root view in both places.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type: five
   * TextViews, three TextInputEditTexts and three TextInputLayouts. Swapping two same-typed
   * arguments in bind would still compile but would wire the wrong views to the fields.
   */
  private BottomSheetRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox firstCheckBox, @NonNull TextView firstCheckBoxLabel,
      @NonNull TextView firstCheckBoxHint, @NonNull CheckBox secondCheckBox,
      @NonNull TextView secondCheckBoxLabel, @NonNull TextView secondCheckBoxHint,
      @NonNull LayoutAreaOfInterestsBinding areaOfInterests, @NonNull TextInputEditText firstInputEdit,
      @NonNull TextInputLayout firstInputLayout, @NonNull LayoutNameInputsBinding nameInputs,
      @NonNull TextInputEditText secondInputEdit, @NonNull TextInputEditText thirdInputEdit,
      @NonNull TextInputLayout secondInputLayout, @NonNull TextInputLayout thirdInputLayout,
      @NonNull AppCompatButton submitButton, @NonNull ConstraintLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleText,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.acceptTCCheckbox = firstCheckBox;
    this.acceptTCCheckboxText = firstCheckBoxLabel;
    this.acceptTCCheckboxError = firstCheckBoxHint;
    this.acceptDPPolicyCheckbox = secondCheckBox;
    this.acceptDPPolicyCheckboxText = secondCheckBoxLabel;
    this.acceptDPPolicyCheckboxError = secondCheckBoxHint;
    this.areaOfInterestsLayout = areaOfInterests;
    this.email = firstInputEdit;
    this.emailWrapper = firstInputLayout;
    this.names = nameInputs;
    this.newPassword = secondInputEdit;
    this.newPasswordConfirmation = thirdInputEdit;
    this.newPasswordWrapper = secondInputLayout;
    this.newPasswordConfirmationWrapper = thirdInputLayout;
    this.next = submitButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false even when attachToParent is true, so parent only supplies
   * the root's layout params; the root is then added to parent explicitly. When attachToParent is
   * true, parent must not be null, because addView is called on it directly. In both cases the new
   * tree goes through bind, so a missing view also fails here.
   */
  @NonNull
  public static BottomSheetRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the written order and stops at the first failure. If both firstCheckBox and
   * titleText were missing, the exception would name only the firstCheckBox id.
   */
  @NonNull
  public static BottomSheetRegistrationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.firstCheckBox;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.firstCheckBoxLabel;
      TextView firstCheckBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBoxLabel == null) {
        break missingId;
      }

      id = R.id.firstCheckBoxHint;
      TextView firstCheckBoxHint = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBoxHint == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.secondCheckBoxLabel;
      TextView secondCheckBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBoxLabel == null) {
        break missingId;
      }

      id = R.id.secondCheckBoxHint;
      TextView secondCheckBoxHint = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBoxHint == null) {
        break missingId;
      }

      id = R.id.areaOfInterests;
      View areaOfInterests = ViewBindings.findChildViewById(rootView, id);
      if (areaOfInterests == null) {
        break missingId;
      }
      // Only the include's own id is checked at this level; the found view is then handed to
      // LayoutAreaOfInterestsBinding.bind.
      LayoutAreaOfInterestsBinding binding_areaOfInterests = LayoutAreaOfInterestsBinding.bind(areaOfInterests);

      id = R.id.firstInputEdit;
      TextInputEditText firstInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstInputEdit == null) {
        break missingId;
      }

      id = R.id.firstInputLayout;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.nameInputs;
      View nameInputs = ViewBindings.findChildViewById(rootView, id);
      if (nameInputs == null) {
        break missingId;
      }
      // The name-inputs include is wrapped the same way, using the binding type from the common
      // module.
      LayoutNameInputsBinding binding_nameInputs = LayoutNameInputsBinding.bind(nameInputs);

      id = R.id.secondInputEdit;
      TextInputEditText secondInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEdit == null) {
        break missingId;
      }

      id = R.id.thirdInputEdit;
      TextInputEditText thirdInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputEdit == null) {
        break missingId;
      }

      id = R.id.secondInputLayout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.thirdInputLayout;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself serves as containerLayout instead of a looked-up child. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The argument order must match the constructor's parameter list, not the order of the field
      // declarations.
      return new BottomSheetRegistrationBinding((ConstraintLayout) rootView, firstCheckBox,
          firstCheckBoxLabel, firstCheckBoxHint, secondCheckBox, secondCheckBoxLabel,
          secondCheckBoxHint, binding_areaOfInterests, firstInputEdit, firstInputLayout,
          binding_nameInputs, secondInputEdit, thirdInputEdit, secondInputLayout, thirdInputLayout,
          submitButton, contentLayout, scrollView, titleText, containerLayout);
    }
    // getResourceName turns the numeric id that failed back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported by throwing a NullPointerException, not by
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
