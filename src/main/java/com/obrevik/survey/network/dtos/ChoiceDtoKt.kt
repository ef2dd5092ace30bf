/*
 * Maps a ChoiceDto to a Choice, wrapping the id as a ChoiceGuid; null assets become an empty list.
 */
package com.obrevik.survey.network.dtos

import com.obrevik.common.network.dto.toMediaAsset
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.ChoiceGuid

internal fun ChoiceDto.toChoice(): Choice = Choice(
    choiceGuid = ChoiceGuid.wrapGuid(id),
    label = label,
    isMandatory = isMandatory,
    assets = assets?.map { it.toMediaAsset() }.orEmpty()
)
