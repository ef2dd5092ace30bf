/*
 * Sets the presenter on an ActivateUserFragment by direct field assignment, which needs that field
 * to be non-private.
 */
package com.obrevik.user.activation.ui;

import com.obrevik.user.activation.presentation.ActivateUserPresenter;

public final class ActivateUserFragment_MembersInjector {

    public static void injectPresenter(ActivateUserFragment instance, ActivateUserPresenter presenter) {
        instance.presenter = presenter;
    }

}
