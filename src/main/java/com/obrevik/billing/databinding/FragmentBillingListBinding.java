/*
 * Binds the billing list screen: a SwipeRefreshLayout root containing a floating action button, a
 * RecyclerView and an empty-state text view. inflate() builds the tree and calls bind(), which
 * finds the three children by id and throws a NullPointerException naming the first one missing.
 */
package com.obrevik.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrevik.billing.R;

public final class FragmentBillingListBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final FloatingActionButton actionButton;

  public final RecyclerView recyclerView;

  public final TextView emptyView;

  /**
   * Refers to the same object as the root, since bind() assigns rootView to both fields.
   */
  public final SwipeRefreshLayout refreshLayout;

  private FragmentBillingListBinding(SwipeRefreshLayout rootView,
      FloatingActionButton actionButton, RecyclerView recyclerView, TextView emptyView,
      SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentBillingListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the manual add below means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_billing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillingListBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and id keeps the one being tried, so with the RecyclerView
      // absent the message names recycler_view.
      id = R.id.action_button;
      FloatingActionButton actionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The refresh layout is not looked up because it is the root; this cast throws
      // ClassCastException for any other root type, and it does so only after all three children
      // were found.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentBillingListBinding((SwipeRefreshLayout) rootView, actionButton,
          recyclerView, emptyView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
