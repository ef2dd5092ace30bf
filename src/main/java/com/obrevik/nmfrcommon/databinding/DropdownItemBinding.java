package com.obrevik.nmfrcommon.databinding;

public final class DropdownItemBinding implements b4.a_2 {
  private androidx.constraintlayout.widget.ConstraintLayout rootView;

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout a() {
	return rootView;
  }
}
