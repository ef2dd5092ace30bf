/*
 * Inflates fragment_metro_station_list, whose root is a SwipeRefreshLayout, and binds its
 * empty-state text and its RecyclerView. Both inflate overloads end in bind. bind checks the two
 * IDs in turn and throws NullPointerException naming the first ID it cannot find. Callers get
 * either a fully populated binding or an exception, never partial fields.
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
 * View binding for fragment_metro_station_list.xml, written by hand in the form the view-binding generator gives.
 */
public final class FragmentMetroStationListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView noMetroStationView;

  @NonNull
  public final RecyclerView metroStationListRecyclerView;

  private FragmentMetroStationListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView noMetroStationView, @NonNull RecyclerView metroStationListRecyclerView) {
    this.rootView = rootView;
    this.noMetroStationView = noMetroStationView;
    this.metroStationListRecyclerView = metroStationListRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetroStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetroStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so inflate returns the layout root itself rather than the
    // parent, and the attach step is done by hand below.
    View root = inflater.inflate(R.layout.fragment_metro_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetroStationListBinding bind(@NonNull View rootView) {
    // Starts at 0 but is always overwritten before any break, so the error message never resolves
    // ID 0.
    int id = 0;
    missingId: {
      // The empty-text view is checked first, so when both children are absent the error names
      // this ID.
      id = R.id.metro_station_empty_text;
      TextView noMetroStationView = ViewBindings.findChildViewById(rootView, id);
      if (noMetroStationView == null) {
        break missingId;
      }

      id = R.id.metro_station_list;
      // ViewBindings.findChildViewById returns null when no descendant has the ID, which leads to
      // the break below.
      RecyclerView metroStationListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (metroStationListRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SwipeRefreshLayout.
      return new FragmentMetroStationListBinding((SwipeRefreshLayout) rootView, noMetroStationView, metroStationListRecyclerView);
    }
    // Resolves the numeric ID to its resource name so the message is readable, then throws
    // NullPointerException, matching the generated view-binding form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
