/*
 * Binds the file choice form item, a LinearLayout that holds a RecyclerView and a TextView.
 * inflate() creates the view, adds it to the parent only on request and hands it to bind(). bind()
 * checks for the RecyclerView first and then the TextView by ID. A missing child causes a
 * NullPointerException naming its resource; otherwise the binding exposes the root both through
 * getRoot() and as container.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.survey.R;

public final class FormItemFileChoiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  private FormItemFileChoiceBinding(LinearLayout rootView,
      LinearLayout container, RecyclerView recyclerView,
      TextView emptyText) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormItemFileChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_item_file_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormItemFileChoiceBinding bind(View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of another type fails with a
      // ClassCastException even when both children exist.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.u;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the RecyclerView was found but this lookup fails, id stays R.id.N and the message names
      // that resource.
      id = R.id.N;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new FormItemFileChoiceBinding((LinearLayout) rootView, container, recyclerView,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
