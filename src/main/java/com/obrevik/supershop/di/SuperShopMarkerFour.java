/*
 * Declares an empty final class with no fields and no methods.
 */
package com.obrevik.supershop.di;

public final class SuperShopMarkerFour {
}
