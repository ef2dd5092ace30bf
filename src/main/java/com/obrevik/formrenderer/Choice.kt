/*
 * Open selectable option with an id and label; isMandatory defaults to false and assets to empty.
 */
package com.obrevik.formrenderer

import com.obrevik.common.domain.model.MediaAsset

open class Choice(
    open val choiceGuid: ChoiceGuid,
    open val label: String,
    open val isMandatory: Boolean = false,
    open val assets: List<MediaAsset> = emptyList(),
)
