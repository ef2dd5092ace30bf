/*
 * Declares an empty final class with no fields or methods.
 */
package com.obrevik.dashboard.di;

public final class DashboardDiPlaceholderD {}
