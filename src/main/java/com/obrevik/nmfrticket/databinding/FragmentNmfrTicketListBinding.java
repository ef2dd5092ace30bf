/*
 * Inflates fragment_nmfr_ticket_list and binds its SwipeRefreshLayout root, empty-ticket text and
 * ticket RecyclerView. bind casts the root first, then looks up the two children by ID in order,
 * and throws NullPointerException naming the first one it cannot find. Both inflate overloads go
 * through bind, so every binding has all fields set.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrticket.R;

/**
 * View binding for fragment_nmfr_ticket_list.xml, written by hand in the form the view-binding generator gives.
 */
public final class FragmentNmfrTicketListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView noTicketView;

  @NonNull
  public final RecyclerView ticketListRecyclerView;

  private FragmentNmfrTicketListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView noTicketView, @NonNull RecyclerView ticketListRecyclerView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.noTicketView = noTicketView;
    this.ticketListRecyclerView = ticketListRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNmfrTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_nmfr_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrTicketListBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // even when both children exist.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // First ID checked, so it is the one reported when both children are absent.
      id = R.id.ticket_list_text;
      TextView noTicketView = ViewBindings.findChildViewById(rootView, id);
      if (noTicketView == null) {
        break missingId;
      }

      id = R.id.ticket_list;
      RecyclerView ticketListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketListRecyclerView == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it refers to the same object
      // as swipeRefreshLayout.
      return new FragmentNmfrTicketListBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout, noTicketView, ticketListRecyclerView);
    }
    // id is the last ID assigned before the break, which is the ID whose child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
