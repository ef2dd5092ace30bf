/*
 * Declares an empty final class that holds no fields, methods or state.
 */
package com.obrevik.nmfrparking.di;

public final class EmptyDiMarkerH {}
