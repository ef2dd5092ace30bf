/*
 * Sets a MessageDetailsFragment's presenter field directly, so that field must not be private.
 */
package com.obrevik.messaging.details.ui;

import com.obrevik.messaging.details.presentation.MessageDetailsPresenter;

public final class MessageDetailsFragment_MembersInjector {
  public static void injectPresenter(MessageDetailsFragment instance,
      MessageDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
