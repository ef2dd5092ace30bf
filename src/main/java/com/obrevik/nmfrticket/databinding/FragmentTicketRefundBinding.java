/*
 * Binds the ticket-refund layout, a NestedScrollView root with an icon, three text views and a
 * button, to typed fields. The one-argument inflate passes no parent to the three-argument
 * inflate. The three-argument inflate builds the tree from R.layout.fragment_ticket_refund and
 * passes it to bind. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first missing one; otherwise it returns a binding whose fields
 * never change.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrticket.R;

/**
 * View binding for fragment_ticket_refund.xml, written by hand in the form the view-binding generator gives.
 */
public final class FragmentTicketRefundBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  /**
   * Typed as Button, so any Button subclass under refund_action_button satisfies bind.
   */
  @NonNull
  public final Button actionButton;

  private FragmentTicketRefundBinding(@NonNull NestedScrollView rootView, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextView footerText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerText = footerText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container. The root is not attached anywhere, and its
    // layout_ attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, when requested, happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketRefundBinding bind(@NonNull View rootView) {
    // The zero start value is always overwritten before any break, so it never reaches
    // getResourceName.
    int id = 0;
    missingId: {
      // Views are checked in the order icon, title, message, footer, button. With the title and
      // the button both absent, the exception names refund_title_text.
      id = R.id.refund_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.refund_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.refund_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.refund_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.refund_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a NestedScrollView.
      return new FragmentTicketRefundBinding((NestedScrollView) rootView, iconImage, titleText, messageText, footerText, actionButton);
    }
    // Builds the message from the resource name of the ID that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
