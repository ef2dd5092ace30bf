/*
 * Declares an empty final class with no declared fields, methods or constructors.
 */
package com.obrevik.nmfrvignette.di;

public final class EmptyMarkerC {}
