/*
 * Binds the contact-details editing layout, rooted in a NestedScrollView, to typed, final fields:
 * an address dropdown, eight text inputs each paired with a TextInputLayout, an image and a save
 * button. inflate builds R.layout.fragment_edit_contact_details and passes the root to bind. bind
 * looks up twenty children by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Field names are descriptive, while the ids are positional
 * (contactFirstInputEdit through contactEighthInputEdit), so the constructor is the one place
 * where the two are matched.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.user.R;

public final class FragmentEditContactDetailsBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to NestedScrollView, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A MaterialAutoCompleteTextView found under id dropdownField. addressWrapper comes from
   * dropdownLayout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView address;

  @NonNull
  public final TextInputLayout addressWrapper;

  /**
   * phone, city, zipCode, houseNumber and building come, in that order, from contactFirstInputEdit
   * through contactFifthInputEdit. Each wrapper comes from the InputLayout id of the same
   * position.
   */
  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityWrapper;

  @NonNull
  public final TextInputEditText zipCode;

  @NonNull
  public final TextInputLayout zipCodeWrapper;

  @NonNull
  public final TextInputEditText houseNumber;

  @NonNull
  public final TextInputLayout houseNumberWrapper;

  @NonNull
  public final TextInputEditText building;

  @NonNull
  public final TextInputLayout buildingWrapper;

  /**
   * Found under id contactImageView. In lookup order it sits between the fifth and sixth inputs.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * floor, door and comment come from the sixth, seventh and eighth contact inputs and their
   * layouts.
   */
  @NonNull
  public final TextInputEditText floor;

  @NonNull
  public final TextInputLayout floorWrapper;

  @NonNull
  public final TextInputEditText door;

  @NonNull
  public final TextInputLayout doorWrapper;

  /**
   * The button with id actionButton. The edit-profile binding reads the same id name for its
   * saveButton field.
   */
  @NonNull
  public final AppCompatButton saveProfile;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentWrapper;

  /**
   * Private, so bind is the only source of instances. Eight TextInputEditText and nine
   * TextInputLayout parameters share types, so an argument swapped in bind would compile yet
   * attach a field to the wrong input. Keep the call in parameter order.
   */
  private FragmentEditContactDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialAutoCompleteTextView dropdownField, @NonNull TextInputLayout dropdownLayout,
      @NonNull TextInputEditText firstInputEdit, @NonNull TextInputLayout firstInputLayout,
      @NonNull TextInputEditText secondInputEdit, @NonNull TextInputLayout secondInputLayout,
      @NonNull TextInputEditText thirdInputEdit, @NonNull TextInputLayout thirdInputLayout,
      @NonNull TextInputEditText fourthInputEdit, @NonNull TextInputLayout fourthInputLayout,
      @NonNull TextInputEditText fifthInputEdit, @NonNull TextInputLayout fifthInputLayout,
      @NonNull ImageView imageView, @NonNull TextInputEditText sixthInputEdit,
      @NonNull TextInputLayout sixthInputLayout, @NonNull TextInputEditText seventhInputEdit,
      @NonNull TextInputLayout seventhInputLayout, @NonNull AppCompatButton submitButton,
      @NonNull TextInputEditText eighthInputEdit, @NonNull TextInputLayout eighthInputLayout) {
    this.rootView = rootView;
    this.address = dropdownField;
    this.addressWrapper = dropdownLayout;
    this.phone = firstInputEdit;
    this.phoneWrapper = firstInputLayout;
    this.city = secondInputEdit;
    this.cityWrapper = secondInputLayout;
    this.zipCode = thirdInputEdit;
    this.zipCodeWrapper = thirdInputLayout;
    this.houseNumber = fourthInputEdit;
    this.houseNumberWrapper = fourthInputLayout;
    this.building = fifthInputEdit;
    this.buildingWrapper = fifthInputLayout;
    this.imageView = imageView;
    this.floor = sixthInputEdit;
    this.floorWrapper = sixthInputLayout;
    this.door = seventhInputEdit;
    this.doorWrapper = seventhInputLayout;
    this.saveProfile = submitButton;
    this.comment = eighthInputEdit;
    this.commentWrapper = eighthInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent when attachToParent is true. In that
   * case parent must not be null.
   */
  @NonNull
  public static FragmentEditContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order follows the constructor's parameter order, so the reported id is the earliest
   * missing one in that list. For example, if both contactImageView and actionButton were absent,
   * only contactImageView would be named.
   */
  @NonNull
  public static FragmentEditContactDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each success path returns inside this block, so falling out of it always means a lookup
    // returned null.
    missingId: {
      id = R.id.dropdownField;
      MaterialAutoCompleteTextView dropdownField = ViewBindings.findChildViewById(rootView, id);
      if (dropdownField == null) {
        break missingId;
      }

      id = R.id.dropdownLayout;
      TextInputLayout dropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLayout == null) {
        break missingId;
      }

      id = R.id.contactFirstInputEdit;
      TextInputEditText firstInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstInputEdit == null) {
        break missingId;
      }

      id = R.id.contactFirstInputLayout;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.contactSecondInputEdit;
      TextInputEditText secondInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEdit == null) {
        break missingId;
      }

      id = R.id.contactSecondInputLayout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.contactThirdInputEdit;
      TextInputEditText thirdInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputEdit == null) {
        break missingId;
      }

      id = R.id.contactThirdInputLayout;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.contactFourthInputEdit;
      TextInputEditText fourthInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputEdit == null) {
        break missingId;
      }

      id = R.id.contactFourthInputLayout;
      TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      id = R.id.contactFifthInputEdit;
      TextInputEditText fifthInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (fifthInputEdit == null) {
        break missingId;
      }

      id = R.id.contactFifthInputLayout;
      TextInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthInputLayout == null) {
        break missingId;
      }

      id = R.id.contactImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contactSixthInputEdit;
      TextInputEditText sixthInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (sixthInputEdit == null) {
        break missingId;
      }

      id = R.id.contactSixthInputLayout;
      TextInputLayout sixthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthInputLayout == null) {
        break missingId;
      }

      id = R.id.contactSeventhInputEdit;
      TextInputEditText seventhInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (seventhInputEdit == null) {
        break missingId;
      }

      id = R.id.contactSeventhInputLayout;
      TextInputLayout seventhInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhInputLayout == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.contactEighthInputEdit;
      TextInputEditText eighthInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (eighthInputEdit == null) {
        break missingId;
      }

      id = R.id.contactEighthInputLayout;
      TextInputLayout eighthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthInputLayout == null) {
        break missingId;
      }

      // There is no container field in this binding; only the root, cast to NestedScrollView, is
      // stored.
      return new FragmentEditContactDetailsBinding((NestedScrollView) rootView, dropdownField,
          dropdownLayout, firstInputEdit, firstInputLayout, secondInputEdit, secondInputLayout,
          thirdInputEdit, thirdInputLayout, fourthInputEdit, fourthInputLayout, fifthInputEdit,
          fifthInputLayout, imageView, sixthInputEdit, sixthInputLayout, seventhInputEdit,
          seventhInputLayout, submitButton, eighthInputEdit, eighthInputLayout);
    }
    // id still holds the value set just before the lookup that failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
