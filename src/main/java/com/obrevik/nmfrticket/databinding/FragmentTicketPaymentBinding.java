/*
 * Binds the ticket-payment layout, a ConstraintLayout root holding a text view and a WebView, to
 * typed fields. The one-argument inflate passes no parent and no attachment to the three-argument
 * inflate. The three-argument inflate builds the tree and hands it to bind. bind either returns a
 * complete binding or throws a NullPointerException naming the first required view it could not
 * find.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrticket.R;

/**
 * View binding for fragment_ticket_payment.xml, written by hand in the form the view-binding generator gives.
 */
public final class FragmentTicketPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under payment_label_text.
   */
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final WebView webView;

  private FragmentTicketPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadingText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no container to produce layout
    // parameters, so a caller that adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ticket_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketPaymentBinding bind(@NonNull View rootView) {
    // Starts at 0, but every path to the error assigns a real ID first, so getResourceName never
    // receives the zero.
    int id = 0;
    missingId: {
      // Checks the label before the WebView; if both are absent, the message names
      // payment_label_text.
      id = R.id.payment_label_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.payment_web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails here with a
      // ClassCastException.
      return new FragmentTicketPaymentBinding((ConstraintLayout) rootView, loadingText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
