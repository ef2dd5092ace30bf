/*
 * Binds the list_item_available_dashboard_item layout: a ConstraintLayout root, returned both from
 * getRoot and as itemLayout, with an image and a title. bind requires available_item_image and
 * then item_title before it builds the binding. inflate creates the view and hands it to bind.
 */
package com.obrevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.dashboard.R;

public final class ListItemAvailableDashboardItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView availableItemImage;
    public final ConstraintLayout itemLayout;
    /**
     * Looked up by the item_title ID, which every list item binding below also uses for its title.
     */
    public final TextView textView;

    private ListItemAvailableDashboardItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout itemLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.availableItemImage = imageView;
        this.itemLayout = itemLayout;
        this.textView = textView;
    }

    /**
     * The root is cast only after the image is found. If the image exists but the title does not,
     * i is item_title and the exception names that resource.
     */
    public static ListItemAvailableDashboardItemBinding bind(View view) {
        int i = R.id.available_item_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.item_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ListItemAvailableDashboardItemBinding(constraintLayout, imageView, constraintLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflating with false makes the call return the item view itself rather than root. root must
     * be non-null when attachToRoot is true.
     */
    public static ListItemAvailableDashboardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.list_item_available_dashboard_item, root, false);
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
