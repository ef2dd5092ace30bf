/*
 * Declares an empty final class with no members beyond the default.
 */
package com.obrevik.article.di;

public final class DiMarkerC {
}
