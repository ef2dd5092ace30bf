/*
 * Declares the survey screen's data operations: loading a survey, submitting its answers, and
 * uploading or deleting answer files, each returned as an Rx Single or Completable.
 */
package com.obrevik.survey.questions.domain

import com.obrevik.common.domain.model.Media
import com.obrevik.formrenderer.Answer
import com.obrevik.formrenderer.FileChoice
import com.obrevik.survey.domain.model.SurveyDescription

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SurveyQuestionsInteractor {
    fun getSurvey(surveyGuid: String): Single<SurveyDescription>
    fun submitAnswers(surveyGuid: String, answers: List<Answer>): Completable
    fun uploadFile(answerChoiceGuid: String, media: Media): Single<FileChoice>
    fun deleteFile(fileId: String): Completable
}
