/*
 * Binds the payment failure layout to typed references: three guidelines, an included expiration
 * timer, a retry button, an icon, a scroll container and twelve text views. inflate builds
 * fragment_payment_failed unattached and hands the root to bind. bind resolves the nineteen
 * children in a fixed order and, if each is found, passes them with the root to the private
 * constructor. The first absent id ends binding with a NullPointerException that names it.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrparking.R;

public final class FragmentPaymentFailedBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is the same object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are layout helpers but still views with ids, so bind requires them like any other
   * child; removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline firstGuideline;

  /**
   * Holds a nested binding, found under the same parking_expiration_timer id that the payment and
   * parking summary bindings use.
   */
  @NonNull
  public final ExpirationTimerBinding expirationTimer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final TextView twelfthText;

  /**
   * Arguments follow the field order one to one; only bind calls this, after every lookup has
   * returned non-null.
   */
  private FragmentPaymentFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline firstGuideline, @NonNull ExpirationTimerBinding expirationTimer,
      @NonNull TextView messageText, @NonNull Guideline secondGuideline,
      @NonNull TextView helpText, @NonNull TextView linkText, @NonNull TextView reasonText,
      @NonNull TextView bodyText, @NonNull TextView detailText,
      @NonNull AppCompatButton retryButton, @NonNull ImageView iconImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView footerText,
      @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText,
      @NonNull TextView eleventhText, @NonNull Guideline thirdGuideline,
      @NonNull TextView twelfthText) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.expirationTimer = expirationTimer;
    this.messageText = messageText;
    this.secondGuideline = secondGuideline;
    this.helpText = helpText;
    this.linkText = linkText;
    this.reasonText = reasonText;
    this.bodyText = bodyText;
    this.detailText = detailText;
    this.retryButton = retryButton;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.thirdGuideline = thirdGuideline;
    this.twelfthText = twelfthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; attaching, when
    // requested, is done by addView so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_payment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFailedBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // On a root that has none of these ids the first check fails, and the message names
      // parking_first_guideline.
      id = R.id.parking_first_guideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.parking_expiration_timer;
      View expirationTimerView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTimerView == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before messageText is looked
      // up.
      ExpirationTimerBinding expirationTimer = ExpirationTimerBinding.bind(expirationTimerView);

      id = R.id.parking_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.parking_second_guideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.parking_help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.parking_link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.parking_reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.parking_body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.parking_detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.parking_retry_button;
      // The result is cast to AppCompatButton on assignment, so a plain view with this id throws
      // ClassCastException rather than the missing-view error.
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.parking_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // parking_scroll is looked up among rootView's descendants; the scroll container is a child
      // here, while the root itself must be a ConstraintLayout.
      id = R.id.parking_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.parking_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.parking_eighth_text;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.parking_ninth_text;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.parking_tenth_text;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.parking_eleventh_text;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.parking_third_guideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.parking_twelfth_text;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      // The root cast comes last, after all nineteen lookups.
      return new FragmentPaymentFailedBinding((ConstraintLayout) rootView, firstGuideline,
          expirationTimer, messageText, secondGuideline, helpText, linkText, reasonText,
          bodyText, detailText, retryButton, iconImage, scrollView, footerText, eighthText,
          ninthText, tenthText, eleventhText, thirdGuideline, twelfthText);
    }
    // id still holds the value from the failed lookup, because each step assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
