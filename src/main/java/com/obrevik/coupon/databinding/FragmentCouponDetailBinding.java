/*
 * Holds typed references to the twenty-eight child views of the coupon detail screen under a
 * ScrollView root. These cover the image, badge, logo and texts, the s2s views, the progress
 * views, the barcode chips and image, the request button, the terms link and the place list.
 * inflate builds the layout detached, optionally adds it to the parent and passes it to bind. bind
 * looks the children up in a fixed order and breaks out of the labeled block at the first absent
 * one, so the NullPointerException names that view's id. Only when every view is found does it
 * build the binding through the private constructor.
 */
package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import com.obrevik.coupon.R;

/**
 * View binding of R.layout.fragment_coupon_detail, written by hand like the generated ones.
 */
public final class FragmentCouponDetailBinding implements ViewBinding {
  /**
   * Declared as ScrollView so getRoot can return it without a cast; bind casts the passed view to
   * ScrollView after every child is found.
   */
  private final ScrollView rootView;

  public final ImageView couponImage;

  public final TextView badgeView;

  public final ImageView logoImage;

  public final TextView couponTitleTextView;

  public final TextView couponDiscountTextView;

  public final TextView validUntilTextView;

  public final TextView couponDescriptionTextView;

  public final TextView step2StopPoints;

  public final ImageView s2sLogo;

  public final TextView s2sInfoText;

  public final TextView s2sActionText;

  public final ImageView requestInProgressImageView;

  public final TextView requestInProgressTextView;

  /**
   * Typed as plain View, so any view class under coupon_detail_barrier_middle binds without a cast
   * failure.
   */
  public final View barrierMiddle;

  public final ChipGroup barcodeTypeChipGroup;

  /**
   * The three chips are looked up from the root rather than from barcodeTypeChipGroup; the lookup
   * searches each child's subtree, so it reaches them below the group.
   */
  public final Chip barcodeTypeQr;

  public final Chip barcodeTypePdf417;

  /**
   * Each chip is a separate required field, so dropping one barcode type from the layout makes
   * bind throw for its action_* id.
   */
  public final Chip barcodeTypeCode128;

  public final ImageView barCodeImageView;

  public final TextView barcodeNotAvailableLabel;

  public final TextView barcodeText;

  public final ImageView barcodeTextCopyToClipboardIcon;

  public final Button requestButton;

  /**
   * Typed as plain View like barrierMiddle, so the lookup accepts whatever view class the layout
   * uses.
   */
  public final View separatorLineView;

  public final ImageView termLinkIcon;

  public final TextView termLinkTextView;

  public final LinearLayout placeListWrapper;

  /**
   * placeList and placeListWrapper are both required; a layout with the wrapper but without the
   * list still fails in bind.
   */
  public final RecyclerView placeList;

  /**
   * Private, so a binding exists only after bind has found all twenty-eight views.
   */
  private FragmentCouponDetailBinding(ScrollView rootView, ImageView couponImage, TextView badgeView, ImageView logoImage, TextView couponTitleTextView, TextView couponDiscountTextView, TextView validUntilTextView, TextView couponDescriptionTextView, TextView step2StopPoints, ImageView s2sLogo, TextView s2sInfoText, TextView s2sActionText, ImageView requestInProgressImageView, TextView requestInProgressTextView, View barrierMiddle, ChipGroup barcodeTypeChipGroup, Chip barcodeTypeQr, Chip barcodeTypePdf417, Chip barcodeTypeCode128, ImageView barCodeImageView, TextView barcodeNotAvailableLabel, TextView barcodeText, ImageView barcodeTextCopyToClipboardIcon, Button requestButton, View separatorLineView, ImageView termLinkIcon, TextView termLinkTextView, LinearLayout placeListWrapper, RecyclerView placeList) {
    this.rootView = rootView;
    this.couponImage = couponImage;
    this.badgeView = badgeView;
    this.logoImage = logoImage;
    this.couponTitleTextView = couponTitleTextView;
    this.couponDiscountTextView = couponDiscountTextView;
    this.validUntilTextView = validUntilTextView;
    this.couponDescriptionTextView = couponDescriptionTextView;
    this.step2StopPoints = step2StopPoints;
    this.s2sLogo = s2sLogo;
    this.s2sInfoText = s2sInfoText;
    this.s2sActionText = s2sActionText;
    this.requestInProgressImageView = requestInProgressImageView;
    this.requestInProgressTextView = requestInProgressTextView;
    this.barrierMiddle = barrierMiddle;
    this.barcodeTypeChipGroup = barcodeTypeChipGroup;
    this.barcodeTypeQr = barcodeTypeQr;
    this.barcodeTypePdf417 = barcodeTypePdf417;
    this.barcodeTypeCode128 = barcodeTypeCode128;
    this.barCodeImageView = barCodeImageView;
    this.barcodeNotAvailableLabel = barcodeNotAvailableLabel;
    this.barcodeText = barcodeText;
    this.barcodeTextCopyToClipboardIcon = barcodeTextCopyToClipboardIcon;
    this.requestButton = requestButton;
    this.separatorLineView = separatorLineView;
    this.termLinkIcon = termLinkIcon;
    this.termLinkTextView = termLinkTextView;
    this.placeListWrapper = placeListWrapper;
    this.placeList = placeList;
  }

  @Override
  public ScrollView getRoot() {
    return this.rootView;
  }

  public static FragmentCouponDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView itself, not the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_coupon_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCouponDetailBinding bind(View rootView) {
    // Outside the labeled block so its value survives a break. For example, if action_pdf417 is
    // missing, sixteen lookups succeed, the seventeenth breaks and the message names
    // action_pdf417.
    int id;
    missingId: {
      id = R.id.coupon_detail_image;
      // findChildViewById casts its result without a check, so a view of another class under any
      // of these ids throws ClassCastException instead of the missing-view exception.
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_detail_badge;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.coupon_detail_title;
      TextView couponTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTextView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_discount;
      TextView couponDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountTextView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_valid_until;
      TextView validUntilTextView = ViewBindings.findChildViewById(rootView, id);
      if (validUntilTextView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_description;
      TextView couponDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_s2s_points;
      TextView step2StopPoints = ViewBindings.findChildViewById(rootView, id);
      if (step2StopPoints == null) {
        break missingId;
      }

      id = R.id.coupon_detail_s2s_logo;
      ImageView s2sLogo = ViewBindings.findChildViewById(rootView, id);
      if (s2sLogo == null) {
        break missingId;
      }

      id = R.id.coupon_detail_s2s_info;
      TextView s2sInfoText = ViewBindings.findChildViewById(rootView, id);
      if (s2sInfoText == null) {
        break missingId;
      }

      id = R.id.coupon_detail_s2s_action;
      TextView s2sActionText = ViewBindings.findChildViewById(rootView, id);
      if (s2sActionText == null) {
        break missingId;
      }

      id = R.id.coupon_detail_progress_image;
      ImageView requestInProgressImageView = ViewBindings.findChildViewById(rootView, id);
      if (requestInProgressImageView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_progress_text;
      TextView requestInProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestInProgressTextView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_barrier_middle;
      // Because the variable is a View, this lookup can fail only by absence, never by class.
      View barrierMiddle = ViewBindings.findChildViewById(rootView, id);
      if (barrierMiddle == null) {
        break missingId;
      }

      id = R.id.coupon_detail_chip_group;
      // Lookups run in this fixed sequence, so the reported id is the first missing one in the
      // sequence, not the first missing one in the layout XML.
      ChipGroup barcodeTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.action_qr;
      Chip barcodeTypeQr = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTypeQr == null) {
        break missingId;
      }

      id = R.id.action_pdf417;
      Chip barcodeTypePdf417 = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTypePdf417 == null) {
        break missingId;
      }

      id = R.id.action_code128;
      Chip barcodeTypeCode128 = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTypeCode128 == null) {
        break missingId;
      }

      id = R.id.coupon_detail_barcode;
      ImageView barCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barCodeImageView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_barcode_not_available;
      TextView barcodeNotAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (barcodeNotAvailableLabel == null) {
        break missingId;
      }

      id = R.id.coupon_detail_barcode_text;
      TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.coupon_detail_barcode_copy;
      ImageView barcodeTextCopyToClipboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextCopyToClipboardIcon == null) {
        break missingId;
      }

      id = R.id.coupon_detail_request_button;
      // Button here is android.widget.Button, so an AppCompatButton or MaterialButton in the
      // layout still passes because both extend it.
      Button requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.coupon_detail_separator;
      View separatorLineView = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_terms_icon;
      ImageView termLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (termLinkIcon == null) {
        break missingId;
      }

      id = R.id.coupon_detail_terms_text;
      TextView termLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (termLinkTextView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_places_wrapper;
      // The wrapper and the list inside it are looked up separately from the root, so each is
      // reported by its own id when missing.
      LinearLayout placeListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (placeListWrapper == null) {
        break missingId;
      }

      id = R.id.coupon_detail_places;
      // Nothing is returned before the constructor call, so a failure at this last lookup discards
      // all views found before it.
      RecyclerView placeList = ViewBindings.findChildViewById(rootView, id);
      if (placeList == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups return non-null; a root that is not a
      // ScrollView throws ClassCastException at this cast.
      return new FragmentCouponDetailBinding((ScrollView) rootView, couponImage, badgeView, logoImage, couponTitleTextView, couponDiscountTextView, validUntilTextView, couponDescriptionTextView, step2StopPoints, s2sLogo, s2sInfoText, s2sActionText, requestInProgressImageView, requestInProgressTextView, barrierMiddle, barcodeTypeChipGroup, barcodeTypeQr, barcodeTypePdf417, barcodeTypeCode128, barCodeImageView, barcodeNotAvailableLabel, barcodeText, barcodeTextCopyToClipboardIcon, requestButton, separatorLineView, termLinkIcon, termLinkTextView, placeListWrapper, placeList);
    }
    // getResourceName gives the package:type/entry name of the failed id; it throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
