/*
 * Holds typed references to the root LinearLayout, a retry button and two TextViews of one
 * inflated layout. inflate builds the tree without attaching it, optionally adds it to the parent,
 * then calls bind. bind looks up the three children in order and throws a NullPointerException
 * naming the first absent id.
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
 * View binding of layout fragment_nmfr_vignette_unsuccessful_purchase.
 */
public final class FragmentNmfrVignetteUnsuccessfulPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final TextView transactionResult;

  @NonNull
  public final TextView externalPaymentId;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every view exists.
   */
  private FragmentNmfrVignetteUnsuccessfulPurchaseBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton retryButton, @NonNull TextView transactionResult, @NonNull TextView externalPaymentId) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.transactionResult = transactionResult;
    this.externalPaymentId = externalPaymentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrVignetteUnsuccessfulPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nmfr_vignette_unsuccessful_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrVignetteUnsuccessfulPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id holding the failed lookup, skipping the constructor.
    missingId: {
      id = R.id.retry_button;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only when retry_button was found. A missing transaction_result is reported even if
      // external_payment_id is also missing.
      id = R.id.transaction_result;
      TextView transactionResult = ViewBindings.findChildViewById(rootView, id);
      if (transactionResult == null) {
        break missingId;
      }

      id = R.id.external_payment_id;
      TextView externalPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (externalPaymentId == null) {
        break missingId;
      }

      return new FragmentNmfrVignetteUnsuccessfulPurchaseBinding((LinearLayout) rootView, retryButton, transactionResult, externalPaymentId);
    }
    // The error text is built from the id's resource name, so a missing retry_button gives a
    // message ending in retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
