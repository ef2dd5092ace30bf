/*
 * Declares an empty final class with no fields or methods.
 */
package com.obrevik.webview.di;

public final class DiStub {
}
