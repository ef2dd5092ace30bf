package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

public final class StepEnrollSupershopFormBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final LinearLayout formContainer;

    public final NestedScrollView scrollView;

    public final TextView formTitle;

    private StepEnrollSupershopFormBinding(NestedScrollView rootView, LinearLayout formContainer,
            NestedScrollView scrollView, TextView formTitle) {
        this.rootView = rootView;
        this.formContainer = formContainer;
        this.scrollView = scrollView;
        this.formTitle = formTitle;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The inflater is always called with false, and the view is added to the parent here only when
     * attachToParent is true. So parent must not be null in that case.
     */
    public static StepEnrollSupershopFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.t, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in order and stops at the first one that is missing, throwing a
     * NullPointerException that names that view's resource.
     */
    public static StepEnrollSupershopFormBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.ViewId.M;
            LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }

            // This is the root itself, not a child lookup, so scrollView and getRoot() are the
            // same view. A root that is not a NestedScrollView fails with ClassCastException.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.ViewId.U;
            TextView formTitle = ViewBindings.findChildViewById(rootView, id);
            if (formTitle == null) {
                break missingId;
            }

            return new StepEnrollSupershopFormBinding((NestedScrollView) rootView, formContainer,
                    scrollView, formTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
