/*
 * Declares an empty final class with no fields or methods.
 */
package com.obrevik.contentservice.di;

public final class ContentServiceDiRegistry {}
