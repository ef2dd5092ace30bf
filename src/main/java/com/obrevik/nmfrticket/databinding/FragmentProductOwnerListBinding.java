/*
 * Inflates fragment_product_owner_list and binds its SwipeRefreshLayout root, a container, a
 * nested product-item binding, an empty-state label and a RecyclerView. bind casts the root, then
 * checks four IDs in a fixed order, and throws NullPointerException naming the first one missing.
 * The product item is located as a plain View and handed to ListItemProductBinding.bind, so this
 * binding depends on that class to map the item's children. Both inflate overloads end in bind.
 */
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

/**
 * View binding for fragment_product_owner_list.xml, written by hand in the form the view-binding generator gives.
 */
public final class FragmentProductOwnerListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView; both fields come from the single cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout lastPurchasedTicketContentHolder;

  /**
   * A nested binding over the product_item view, built by ListItemProductBinding.bind rather than
   * found directly.
   */
  @NonNull
  public final ListItemProductBinding lastPurchasedTicket;

  @NonNull
  public final TextView noCitiesLabel;

  @NonNull
  public final RecyclerView productOwnerList;

  private FragmentProductOwnerListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout lastPurchasedTicketContentHolder, @NonNull ListItemProductBinding lastPurchasedTicket, @NonNull TextView noCitiesLabel, @NonNull RecyclerView productOwnerList) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.lastPurchasedTicketContentHolder = lastPurchasedTicketContentHolder;
    this.lastPurchasedTicket = lastPurchasedTicket;
    this.noCitiesLabel = noCitiesLabel;
    this.productOwnerList = productOwnerList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductOwnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductOwnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so it returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_product_owner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductOwnerListBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any ID is
      // checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The four IDs are checked in this order, so with several children missing only the first,
      // product_owner_container, is reported.
      id = R.id.product_owner_container;
      LinearLayout lastPurchasedTicketContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (lastPurchasedTicketContentHolder == null) {
        break missingId;
      }

      id = R.id.product_item;
      // Fetched as a plain View because its children are mapped by ListItemProductBinding.bind,
      // not here.
      View lastPurchasedTicketView = ViewBindings.findChildViewById(rootView, id);
      if (lastPurchasedTicketView == null) {
        break missingId;
      }
      // This runs before the last two lookups, so any failure raised inside it happens before the
      // empty-text and list IDs are checked.
      ListItemProductBinding lastPurchasedTicket = ListItemProductBinding.bind(lastPurchasedTicketView);

      id = R.id.product_owner_empty_text;
      TextView noCitiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (noCitiesLabel == null) {
        break missingId;
      }

      id = R.id.product_owner_list;
      RecyclerView productOwnerList = ViewBindings.findChildViewById(rootView, id);
      if (productOwnerList == null) {
        break missingId;
      }

      // The root goes into two fields: rootView and swipeRefreshLayout refer to the same object.
      return new FragmentProductOwnerListBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout, lastPurchasedTicketContentHolder, lastPurchasedTicket, noCitiesLabel, productOwnerList);
    }
    // The message names whichever of the four IDs id held at the break, for example
    // product_owner_empty_text if only that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
