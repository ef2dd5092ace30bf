package com.obrevik.survey.network.dtos

import com.obrevik.common.domain.model.PagedList
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.survey.domain.model.SurveyAnonymityType
import com.obrevik.survey.list.domain.model.SurveyListItem

/**
 * Items keep their order. totalCount is passed through unchanged, not recomputed from
 * results.size.
 */
fun PagedListDto<SurveyListItemDto>.toSurveyListItems() =
  PagedList(result.map { it.toSurveyListItem() }, totalCount)

/**
 * The boolean isAnonymous maps to ANONYMOUS when true and NAMED when false.
 */
fun SurveyListItemDto.toSurveyListItem() =
  SurveyListItem(
      id,
      name,
      if (isAnonymous) SurveyAnonymityType.ANONYMOUS else SurveyAnonymityType.NAMED,
      answerableMultipleTimes,
      description
  )
