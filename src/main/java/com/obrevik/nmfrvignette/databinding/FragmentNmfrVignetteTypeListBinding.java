/*
 * Holds typed references to a SwipeRefreshLayout root, its RecyclerView and a TextView of one
 * inflated layout. bind looks up the two children by id and throws a NullPointerException naming
 * the first one missing. inflate builds the tree and delegates to bind.
 */
package com.obrevik.nmfrvignette.databinding;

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
import com.obrevik.nmfrvignette.R;

/**
 * View binding of layout fragment_nmfr_vignette_type_list.
 */
public final class FragmentNmfrVignetteTypeListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final RecyclerView vignetteTypeListView;

  @NonNull
  public final TextView noZoneView;

  private FragmentNmfrVignetteTypeListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView vignetteTypeListView, @NonNull TextView noZoneView) {
    this.rootView = rootView;
    // swipeToRefreshLayout and rootView are the same object, so refresh state set through either
    // field is the same.
    this.swipeToRefreshLayout = rootView;
    this.vignetteTypeListView = vignetteTypeListView;
    this.noZoneView = noZoneView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrVignetteTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nmfr_vignette_type_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrVignetteTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so with both children missing the error names
      // vignette_type_list_view.
      id = R.id.vignette_type_list_view;
      RecyclerView vignetteTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (vignetteTypeListView == null) {
        break missingId;
      }

      id = R.id.no_zone_view;
      TextView noZoneView = ViewBindings.findChildViewById(rootView, id);
      if (noZoneView == null) {
        break missingId;
      }

      // The root must be a SwipeRefreshLayout for this cast to succeed.
      return new FragmentNmfrVignetteTypeListBinding((SwipeRefreshLayout) rootView, vignetteTypeListView, noZoneView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
