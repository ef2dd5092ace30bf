/*
 * Mutable single-value holder shared between a field and its view.
 */
package com.obrevik.formrenderer

data class ViewModel<T>(var value: T)
