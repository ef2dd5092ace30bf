/*
 * Gives a ValidationScannerFragment its presenter by assigning the presenter field directly, so
 * that field must be visible within this package.
 */
package com.obrevik.nmfrticket.validationscanner.ui;

import com.obrevik.nmfrticket.validationscanner.presentation.ValidationScannerPresenter;

public final class ValidationScannerFragment_MembersInjector {
  public static void injectPresenter(ValidationScannerFragment instance,
      ValidationScannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
