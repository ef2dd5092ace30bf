/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.obrevik.banner.di;

public final class BannerDiMarker {}
