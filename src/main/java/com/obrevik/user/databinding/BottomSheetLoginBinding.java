/*
 * Binds the login bottom sheet layout to typed view fields. inflate creates the layout and calls
 * bind, which finds twenty child views by id in a fixed order, casts the root view itself to
 * ConstraintLayout and passes all of them to the private constructor. Binding stops at the first
 * id with no matching child, throwing a NullPointerException that carries the resource name. The
 * resulting object is immutable and exposes each view as a public final field, with getRoot
 * returning the root layout.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.user.R;

public final class BottomSheetLoginBinding implements ViewBinding {

    /**
     * Holds the same object as footerLayout, because bind passes the root view for both.
     */
    private final ConstraintLayout rootView;
    public final ImageView logoView;
    public final CardView logoCard;
    public final TextView logInToPartnerLabel;
    public final TextView subtitleView;
    public final TextView emailLabelView;
    public final TextView passwordLabelView;
    public final TextInputEditText password;
    public final TextInputLayout passwordWrapper;
    public final TextView hintView;
    public final TextView errorView;
    public final LinearLayout socialLayout;
    public final TextView businessPartnerText;
    public final AppCompatButton loginButton;
    public final ConstraintLayout buttonLayout;
    public final NestedScrollView scrollView;
    public final TextView noProfileText;
    /**
     * Set to the root view passed to bind, not to a child found by id.
     */
    public final ConstraintLayout footerLayout;
    public final TextView registrationLink;
    public final TextInputEditText email;
    public final TextInputLayout emailWrapper;
    public final TextView businessPartnerLink;

    /**
     * Parameter names differ from the names of the fields they fill; for example, titleView goes
     * to logInToPartnerLabel and termsView to businessPartnerLink, so the assignment lines are the
     * mapping. The twenty-two parameters must stay in the order in which bind passes them.
     */
    private BottomSheetLoginBinding(ConstraintLayout rootView, ImageView logoView, CardView logoCard, TextView titleView,
            TextView subtitleView, TextView emailLabelView, TextView passwordLabelView, TextInputEditText passwordInput,
            TextInputLayout passwordLayout, TextView hintView, TextView errorView, LinearLayout socialLayout, TextView dividerView,
            AppCompatButton loginButton, ConstraintLayout buttonLayout, NestedScrollView scrollView, TextView footerView,
            ConstraintLayout footerLayout, TextView registerView, TextInputEditText emailInput, TextInputLayout emailLayout,
            TextView termsView) {
        // Plain field copies with no checks, since bind has already made sure every looked-up
        // argument is non-null before calling.
        this.rootView = rootView;
        this.logoView = logoView;
        this.logoCard = logoCard;
        this.logInToPartnerLabel = titleView;
        this.subtitleView = subtitleView;
        this.emailLabelView = emailLabelView;
        this.passwordLabelView = passwordLabelView;
        this.password = passwordInput;
        this.passwordWrapper = passwordLayout;
        this.hintView = hintView;
        this.errorView = errorView;
        this.socialLayout = socialLayout;
        this.businessPartnerText = dividerView;
        this.loginButton = loginButton;
        this.buttonLayout = buttonLayout;
        this.scrollView = scrollView;
        this.noProfileText = footerView;
        this.footerLayout = footerLayout;
        this.registrationLink = registerView;
        this.email = emailInput;
        this.emailWrapper = emailLayout;
        this.businessPartnerLink = termsView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, typed as ConstraintLayout rather than View.
        return rootView;
    }

    /**
     * Can also be called on a view inflated elsewhere, as long as it is a ConstraintLayout holding
     * all twenty ids. The lookups run in the order in which the fields are declared.
     */
    public static BottomSheetLoginBinding bind(View view) {
        // Every required child view must be present; the first missing id is reported.
        int id = R.id.j;
        // Each lookup has the same shape: findChildViewById returns null if the id has no matching
        // child, and a view of another type at that id makes the cast throw ClassCastException.
        final var logoView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (logoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.k;
        final var logoCard = (CardView) ViewBindings.findChildViewById(view, id);
        if (logoCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.l;
        final var titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.m;
        final var subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.y;
        final var emailLabelView = (TextView) ViewBindings.findChildViewById(view, id);
        if (emailLabelView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.z;
        final var passwordLabelView = (TextView) ViewBindings.findChildViewById(view, id);
        if (passwordLabelView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.P;
        // R.id.P and R.id.R are also looked up by the forgotten-password binding for its email
        // views. Ids are shared constants, and each bind searches only within the view it was
        // given.
        final var passwordInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (passwordInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.R;
        final var passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (passwordLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.Y;
        final var hintView = (TextView) ViewBindings.findChildViewById(view, id);
        if (hintView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.c0;
        final var errorView = (TextView) ViewBindings.findChildViewById(view, id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.d0;
        final var socialLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (socialLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.e0;
        // Stored as businessPartnerText; the constructor parameter that carries it is named
        // dividerView.
        final var dividerView = (TextView) ViewBindings.findChildViewById(view, id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.f0;
        final var loginButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (loginButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.g0;
        final var buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (buttonLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.h0;
        final var scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.i0;
        final var footerView = (TextView) ViewBindings.findChildViewById(view, id);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // No lookup here: the passed view is cast to ConstraintLayout and later used as both
        // rootView and footerLayout. A root of another type throws ClassCastException after the
        // first sixteen lookups have already succeeded.
        final var footerLayout = (ConstraintLayout) view;
        id = R.id.r0;
        final var registerView = (TextView) ViewBindings.findChildViewById(view, id);
        if (registerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.w0;
        final var emailInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (emailInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.x0;
        final var emailLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (emailLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.G0;
        final var termsView = (TextView) ViewBindings.findChildViewById(view, id);
        if (termsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root appears twice in this call, as the first argument for rootView and as the
        // eighteenth for footerLayout.
        return new BottomSheetLoginBinding(footerLayout, logoView, logoCard, titleView,
                subtitleView, emailLabelView, passwordLabelView, passwordInput,
                passwordLayout, hintView, errorView, socialLayout,
                dividerView, loginButton, buttonLayout, scrollView,
                footerView, footerLayout, registerView, emailInput,
                emailLayout, termsView);
    }

    /**
     * Inflates only R.layout.bottom_sheet_login, so that layout must define every id that bind
     * asks for.
     */
    public static BottomSheetLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false gives the view layout params
        // suited to that parent while leaving it detached. It is added below only when
        // attachToParent is true, and then parent must not be null or addView throws
        // NullPointerException.
        final var view = inflater.inflate(R.layout.bottom_sheet_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any addView, so a layout missing one of the twenty ids throws while the
        // view is already attached to parent.
        return bind(view);
    }

}
