/*
 * Binds the list_item_available_dashboard_shortcut_list layout: an available item that also
 * carries a nested shortcut list. bind runs the same image and title lookups as the plain
 * available item binding, then requires shortcut_list, so the image and title IDs are shared
 * between the two layouts. The ConstraintLayout root serves as both getRoot and itemLayout.
 * inflate creates the view and delegates to bind.
 */
package com.obrevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.dashboard.R;

public final class ListItemAvailableDashboardShortcutListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Found by available_item_image, the same ID that fills availableItemImage in the plain
     * available item binding.
     */
    public final ImageView imageView;
    public final ConstraintLayout itemLayout;
    public final TextView itemTitle;
    public final RecyclerView shortcutRecyclerView;

    private ListItemAvailableDashboardShortcutListBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout itemLayout, TextView textView, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.itemLayout = itemLayout;
        this.itemTitle = textView;
        this.shortcutRecyclerView = recyclerView;
    }

    /**
     * i is reassigned before each lookup, so a layout with the image and title but no
     * shortcut_list throws a message naming shortcut_list. The root cast runs only after the image
     * is found.
     */
    public static ListItemAvailableDashboardShortcutListBinding bind(View view) {
        int i = R.id.available_item_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.item_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.shortcut_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    return new ListItemAvailableDashboardShortcutListBinding(constraintLayout, imageView, constraintLayout, textView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * root must be non-null when attachToRoot is true. Inflating with false keeps the returned
     * view the item itself.
     */
    public static ListItemAvailableDashboardShortcutListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.list_item_available_dashboard_shortcut_list, root, false);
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
