package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

/**
 * Typed handle on fragment_details. The root is a SwipeRefreshLayout that wraps the logo, banner,
 * content frame, text fields, icons, action button, list and footer.
 */
public final class FragmentSupershopDetailsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Every field is non-null after bind. Any absent view makes bind throw instead of leaving a
   * field empty.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView secondIconImage;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final ImageView thirdIconImage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerText;

  private FragmentSupershopDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView logoImage, @NonNull ImageView bannerImage,
      @NonNull FrameLayout contentFrame, @NonNull TextView titleText, @NonNull View divider,
      @NonNull ImageView iconImage, @NonNull TextView infoText, @NonNull TextView addressText,
      @NonNull AppCompatButton actionButton, @NonNull ImageView secondIconImage,
      @NonNull TextView label1Text, @NonNull TextView label2Text, @NonNull TextView label3Text,
      @NonNull ImageView thirdIconImage, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.infoText = infoText;
    this.addressText = addressText;
    this.actionButton = actionButton;
    this.secondIconImage = secondIconImage;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.thirdIconImage = thirdIconImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupershopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupershopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view not found. Sixteen
    // child lookups run in field order, and the first miss ends the block.
    missingId: {
      id = R.ViewId.details_logo_image;
      // The lookup searches only below the root and returns the first match in child order. A cast
      // to the declared type follows, so a view of the wrong class throws ClassCastException
      // rather than counting as missing.
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.ViewId.details_banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.ViewId.details_content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.ViewId.details_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewId.details_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewId.details_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.ViewId.details_info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.ViewId.details_address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.ViewId.details_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.ViewId.details_second_icon_image;
      ImageView secondIconImage = ViewBindings.findChildViewById(rootView, id);
      if (secondIconImage == null) {
        break missingId;
      }

      id = R.ViewId.details_label1_text;
      TextView label1Text = ViewBindings.findChildViewById(rootView, id);
      if (label1Text == null) {
        break missingId;
      }

      id = R.ViewId.details_label2_text;
      TextView label2Text = ViewBindings.findChildViewById(rootView, id);
      if (label2Text == null) {
        break missingId;
      }

      id = R.ViewId.details_label3_text;
      TextView label3Text = ViewBindings.findChildViewById(rootView, id);
      if (label3Text == null) {
        break missingId;
      }

      id = R.ViewId.details_third_icon_image;
      ImageView thirdIconImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconImage == null) {
        break missingId;
      }

      // The refresh layout is the root itself. The child lookup never examines the root, so it is
      // cast here instead of looked up. refreshLayout and getRoot() return the same object, and a
      // root of another type throws ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.ViewId.details_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewId.details_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The constructor argument order must match the field order above. Two adjacent TextView or
      // ImageView arguments swapped would still compile.
      return new FragmentSupershopDetailsBinding((SwipeRefreshLayout) rootView, logoImage,
          bannerImage, contentFrame, titleText, divider, iconImage, infoText, addressText,
          actionButton, secondIconImage, label1Text, label2Text, label3Text, thirdIconImage,
          refreshLayout, recyclerView, footerText);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
