package com.obrevik.messaging;

import com.obrevik.messaging.badge.presentation.MessageBadgePresenter;

/**
 * Injects dependencies into a {@link MessagingModule} instance.
 */
public final class MessagingModule_MembersInjector {

  /**
   * Sets the message badge presenter of the given {@link MessagingModule} instance.
   */
  public static void injectMessageBadgePresenter(
      MessagingModule module, MessageBadgePresenter presenter) {
    // Replaces any existing presenter. There is no null check, so a null argument clears the
    // field.
    module.messageBadgePresenter = presenter;
  }
}
