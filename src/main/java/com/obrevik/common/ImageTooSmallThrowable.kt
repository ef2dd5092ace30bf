/*
 * Failure carrying the required minimum size, with a message such as "300*200".
 */
package com.obrevik.common

class ImageTooSmallThrowable(
    val minWidth: Int,
    val minHeight: Int
) : Throwable("$minWidth*$minHeight")
