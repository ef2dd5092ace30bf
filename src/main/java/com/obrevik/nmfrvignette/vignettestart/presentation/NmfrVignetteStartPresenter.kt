/*
 * Turns the interactor's login-state stream into screen states and passes navigation requests on
 * to the module navigators. The state stream comes from an actionable wrapped around the
 * login-state query. The fragment subscribes to state first and then calls checkLoginState, which
 * emits Unit into that same actionable.
 */
package com.obrevik.nmfrvignette.vignettestart.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.NmfrVignetteModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.vignettebuy.domain.NmfrVignetteBuyInteractor
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@ScreenScope
class NmfrVignetteStartPresenter @Inject constructor(
    private val interactor: NmfrVignetteBuyInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val vignetteModuleNavigator: NmfrVignetteModuleNavigator,
): Presenter<NmfrVignetteStartPresenter.UiModel> {

    sealed class UiModel {
        object Loading : UiModel()
        object AuthenticationNeeded: UiModel()
        object Authenticated : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * startWithItem puts Loading ahead of every other item. onErrorReturn turns a failure into one
     * final Error item instead of an error signal.
     */
    private val loginStateActionable: Actionable<UiModel, Unit> = createActionable<UiModel> {
        interactor.loginState
            .flatMap {
                // Every state other than LoggedIn is mapped to AuthenticationNeeded.
                when (it) {
                    is LoginState.LoggedIn -> Observable.just<UiModel>(UiModel.Authenticated)
                    else -> Observable.just<UiModel>(UiModel.AuthenticationNeeded)
                }
            }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    private val loginStateObservable by loginStateActionable

    override val state: Observable<UiModel> = loginStateObservable

    fun checkLoginState() = loginStateActionable.emit(Unit)

    fun onVignetteInvalid() = vignetteModuleNavigator.vignetteInvalid()

    fun navigateToLogin() = userModuleNavigator.openLogin()
}
