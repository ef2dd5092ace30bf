/*
 * Turns report-loading and rating requests into one stream of UiModel states for a view.
 * loadReport and the like and dislike methods push inputs into two actionables. Each actionable
 * maps its input to an interactor call that emits a loading state first, then a success or error
 * value. The state property merges both outputs.
 */
package com.obrevik.report.details.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.report.details.domain.ReportDetailsInteractor
import com.obrevik.report.domain.model.Rating
import com.obrevik.report.domain.model.RatingItem
import com.obrevik.report.domain.model.ReportDetailsItem
import io.reactivex.rxjava3.core.Observable

class ReportDetailsPresenter internal constructor(
    private val interactor: ReportDetailsInteractor
) : Presenter<ReportDetailsPresenter.UiModel> {

    sealed class UiModel {
        object Loading : UiModel()
        object RatingLoading : UiModel()
        data class Success(val details: ReportDetailsItem) : UiModel()
        data class RatingSuccess(val rating: Rating) : UiModel()

        data class Error(val throwable: Throwable) : UiModel()
        data class RatingError(val throwable: Throwable) : UiModel()
    }

    private fun ReportDetailsItem.toSuccess() = UiModel.Success(this)

    private fun Throwable.toError() = UiModel.Error(this)

    private fun Throwable.toRatingError() = UiModel.RatingError(this)

    /**
     * Errors come back as Error values instead of ending the stream, so a later loadReport can
     * still produce output. The boolean chooses between the public call and the own-report call.
     */
    private val reportActionable = Actionable<UiModel, Pair<Boolean, String>> { (isPublic, id) ->
        (if (isPublic) { interactor.getPublicReport(id) } else { interactor.getReport(id)})
            .map<UiModel> { it.toSuccess() }
            .onErrorReturn { it.toError() }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    /**
     * The Completable carries no value, so the success state is rebuilt from the rating that was
     * sent in. For example, likeReport yields RatingLoading and then RatingSuccess(LIKE).
     */
    private val rateReportActionable = PublishActionable<UiModel, RatingItem> { ratingItem ->
        interactor.rateReport(ratingItem)
            .toSingleDefault<UiModel>(UiModel.RatingSuccess(ratingItem.rating))
            .onErrorReturn { it.toRatingError() }
            .toObservable()
            .startWithItem(UiModel.RatingLoading)
    }

    private val reportObservable by reportActionable
    private val rateReportObservable by rateReportActionable

    /**
     * Rating states interleave with report states, so a subscriber must tell them apart by their
     * subtype.
     */
    override val state: Observable<UiModel> = Observable.merge(reportObservable, rateReportObservable)

    fun loadReport(isPublic: Boolean, id: String) = reportActionable.emit(isPublic to id)

    fun dislikeReport(reportId: String) = rateReportActionable.send(RatingItem(reportId, Rating.DISLIKE))

    fun likeReport(reportId: String) = rateReportActionable.send(RatingItem(reportId, Rating.LIKE))

}
