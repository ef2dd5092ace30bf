/*
 * Binds the ticket_list_item layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up ten required children under that root and passes them,
 * with the root, to the private constructor. The four buttons, five text views and one nested
 * header binding become public final fields, so callers fill in a ticket row through them and
 * reach the container through getRoot. A missing child makes bind throw instead of returning a
 * partly filled binding.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrticket.R;

public final class TicketListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatButton tertiaryButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Not a plain view but a nested binding, built by HeaderBinding.bind from the child with ID
   * ticket_header, so the header's own children are reached through this field.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView validityView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView statusView;

  /**
   * Private, so instances come only from bind, which has already found every argument and checked
   * each for null.
   */
  private TicketListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull AppCompatButton tertiaryButton, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull AppCompatButton actionButton,
      @NonNull HeaderBinding header, @NonNull TextView validityView, @NonNull TextView priceView,
      @NonNull TextView statusView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
    this.header = header;
    this.validityView = validityView;
    this.priceView = priceView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if ticket_title is absent, the three buttons are found, id equals R.id.ticket_title
    // at the break, and the exception names that entry; later IDs are never checked.
    missingId: {
      id = R.id.ticket_primary_button;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.ticket_secondary_button;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.ticket_tertiary_button;
      AppCompatButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.ticket_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.ticket_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.ticket_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ticket_header;
      // The header is fetched as a plain View and wrapped at once. Anything HeaderBinding.bind
      // throws therefore stops binding before the validity, price and status lookups run.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.ticket_validity;
      TextView validityView = ViewBindings.findChildViewById(rootView, id);
      if (validityView == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.ticket_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new TicketListItemBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          tertiaryButton, titleView, subtitleView, actionButton, binding_header, validityView,
          priceView, statusView);
    }
    // getResourceName gives the package:type/entry form, so a missing price view yields a message
    // ending in id/ticket_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
