/*
 * Binds the fragment_edit_dashboard layout: a NestedScrollView root with two lists and two titles.
 * bind looks up the children in a fixed order (first list, first title, second title, second list)
 * and builds the binding only when all four exist. The first list maps to selectedItemsHolder and
 * the second to availableItemsHolder. inflate creates the view detached and delegates to bind.
 */
package com.obrevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.dashboard.R;

public final class FragmentEditDashboardBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final RecyclerView selectedItemsHolder;
    public final TextView editDashboardFirstTitle;
    public final TextView editDashboardSecondTitle;
    public final RecyclerView availableItemsHolder;

    private FragmentEditDashboardBinding(NestedScrollView nestedScrollView, RecyclerView recyclerView, TextView textView, TextView textView2, RecyclerView recyclerView2) {
        this.rootView = nestedScrollView;
        this.selectedItemsHolder = recyclerView;
        this.editDashboardFirstTitle = textView;
        this.editDashboardSecondTitle = textView2;
        this.availableItemsHolder = recyclerView2;
    }

    /**
     * Each step overwrites i before its lookup, so the message names the first gap in that order.
     * For example, with both titles present but edit_dashboard_second_list missing, i holds that
     * ID when the throw runs. The root is cast only once all four children are found.
     */
    public static FragmentEditDashboardBinding bind(View view) {
        int i = R.id.edit_dashboard_first_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.edit_dashboard_first_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.edit_dashboard_second_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.edit_dashboard_second_list;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView2 != null) {
                        return new FragmentEditDashboardBinding((NestedScrollView) view, recyclerView, textView, textView2, recyclerView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The view is inflated with false and added to root by hand, so root must be non-null when
     * attachToRoot is true.
     */
    public static FragmentEditDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_edit_dashboard, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
