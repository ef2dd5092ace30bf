/*
 * Sets the presenter field of a MessageListFragment to the given presenter, replacing whatever
 * value it held before.
 */
package com.obrevik.messaging.list.ui;

import com.obrevik.messaging.list.presentation.MessageListPresenter;

public final class MessageListFragment_MembersInjector {
  public static void injectPresenter(MessageListFragment instance, MessageListPresenter presenter) {
    instance.presenter = presenter;
  }
}
