/*
 * Binds the forgotten-password bottom sheet layout to typed fields. inflate creates the layout and
 * calls bind, which finds seven child views by id, takes the root view as a ConstraintLayout and
 * hands everything to the private constructor. The first missing id ends binding with a
 * NullPointerException that names the resource.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.user.R;

public final class BottomSheetForgottenPasswordBinding implements ViewBinding {

    /**
     * Same object as headerLayout, since bind passes the root view to both.
     */
    private final ConstraintLayout rootView;
    public final TextInputEditText email;
    public final TextInputLayout emailWrapper;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final TextView messageView;
    /**
     * Filled with the root view itself, not with a child found by id.
     */
    public final ConstraintLayout headerLayout;
    public final AppCompatButton sendEmail;

    /**
     * Parameter names differ from the field names, so follow the assignments for the mapping. The
     * order here must match the argument order used by bind.
     */
    private BottomSheetForgottenPasswordBinding(ConstraintLayout rootView, TextInputEditText emailInput, TextInputLayout emailLayout,
            ConstraintLayout contentLayout, NestedScrollView scrollView, TextView titleView, TextView messageView,
            ConstraintLayout headerLayout, AppCompatButton submitButton) {
        this.rootView = rootView;
        this.email = emailInput;
        this.emailWrapper = emailLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.headerLayout = headerLayout;
        this.sendEmail = submitButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetForgottenPasswordBinding bind(View view) {
        // Every required child view must be present; the first missing id is reported.
        int id = R.id.P;
        // findChildViewById gives null when no child carries the id. If a view of another type
        // sits at that id, the cast throws ClassCastException instead.
        final var emailInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (emailInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.R;
        final var emailLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (emailLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.U;
        final var contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.V;
        final var scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.W;
        final var titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.X;
        final var messageView = (TextView) ViewBindings.findChildViewById(view, id);
        if (messageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Cast of the passed view itself. It throws ClassCastException if the root is not a
        // ConstraintLayout, and it happens only after the six earlier lookups succeed.
        final var headerLayout = (ConstraintLayout) view;
        id = R.id.U0;
        final var submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is given twice, first as rootView and again as headerLayout in eighth place.
        return new BottomSheetForgottenPasswordBinding(headerLayout, emailInput, emailLayout,
                contentLayout, scrollView, titleView, messageView, headerLayout,
                submitButton);
    }

    public static BottomSheetForgottenPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while attachToRoot is false. Attaching is done below
        // only when requested, and it needs a non-null parent, else addView throws
        // NullPointerException.
        final var view = inflater.inflate(R.layout.bottom_sheet_forgotten_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding happens after attachment, so a missing view id throws with the view already
        // added to parent.
        return bind(view);
    }

}
