package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrticket.R;

public final class FragmentProductOwnerListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same object as the root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ListItemProductBinding listItemProductBinding;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProductOwnerListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView headerTextView,
      @NonNull ListItemProductBinding listItemProductBinding,
      @NonNull LinearLayout linearLayout, @NonNull TextView emptyTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.headerTextView = headerTextView;
    this.listItemProductBinding = listItemProductBinding;
    this.linearLayout = linearLayout;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductOwnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_owner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductOwnerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException rather
      // than the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.product_owner_header_text;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // Views are checked in this order, and id always holds the one being checked, so the error
      // names the first absent view.
      id = R.id.product_item;
      View listItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (listItemProduct == null) {
        break missingId;
      }
      // The included item is bound through its own binding. Any exception from that call escapes
      // directly instead of through missingId.
      ListItemProductBinding listItemProductBinding = ListItemProductBinding.bind(listItemProduct);

      id = R.id.product_owner_container;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.product_owner_empty_text;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.product_owner_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentProductOwnerListBinding((SwipeRefreshLayout) rootView,
          swipeRefreshLayout, headerTextView, listItemProductBinding, linearLayout, emptyTextView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
