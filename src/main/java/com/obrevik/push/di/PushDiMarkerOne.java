/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.obrevik.push.di;

public final class PushDiMarkerOne {
}
