/*
 * Binds the selector_list_item layout: inflate builds the view tree without attaching it, adds it
 * to parent on request, and then bind looks up caption, icon, checkIcon, subtitle and title in
 * that order. When all five are found, bind returns a binding whose container is the root itself.
 * The first missing one ends bind with a NullPointerException carrying its resource name.
 */
package com.obrevik.nmfrcommon.databinding;

public final class SelectorListItemBinding implements androidx.viewbinding.ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Field names differ from layout ids: alternateTitle holds caption, leadingIcon holds icon and
   * trailingIcon holds checkIcon.
   */
  public final android.widget.TextView alternateTitle;

  public final android.widget.ImageView leadingIcon;

  public final android.widget.ImageView trailingIcon;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  public final android.widget.TextView subtitle;

  public final android.widget.TextView title;

  private SelectorListItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.TextView caption, android.widget.ImageView icon,
      android.widget.ImageView checkIcon,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView subtitle, android.widget.TextView title) {
    this.rootView = rootView;
    this.alternateTitle = caption;
    this.leadingIcon = icon;
    this.trailingIcon = checkIcon;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static SelectorListItemBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflate so root is the layout's own view, which bind needs; a true
    // attachToParent then requires a non-null parent.
    android.view.View root = inflater.inflate(com.obrevik.nmfrcommon.R.layout.selector_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectorListItemBinding bind(android.view.View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      id = com.obrevik.nmfrcommon.R.id.caption;
      android.widget.TextView caption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = com.obrevik.nmfrcommon.R.id.icon;
      android.widget.ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.obrevik.nmfrcommon.R.id.checkIcon;
      android.widget.ImageView checkIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // The cast runs only after three lookups succeed, so a missing caption, icon or checkIcon is
      // reported before a wrong root type; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = com.obrevik.nmfrcommon.R.id.subtitle;
      android.widget.TextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.obrevik.nmfrcommon.R.id.title;
      android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SelectorListItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, caption, icon, checkIcon, container, subtitle, title);
    }
    // For example, if icon and title are both missing, the block exits at icon and only icon is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
