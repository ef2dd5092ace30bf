/*
 * Holds the coupon list RecyclerView and the empty-list label of the coupon list screen, whose
 * root is a SwipeRefreshLayout. inflate builds the layout detached, optionally attaches it and
 * passes it to bind. bind looks up the two children in order and throws, naming the first absent
 * one.
 */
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
 * View binding of R.layout.fragment_coupon_list, written by hand like the generated ones.
 */
public final class FragmentCouponListBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView couponListHolder;

  public final TextView noCouponsLabel;

  /**
   * Same object as rootView, because bind sets both from the passed root, so getRoot() and
   * refreshLayout are interchangeable.
   */
  public final SwipeRefreshLayout refreshLayout;

  private FragmentCouponListBinding(SwipeRefreshLayout rootView, RecyclerView couponListHolder, TextView noCouponsLabel, SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.couponListHolder = couponListHolder;
    this.noCouponsLabel = noCouponsLabel;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return this.rootView;
  }

  public static FragmentCouponListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCouponListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_list;
      RecyclerView couponListHolder = ViewBindings.findChildViewById(rootView, id);
      if (couponListHolder == null) {
        break missingId;
      }

      id = R.id.coupon_list_empty;
      TextView noCouponsLabel = ViewBindings.findChildViewById(rootView, id);
      if (noCouponsLabel == null) {
        break missingId;
      }

      // The root is not looked up, so it never triggers the missing-view exception; a root of
      // another class throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
      return new FragmentCouponListBinding((SwipeRefreshLayout) rootView, couponListHolder, noCouponsLabel, refreshLayout);
    }
    // id holds coupon_list or coupon_list_empty, whichever lookup broke out.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
