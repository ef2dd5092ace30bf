/*
 * Binds the list_item_single_line_divider layout: inflate creates the view tree and hands its root
 * to bind, which finds four children by id in a fixed order. It either wraps them with the root in
 * a new binding or throws a NullPointerException naming the first id it could not find.
 */
package com.obrevik.nmfrcommon.databinding;

public final class ListItemSingleLineDividerBinding implements androidx.viewbinding.ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final android.widget.ImageView leadingIcon;

  public final android.view.View divider;

  public final android.widget.ImageView trailingIcon;

  /**
   * Holds the TextView found under the id itemText, so the layout id and the field name differ.
   */
  public final android.widget.TextView title;

  private ListItemSingleLineDividerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.ImageView leadingIcon, android.view.View divider,
      android.widget.ImageView trailingIcon, android.widget.TextView itemText) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.divider = divider;
    this.trailingIcon = trailingIcon;
    this.title = itemText;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemSingleLineDividerBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout's own root rather than
    // parent; when attachToParent is true, parent must be non-null for addView.
    android.view.View root = inflater.inflate(com.obrevik.nmfrcommon.R.layout.list_item_single_line_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSingleLineDividerBinding bind(android.view.View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      id = com.obrevik.nmfrcommon.R.id.leadingIcon;
      android.widget.ImageView leadingIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = com.obrevik.nmfrcommon.R.id.divider;
      android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.obrevik.nmfrcommon.R.id.trailingIcon;
      android.widget.ImageView trailingIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = com.obrevik.nmfrcommon.R.id.itemText;
      android.widget.TextView itemText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ListItemSingleLineDividerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, leadingIcon, divider, trailingIcon, itemText);
    }
    // id still holds the lookup that failed; for example, if leadingIcon was found but divider was
    // not, the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
