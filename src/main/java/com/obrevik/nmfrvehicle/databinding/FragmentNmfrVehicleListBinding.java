/*
 * Binds the fragment_nmfr_vehicle_list layout, whose root is a SwipeRefreshLayout, to typed
 * fields. bind looks up three child views by id and throws, naming the first one it cannot find.
 * The refresh layout is never looked up; it is taken from the root itself, so refreshLayout and
 * getRoot() return the same object.
 */
package com.obrevik.nmfrvehicle.databinding;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrevik.nmfrvehicle.R;

public final class FragmentNmfrVehicleListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TextView noVehicleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentNmfrVehicleListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull TextView emptyText,
      @NonNull RecyclerView vehicleList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    // The empty_text and vehicle_list ids are stored as noVehicleView and recyclerView.
    this.noVehicleView = emptyText;
    this.recyclerView = vehicleList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps bind working on the inflated root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nmfr_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrVehicleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is add_button, then empty_text, then vehicle_list; a layout lacking both of the
    // last two reports empty_text.
    missingId: {
      id = R.id.add_button;
      FloatingActionButton addButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.vehicle_list;
      RecyclerView vehicleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentNmfrVehicleListBinding((SwipeRefreshLayout) rootView, addButton, emptyText,
          vehicleList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the three child ids can reach this message; a wrong root type fails earlier at the
    // cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
