/*
 * Declares an empty final class with no fields or methods.
 */
package com.obrevik.report.di;

public final class ReportDiPlaceholderA {}
