/*
 * Binds the views of one area of interest item. inflate creates the layout and hands the view to
 * bind, which looks up the icon, title and check icon children by id. bind then wraps them,
 * together with the root, in an immutable holder.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.user.R;

public final class AreaOfInterestItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ImageView icon;
    /**
     * Not looked up separately: bind stores the root ConstraintLayout here, so content and getRoot
     * return the same view.
     */
    public final ConstraintLayout content;
    public final TextView title;
    public final ImageView checkIcon;

    private AreaOfInterestItemBinding(ConstraintLayout rootView, ImageView icon, ConstraintLayout content, TextView title, ImageView checkIcon) {
        this.rootView = rootView;
        this.icon = icon;
        this.content = content;
        this.title = title;
        this.checkIcon = checkIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AreaOfInterestItemBinding bind(View view) {
        // Every required child view must be present; the first missing id is reported.
        int id = R.id.n;
        // findChildViewById returns null when no child has the id, and the resource name of that
        // id is put into the exception message.
        final var icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if the passed view is not a ConstraintLayout, and it
        // runs only after the icon lookup succeeds.
        final var rootView = (ConstraintLayout) view;
        id = R.id.p;
        final var title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.q;
        final var checkIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (checkIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new AreaOfInterestItemBinding(rootView, icon, rootView, title, checkIcon);
    }

    public static AreaOfInterestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent without adding the view. Adding happens below only when asked, and a null parent
        // with attachToParent true throws NullPointerException at addView.
        final var view = inflater.inflate(R.layout.area_of_interest_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
