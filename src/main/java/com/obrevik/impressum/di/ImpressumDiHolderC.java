/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.obrevik.impressum.di;

public final class ImpressumDiHolderC {
}
