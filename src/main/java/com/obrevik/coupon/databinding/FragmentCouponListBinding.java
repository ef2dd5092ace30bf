package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.coupon.R;

/**
 * The root is a SwipeRefreshLayout rather than a ConstraintLayout.
 */
public final class FragmentCouponListBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final TextView emptyText;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  private FragmentCouponListBinding(SwipeRefreshLayout rootView, TextView emptyText,
      RecyclerView list, SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return this.rootView;
  }

  /**
   * Requires list at R.id.x and emptyText at R.id.K below the root.
   */
  public static FragmentCouponListBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.x;
      RecyclerView list = ViewBindings.findChildViewById(view, id);
      if (list != null) {
        id = R.id.K;
        TextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText != null) {
          // Not looked up: the root doubles as refreshLayout, so the layout needs no separate id
          // for it, and getRoot() returns the same object.
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
          return new FragmentCouponListBinding((SwipeRefreshLayout) view, emptyText, list,
              refreshLayout);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentCouponListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
