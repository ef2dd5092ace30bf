/*
 * Holds typed references to the root LinearLayout and six child views of one inflated layout.
 * inflate creates the view tree and hands it to bind, which finds each child by id in a fixed
 * order. bind builds the binding only when all six are present. A missing child ends in a
 * NullPointerException naming that id's resource name. Every field is final, so the references
 * stay fixed after construction.
 */
package com.obrevik.nmfrvignette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrvignette.R;

/**
 * View binding of layout fragment_nmfr_vignette_successful_purchase.
 */
public final class FragmentNmfrVignetteSuccessfulPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView vignetteTypeText;

  @NonNull
  public final TextView travelersText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView purchaseIdText;

  @NonNull
  public final TextView externalPaymentIdText;

  private FragmentNmfrVignetteSuccessfulPurchaseBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton actionButton, @NonNull TextView vignetteTypeText, @NonNull TextView travelersText, @NonNull TextView totalPriceText, @NonNull TextView purchaseIdText, @NonNull TextView externalPaymentIdText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.vignetteTypeText = vignetteTypeText;
    this.travelersText = travelersText;
    this.totalPriceText = totalPriceText;
    this.purchaseIdText = purchaseIdText;
    this.externalPaymentIdText = externalPaymentIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrVignetteSuccessfulPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params; attaching happens
    // separately below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_nmfr_vignette_successful_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrVignetteSuccessfulPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error below,
    // with id still holding the view that was not found.
    missingId: {
      // id is set before each lookup so the error names the right view. With action_button
      // missing, the message names action_button even if later views are absent too.
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.vignette_type_text;
      TextView vignetteTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vignetteTypeText == null) {
        break missingId;
      }

      id = R.id.travelers_text;
      TextView travelersText = ViewBindings.findChildViewById(rootView, id);
      if (travelersText == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.purchase_id_text;
      TextView purchaseIdText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIdText == null) {
        break missingId;
      }

      id = R.id.external_payment_id_text;
      TextView externalPaymentIdText = ViewBindings.findChildViewById(rootView, id);
      if (externalPaymentIdText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new FragmentNmfrVignetteSuccessfulPurchaseBinding((LinearLayout) rootView, actionButton, vignetteTypeText, travelersText, totalPriceText, purchaseIdText, externalPaymentIdText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
