/*
 * Plain FieldDescriptor that only stores the values passed in. Nullable lists such as choices,
 * questionAssets and contactGroup are kept null rather than defaulted, so readers use orEmpty or
 * null-safe calls.
 */
package com.obrevik.formrenderer

import com.obrevik.common.domain.model.MediaAsset

open class DefaultFieldDescriptor(
    override val fieldGuid: FieldGuid,
    override val title: String,
    override val type: String,
    override val isRequired: Boolean,
    override val choices: List<Choice>?,
    override val isDropdown: Boolean,
    override val pageName: String?,
    override val questionAssets: List<MediaAsset>?,
    override val minLength: Int?,
    override val maxLength: Int?,
    override val minChoice: Int?,
    override val maxChoice: Int?,
    override val inputType: FreeTextInputType,
    override val contactGroup: List<Choice>?,
) : FieldDescriptor
