/*
 * Turns an activation request into a stream of screen states and gives the fragment its navigation
 * actions. activate packs the token, email and return URL into a Triple and emits it to the
 * Actionable. The Actionable's mapping lambda resolves the email, calls the interactor and yields
 * Loading and then Success or Error, and state is delegated to that Actionable. On success the
 * stored email is cleared before Success is returned.
 */
package com.obrevik.user.activation.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.user.activation.domain.ActivateUserInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.Some

class ActivateUserPresenter(
    private val interactor: ActivateUserInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<ActivateUserPresenter.UiModel> {

    sealed class UiModel {
        object Loading : UiModel()
        object Success : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    private val actionable: Actionable<UiModel, Triple<String, String?, String>> =
        Actionable({ (token, email, returnUrl): Triple<String, String?, String> ->
            // Falls back to the stored email when none was passed in
            when (val emailOption = email?.let(::Some) ?: interactor.getEmail()) {
                is Some -> interactor.activateUser(emailOption.value, token, returnUrl)
                    .toSingle { onActivated() }
                    .onErrorReturn(UiModel::Error)
                    .toObservable()
                    .startWithItem(UiModel.Loading)
                else -> Single.just<UiModel>(UiModel.Error(Throwable("MissingEmailException")))
                    .toObservable()
            }
        })

    override val state: Observable<UiModel> by actionable

    private fun onActivated(): UiModel {
        interactor.clearEmail()
        return UiModel.Success
    }

    fun activate(token: String, email: String?, returnUrl: String) : Actionable<UiModel, Triple<String, String?, String>> {
        // The Triple order here (token, email, returnUrl) must match the destructuring in the
        // Actionable lambda.
        return actionable.emit(Triple(token, email, returnUrl))
    }
    fun navigateToHome() {
        tabbedFrameModuleNavigator.homeScreen()
    }
    fun goBack() {
        userModuleNavigator.back()
    }
}
