/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package com.obrevik.nmfrvehicle.di;

public final class EmptyDiPlaceholderFour {
}
