/*
 * Binds the change-password bottom sheet layout to typed view fields. inflate creates the layout
 * and calls bind, which looks up eleven child views by id, casts the root view itself to
 * ConstraintLayout and passes all of them to the private constructor. Lookup stops at the first
 * missing id with a NullPointerException naming that resource, so a returned binding has every
 * looked-up field non-null. The fields are public and final, so callers read views directly and
 * the binding does not change after bind.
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

public final class BottomSheetChangePasswordBinding implements ViewBinding {

    /**
     * Holds the same view as headerLayout; both are the view passed to bind.
     */
    private final ConstraintLayout rootView;
    public final AppCompatButton changePassword;
    /**
     * A child found by id, distinct from the root ConstraintLayout held in rootView and
     * headerLayout.
     */
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Not found by id: bind assigns the root view here, so it is the same object that getRoot
     * returns.
     */
    public final ConstraintLayout headerLayout;
    public final TextInputEditText currentPassword;
    public final TextInputLayout currentPasswordWrapper;
    public final TextInputEditText newPassword;
    public final TextInputEditText newPasswordConfirmation;
    public final TextInputLayout newPasswordWrapper;
    public final TextInputLayout newPasswordConfirmationWrapper;

    /**
     * Constructor parameter names differ from the field names they fill, so follow the assignments
     * below for the mapping. The parameter order must match the argument order in bind.
     */
    private BottomSheetChangePasswordBinding(ConstraintLayout rootView, AppCompatButton submitButton, ConstraintLayout contentLayout,
            NestedScrollView scrollView, TextView titleView, TextView subtitleView, ConstraintLayout headerLayout,
            TextInputEditText currentPasswordInput, TextInputLayout currentPasswordLayout, TextInputEditText newPasswordInput,
            TextInputEditText confirmPasswordInput, TextInputLayout newPasswordLayout, TextInputLayout confirmPasswordLayout) {
        this.rootView = rootView;
        this.changePassword = submitButton;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerLayout = headerLayout;
        this.currentPassword = currentPasswordInput;
        this.currentPasswordWrapper = currentPasswordLayout;
        this.newPassword = newPasswordInput;
        this.newPasswordConfirmation = confirmPasswordInput;
        this.newPasswordWrapper = newPasswordLayout;
        this.newPasswordConfirmationWrapper = confirmPasswordLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetChangePasswordBinding bind(View view) {
        // Every required child view must be present; the first missing id is reported.
        int id = R.id.A;
        // Each lookup follows one pattern: findChildViewById yields null when the id has no
        // matching child, and that id's resource name goes into the exception message. The cast
        // fails with ClassCastException if the found view has another type.
        final var submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.B;
        final var contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.C;
        final var scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.D;
        final var titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.E;
        final var subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // No lookup here: the passed view is cast directly and is later reused as both rootView
        // and headerLayout.
        final var headerLayout = (ConstraintLayout) view;
        id = R.id.J;
        final var currentPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (currentPasswordInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.K;
        final var currentPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (currentPasswordLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.l0;
        final var newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (newPasswordInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.m0;
        final var confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (confirmPasswordInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.n0;
        final var newPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (newPasswordLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.o0;
        final var confirmPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (confirmPasswordLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is passed twice, first as rootView and again as headerLayout, matching the
        // constructor's first and seventh parameters.
        return new BottomSheetChangePasswordBinding(headerLayout, submitButton, contentLayout,
                scrollView, titleView, subtitleView, headerLayout,
                currentPasswordInput, currentPasswordLayout, newPasswordInput,
                confirmPasswordInput, newPasswordLayout, confirmPasswordLayout);
    }

    public static BottomSheetChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false gives the view layout params from
        // that parent without attaching it. The view is added only when attachToParent is true,
        // and a null parent in that case makes addView throw NullPointerException.
        final var view = inflater.inflate(R.layout.bottom_sheet_change_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any addView, so a missing id throws after the view has already been
        // added to parent.
        return bind(view);
    }

}
