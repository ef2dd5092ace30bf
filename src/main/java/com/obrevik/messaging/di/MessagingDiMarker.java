/*
 * Declares an empty final class in this package with no members at all.
 */
package com.obrevik.messaging.di;

public final class MessagingDiMarker {
}
