/*
 * Contract for arranging a Form onto a given ViewGroup root.
 */
package com.obrevik.formrenderer

import android.view.ViewGroup

interface LayoutStrategy<T: ViewGroup> {
    fun applyLayout(form: Form, rootView: T)
}
