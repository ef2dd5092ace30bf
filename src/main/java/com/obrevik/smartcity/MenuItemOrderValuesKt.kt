/*
 * Tabbed frame text and icon resource ids, both declared as null.
 */
package com.obrevik.smartcity

val tabbedFrameTextResId: Int? = null
val tabbedFrameIconResId: Int? = null
