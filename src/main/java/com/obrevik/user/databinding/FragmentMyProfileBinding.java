/*
 * Holds the root scroll view of the my-profile layout and its twelve required child views. inflate
 * builds the layout and passes it to bind. bind looks each child up by id in a fixed order. It
 * either returns a binding with all of them or throws a NullPointerException naming the first id
 * it could not find. The constructor is private, so a binding exists only once every lookup has
 * passed.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.user.R;

/**
 * Binding for fragment_my_profile, the rows of the profile and settings screen.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final TextView personalInfoText;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final TextView notificationsText;

  @NonNull
  public final TextView partnerSettingsText;

  @NonNull
  public final TextView settingsEditAreaOfInterests;

  @NonNull
  public final TextView settingsEditBillingData;

  @NonNull
  public final TextView settingsAdmission;

  @NonNull
  public final TextView settingsPartnerSelector;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final TextView versionText;

  private FragmentMyProfileBinding(@NonNull NestedScrollView rootView, @NonNull TextView avatarText, @NonNull TextView personalInfoText, @NonNull TextView securityText, @NonNull TextView notificationsText, @NonNull TextView partnerSettingsText, @NonNull TextView settingsEditAreaOfInterests, @NonNull TextView settingsEditBillingData, @NonNull TextView settingsAdmission, @NonNull TextView settingsPartnerSelector, @NonNull LinearLayout languageContainer, @NonNull ImageView languageImage, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.avatarText = avatarText;
    this.personalInfoText = personalInfoText;
    this.securityText = securityText;
    this.notificationsText = notificationsText;
    this.partnerSettingsText = partnerSettingsText;
    this.settingsEditAreaOfInterests = settingsEditAreaOfInterests;
    this.settingsEditBillingData = settingsEditBillingData;
    this.settingsAdmission = settingsAdmission;
    this.settingsPartnerSelector = settingsPartnerSelector;
    this.languageContainer = languageContainer;
    this.languageImage = languageImage;
    this.versionText = versionText;
  }

  /**
   * Returns the same NestedScrollView that bind received, typed as the layout's root class.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout parameters. Attaching happens
    // below when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // The root is added to parent before bind runs, so a missing child still throws after the view
    // has joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required child view must be present; the first missing id is reported.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, skipping the
    // constructor call.
    missingId: {
      // The order of lookups decides which id is reported. If securityText is missing, avatarText
      // and personalInfoText are found first, id is left at R.id.securityText, and that name is
      // thrown.
      id = R.id.avatarText;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.personalInfoText;
      TextView personalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoText == null) {
        break missingId;
      }

      id = R.id.securityText;
      TextView securityText = ViewBindings.findChildViewById(rootView, id);
      if (securityText == null) {
        break missingId;
      }

      id = R.id.notificationsText;
      TextView notificationsText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsText == null) {
        break missingId;
      }

      id = R.id.partnerSettingsText;
      TextView partnerSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (partnerSettingsText == null) {
        break missingId;
      }

      id = R.id.settingsEditAreaOfInterests;
      TextView settingsEditAreaOfInterests = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditAreaOfInterests == null) {
        break missingId;
      }

      id = R.id.settingsEditBillingData;
      TextView settingsEditBillingData = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditBillingData == null) {
        break missingId;
      }

      id = R.id.settingsAdmission;
      TextView settingsAdmission = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdmission == null) {
        break missingId;
      }

      id = R.id.settingsPartnerSelector;
      TextView settingsPartnerSelector = ViewBindings.findChildViewById(rootView, id);
      if (settingsPartnerSelector == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      // findChildViewById returns the view as the declared type. A view with this id but of
      // another class therefore fails with a ClassCastException, not with the missing-view error.
      LinearLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.languageImage;
      ImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root must itself be a
      // NestedScrollView, or this cast throws.
      return new FragmentMyProfileBinding((NestedScrollView) rootView, avatarText, personalInfoText, securityText, notificationsText, partnerSettingsText, settingsEditAreaOfInterests, settingsEditBillingData, settingsAdmission, settingsPartnerSelector, languageContainer, languageImage, versionText);
    }
    // Turns the numeric id into its resource name so the message reads as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
