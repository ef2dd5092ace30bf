/*
 * Declares an empty final class in this package, without any members.
 */
package com.obrevik.messaging.di;

public final class MessagingDiStub {
}
