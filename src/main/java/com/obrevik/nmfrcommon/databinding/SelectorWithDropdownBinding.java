/*
 * Wraps an already inflated selector-with-dropdown view: bind looks up dropdownLabel, spinner,
 * dropdownValue, icon and dropdownTitle in that order. When all are present, it returns a binding
 * whose container is the root itself. The first id not found stops the lookups, and bind throws a
 * NullPointerException carrying that id's resource name.
 */
package com.obrevik.nmfrcommon.databinding;

public final class SelectorWithDropdownBinding implements androidx.viewbinding.ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final android.widget.TextView dropdownLabel;

  public final android.widget.Spinner spinner;

  /**
   * Holds the view found under dropdownValue; hint, below, holds the one found under
   * dropdownTitle.
   */
  public final android.widget.TextView value;

  public final android.widget.ImageView icon;

  public final androidx.constraintlayout.widget.ConstraintLayout container;

  public final android.widget.TextView hint;

  private SelectorWithDropdownBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.TextView dropdownLabel, android.widget.Spinner spinner,
      android.widget.TextView dropdownValue, android.widget.ImageView icon,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView dropdownTitle) {
    this.rootView = rootView;
    this.dropdownLabel = dropdownLabel;
    this.spinner = spinner;
    this.value = dropdownValue;
    this.icon = icon;
    this.container = container;
    this.hint = dropdownTitle;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static SelectorWithDropdownBinding bind(android.view.View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      id = com.obrevik.nmfrcommon.R.id.dropdownLabel;
      android.widget.TextView dropdownLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dropdownLabel == null) {
        break missingId;
      }

      id = com.obrevik.nmfrcommon.R.id.spinner;
      // findChildViewById is generic, so the Spinner type comes from the assignment; a view of
      // another type under this id would fail with ClassCastException.
      android.widget.Spinner spinner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = com.obrevik.nmfrcommon.R.id.dropdownValue;
      android.widget.TextView dropdownValue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dropdownValue == null) {
        break missingId;
      }

      id = com.obrevik.nmfrcommon.R.id.icon;
      android.widget.ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast follows four successful lookups, so missing views are reported before a wrong
      // root type; a root that is not a ConstraintLayout throws ClassCastException here.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = com.obrevik.nmfrcommon.R.id.dropdownTitle;
      android.widget.TextView dropdownTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dropdownTitle == null) {
        break missingId;
      }

      return new SelectorWithDropdownBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, dropdownLabel, spinner, dropdownValue, icon, container, dropdownTitle);
    }
    // getResourceName turns the failing numeric id into its resource name; for example, with
    // spinner absent the message names spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
