/*
 * Declares an empty final class here, holding no fields, constructors or methods.
 */
package com.obrevik.messaging.di;

public final class MessagingDiShell {
}
