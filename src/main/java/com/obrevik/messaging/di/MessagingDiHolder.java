/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.obrevik.messaging.di;

public final class MessagingDiHolder {
}
