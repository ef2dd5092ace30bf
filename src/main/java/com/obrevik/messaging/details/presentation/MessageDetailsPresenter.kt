/*
 * Each action is a PublishActionable whose lambda turns a message id into a stream of UiModels,
 * and state merges the two outputs into the one stream the view observes. ifLoggedIn guards both
 * actions: it reads the login state once, so a signed-out user gets AuthenticationNeeded and no
 * server call is made.
 */
package com.obrevik.messaging.details.presentation

import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.messaging.details.domain.MessageDetailsInteractor
import com.obrevik.messaging.domain.model.MessageItem
import io.reactivex.rxjava3.core.Observable

/**
 * Marks the shown message read (then shows it as the server now has it) and deletes it. Both need
 * a signed-in user; each runs for the login state at the time of the action.
 */
class MessageDetailsPresenter(
    private val interactor: MessageDetailsInteractor,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<MessageDetailsPresenter.UiModel> {

    private val readMessageActionable = PublishActionable<UiModel, String> { messageId ->
        ifLoggedIn {
            // readMessage must complete before getMessage runs; if it fails, the fetch is skipped
            // and the error becomes an Error item.
            interactor.readMessage(messageId)
                .andThen(interactor.getMessage(messageId))
                .map<UiModel> { UiModel.MessageLoaded(it) }
                .toObservable()
        }
    }
    private val readMessageObservable: Observable<UiModel> by readMessageActionable
    fun getReadMessageActionable(messageId: String) = readMessageActionable.send(messageId)

    private val deleteMessageActionable = PublishActionable<UiModel, String> { messageId ->
        ifLoggedIn {
            // Loading is emitted before the delete request starts; on success the Completable
            // becomes a single MessageDeleted.
            interactor.deleteMessage(messageId)
                .toSingleDefault<UiModel>(UiModel.MessageDeleted)
                .toObservable()
                .startWithItem(UiModel.Loading)
        }
    }
    private val deleteMessageObservable: Observable<UiModel> by deleteMessageActionable
    fun getDeleteMessageActionable(messageId: String) = deleteMessageActionable.send(messageId)

    override val state: Observable<UiModel> = Observable.merge(readMessageObservable, deleteMessageObservable)

    /**
     * take(1) uses only the current login state, so a later login or logout neither reruns nor
     * cancels an action already running.
     */
    private fun ifLoggedIn(action: () -> Observable<UiModel>): Observable<UiModel> =
        interactor.loginState.take(1).flatMap { loginState ->
            if (loginState is LoginState.LoggedIn) {
                // onErrorReturn wraps only the action, so an error from loginState itself still
                // reaches the subscriber as an error.
                action().onErrorReturn { UiModel.Error(it) }
            } else {
                Observable.just(UiModel.AuthenticationNeeded)
            }
        }

    fun goBack() = userModuleNavigator.back()

    fun navigateToDefault() = userModuleNavigator.openLogin()

    sealed class UiModel {
        object Loading : UiModel()
        data class MessageLoaded(val messageItem: MessageItem) : UiModel()
        object MessageDeleted : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
        object AuthenticationNeeded : UiModel()
    }
}
