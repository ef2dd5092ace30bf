/*
 * Shows the account-deletion information article and runs the user's self-deletion, with routes
 * back, home or to completion. Each action emits Loading first, then a result or Error. Both go
 * into one merged state stream.
 */
package com.obrevik.user.editprofile.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.createPublishActionable
import com.obrevik.common.domain.model.ContentGroupLabel
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.user.editprofile.domain.EditProfileInteractor
import io.reactivex.rxjava3.core.Observable

class SelfDeletePresenter(
    private val interactor: EditProfileInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<SelfDeletePresenter.UiModel> {

    /**
     * A successful deletion emits SuccessSelfDelete. The view then calls selfDeleteCompleted to
     * navigate on.
     */
    private val selfDeletionActionable = createPublishActionable {
        interactor.selfDelete()
            .toSingleDefault(UiModel.SuccessSelfDelete as UiModel)
            .onErrorReturn(UiModel::Error)
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    /**
     * The enum constant's name string is the group key for the article lookup.
     */
    private val accountDeletionLabel = ContentGroupLabel.ACCOUNT_DELETION_INFORMATION.name

    private val contentServiceActionable = createActionable {
        interactor.getArticlesByGroup(accountDeletionLabel)
            .map<UiModel> { UiModel.ContentLoaded(it.toNullable()?.content ?: "") }
            .onErrorReturn { UiModel.Error(it) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    private val selfDeletionObservable by selfDeletionActionable

    private val contentServiceObservable by contentServiceActionable


    /**
     * Content and deletion results arrive on the one state stream, so the view must handle every
     * UiModel subtype.
     */
    override val state = Observable.merge(
        selfDeletionObservable,
        contentServiceObservable
    )

    fun loadContent(): Actionable<UiModel, Unit> {
        return contentServiceActionable.emit(Unit)
    }

    fun back() {
        userModuleNavigator.back()
    }

    fun homeScreen() {
        tabbedFrameModuleNavigator.homeScreen()
    }

    fun selfDeleteCompleted() {
        userModuleNavigator.selfDeleteCompleted()
    }

    /**
     * Deletion starts from this call, and its outcome appears on state.
     */
    fun selfDelete(): PublishActionable<UiModel, Unit> {
        return selfDeletionActionable.send(Unit)
    }

    sealed class UiModel {
        object Loading : UiModel()
        data class ContentLoaded(val articleContent: String) : UiModel()
        object SuccessSelfDelete : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

}
