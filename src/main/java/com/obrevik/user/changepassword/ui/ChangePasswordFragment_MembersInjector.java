/*
 * Sets the presenter on a ChangePasswordFragment by direct field assignment, which needs that
 * field to be non-private.
 */
package com.obrevik.user.changepassword.ui;

import com.obrevik.user.changepassword.presentation.ChangePasswordPresenter;

public final class ChangePasswordFragment_MembersInjector {

    public static void injectPresenter(ChangePasswordFragment instance, ChangePasswordPresenter presenter) {
        instance.presenter = presenter;
    }

}
