/*
 * Implements ViewBinding with a RadioButton as its root view, handed out through getRoot and
 * nothing else.
 */
package com.obrevik.survey.databinding;

import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

public final class FormItemRadioButtonBinding implements ViewBinding {
    private RadioButton rootView;

    @Override
    public RadioButton getRoot() {
        return rootView;
    }
}
