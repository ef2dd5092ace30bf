package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

/**
 * Holds the views of one wallet item. Once bind returns, every field is non-null.
 */
public final class SupershopWalletItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView iconView;

    public final View divider;

    public final TextView titleText;

    public final ImageView badgeIcon;

    public final TextView subtitleText;

    public final TextView priceText;

    public final FrameLayout contentFrame;

    public final TextView dateText;

    public final ImageView arrowIcon;

    private SupershopWalletItemBinding(FrameLayout rootView, ImageView iconView, View divider,
            TextView titleText, ImageView badgeIcon, TextView subtitleText, TextView priceText,
            FrameLayout contentFrame, TextView dateText, ImageView arrowIcon) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.divider = divider;
        this.titleText = titleText;
        this.badgeIcon = badgeIcon;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.contentFrame = contentFrame;
        this.dateText = dateText;
        this.arrowIcon = arrowIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is always called with false, and the view is added to the parent here only when
     * attachToParent is true. So parent must not be null in that case.
     */
    public static SupershopWalletItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.u, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Required children are looked up in this order: c, f, i, Y, d0, e0, f0, g0. The first missing
     * one ends the search, and the exception names its resource.
     */
    public static SupershopWalletItemBinding bind(View rootView) {
        // Set before each lookup, so after a break it still holds the ID that failed and the error
        // message names the right view.
        int id;
        missingId: {
            id = R.ViewId.c;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.ViewId.f;
            // Typed as a plain View, so any kind of view with this ID is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.ViewId.i;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.ViewId.Y;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.ViewId.d0;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.ViewId.e0;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The root itself, so contentFrame and getRoot() are the same FrameLayout. It has no
            // ID check, and a root of another type fails with ClassCastException.
            FrameLayout contentFrame = (FrameLayout) rootView;

            id = R.ViewId.f0;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.ViewId.g0;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            return new SupershopWalletItemBinding((FrameLayout) rootView, iconView, divider,
                    titleText, badgeIcon, subtitleText, priceText, contentFrame, dateText,
                    arrowIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
