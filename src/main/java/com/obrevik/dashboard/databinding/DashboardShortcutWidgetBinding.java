/*
 * Binds the dashboard_shortcut_widget layout: a ConstraintLayout root holding a RecyclerView list
 * and a title TextView. inflate creates the view and delegates to bind. bind looks up each
 * required child by ID before building the binding, so a layout missing either child fails at
 * binding time rather than later, when the fields are used.
 */
package com.obrevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.dashboard.R;

public final class DashboardShortcutWidgetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView shortcutWidgetTitle;

    private DashboardShortcutWidgetBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.shortcutWidgetTitle = textView;
    }

    /**
     * i always holds the ID looked up last, so the exception names the first missing child. For
     * example, if the list is found but the title is not, i is shortcut_widget_title and the
     * message names that resource. The root is cast only after both children are found.
     */
    public static DashboardShortcutWidgetBinding bind(View view) {
        int i = R.id.shortcut_widget_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.shortcut_widget_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new DashboardShortcutWidgetBinding((ConstraintLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * LayoutInflater returns root instead of the new view when told to attach, so inflating with
     * false and adding by hand keeps bind working on the layout's own root. root must be non-null
     * when attachToRoot is true.
     */
    public static DashboardShortcutWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dashboard_shortcut_widget, root, false);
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
