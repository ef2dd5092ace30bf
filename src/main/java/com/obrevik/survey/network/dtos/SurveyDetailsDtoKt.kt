/*
 * Turns a parsed survey detail into the domain SurveyDescription, including a form built from the
 * questions on every page.
 */
package com.obrevik.survey.network.dtos

import com.obrevik.formrenderer.FormDescriptor
import com.obrevik.formrenderer.FormGuid
import com.obrevik.survey.domain.model.SurveyAnonymityType
import com.obrevik.survey.domain.model.SurveyDescription
import com.obrevik.survey.domain.model.SurveyOriginTypeFactory

/**
 * A null isAnonymous counts as NAMED. Only the first filter picks the origin, and null is passed
 * when filters is null or empty. Fields keep page then question order, each tagged with its page
 * name.
 */
fun SurveyDetailsDto.toDomainDescription() =
  SurveyDescription(
      id,
      name,
      if (options.isAnonymous == true) SurveyAnonymityType.ANONYMOUS
      else SurveyAnonymityType.NAMED,
      SurveyOriginTypeFactory.fromName(filters?.firstOrNull()),
      description,
      message,
      FormDescriptor(
          FormGuid.validate(id),
          name,
          pages.flatMap { page ->
            page.questions.map { question -> question.toDefaultFieldDescriptor(page.name) }
          },
          null
      )
  )
