/*
 * Binds one row of a history list, made of date, status and amount texts inside a linear layout.
 * inflate creates the row from the layout and calls bind, which finds the three texts by id. It
 * returns a holder whose historyItem field is the row root itself, or throws naming the first
 * missing id.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

/**
 * View binding of R.layout.history_list_item, written by hand like the generated ones.
 */
public final class HistoryListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout historyItem;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView amountText;

  private HistoryListItemBinding(LinearLayout rootView, LinearLayout historyItem, TextView dateText, TextView statusText, TextView amountText) {
    this.rootView = rootView;
    this.historyItem = historyItem;
    this.dateText = dateText;
    this.statusText = statusText;
    this.amountText = amountText;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static HistoryListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the row; the parent, which may be null when not
    // attaching, only supplies layout parameters.
    View root = inflater.inflate(R.layout.history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HistoryListItemBinding bind(View rootView) {
    int id;
    // The three lookups run in date, status, amount order with id set before each, so a break
    // leaves id on the first view that was absent.
    missingId: {
      id = R.id.history_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.history_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.history_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // historyItem is not searched for: it is the root cast to LinearLayout, the same object as
      // rootView.
      LinearLayout historyItem = (LinearLayout) rootView;

      return new HistoryListItemBinding((LinearLayout) rootView, historyItem, dateText, statusText, amountText);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
