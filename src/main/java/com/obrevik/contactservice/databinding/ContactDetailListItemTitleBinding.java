/*
 * Binds the contact_detail_list_item_title layout to a typed title reference. inflate builds the
 * view tree and passes it to bind, which finds the title child by id and pairs it with the
 * LinearLayout root. A missing title exits the labelled block, and a NullPointerException names
 * the id's resource name instead of returning a partial binding.
 */
package com.obrevik.contactservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.contactservice.R;

public final class ContactDetailListItemTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  private ContactDetailListItemTitleBinding(LinearLayout rootView,
      TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContactDetailListItemTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind gets the inflated root itself; when attachToParent is true the
    // view is added here and parent must be non-null.
    View root = inflater.inflate(R.layout.contact_detail_list_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactDetailListItemTitleBinding bind(View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ContactDetailListItemTitleBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
