/*
 * Declares an empty final class with no members at all.
 */
package com.obrevik.tabbedframe.di;

public final class DiEmptyMarker {}
