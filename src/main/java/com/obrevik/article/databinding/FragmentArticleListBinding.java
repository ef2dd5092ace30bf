/*
 * Binds the fragment_article_list layout, whose root is a SwipeRefreshLayout, to fields for a
 * RecyclerView and a TextView held as emptyView. bind looks up both children and throws a
 * NullPointerException naming the first missing ID; otherwise it returns a binding whose
 * refreshLayout and root are the same object.
 */
package com.obrevik.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.article.R;

public final class FragmentArticleListBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView emptyView;

  public final SwipeRefreshLayout refreshLayout;

  private FragmentArticleListBinding(SwipeRefreshLayout rootView,
      RecyclerView recyclerView, TextView emptyView,
      SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentArticleListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only informs the layout params; attachment, if requested,
    // happens through addView.
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentArticleListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type surfaces as
      // ClassCastException rather than as a missing-view error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentArticleListBinding((SwipeRefreshLayout) rootView, recyclerView, emptyView,
          refreshLayout);
    }
    // No break can occur after the cast, so id here is always recyclerView's or emptyView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
