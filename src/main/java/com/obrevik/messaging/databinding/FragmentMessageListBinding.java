package com.obrevik.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b4.a_2;
import b4.b_2;

import com.obrevik.messaging.R;

/**
 * Holds the views of fragment_message_list. Its root is the SwipeRefreshLayout itself.
 */
public final class FragmentMessageListBinding implements a_2 {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMessageListBinding(SwipeRefreshLayout rootView,
      RecyclerView recyclerView, TextView emptyText,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public SwipeRefreshLayout a() {
    return rootView;
  }

  public static FragmentMessageListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, and the view is attached only through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMessageListBinding bind(View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) b_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.empty_text;
      TextView emptyText = (TextView) b_2.a(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The refresh layout is the root, not a child, so it needs no lookup and can never be
      // reported missing. swipeRefresh and a() return the same object.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMessageListBinding((SwipeRefreshLayout) rootView, recyclerView, emptyText,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
