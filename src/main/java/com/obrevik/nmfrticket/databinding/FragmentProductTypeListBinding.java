package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrticket.R;

public final class FragmentProductTypeListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Binding for the included city selector card, created by CitySelectorCardBinding.bind.
   */
  @NonNull
  public final CitySelectorCardBinding cityCardBinding;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProductTypeListBinding(@NonNull NestedScrollView rootView,
      @NonNull CitySelectorCardBinding cityCardBinding, @NonNull WebView webView,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cityCardBinding = cityCardBinding;
    this.webView = webView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_selector_card;
      View cityCard = ViewBindings.findChildViewById(rootView, id);
      if (cityCard == null) {
        break missingId;
      }
      // A missing text or icon inside the card is reported by CitySelectorCardBinding.bind with
      // that inner id, not by this method. The card root must also be a ConstraintLayout.
      CitySelectorCardBinding cityCardBinding = CitySelectorCardBinding.bind(cityCard);

      id = R.id.product_type_web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.product_type_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This reuses the product_list id that FragmentProductListBinding also uses. The lookup is
      // scoped to this root, so the two layouts do not clash.
      id = R.id.product_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentProductTypeListBinding((NestedScrollView) rootView, cityCardBinding,
          webView, textView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
