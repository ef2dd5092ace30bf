/*
 * Decides whether the parking list container shows its content or asks for login. Each login-state
 * emission becomes Authenticated or AuthenticationNeeded, and Loading comes first. The tab and
 * user click handlers only forward to their navigators, and load sends Unit to the actionable
 * behind state.
 */
package com.obrevik.nmfrparking.parkinglist.presentation

import com.obrevik.common.createActionable
import com.obrevik.common.Presenter
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.parkinglist.domain.ParkingListInteractor
import io.reactivex.rxjava3.core.Observable

class ParkingListContainerPresenter(
        private val interactor: ParkingListInteractor,
        private val userModuleNavigator: UserModuleNavigator,
        private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<ParkingListContainerPresenter.UiModel> {

    private val actionable = createActionable<UiModel> {
        // Each state maps to exactly one item through a one-item inner Observable, so flatMap acts
        // as a one-to-one map here.
        interactor.getLoginState().flatMap { state ->
            if (state is LoginState.LoggedIn) {
                Observable.just(UiModel.Authenticated)
            } else {
                Observable.just(UiModel.AuthenticationNeeded)
            }
        }
                .onErrorReturn { UiModel.Error(it) }
                .startWithItem(UiModel.Loading)
    }

    override val state: Observable<UiModel> by actionable

    sealed class UiModel {
        object Loading : UiModel()
        object AuthenticationNeeded : UiModel()
        object Authenticated : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    fun load() = actionable.emit(Unit)

    fun onTabClick() {
        // Selects the tab by the parking_list_tab string resource id.
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.parking_list_tab)
    }

    fun onUserClick() {
        userModuleNavigator.openLogin()
    }
}
