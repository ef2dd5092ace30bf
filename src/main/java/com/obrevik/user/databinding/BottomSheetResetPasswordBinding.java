/*
 * Binds the reset-password bottom-sheet layout to typed, final view fields. inflate creates the
 * tree from R.layout.bottom_sheet_reset_password and passes the root to bind. bind looks up nine
 * required children by id and stops with a NullPointerException naming the first id it cannot
 * find; otherwise it hands the views to the private constructor. The root itself, cast to
 * ConstraintLayout, is stored both as rootView and as containerLayout.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obrevik.user.R;

public final class BottomSheetResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under id secondInputEdit, the same id the registration sheet reads for its newPassword
   * field. The confirmation input and the two wrappers likewise use thirdInputEdit,
   * secondInputLayout and thirdInputLayout.
   */
  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordWrapper;

  @NonNull
  public final TextInputEditText newPasswordConfirmation;

  @NonNull
  public final TextInputLayout newPasswordConfirmationWrapper;

  /**
   * The button with id resetSubmitButton.
   */
  @NonNull
  public final AppCompatButton resetPassword;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and messageText are both TextViews and come last in the parameter list, in the
   * reverse of their field order. bind passes titleText and then messageText to match, and the
   * compiler would not catch a swap.
   */
  private BottomSheetResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull AppCompatButton submitButton, @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.newPassword = passwordInput;
    this.newPasswordWrapper = passwordLayout;
    this.newPasswordConfirmation = confirmPasswordInput;
    this.newPasswordConfirmationWrapper = confirmPasswordLayout;
    this.resetPassword = submitButton;
    this.scrollView = scrollView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so parent only supplies layout params, then adds the root to
   * parent when asked. In that case parent must be non-null.
   */
  @NonNull
  public static BottomSheetResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the two password inputs and their layouts first, then the button, the content and
   * scroll containers, and the two texts. The first null ends the block.
   */
  @NonNull
  public static BottomSheetResetPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.secondInputEdit;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.thirdInputEdit;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.secondInputLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.thirdInputLayout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.resetSubmitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.resetContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.resetScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.resetMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.resetTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is reused as containerLayout, so these two fields refer to the same view.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new BottomSheetResetPasswordBinding((ConstraintLayout) rootView, passwordInput,
          confirmPasswordInput, passwordLayout, confirmPasswordLayout, submitButton, containerLayout,
          contentLayout, scrollView, titleText, messageText);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
