/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.obrevik.places.di;

public final class PlacesDiMarkerThree {
}
