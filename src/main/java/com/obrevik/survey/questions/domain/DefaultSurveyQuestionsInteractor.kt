/*
 * Implements the survey interactor by handing survey loading and answer submission to the survey
 * service and file upload and deletion to the document service. It maps network results to domain
 * types, and each returned stream subscribes on the IO scheduler.
 */
package com.obrevik.survey.questions.domain

import com.obrevik.common.domain.model.Media
import com.obrevik.common.media.DocumentService
import com.obrevik.common.network.dto.toMediaAsset
import com.obrevik.formrenderer.Answer
import com.obrevik.formrenderer.ChoiceGuid
import com.obrevik.formrenderer.FileChoice
import com.obrevik.survey.domain.model.SurveyDescription
import com.obrevik.survey.network.SurveyService
import com.obrevik.survey.network.dtos.AnswerBodyDto
import com.obrevik.survey.network.dtos.toAnswerDto
import com.obrevik.survey.network.dtos.toDomainDescription

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultSurveyQuestionsInteractor(
    private val surveyService: SurveyService,
    private val documentService: DocumentService
) : SurveyQuestionsInteractor {
    /**
     * Fetches the survey DTO and converts it to a SurveyDescription; service errors pass through
     * unchanged.
     */
    override fun getSurvey(surveyGuid: String): Single<SurveyDescription> {
        return surveyService.getSurvey(surveyGuid)
            .subscribeOn(Schedulers.io())
            .map { it.toDomainDescription() }
    }

    override fun submitAnswers(surveyGuid: String, answers: List<Answer>): Completable {
        // Each answer is converted on its own and all are sent in one body, so an empty list still
        // posts a body with empty content.
        val answerDtos = answers.map { it.toAnswerDto() }
        val answerBody = AnswerBodyDto(content = answerDtos)
        return surveyService.postSurvey(surveyGuid, answerBody).subscribeOn(Schedulers.io())
    }

    /**
     * Uploads the media and wraps the resulting asset in a FileChoice for the given choice guid,
     * keeping the media's content type and content; if the asset has a file id, its URL is fetched
     * and set as publicUrl, and a failed URL lookup still emits the choice without it, while an
     * upload failure fails the whole Single.
     */
    override fun uploadFile(answerChoiceGuid: String, media: Media): Single<FileChoice> {
        return documentService.uploadFile(media)
            .flatMap { asset ->
                val fileChoice = FileChoice(
                    ChoiceGuid(answerChoiceGuid),
                    asset.mediaType,
                    false,
                    listOf(asset.toMediaAsset()),
                    media.contentType,
                    media.content
                )

                // Without a resolvable URL the choice is returned as is
                asset.fileId?.let { fileId ->
                    documentService.getAssetUrl(fileId, 60)
                        .map { assetUrl -> fileChoice.copy(publicUrl = assetUrl.url) }
                        .onErrorReturn { fileChoice }
                } ?: Single.just(fileChoice)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun deleteFile(fileId: String): Completable {
        return documentService.deleteFile(fileId)
            .subscribeOn(Schedulers.io())
    }
}
