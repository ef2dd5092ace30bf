/*
 * Wraps an already inflated trademark item view: bind takes the root as a ConstraintLayout and
 * looks up label, leftIcon and rightIcon in that order. It returns a binding holding all of them,
 * or throws a NullPointerException naming the first id not found.
 */
package com.obrevik.nmfrcommon.databinding;

public final class NmfrTrademarkItemBinding implements androidx.viewbinding.ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The same object as rootView; bind passes the cast root for both arguments.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout trademarkHolder;

  public final android.widget.TextView label;

  /**
   * trademarkToggle holds the leftIcon view, and closeButton, declared below, holds rightIcon.
   */
  public final android.widget.ImageView trademarkToggle;

  public final android.widget.ImageView closeButton;

  private NmfrTrademarkItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView label, android.widget.ImageView leftIcon,
      android.widget.ImageView rightIcon) {
    this.rootView = rootView;
    this.trademarkHolder = container;
    this.label = label;
    this.trademarkToggle = leftIcon;
    this.closeButton = rightIcon;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static NmfrTrademarkItemBinding bind(android.view.View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when child views are missing.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = com.obrevik.nmfrcommon.R.id.label;
      android.widget.TextView label = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = com.obrevik.nmfrcommon.R.id.leftIcon;
      android.widget.ImageView leftIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = com.obrevik.nmfrcommon.R.id.rightIcon;
      android.widget.ImageView rightIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new NmfrTrademarkItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container, label, leftIcon, rightIcon);
    }
    // For example, when label is found but leftIcon is not, id was last set to leftIcon and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
