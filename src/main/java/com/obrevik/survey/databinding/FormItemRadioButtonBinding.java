package com.obrevik.survey.databinding;

import android.widget.RadioButton;

import binding.LayoutBinding;

/**
 * The root is a single RadioButton; this binding exposes no child views.
 */
public final class FormItemRadioButtonBinding implements LayoutBinding {
    private RadioButton rootView;

    @Override
    public RadioButton getRoot() {
        return rootView;
    }
}
