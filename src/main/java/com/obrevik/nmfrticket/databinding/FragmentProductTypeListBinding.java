/*
 * Inflates fragment_product_type_list, whose root is a NestedScrollView, and binds a nested city
 * selector card, a WebView and a RecyclerView. bind checks three IDs in order and throws
 * NullPointerException naming the first one missing. The card view is passed to
 * CitySelectorCardBinding.bind, which runs its own lookups and casts. Both inflate overloads go
 * through bind.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrticket.R;

/**
 * View binding for fragment_product_type_list.xml, written by hand in the form the view-binding generator gives.
 */
public final class FragmentProductTypeListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Built by CitySelectorCardBinding.bind from the city_selector_card view, so its text and icon
   * fields are filled when this binding exists.
   */
  @NonNull
  public final CitySelectorCardBinding cityCardBinding;

  /**
   * A WebView found by product_type_web_view.
   */
  @NonNull
  public final WebView firstProductDescription;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProductTypeListBinding(@NonNull NestedScrollView rootView, @NonNull CitySelectorCardBinding cityCardBinding, @NonNull WebView firstProductDescription, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cityCardBinding = cityCardBinding;
    this.firstProductDescription = firstProductDescription;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind expects, and the attach step
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_product_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTypeListBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.city_selector_card;
      // Found as a plain View so the nested binding can look up its own children.
      View cityCardBindingView = ViewBindings.findChildViewById(rootView, id);
      if (cityCardBindingView == null) {
        break missingId;
      }
      // CitySelectorCardBinding.bind casts this view to ConstraintLayout and throws if
      // city_selector_text or city_selector_icon is absent, before the WebView and list are
      // checked here.
      CitySelectorCardBinding cityCardBinding = CitySelectorCardBinding.bind(cityCardBindingView);

      // Checked second, so a missing WebView is reported only when the card was found and bound.
      id = R.id.product_type_web_view;
      WebView firstProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstProductDescription == null) {
        break missingId;
      }

      id = R.id.product_type_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentProductTypeListBinding((NestedScrollView) rootView, cityCardBinding, firstProductDescription, recyclerView);
    }
    // Only this method's own three IDs can appear here. A missing child inside the card is
    // reported by CitySelectorCardBinding.bind with its own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
