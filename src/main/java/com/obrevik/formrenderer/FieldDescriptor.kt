package com.obrevik.formrenderer

import com.obrevik.common.domain.model.MediaAsset

interface FieldDescriptor {
    val guid: FieldGuid
    val title: String
    val isMandatory: Boolean

    /**
     * Key into FormRenderer's adapter map. Descriptors of an unknown type are left out of the
     * form.
     */
    val type: String
    val inputType: FreeTextInputType?

    val description: String
    val assets: List<MediaAsset>

    val choices: List<Choice>?
    val maxLength: Int?
    val minLength: Int?

    val options: List<Choice>
    val isMultiSelect: Boolean
    val minChoices: Int?
    val maxChoices: Int?
}
