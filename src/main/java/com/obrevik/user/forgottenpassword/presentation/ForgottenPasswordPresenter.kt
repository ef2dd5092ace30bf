/*
 * Drives the forgotten-password screen. forgottenPasswordAction pushes an email into a
 * PublishActionable, and each push emits Loading, then Success or Error, which together form
 * state. The email is saved only after the reset request completes. The navigation methods simply
 * delegate.
 */
package com.obrevik.user.forgottenpassword.presentation

import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.user.MutableUserService
import com.obrevik.user.domain.EmailRepository

class ForgottenPasswordPresenter(
    private val userService: MutableUserService,
    private val emailRepository: EmailRepository,
    private val userModuleNavigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<ForgottenPasswordPresenter.UiModel> {
    sealed class UiModel {
        object Loading : UiModel()
        object Success : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * Each email sent runs its own request. onErrorReturn turns a failure into an Error item
     * rather than an error signal.
     */
    private val forgottenPasswordActionable: PublishActionable<UiModel, String> = PublishActionable { email: String ->
        userService.forgottenPassword(email)
            .toSingle {
                // Remember the address once the reset request went through
                emailRepository.saveEmail(email)
                // The cast widens the type to UiModel so that onErrorReturn can supply an Error in
                // the same stream.
                UiModel.Success as UiModel
            }
            .onErrorReturn { UiModel.Error(it) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    /**
     * state is delegated to the actionable, so subscribers see the results of every later send.
     */
    override val state by forgottenPasswordActionable

    fun openLogin(email: String) {
        userModuleNavigator.freshLogin(email)
    }

    fun openHome() {
        tabbedFrameModuleNavigator.homeScreen()
    }

    fun forgottenPasswordAction(email: String) =
        forgottenPasswordActionable.send(email)
}
