/*
 * Binds the views of R.layout.step_enroll_form to typed fields. inflate builds the layout, adds it
 * to the parent if asked, and hands the root to bind. bind looks up the required children in a
 * fixed order and uses the root itself as the scroll view. The first missing ID ends the lookup
 * and is named in a NullPointerException.
 */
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
    /**
     * Backs getRoot(); bind passes the same object as formScrollView.
     */
    private final NestedScrollView rootView;

    public final LinearLayout formHolder;

    public final NestedScrollView formScrollView;

    public final TextView invalidFormLabel;

    private StepEnrollSupershopFormBinding(NestedScrollView rootView, LinearLayout formHolder,
            NestedScrollView formScrollView, TextView invalidFormLabel) {
        this.rootView = rootView;
        this.formHolder = formHolder;
        this.formScrollView = formScrollView;
        this.invalidFormLabel = invalidFormLabel;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static StepEnrollSupershopFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated view, not the parent, so bind
        // always receives the layout's own root. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.step_enroll_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StepEnrollSupershopFormBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the ID being
        // searched, so the code after the block can report exactly that one.
        missingId: {
            id = R.id.enroll_form_holder;
            LinearLayout formHolder = ViewBindings.findChildViewById(rootView, id);
            if (formHolder == null) {
                break missingId;
            }

            // This is the root itself, not a child lookup, so formScrollView and getRoot() are the
            // same view. A root that is not a NestedScrollView fails with ClassCastException.
            NestedScrollView formScrollView = (NestedScrollView) rootView;

            // Looked up only after formHolder is found, so if both are missing the message names
            // enroll_form_holder.
            id = R.id.enroll_invalid_form_label;
            TextView invalidFormLabel = ViewBindings.findChildViewById(rootView, id);
            if (invalidFormLabel == null) {
                break missingId;
            }

            return new StepEnrollSupershopFormBinding((NestedScrollView) rootView, formHolder,
                    formScrollView, invalidFormLabel);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
