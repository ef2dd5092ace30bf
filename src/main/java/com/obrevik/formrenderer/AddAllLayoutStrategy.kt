/*
 * Builds one view per form field, in field order, and appends each to the given ViewGroup without
 * removing its existing children.
 */
package com.obrevik.formrenderer

import android.view.View
import android.view.ViewGroup

object AddAllLayoutStrategy : LayoutStrategy<ViewGroup> {

    override fun applyLayout(form: Form, rootView: ViewGroup) {

        val fieldViews = form.fields.map { field ->
            field.createView(rootView.context)
        }

        fieldViews.forEach {
            rootView.addView(it as View)
        }
    }
}
