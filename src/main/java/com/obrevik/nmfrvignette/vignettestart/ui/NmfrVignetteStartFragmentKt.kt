/*
 * Argument key under which the preselected vignette type is read.
 */
package com.obrevik.nmfrvignette.vignettestart.ui

const val ARGUMENT_SELECTED_VIGNETTE_TYPE = "ARGUMENT_SELECTED_VIGNETTE_TYPE"
