/*
 * Binds the contact_detail_list_item_detail layout to typed view references. inflate builds the
 * view tree and passes it to bind, which looks up the image and text children by id and wraps them
 * with the LinearLayout root. If either lookup fails, the labelled block exits early and a
 * NullPointerException names the missing view's resource name, so a binding object only ever
 * exists with both views present.
 */
package com.obrevik.contactservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.contactservice.R;

public final class ContactDetailListItemDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  public final TextView text;

  private ContactDetailListItemDetailBinding(LinearLayout rootView,
      ImageView image, TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContactDetailListItemDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterward, so bind receives the inflated
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_detail_list_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactDetailListItemDetailBinding bind(View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.image;
      // image is looked up before text, so if both are missing the error names image.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ContactDetailListItemDetailBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
