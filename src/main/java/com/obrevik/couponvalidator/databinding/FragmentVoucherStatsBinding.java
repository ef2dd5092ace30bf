/*
 * Holds typed references to the voucher statistics screen under a ConstraintLayout root. These
 * cover total and discount value texts, a history list, a reveal-history label and button, summary
 * and footer texts, and the Barrier, Guideline and divider used for layout. inflate() creates
 * fragment_voucher_stats and passes it to bind(). bind() resolves thirteen children by id and
 * reuses the root as contentLayout. Several fields take views from ids with unrelated names, so
 * the constructor's positional arguments carry the mapping.
 */
package com.obrevik.couponvalidator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.couponvalidator.R;

public final class FragmentVoucherStatsBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout, since bind() fills both from the root view.
   */
  private final ConstraintLayout rootView;

  public final TextView voucherTotalValue;

  public final Barrier barrier;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final TextView footerText;

  public final Guideline guideline;

  public final RecyclerView historyList;

  public final TextView labelText;

  public final TextView voucherDiscountValue;

  public final TextView revealHistoryLabel;

  public final TextView statsText;

  public final ImageView revealHistoryButton;

  public final ConstraintLayout summaryLayout;

  public final TextView summaryText;

  /**
   * Positional mapping: amountText becomes voucherTotalValue, percentText voucherDiscountValue,
   * statsLabel revealHistoryLabel, statsIcon revealHistoryButton and statsLayout summaryLayout.
   * Seven parameters are TextViews, so reordering them compiles yet binds the wrong views.
   */
  private FragmentVoucherStatsBinding(ConstraintLayout rootView,
      TextView amountText, Barrier barrier,
      ConstraintLayout contentLayout, View divider, TextView footerText,
      Guideline guideline, RecyclerView historyList, TextView labelText,
      TextView percentText, TextView statsLabel, TextView statsText,
      ImageView statsIcon, ConstraintLayout statsLayout,
      TextView summaryText) {
    this.rootView = rootView;
    this.voucherTotalValue = amountText;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.footerText = footerText;
    this.guideline = guideline;
    this.historyList = historyList;
    this.labelText = labelText;
    this.voucherDiscountValue = percentText;
    this.revealHistoryLabel = statsLabel;
    this.statsText = statsText;
    this.revealHistoryButton = statsIcon;
    this.summaryLayout = statsLayout;
    this.summaryText = summaryText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVoucherStatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, and added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voucher_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVoucherStatsBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run from guideline first to footer_text last, and that order, not field order,
      // decides which id is reported when several are missing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.stats_text;
      TextView statsText = ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      id = R.id.stats_label;
      TextView statsLabel = ViewBindings.findChildViewById(rootView, id);
      if (statsLabel == null) {
        break missingId;
      }

      id = R.id.stats_layout;
      ConstraintLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The history list is found under R.id.recycler_view, so the field name and the id differ.
      id = R.id.recycler_view;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.stats_icon;
      ImageView statsIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsIcon == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a lookup. The cast runs before summary_text and
      // footer_text are checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when those two views are also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentVoucherStatsBinding((ConstraintLayout) rootView, amountText, barrier,
          contentLayout, divider, footerText, guideline, historyList, labelText, percentText,
          statsLabel, statsText, statsIcon, statsLayout, summaryText);
    }
    // Example: with everything present except barrier, the first nine lookups succeed and id is
    // R.id.barrier at the break. The message ends with that id's resource name, and label_text and
    // later lookups are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
