/*
 * Presents each unread count as a BadgeNumberLoaded model; there is no loading or error model.
 */
package com.obrevik.messaging.badge.presentation

import com.obrevik.common.Presenter
import com.obrevik.messaging.badge.domain.MessageBadgeInteractor
import io.reactivex.rxjava3.core.Observable

/**
 * The unread count for the messaging menu item's badge.
 */
class MessageBadgePresenter(interactor: MessageBadgeInteractor) : Presenter<MessageBadgePresenter.UiModel> {

    /**
     * Built once per presenter; it ends or fails exactly as the interactor's stream does.
     */
    override val state: Observable<UiModel> =
        interactor.unreadMessageCount.map { UiModel.BadgeNumberLoaded(it) }

    sealed class UiModel {
        data class BadgeNumberLoaded(val badgeNumber: Int) : UiModel()
    }
}
