/*
 * Turns three requests into streams of UiModel: the public list of areas, the same list with the
 * user's own areas marked, and an upload of the edited selection. Each request runs through
 * userService with a token. Its stream starts with Loading and ends in a success model or an Error
 * model, so a failure is reported rather than ending the stream. The edited selection lives in
 * viewModel.subject, while viewModel.selectedAreas is the baseline that hasChanges compares
 * against. saveState and restoreState carry both through a Bundle.
 */
package com.obrevik.user.areaofinterests.presentation

import android.os.Bundle
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.user.UserService
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor
import com.obrevik.user.areaofinterests.domain.model.AreaOfInterestItem
import com.obrevik.user.util.AreaOfInterestsUtil
import com.gojuno.koptional.Some
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Downloads, keeps and uploads the areas of interest a user picks. Login, registration and the
 * edit screen extend it and merge the streams they need into their own state.
 */
open class AreaOfInterestsPresenter<T : AreaOfInterestsPresenter.UiModel>(
    private val areaOfInterestsInteractor: AreaOfInterestsInteractor,
    private val moshi: Moshi,
    private val userService: UserService
) : Presenter<AreaOfInterestsPresenter.UiModel> {

    /**
     * The selection as last downloaded or saved, and the selection being edited.
     */
    class ViewModel {
        /**
         * Changed only by a completed upload or by restoreState; the downloads in this class leave
         * it as it is.
         */
        var selectedAreas: List<AreaOfInterestItem> = emptyList()
        val subject: BehaviorSubject<List<AreaOfInterestItem>> = BehaviorSubject.createDefault(emptyList())
    }

    class Inputs(val selectedAreaOfInterests: BehaviorSubject<List<AreaOfInterestItem>>)

    val viewModel = ViewModel()

    /**
     * This is the same subject instance as viewModel.subject, so values pushed through inputs are
     * what upload, save and hasChanges read.
     */
    val inputs = Inputs(viewModel.subject)

    private val downloadPublicAction = Actionable<UiModel, Unit> {
        userService.performRequestWithToken<List<AreaOfInterestItem>> { authorization ->
            areaOfInterestsInteractor.downloadPublicAreaOfInterests(authorization)
        }.toDownloadModels()
    }

    /**
     * The public list with the user's own areas marked as selected.
     */
    private val downloadUserAction = Actionable<UiModel, Unit> {
        // Both requests must succeed. Each public item is marked selected when its id is in the
        // user's list. For example, public [a, b, c] with own [b] gives only b selected. Own items
        // missing from the public list are dropped.
        userService.performRequestWithToken<List<AreaOfInterestItem>> { authorization ->
            Single.zip(
                areaOfInterestsInteractor.downloadPublicAreaOfInterests(authorization),
                areaOfInterestsInteractor.downloadUserAreaOfInterests(authorization)
            ) { all, own -> all.map { item -> item.copy(isSelected = own.any { it.id == item.id }) } }
        }.toDownloadModels()
    }

    /**
     * Only the ids are sent. After the upload completes, the sent list becomes the baseline, so
     * hasChanges turns false for it.
     */
    private val uploadAction = Actionable<UiModel, List<AreaOfInterestItem>> { selected ->
        userService.performRequestWithToken { authorization ->
            areaOfInterestsInteractor.uploadAreaOfInterests(authorization, selected.map { it.id })
        }
            .doOnComplete { viewModel.selectedAreas = selected }
            .toSingleDefault<UiModel>(UiModel.SuccessfulUpload)
            .toObservable()
            .startWithItem(UiModel.Loading)
            .onErrorReturn { UiModel.Error(it) }
    }

    val downloadPublicAreaOfInterestsObservable: Observable<UiModel> by downloadPublicAction
    val downloadUserAreaOfInterestsObservable: Observable<UiModel> by downloadUserAction
    val uploadAreaOfInterestsObservable: Observable<UiModel> by uploadAction

    /**
     * Each read builds a new merged Observable over the three action streams.
     */
    override val state: Observable<UiModel>
        get() = Observable.merge(downloadPublicAreaOfInterestsObservable, downloadUserAreaOfInterestsObservable, uploadAreaOfInterestsObservable)

    fun downloadAreaOfInterests() {
        downloadPublicAction.emit(Unit)
    }

    fun loadAreaOfInterests() {
        downloadUserAction.emit(Unit)
    }

    fun uploadAreaOfInterests() {
        // orEmpty turns a subject with no value into an empty upload.
        uploadAction.emit(viewModel.subject.value.orEmpty())
    }

    /**
     * Keeps the picked areas for the user until the first login can upload them.
     */
    fun saveAreaOfInterests(email: String) {
        areaOfInterestsInteractor.saveAreaOfInterests(email, inputs.selectedAreaOfInterests.value.orEmpty())
    }

    /**
     * Uploads the areas kept for this user; false when none are kept.
     */
    fun loadUserAreaOfInterests(email: String): Boolean {
        val stored = areaOfInterestsInteractor.loadAreaOfInterests(email)
        // Only a kept list is uploaded. This does not clear it; setUser does that.
        if (stored is Some) uploadAction.emit(stored.value)
        return stored is Some
    }

    /**
     * The user's areas are settled: nothing kept locally is uploaded again.
     */
    fun setUser(email: String) {
        areaOfInterestsInteractor.clearAreaOfInterests(email)
    }

    /**
     * Compares sets of ids, so order and duplicates do not count. For example, edited [b, a]
     * against baseline [a, b] gives false.
     */
    fun hasChanges(): Boolean =
        viewModel.subject.value.orEmpty().map { it.id }.toSet() != viewModel.selectedAreas.map { it.id }.toSet()

    fun saveState(bundle: Bundle) {
        bundle.putString(KEY_SELECTED_AREAS, AreaOfInterestsUtil.toJson(moshi, viewModel.selectedAreas))
        bundle.putString(KEY_EDITED_AREAS, AreaOfInterestsUtil.toJson(moshi, viewModel.subject.value.orEmpty()))
    }

    fun restoreState(bundle: Bundle) {
        // A missing key leaves that part as it is. The edited list is pushed into the subject so
        // its subscribers see it.
        bundle.getString(KEY_SELECTED_AREAS)?.let { viewModel.selectedAreas = AreaOfInterestsUtil.fromJson(moshi, it) }
        bundle.getString(KEY_EDITED_AREAS)?.let { viewModel.subject.onNext(AreaOfInterestsUtil.fromJson(moshi, it)) }
    }

    /**
     * map<UiModel> widens the element type so that Loading and Error can join the same stream.
     */
    private fun Single<List<AreaOfInterestItem>>.toDownloadModels(): Observable<UiModel> =
        map<UiModel> { UiModel.SuccessfulDownload(it) }
            .toObservable()
            .startWithItem(UiModel.Loading)
            .onErrorReturn { UiModel.Error(it) }

    open class UiModel {
        object Loading : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
        data class SuccessfulDownload(val areaOfInterests: List<AreaOfInterestItem>) : UiModel()
        object SuccessfulUpload : UiModel()
    }

    private companion object {
        const val KEY_SELECTED_AREAS = "area_of_interests_selected"
        const val KEY_EDITED_AREAS = "area_of_interests_edited"
    }
}
