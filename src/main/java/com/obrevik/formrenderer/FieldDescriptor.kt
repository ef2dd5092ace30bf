/*
 * Input description of one question, from which a field adapter builds a Field; type selects the
 * adapter, and the optional members carry type-specific limits, choices and assets.
 */
package com.obrevik.formrenderer

import com.obrevik.common.domain.model.MediaAsset

interface FieldDescriptor {
    val fieldGuid: FieldGuid
    val title: String
    val isRequired: Boolean

    val type: String
    val inputType: FreeTextInputType?

    val pageName: String?
    val questionAssets: List<MediaAsset>?

    val choices: List<Choice>?
    val maxLength: Int?
    val minLength: Int?

    val contactGroup: List<Choice>?
    val isDropdown: Boolean
    val minChoice: Int?
    val maxChoice: Int?
}
