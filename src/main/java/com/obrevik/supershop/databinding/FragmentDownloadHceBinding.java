package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.supershop.R;

/**
 * Typed handle on fragment_download_hce: a submit button plus code and name inputs, each inside
 * its own TextInputLayout, and a status text. The root must be a ConstraintLayout.
 */
public final class FragmentDownloadHceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  private FragmentDownloadHceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull TextInputEditText codeInput,
      @NonNull TextInputLayout codeInputLayout, @NonNull TextView statusText,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.codeInputLayout = codeInputLayout;
    this.statusText = statusText;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadHceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_download_hce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadHceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. The id left in id then names that
    // view in the exception, so reordering these steps changes which id is reported when several
    // are missing.
    missingId: {
      id = R.ViewId.hce_submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.ViewId.hce_code_input;
      // The found view is cast to the declared type at this assignment. A view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.ViewId.hce_code_input_layout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.ViewId.hce_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.ViewId.hce_name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.ViewId.hce_name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all
      // children were found.
      return new FragmentDownloadHceBinding((ConstraintLayout) rootView, submitButton, codeInput,
          codeInputLayout, statusText, nameInput, nameInputLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
