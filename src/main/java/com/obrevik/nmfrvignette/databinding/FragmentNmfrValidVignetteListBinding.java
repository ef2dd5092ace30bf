/*
 * Inflates the valid-vignette list layout and gives typed access to its empty-state text, its
 * recycler list and the swipe refresh view at its root. inflate always inflates without attaching
 * and adds the result to the parent itself only on request. It then relies on bind, which looks up
 * each required child and throws if one is absent.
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

public final class FragmentNmfrValidVignetteListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView vignetteList;

  /**
   * Same object as the root: bind assigns the cast root view to both this field and rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentNmfrValidVignetteListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emptyText, @NonNull RecyclerView vignetteList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.vignetteList = vignetteList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrValidVignetteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nmfr_valid_vignette_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrValidVignetteListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.vignette_list;
      RecyclerView vignetteList = ViewBindings.findChildViewById(rootView, id);
      if (vignetteList == null) {
        break missingId;
      }

      // The swipe refresh view is the layout root itself, so it is taken by casting rootView, not
      // by a child lookup. A root of another type throws ClassCastException, and only after both
      // child lookups have succeeded.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentNmfrValidVignetteListBinding((SwipeRefreshLayout) rootView, emptyText,
          vignetteList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
