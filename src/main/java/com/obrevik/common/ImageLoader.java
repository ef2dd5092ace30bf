/*
 * Declares an empty final class with no fields or methods.
 */
package com.obrevik.common;

public final class ImageLoader {
}
