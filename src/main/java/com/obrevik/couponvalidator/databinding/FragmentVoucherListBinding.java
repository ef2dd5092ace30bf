/*
 * Holds typed references to the voucher list screen. Its root is a SwipeRefreshLayout that wraps a
 * content layout, header and total texts, an empty-state label, a permission-denied text and a
 * RecyclerView. inflate() creates fragment_voucher_list and hands it to bind(). bind() resolves
 * six children by id and reuses the root itself as the refresh layout.
 */
package com.obrevik.couponvalidator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.couponvalidator.R;

public final class FragmentVoucherListBinding implements ViewBinding {
  /**
   * This is the same object as refreshLayout, since bind() assigns both from the root view.
   */
  private final SwipeRefreshLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TextView noVouchersLabel;

  public final TextView headerText;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView totalText;

  public final RecyclerView recyclerView;

  public final TextView permissionDeniedView;

  /**
   * emptyText is stored as noVouchersLabel and voucherList as recyclerView. The TextView
   * parameters are positional, so swapping them compiles but binds the wrong views.
   */
  private FragmentVoucherListBinding(SwipeRefreshLayout rootView,
      TextView emptyText, ConstraintLayout contentLayout,
      TextView headerText, TextView totalText, RecyclerView voucherList,
      SwipeRefreshLayout refreshLayout, TextView permissionDeniedView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.noVouchersLabel = emptyText;
    this.headerText = headerText;
    this.refreshLayout = refreshLayout;
    this.totalText = totalText;
    this.recyclerView = voucherList;
    this.permissionDeniedView = permissionDeniedView;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentVoucherListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added only when attachToParent
    // is true; a null parent is acceptable otherwise.
    View root = inflater.inflate(R.layout.fragment_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVoucherListBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in the order empty_text, content_layout, header_text, total_text,
      // recycler_view, permission_denied_view, and this order decides which id is reported when
      // several are missing.
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView voucherList = ViewBindings.findChildViewById(rootView, id);
      if (voucherList == null) {
        break missingId;
      }

      id = R.id.permission_denied_view;
      TextView permissionDeniedView = ViewBindings.findChildViewById(rootView, id);
      if (permissionDeniedView == null) {
        break missingId;
      }

      // The refresh layout is not looked up by id because it is the root, so a root that is not a
      // SwipeRefreshLayout throws ClassCastException here rather than a missing-view error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentVoucherListBinding((SwipeRefreshLayout) rootView, emptyText, contentLayout,
          headerText, totalText, voucherList, refreshLayout, permissionDeniedView);
    }
    // Only the first missing id among the six lookups is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
