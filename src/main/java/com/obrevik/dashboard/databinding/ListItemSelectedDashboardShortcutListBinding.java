/*
 * Binds the list_item_selected_dashboard_shortcut_list layout: a selected item that also holds a
 * nested shortcut list. bind runs the same three lookups as the plain selected item binding (first
 * image, title, second image), then requires shortcut_list, and builds the binding only when all
 * four children exist. The ConstraintLayout root is returned both from getRoot and as itemLayout.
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

public final class ListItemSelectedDashboardShortcutListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final ConstraintLayout itemLayout;
    public final TextView itemTitle;
    /**
     * Looked up by selected_item_second_image; imageView uses selected_item_first_image.
     */
    public final ImageView selectionImageView;
    /**
     * Uses the shortcut_list ID that the available shortcut list binding also looks up.
     */
    public final RecyclerView shortcutRecyclerView;

    private ListItemSelectedDashboardShortcutListBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout itemLayout, TextView textView, ImageView imageView2, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.itemLayout = itemLayout;
        this.itemTitle = textView;
        this.selectionImageView = imageView2;
        this.shortcutRecyclerView = recyclerView;
    }

    /**
     * Because i is updated before every lookup, the exception names the first missing child in
     * order. For instance, with both images and the title present but no shortcut_list, the
     * message names shortcut_list. The root cast runs once the first image is found.
     */
    public static ListItemSelectedDashboardShortcutListBinding bind(View view) {
        int i = R.id.selected_item_first_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.item_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.selected_item_second_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.shortcut_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        return new ListItemSelectedDashboardShortcutListBinding(constraintLayout, imageView, constraintLayout, textView, imageView2, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * root must be non-null when attachToRoot is true, since the detached view is added to it by
     * hand after inflating.
     */
    public static ListItemSelectedDashboardShortcutListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.list_item_selected_dashboard_shortcut_list, root, false);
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
