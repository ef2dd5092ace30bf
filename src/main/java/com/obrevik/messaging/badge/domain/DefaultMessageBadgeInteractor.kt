package com.obrevik.messaging.badge.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.messaging.network.MessagingService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A signed-in user's unread count comes from the message list; a signed-out user has none. A
 * failed load gives no count, so the badge keeps its value.
 */
class DefaultMessageBadgeInteractor(
    private val messagingService: MessagingService,
    private val userService: UserService
) : MessageBadgeInteractor {

    override val unreadMessageCount: Observable<Int>
        get() = userService.loginState.switchMap { loginState ->
            if (loginState is LoginState.LoggedIn) {
                messagingService.getMessages()
                    .subscribeOn(Schedulers.io())
                    .map { messages -> messages.count { !it.isRead } }
                    .toObservable()
                    .onErrorResumeNext { Observable.empty() }
            } else {
                Observable.just(0)
            }
        }
}
