/*
 * Sets the fragment's presenter field directly; the field must be reachable from this package, and
 * null is written without a check.
 */
package com.obrevik.nmfrticket.secret.ui;

import com.obrevik.nmfrticket.secret.presentation.SecretPresenter;

public final class SecretFragment_MembersInjector {
  public static void injectPresenter(SecretFragment instance, SecretPresenter presenter) {
    instance.presenter = presenter;
  }
}
