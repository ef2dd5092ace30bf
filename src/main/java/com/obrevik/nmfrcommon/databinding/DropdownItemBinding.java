/*
 * Implements ViewBinding by returning from getRoot the ConstraintLayout held in rootView; no child
 * views are bound.
 */
package com.obrevik.nmfrcommon.databinding;

public final class DropdownItemBinding implements androidx.viewbinding.ViewBinding {
  private androidx.constraintlayout.widget.ConstraintLayout rootView;

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
	return rootView;
  }
}
