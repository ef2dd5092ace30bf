/*
 * Failure holding the maximum file size in KiB, also its message.
 */
package com.obrevik.common

class ImageFileTooLargeThrowable(val maxSize: Float) : Throwable(maxSize.toString())
