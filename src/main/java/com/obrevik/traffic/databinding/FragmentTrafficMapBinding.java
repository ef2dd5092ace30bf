/*
 * Inflates the traffic map layout and holds typed references to its ConstraintLayout root and its
 * MapView. inflate creates the view tree and delegates to bind. bind looks up the map view by ID
 * and throws if it is absent.
 */
package com.obrevik.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.obrevik.traffic.R;

public final class FragmentTrafficMapBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MapView mapView;

  private FragmentTrafficMapBinding(ConstraintLayout rootView,
      MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTrafficMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_traffic_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTrafficMapBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new FragmentTrafficMapBinding((ConstraintLayout) rootView, mapView);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
