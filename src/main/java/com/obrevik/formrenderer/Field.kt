/*
 * Contract for one form question that keeps its value in a view model, builds its view, and
 * produces an answer and a validation result.
 */
package com.obrevik.formrenderer

import android.content.Context
import com.obrevik.common.domain.model.MediaAsset

interface Field {
    var index: Int

    val guid: FieldGuid
    val title: String

    val isMandatory: Boolean

    val viewModel: ViewModel<*>

    val assets: List<MediaAsset>

    fun hasValue(): Boolean

    fun createView(context: Context): FieldView<*>

    fun toAnswer(): Answer

    fun validate(): FormValidationResult
}
