/*
 * Connects the fragment_wallet layout to typed view references. inflate turns the layout into a
 * view tree and hands it to bind. bind looks up the text view and frame container by id and wraps
 * them, together with the root, in a binding object. The layout's root is itself the
 * SwipeRefreshLayout, so getRoot and the swipeRefreshLayout field refer to the same view.
 */
package com.obrevik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.wallet.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout containerLayout;

  private FragmentWalletBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView textView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters, while
    // attaching happens below only when requested.
    @NonNull View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No lookup is needed because the swipe layout is the root. A root of any other type fails
      // here with a ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new FragmentWalletBinding((SwipeRefreshLayout) rootView, textView,
          swipeRefreshLayout, containerLayout);
    }
    // Reached only after a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
