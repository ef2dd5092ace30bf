/*
 * Wraps a layout whose root is a ConstraintLayout and hands the same view back both as the binding
 * root and as itemLayout. inflate builds the view from dashboard_shortcut_item_wrapper and passes
 * it to bind. bind only checks for null and casts, so no child lookup can fail here.
 */
package com.obrevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.obrevik.dashboard.R;

public final class DashboardShortcutItemWrapperBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout itemLayout;

    private DashboardShortcutItemWrapperBinding(ConstraintLayout constraintLayout, ConstraintLayout itemLayout) {
        this.rootView = constraintLayout;
        this.itemLayout = itemLayout;
    }

    /**
     * A null view throws NullPointerException naming rootView. A root that is not a
     * ConstraintLayout fails the cast with ClassCastException.
     */
    public static DashboardShortcutItemWrapperBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new DashboardShortcutItemWrapperBinding(constraintLayout, constraintLayout);
    }

    /**
     * The view is inflated detached and added to root by hand afterwards, so root must be non-null
     * whenever attachToRoot is true.
     */
    public static DashboardShortcutItemWrapperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dashboard_shortcut_item_wrapper, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
