/*
 * Binds the list_item_selected_dashboard_item layout: a ConstraintLayout root, used as both
 * getRoot and itemLayout, holding two images and a title. bind checks selected_item_first_image,
 * item_title and selected_item_second_image in that order, and builds the binding only when all
 * three exist. inflate creates the view and delegates to bind.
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

public final class ListItemSelectedDashboardItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final ConstraintLayout itemLayout;
    public final TextView textView;
    /**
     * Comes from selected_item_second_image; imageView comes from selected_item_first_image.
     */
    public final ImageView selectionImageView;

    private ListItemSelectedDashboardItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout itemLayout, TextView textView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.itemLayout = itemLayout;
        this.textView = textView;
        this.selectionImageView = imageView2;
    }

    /**
     * With the first image and title present but the second image absent, i holds
     * selected_item_second_image and the message names it. A missing first image throws before the
     * root is cast.
     */
    public static ListItemSelectedDashboardItemBinding bind(View view) {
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
                    return new ListItemSelectedDashboardItemBinding(constraintLayout, imageView, constraintLayout, textView, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflating detached and adding by hand returns the item view, not root. root must be non-null
     * when attachToRoot is true.
     */
    public static ListItemSelectedDashboardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.list_item_selected_dashboard_item, root, false);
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
