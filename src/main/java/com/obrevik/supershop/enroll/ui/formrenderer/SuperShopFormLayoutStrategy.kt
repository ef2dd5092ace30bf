/*
 * Builds a form's views inside a root view group: each field's view is created, added to the root,
 * stored by guid string, and given a listener that passes the changed guid and the whole view map
 * to every dependency listing that guid. The post-processor runs once, after all views are stored.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.view.View
import android.view.ViewGroup
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.Form
import com.obrevik.formrenderer.LayoutStrategy
import com.obrevik.supershop.enroll.ui.formrenderer.dependencies.FieldDependency

internal class SuperShopFormLayoutStrategy(
    private val dependencyList: List<FieldDependency>?,
    private val postProcessor: (Map<String, FieldView<*>>) -> Unit,
) : LayoutStrategy<ViewGroup> {
    private val fieldViews: MutableMap<String, FieldView<*>> = mutableMapOf()

    private fun checkDependencies(guid: FieldGuid) {
        dependencyList?.filter { guid in it.guids }
            ?.forEach { dependency ->
                dependency.dispatchChange(guid, fieldViews)
            }
    }

    override fun applyLayout(form: Form, rootView: ViewGroup) {
        form.fields.map { field -> field.guid to field.createView(rootView.context) }
            .forEach { (fieldGuid, fieldView) ->
                rootView.addView(fieldView as View)

                (fieldView as OnFieldValueChangedHandler).setOnValueChangedListener(::checkDependencies)
                fieldViews[fieldGuid.guid] = fieldView
            }

        postProcessor(fieldViews)
    }
}
