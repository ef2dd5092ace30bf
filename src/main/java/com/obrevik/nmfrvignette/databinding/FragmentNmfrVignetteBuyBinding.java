/*
 * Inflates the vignette purchase form and exposes its submit button, text input with its layout,
 * message text, two dropdown selectors and a progress bar for each. bind checks the required
 * children in a fixed order. The two selectors are included layouts, so each found view is passed
 * to SelectorWithDropdownBinding.bind and stored as that binding rather than as a View. The root
 * must be a ConstraintLayout for the final cast to succeed.
 */
package com.obrevik.nmfrvignette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrcommon.databinding.SelectorWithDropdownBinding;
import com.obrevik.nmfrvignette.R;

public final class FragmentNmfrVignetteBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextInputEditText inputEditText;

  /**
   * Held as the included layout's binding, built from the view with id first_selector.
   */
  @NonNull
  public final SelectorWithDropdownBinding firstSelector;

  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final SelectorWithDropdownBinding secondSelector;

  @NonNull
  public final ProgressBar secondProgress;

  private FragmentNmfrVignetteBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull TextInputLayout inputLayout,
      @NonNull TextView messageText, @NonNull TextInputEditText inputEditText,
      @NonNull SelectorWithDropdownBinding firstSelector, @NonNull ProgressBar firstProgress,
      @NonNull SelectorWithDropdownBinding secondSelector, @NonNull ProgressBar secondProgress) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
    this.messageText = messageText;
    this.inputEditText = inputEditText;
    this.firstSelector = firstSelector;
    this.firstProgress = firstProgress;
    this.secondSelector = secondSelector;
    this.secondProgress = secondProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrVignetteBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nmfr_vignette_buy, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrVignetteBuyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    // Lookups run in declaration order and stop at the first absent view, so if submit_button and
    // input_layout are both missing, only submit_button is named in the message.
    missingId: {
      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.first_selector;
      // Fetched as a plain View, since the included layout is turned into its own binding on the
      // next step.
      View firstSelector = ViewBindings.findChildViewById(rootView, id);
      if (firstSelector == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before later ids are
      // checked.
      SelectorWithDropdownBinding binding_firstSelector = SelectorWithDropdownBinding.bind(firstSelector);

      id = R.id.first_progress;
      ProgressBar firstProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstProgress == null) {
        break missingId;
      }

      id = R.id.second_selector;
      View secondSelector = ViewBindings.findChildViewById(rootView, id);
      if (secondSelector == null) {
        break missingId;
      }
      // Built the same way as the first selector, from the view with id second_selector.
      SelectorWithDropdownBinding binding_secondSelector = SelectorWithDropdownBinding.bind(secondSelector);

      id = R.id.second_progress;
      ProgressBar secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }

      // All looked-up views are non-null here; only the root cast to ConstraintLayout can still
      // fail, with ClassCastException, and it comes after every lookup.
      return new FragmentNmfrVignetteBuyBinding((ConstraintLayout) rootView, submitButton,
          inputLayout, messageText, inputEditText, binding_firstSelector, firstProgress,
          binding_secondSelector, secondProgress);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
