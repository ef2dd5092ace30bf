/*
 * Binds the edit-profile layout, rooted in a NestedScrollView, to typed, final fields. These cover
 * an avatar image inside a frame, a name input with its layout, the included name-inputs layout
 * from the common module, two buttons and two texts. bind looks up nine ids in turn, wraps the
 * nameInputs include in LayoutNameInputsBinding, and throws a NullPointerException naming the
 * first id it cannot find. inflate builds R.layout.fragment_edit_profile and routes the root
 * through bind.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.common.databinding.LayoutNameInputsBinding;
import com.obrevik.user.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the view with id actionButton (the constructor's changePasswordButton), not the one with
   * id saveButton. The saveButton view is exposed as saveProfile.
   */
  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final ImageView avatarImage;

  /**
   * The FrameLayout with id avatarFrame.
   */
  @NonNull
  public final FrameLayout photoButton;

  @NonNull
  public final TextInputEditText nameInputEdit;

  /**
   * Found under id firstInputLayout, not under an id named after the field.
   */
  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final LayoutNameInputsBinding names;

  @NonNull
  public final AppCompatButton saveProfile;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The two AppCompatButtons share a type, and so do the two TextViews. Their argument order in
   * bind therefore decides which field gets which view.
   */
  private FragmentEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton changePasswordButton, @NonNull ImageView avatarImage,
      @NonNull FrameLayout avatarFrame, @NonNull TextInputEditText nameInputEdit,
      @NonNull TextInputLayout nameInputLayout, @NonNull LayoutNameInputsBinding nameInputs,
      @NonNull AppCompatButton saveButton, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.saveButton = changePasswordButton;
    this.avatarImage = avatarImage;
    this.photoButton = avatarFrame;
    this.nameInputEdit = nameInputEdit;
    this.nameInputLayout = nameInputLayout;
    this.names = nameInputs;
    this.saveProfile = saveButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from profileMessageText to actionButton in the written order, which differs from
   * the constructor order. Only the argument list of the final call ties views to fields.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.profileMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nameInputEdit;
      TextInputEditText nameInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameInputEdit == null) {
        break missingId;
      }

      id = R.id.firstInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.nameInputs;
      View nameInputs = ViewBindings.findChildViewById(rootView, id);
      if (nameInputs == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the remaining lookups run.
      LayoutNameInputsBinding binding_nameInputs = LayoutNameInputsBinding.bind(nameInputs);

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.profileTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentEditProfileBinding((NestedScrollView) rootView, changePasswordButton,
          avatarImage, avatarFrame, nameInputEdit, nameInputLayout, binding_nameInputs, saveButton,
          messageText, titleText);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
