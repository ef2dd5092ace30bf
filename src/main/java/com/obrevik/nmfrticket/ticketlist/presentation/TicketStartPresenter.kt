/*
 * Turns the user's login state into a screen state for the ticket start screen, and forwards
 * navigation requests. Calling loadState emits into loginStateActionable. That actionable starts
 * with Loading, maps the interactor's login state to Authenticated or AuthenticationNeeded, and
 * turns a stream error into Error. state exposes what the actionable produces. TicketStartFragment
 * subscribes to state before it calls loadState.
 */
package com.obrevik.nmfrticket.ticketlist.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator
import com.obrevik.nmfrticket.ticketlist.domain.TicketListInteractor
import io.reactivex.rxjava3.core.Observable

@ScreenScope
internal class TicketStartPresenter(
    private val interactor: TicketListInteractor,
    private val navigator: NmfrTicketModuleInternalNavigator,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<TicketStartPresenter.UiModel> {

    sealed class UiModel {
        object Loading : UiModel()
        object AuthenticationNeeded : UiModel()
        object Authenticated : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    private val loginStateActionable: Actionable<UiModel, Unit> = createActionable {
        interactor.getLoginState().flatMap {
            // Only LoggedIn counts as authenticated; every other LoginState yields
            // AuthenticationNeeded.
            if (it is LoginState.LoggedIn) {
                Observable.just(UiModel.Authenticated)
            } else {
                Observable.just(UiModel.AuthenticationNeeded)
            }
        }.onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    override val state by loginStateActionable

    fun loadState() = loginStateActionable.emit(Unit)

    fun openProductOwnerList() {
        // Passes null for both arguments of productOwnerList.
        navigator.productOwnerList(null, null)
    }

    fun openLogin() {
        userModuleNavigator.openLogin()
    }

    fun clearLastShown() {
        interactor.clearLastShown()
    }
}
