package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.obrevik.coupon.R;

/**
 * Typed, non-null references to the views of layout R.layout.h, rooted at a NestedScrollView.
 * Instances come only from bind, which throws before construction if any child view is missing.
 */
public final class FragmentCouponRequestFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final View firstSection;

  @NonNull
  public final View secondSection;

  @NonNull
  public final View thirdSection;

  @NonNull
  public final View fourthSection;

  @NonNull
  public final View fifthSection;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView helpIcon;

  private FragmentCouponRequestFormBinding(@NonNull NestedScrollView rootView,
      @NonNull Button applyButton, @NonNull TextView messageText, @NonNull Chip chip,
      @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon, @NonNull ImageView closeIcon,
      @NonNull ImageView infoIcon, @NonNull ImageView checkIcon, @NonNull View firstSection,
      @NonNull View secondSection, @NonNull View thirdSection, @NonNull View fourthSection,
      @NonNull View fifthSection, @NonNull ConstraintLayout contentLayout,
      @NonNull HorizontalScrollView chipScroll, @NonNull ImageView backIcon,
      @NonNull ImageView forwardIcon, @NonNull ImageView starIcon, @NonNull ImageView shareIcon,
      @NonNull ImageView helpIcon) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.messageText = messageText;
    this.chip = chip;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.checkIcon = checkIcon;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.contentLayout = contentLayout;
    this.chipScroll = chipScroll;
    this.backIcon = backIcon;
    this.forwardIcon = forwardIcon;
    this.starIcon = starIcon;
    this.shareIcon = shareIcon;
    this.helpIcon = helpIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, and
    // bind needs that root. Parent still supplies layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponRequestFormBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump straight to the throw while id still holds the
    // failing lookup. The lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.Q;
      // Lookups search below rootView. If an id occurs more than once, the first match is bound.
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.j0;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.k0;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.l0;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.m0;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.n0;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.o0;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.p0;
      View firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.q0;
      View secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.r0;
      View thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = R.id.s0;
      View fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      id = R.id.t0;
      View fifthSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthSection == null) {
        break missingId;
      }

      id = R.id.u0;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.v0;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.w0;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.z0;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.A0;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a NestedScrollView, even if every
      // child was found.
      return new FragmentCouponRequestFormBinding((NestedScrollView) rootView, applyButton,
          messageText, chip, leadingIcon, trailingIcon, closeIcon, infoIcon, checkIcon, firstSection,
          secondSection, thirdSection, fourthSection, fifthSection, contentLayout, chipScroll,
          backIcon, forwardIcon, starIcon, shareIcon, helpIcon);
    }
    // getResourceName throws Resources.NotFoundException when id has no resource name entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, as a NullPointerException, rather than on first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
