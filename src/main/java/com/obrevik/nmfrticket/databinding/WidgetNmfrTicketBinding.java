/*
 * Implements ViewBinding with a single LinearLayout root field that getRoot returns as it is.
 */
package com.obrevik.nmfrticket.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class WidgetNmfrTicketBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
