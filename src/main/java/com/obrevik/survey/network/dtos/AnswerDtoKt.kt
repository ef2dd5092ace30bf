/*
 * Converts each form answer into the AnswerDto sent to the server by checking the answer's runtime
 * type and calling the builder for that kind. Each typed builder uses the field guid as the DTO id
 * and the answer's questionType as its type. It fills only the AnswerContentDto property for its
 * kind: free text, one choice id, a list of choice ids, file options with assets, or contact
 * details.
 */
package com.obrevik.survey.network.dtos

import com.obrevik.common.emptyToNull
import com.obrevik.common.network.dto.toMediaAssetDto
import com.obrevik.formrenderer.Answer
import com.obrevik.formrenderer.ContactChoiceAnswer
import com.obrevik.formrenderer.MultipleChoiceAnswer
import com.obrevik.formrenderer.MultipleFileChoiceAnswer
import com.obrevik.formrenderer.SingleChoiceAnswer
import com.obrevik.formrenderer.StringAnswer

internal fun Answer.toAnswerDto(): AnswerDto = when (this) {
    is StringAnswer -> toStringAnswerDto()
    is SingleChoiceAnswer -> toSingleChoiceAnswerDto()
    is MultipleChoiceAnswer -> toMultipleChoiceAnswerDto()
    is MultipleFileChoiceAnswer -> toMultipleFileChoiceAnswerDto()
    is ContactChoiceAnswer -> toContactChoiceAnswerDto()
    // Any other answer type is sent as free text carrying the field guid
    else -> AnswerDto(
        id = fieldGuid?.guid.orEmpty(),
        type = "FREE_TEXT",
        content = AnswerContentDto(answerFreeText = fieldGuid?.guid)
    )
}

/**
 * A null answer is sent as an empty string rather than being left out.
 */
internal fun StringAnswer.toStringAnswerDto(): AnswerDto {
    return AnswerDto(
        id = fieldGuid.guid,
        type = questionType,
        content = AnswerContentDto(answerFreeText = answer.orEmpty())
    )
}

/**
 * When no choice is selected, answerId becomes an empty string, not null.
 */
internal fun SingleChoiceAnswer.toSingleChoiceAnswerDto(): AnswerDto {
    return AnswerDto(
        id = fieldGuid.guid,
        type = questionType,
        content = AnswerContentDto(answerId = answer?.choiceGuid?.guid.orEmpty())
    )
}

/**
 * Keeps the order of the selected choices, and an empty selection gives an empty list.
 */
internal fun MultipleChoiceAnswer.toMultipleChoiceAnswerDto(): AnswerDto {
    return AnswerDto(
        id = fieldGuid.guid,
        type = questionType,
        content = AnswerContentDto(answerIds = answer.map { it.choiceGuid.guid })
    )
}

/**
 * Each chosen option becomes one entry, and a null asset list becomes an empty one, so assets is
 * never null here.
 */
internal fun MultipleFileChoiceAnswer.toMultipleFileChoiceAnswerDto(): AnswerDto {
    return AnswerDto(
        id = fieldGuid.guid,
        type = questionType,
        content = AnswerContentDto(answerOptions = answer.map { answerChoice ->
            ImageAnswerOptionsDto(
                optionId = answerChoice.choiceGuid.guid,
                assets = answerChoice.assets?.map { it.toMediaAssetDto() } ?: emptyList()
            )
        })
    )
}

internal fun ContactChoiceAnswer.toContactChoiceAnswerDto(): AnswerDto {
    return AnswerDto(
        id = fieldGuid.guid,
        type = questionType,
        content = AnswerContentDto(
            // Non-blank address parts, trimmed and joined into a single address line
            contactDetails = listOf(
                answer.addressLine1,
                answer.addressLine2
            ).map {
                // Trimming before the blank check drops a part made only of spaces. For example, "
                // 1 Main St " and "  " give "1 Main St", and two null parts give an empty address.
                val noTrimSpacesText = it?.trim()
                noTrimSpacesText?.takeIf { text -> text.isNotBlank() }
            }
                .filterNotNull()
                .joinToString(separator = ", ")
                .let { address ->
                    val email = answer.email?.emptyToNull().orEmpty()
                    val phoneNumber = answer.phoneNumber?.emptyToNull().orEmpty()
                    ContactAnswerDetailsDto(email, phoneNumber, address)
                })
    )
}
