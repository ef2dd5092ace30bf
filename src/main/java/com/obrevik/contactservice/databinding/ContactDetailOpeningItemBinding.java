/*
 * Binds the contact_detail_opening_item layout to typed date and time references. inflate builds
 * the view tree and passes it to bind, which finds each child by id in turn and pairs them with
 * the ConstraintLayout root. The first id not found exits the labelled block, and a
 * NullPointerException names that id's resource name, so no binding is built with a view missing.
 */
package com.obrevik.contactservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.contactservice.R;

public final class ContactDetailOpeningItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView date;

  public final TextView time;

  private ContactDetailOpeningItemBinding(ConstraintLayout rootView,
      TextView date, TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContactDetailOpeningItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind; the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_detail_opening_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactDetailOpeningItemBinding bind(View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // date is checked first, so when both views are absent the error names date.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContactDetailOpeningItemBinding((ConstraintLayout) rootView, date, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
