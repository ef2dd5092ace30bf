/*
 * Gives typed access to the partner list layout's FrameLayout root and its three required
 * children: a SwipeRefreshLayout, a RecyclerView and a TextView. inflate builds the layout and
 * hands it to bind. bind finds each child by id and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.user.R;

/**
 * Binding for fragment_partner_list: the refreshable partner list and its empty label.
 */
public final class FragmentPartnerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView partnerListView;

  @NonNull
  public final TextView noPartnersLabel;

  private FragmentPartnerListBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView partnerListView, @NonNull TextView noPartnersLabel) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.partnerListView = partnerListView;
    this.noPartnersLabel = noPartnersLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required child view must be present; the first missing id is reported.
   */
  @NonNull
  public static FragmentPartnerListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the labeled block names the missing view.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // A view with this id but of another class fails the assignment with a ClassCastException,
      // not with the missing-view error.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.partnerListView;
      RecyclerView partnerListView = ViewBindings.findChildViewById(rootView, id);
      if (partnerListView == null) {
        break missingId;
      }

      id = R.id.noPartnersLabel;
      TextView noPartnersLabel = ViewBindings.findChildViewById(rootView, id);
      if (noPartnersLabel == null) {
        break missingId;
      }

      // All three children were found. The root must be a FrameLayout for this cast to succeed.
      return new FragmentPartnerListBinding((FrameLayout) rootView, refreshLayout, partnerListView, noPartnersLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
