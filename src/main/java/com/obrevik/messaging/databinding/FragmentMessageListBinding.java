/*
 * Binds the views of the message list layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView and an empty-state label. inflate() inflates fragment_message_list and hands the
 * root to bind(), which finds both children by id or throws, naming the first one it could not
 * find.
 */
package com.obrevik.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.messaging.R;

public final class FragmentMessageListBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView messageListHolder;

  public final TextView noMessagesLabel;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMessageListBinding(SwipeRefreshLayout rootView,
      RecyclerView messageListHolder, TextView noMessagesLabel,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.messageListHolder = messageListHolder;
    this.noMessagesLabel = noMessagesLabel;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentMessageListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind() needs.
    // Attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMessageListBinding bind(View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the failing lookup and skips the return, so control falls through to
    // the throw below. Lookups run in field order: the recycler view first, then the label.
    missingId: {
      id = R.id.recycler_view;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // RecyclerView.
      RecyclerView messageListHolder = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageListHolder == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView noMessagesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMessagesLabel == null) {
        break missingId;
      }

      // The refresh layout is the root, not a child, so it needs no lookup and can never be
      // reported missing. swipeRefresh and getRoot() return the same object.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Reached only after both lookups succeed. The cast fails with ClassCastException if the
      // root passed to bind() is not a SwipeRefreshLayout.
      return new FragmentMessageListBinding((SwipeRefreshLayout) rootView, messageListHolder, noMessagesLabel,
          swipeRefresh);
    }
    // The id holds the last lookup attempted, which is the one that returned null; its resource
    // name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
