/*
 * Maps a QuestionDto onto the form renderer's DefaultFieldDescriptor, filling absent values with
 * fallbacks.
 */
@file:JvmName("QuestionDtoKt")

package com.obrevik.survey.network.dtos

import com.obrevik.common.network.dto.toMediaAsset
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.ChoiceGuid
import com.obrevik.formrenderer.DefaultFieldDescriptor
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FreeTextInputTypeFactory
import java.util.Locale

/**
 * The type is upper-cased with Locale.ROOT so the result does not depend on the device language. A
 * missing dropdown flag becomes false and a missing minChoice becomes 0. A missing maxChoice falls
 * back to the choice count, so four choices and no limit give 4, or null when choices is also
 * null.
 */
fun QuestionDto.toDefaultFieldDescriptor(pageName: String): DefaultFieldDescriptor =
    DefaultFieldDescriptor(
        fieldGuid = FieldGuid.validate(id),
        title = question,
        type = type.uppercase(Locale.ROOT),
        isRequired = isRequired,
        choices = choices?.map { it.toChoice() },
        isDropdown = isDropdown ?: false,
        pageName = pageName,
        questionAssets = questionAssets?.map { it.toMediaAsset() },
        minLength = validator?.minLength,
        maxLength = validator?.maxLength,
        minChoice = validator?.minChoice ?: 0,
        maxChoice = validator?.maxChoice ?: choices?.size,
        inputType = FreeTextInputTypeFactory.fromName(answerFormat),
        contactGroup = contactGroup?.map { Choice(
            choiceGuid = ChoiceGuid.wrapGuid(it.id),
            label = it.subType,
            isMandatory = it.isRequired
        ) }
    )
