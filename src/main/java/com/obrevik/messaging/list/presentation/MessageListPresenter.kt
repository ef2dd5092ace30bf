/*
 * Turns user actions on the message list screen into one stream of UI states. Each action drives
 * an actionable that watches the login state. When the user is logged in, it runs the matching
 * interactor call; otherwise it emits AuthenticationNeeded. The list, read and delete streams are
 * merged into state. Navigation and badge updates are direct side calls that emit no state.
 */
package com.obrevik.messaging.list.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.BadgeService
import com.obrevik.common.navigation.MessagingModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.messaging.MessagingModule
import com.obrevik.messaging.domain.model.MessageItem
import com.obrevik.messaging.list.domain.MessageListInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class MessageListPresenter(
    private val interactor: MessageListInteractor,
    private val configuration: MessagingModule.ModuleConfiguration,
    private val badgeService: BadgeService,
    private val navigator: MessagingModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<MessageListPresenter.UiModel> {

    // region Route Action
    private val messageListActionable: Actionable<UiModel, Unit> = createActionable<UiModel> {
        // switchMap discards an in-flight fetch whenever the login state changes, so only the
        // newest state's result is shown. Because onErrorReturn sits after switchMap, a fetch
        // error becomes Error and stops this stream from observing the login state. Loading is
        // always emitted first.
        interactor.loginState
            .switchMap { loadMessagesIfLoggedIn(it) }
            .onErrorReturn { toErrorModel(it) }
            .startWithItem(UiModel.Loading)
    }
    private val messageListObservable: Observable<UiModel> by messageListActionable
    fun messageListAction() = messageListActionable.emit(Unit)
    // endregion

    // region Read Message Action
    private val readMessageActionable = PublishActionable<UiModel, String> { messageId ->
        interactor.loginState
            .flatMap { readMessageIfLoggedIn(messageId, it) }
    }
    /**
     * Unlike the list action, the actionable above uses flatMap. Each login-state emission starts
     * another read for the same id, and earlier reads are not cancelled.
     */
    private val readMessageObservable: Observable<UiModel> by readMessageActionable
    fun readMessageAction(messageId: String) = readMessageActionable.send(messageId)
    // endregion

    // region Delete Message Action
    private val deleteMessageActionable = PublishActionable<UiModel, String> { messageId ->
        interactor.loginState
            .flatMap { deleteMessageIfLoggedIn(messageId, it) }
    }
    /**
     * The delete actionable above follows the same flatMap rule as reads.
     */
    private val deleteMessageObservable: Observable<UiModel> by deleteMessageActionable
    fun deleteMessageAction(messageId: String) = deleteMessageActionable.send(messageId)
    // endregion

    // region State
    override val state: Observable<UiModel> = Observable.merge(
        messageListObservable,
        readMessageObservable,
        deleteMessageObservable
    )
    // endregion

    // region Operator
    private fun loadMessagesIfLoggedIn(loginState: LoginState): Observable<UiModel> {
        // Only LoggedIn fetches; every other login state yields AuthenticationNeeded. Both
        // branches become a one-item Observable for switchMap.
        return if (loginState is LoginState.LoggedIn) {
            interactor
                .getMessageList()
                .map<UiModel> { toLoadedModel(it) }
        } else {
            Single.just<UiModel>(UiModel.AuthenticationNeeded)
        }.toObservable()
    }

    private fun toLoadedModel(messageList: List<MessageItem>): UiModel.MessageListLoaded {
        return UiModel.MessageListLoaded(messageList)
    }

    private fun toErrorModel(e: Throwable): UiModel {
        return UiModel.Error(e)
    }

    private fun readMessageIfLoggedIn(
        messageId: String,
        loginState: LoginState
    ): Observable<UiModel> {
        // The read error is caught inside this inner stream, so the outer flatMap keeps observing
        // the login state. Example: reading "42" emits LoadingReadMessage, then either
        // MessageRead("42") or ErrorReadMessage.
        return if (loginState is LoginState.LoggedIn) {
            interactor
                .readMessage(messageId)
                .toSingleDefault<UiModel>(UiModel.MessageRead(messageId))
                .onErrorReturn { toReadError(it) }
                .toObservable()
                .startWithItem(UiModel.LoadingReadMessage)
        } else {
            Observable.just(UiModel.AuthenticationNeeded)
        }
    }

    /**
     * The throwable is dropped, so the view receives only the fixed error object.
     */
    private fun toReadError(e: Throwable): UiModel {
        return UiModel.ErrorReadMessage
    }

    private fun deleteMessageIfLoggedIn(
        messageId: String,
        loginState: LoginState
    ): Observable<UiModel> {
        // Follows the same pattern as reads, but emits LoadingDeleteMessage, then
        // MessageDeleted(id) or ErrorDeleteMessage.
        return if (loginState is LoginState.LoggedIn) {
            interactor
                .deleteMessage(messageId)
                .toSingleDefault<UiModel>(UiModel.MessageDeleted(messageId))
                .onErrorReturn { toDeleteError(it) }
                .toObservable()
                .startWithItem(UiModel.LoadingDeleteMessage)
        } else {
            Observable.just(UiModel.AuthenticationNeeded)
        }
    }

    private fun toDeleteError(e: Throwable): UiModel {
        return UiModel.ErrorDeleteMessage
    }

    // endregion

    // region Action
    fun showMessageDetails(messageItem: MessageItem) {
        navigator.messageDetails(messageItem)
    }

    fun openLogin() {
        userModuleNavigator.openLogin()
    }
    // endregion

    fun updateBadge(count: Int) {
        // The badge is keyed by the configured menu item's text id. When no menu item is
        // configured, the count is ignored.
        val menuItem = configuration.menuItem
        if (menuItem != null) {
            badgeService.setBadgeCount(menuItem.textId, count)
        }
    }

    /**
     * Read and delete results carry the id they refer to, and only the list Error keeps its
     * throwable.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object LoadingReadMessage : UiModel()
        object LoadingDeleteMessage : UiModel()
        data class MessageRead(val messageId: String) : UiModel()
        data class MessageDeleted(val messageId: String) : UiModel()
        data class MessageListLoaded(val messageList: List<MessageItem>) : UiModel()
        object ErrorReadMessage : UiModel()
        object ErrorDeleteMessage : UiModel()
        object AuthenticationNeeded : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }
}
