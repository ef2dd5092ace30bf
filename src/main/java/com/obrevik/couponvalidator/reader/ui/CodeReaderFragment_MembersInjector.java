/*
 * Writes the given presenter straight into a CodeReaderFragment's non-private presenter field,
 * replacing any earlier value.
 */
package com.obrevik.couponvalidator.reader.ui;

import com.obrevik.couponvalidator.reader.presentation.CodeReaderPresenter;

public final class CodeReaderFragment_MembersInjector {
  public static void injectPresenter(CodeReaderFragment instance, CodeReaderPresenter presenter) {
    instance.presenter = presenter;
  }
}
