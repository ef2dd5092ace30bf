/*
 * Binds the fragment_place_list layout so callers can reach its views without repeated lookups.
 * inflate() inflates the layout detached, attaches it only on request, and then calls bind().
 * bind() resolves nine children by id and casts the root, which serves as both rootView and
 * contentLayout. The first id that resolves to null aborts bind() with a NullPointerException
 * carrying that id's resource name.
 */
package com.obrevik.places.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.places.R;

/**
 * View holder for R.layout.fragment_place_list, rooted at a ConstraintLayout. contentLayout is the root itself,
 * while bottomLayout is a separate ConstraintLayout looked up by id.
 */
public final class FragmentPlaceListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView textView;

  public final RecyclerView recyclerView;

  public final ConstraintLayout contentLayout;

  public final MapView mapView;

  public final FrameLayout frameLayout;

  public final TextInputEditText searchEditText;

  public final TextInputLayout searchInputLayout;

  public final ConstraintLayout bottomLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPlaceListBinding(ConstraintLayout rootView,
      CoordinatorLayout coordinatorLayout, TextView textView,
      RecyclerView recyclerView, ConstraintLayout contentLayout,
      MapView mapView, FrameLayout frameLayout,
      TextInputEditText searchEditText, TextInputLayout searchInputLayout,
      ConstraintLayout bottomLayout, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.mapView = mapView;
    this.frameLayout = frameLayout;
    this.searchEditText = searchEditText;
    this.searchInputLayout = searchInputLayout;
    this.bottomLayout = bottomLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attachment off and calling
   * addView afterwards keeps the returned root as the layout's own root.
   */
  public static FragmentPlaceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suppose the coordinator layout, text view and recycler view are found, but the lookup for
   * R.id.Q returns null. Then id holds R.id.Q when the block is left, and the thrown message ends
   * with that resource's name.
   */
  public static FragmentPlaceListBinding bind(View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.k;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.x;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.J;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, since the lookup helper searches only the root's
      // descendants. A root that is not a ConstraintLayout throws ClassCastException here, after
      // three lookups have already succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.Q;
      // This binding only stores the MapView. The lifecycle calls that a MapView needs forwarded
      // must come from the code that uses this binding.
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.S;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.f0;
      // searchEditText and searchInputLayout are looked up separately, so both ids must exist in
      // the layout.
      TextInputEditText searchEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.g0;
      TextInputLayout searchInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.k0;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.n0;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentPlaceListBinding((ConstraintLayout) rootView, coordinatorLayout, textView,
          recyclerView, contentLayout, mapView, frameLayout, searchEditText, searchInputLayout,
          bottomLayout, swipeRefreshLayout);
    }
    // The message text comes from the app's resources, so getResourceName succeeds only for an id
    // those resources know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
