/*
 * Binds the banner_dashboard_item layout, whose ConstraintLayout root must contain a RecyclerView
 * with id recyclerView and a CarouselRecyclerview with id carouselView. inflate builds the tree
 * without attaching it, adds it to the parent if asked, and passes it to bind. bind checks that
 * both children exist and returns a binding that exposes them.
 */
package com.obrevik.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.banner.R;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

public final class BannerDashboardItemBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final RecyclerView dashboardCards;

  public final CarouselRecyclerview dashboardCarousel;

  private BannerDashboardItemBinding(ConstraintLayout rootLayout,
      ConstraintLayout contentLayout, RecyclerView recyclerView,
      CarouselRecyclerview carouselView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dashboardCards = recyclerView;
    this.dashboardCarousel = carouselView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static BannerDashboardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerDashboardItemBinding bind(View rootView) {
    // contentLayout is the root view itself, so getRoot() and contentLayout return the same
    // ConstraintLayout; a root of any other type fails this cast with a ClassCastException.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    // The lookups run in order and each stores its id before checking, so a break leaves id naming
    // the first missing child; if recyclerView is found but carouselView is not, the message names
    // carouselView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselRecyclerview carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      return new BannerDashboardItemBinding((ConstraintLayout) rootView, contentLayout,
          recyclerView, carouselView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
