/*
 * Gives typed references to the coupon request form's root LinearLayout and the eighteen views
 * inside it: an upload button, a horizontal scroll view, five section views each followed by two
 * icons, and a request button. Callers either use inflate, which inflates the layout, optionally
 * attaches it and then delegates, or pass an existing view tree to bind. bind resolves every view
 * once, in a fixed order, so the public fields need no later lookups, and it builds the object
 * only when all eighteen are found.
 */
package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.coupon.R;

/**
 * View binding of R.layout.fragment_coupon_request_form, written by hand like the generated ones.
 */
public final class FragmentCouponRequestFormBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts whatever view it receives to LinearLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button uploadFileButton;

  public final HorizontalScrollView chipScroll;

  public final View firstSection;

  /**
   * Bound to coupon_form_preview1, while backIcon below is bound to coupon_form_action1; the other
   * four sections follow the same preview and action pairing with their own number.
   */
  public final ImageView leadingIcon;

  public final ImageView backIcon;

  public final View secondSection;

  public final ImageView trailingIcon;

  public final ImageView forwardIcon;

  public final View thirdSection;

  public final ImageView closeIcon;

  public final ImageView starIcon;

  public final View fourthSection;

  public final ImageView infoIcon;

  public final ImageView shareIcon;

  public final View fifthSection;

  public final ImageView checkIcon;

  public final ImageView helpIcon;

  public final Button requestCouponButton;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each stored reference is
   * non-null.
   */
  private FragmentCouponRequestFormBinding(LinearLayout rootView, Button uploadFileButton, HorizontalScrollView chipScroll, View firstSection, ImageView leadingIcon, ImageView backIcon, View secondSection, ImageView trailingIcon, ImageView forwardIcon, View thirdSection, ImageView closeIcon, ImageView starIcon, View fourthSection, ImageView infoIcon, ImageView shareIcon, View fifthSection, ImageView checkIcon, ImageView helpIcon, Button requestCouponButton) {
    this.rootView = rootView;
    this.uploadFileButton = uploadFileButton;
    this.chipScroll = chipScroll;
    this.firstSection = firstSection;
    this.leadingIcon = leadingIcon;
    this.backIcon = backIcon;
    this.secondSection = secondSection;
    this.trailingIcon = trailingIcon;
    this.forwardIcon = forwardIcon;
    this.thirdSection = thirdSection;
    this.closeIcon = closeIcon;
    this.starIcon = starIcon;
    this.fourthSection = fourthSection;
    this.infoIcon = infoIcon;
    this.shareIcon = shareIcon;
    this.fifthSection = fifthSection;
    this.checkIcon = checkIcon;
    this.helpIcon = helpIcon;
    this.requestCouponButton = requestCouponButton;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with attach set to false so parent only supplies layout parameters, then adds the
   * root by hand when attachToParent is true; parent must be non-null in that case, or addView
   * throws a NullPointerException.
   */
  public static FragmentCouponRequestFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_request_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCouponRequestFormBinding bind(View rootView) {
    int id;
    // Leaving this block by break skips the constructor call and reaches the throw below; the
    // block never completes normally because it ends in a return.
    missingId: {
      // Each id is stored just before its lookup, so after a break it names the view that failed;
      // if both coupon_form_section1 and coupon_form_preview2 are absent, the search stops at
      // section1, only that name is reported and the later views are never searched.
      id = R.id.coupon_form_upload_button;
      Button uploadFileButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileButton == null) {
        break missingId;
      }

      id = R.id.coupon_form_scroll;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.coupon_form_section1;
      View firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.coupon_form_preview1;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.coupon_form_action1;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.coupon_form_section2;
      View secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.coupon_form_preview2;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.coupon_form_action2;
      ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.coupon_form_section3;
      View thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = R.id.coupon_form_preview3;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.coupon_form_action3;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.coupon_form_section4;
      View fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      id = R.id.coupon_form_preview4;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.coupon_form_action4;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.coupon_form_section5;
      View fifthSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthSection == null) {
        break missingId;
      }

      id = R.id.coupon_form_preview5;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.coupon_form_action5;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.coupon_form_request_button;
      Button requestCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCouponButton == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed, so a missing child is reported
      // before a wrong root type is.
      return new FragmentCouponRequestFormBinding((LinearLayout) rootView, uploadFileButton, chipScroll, firstSection, leadingIcon, backIcon, secondSection, trailingIcon, forwardIcon, thirdSection, closeIcon, starIcon, fourthSection, infoIcon, shareIcon, fifthSection, checkIcon, helpIcon, requestCouponButton);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the exception
    // message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
