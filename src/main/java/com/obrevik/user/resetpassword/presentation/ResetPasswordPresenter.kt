/*
 * Turns reset-password requests into a stream of UI states. Each call to resetPassword emits a
 * token, new password and optional email into an Actionable, and the state observable is delegated
 * to that Actionable. Handling a request resolves an email, calls the user service and maps the
 * outcome to UiModel values, starting with Loading. The remaining methods hand logout and
 * navigation to the user service and navigator.
 */
package com.obrevik.user.resetpassword.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.domain.model.StemXErrorLabel
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.user.MutableUserService
import com.obrevik.user.domain.EmailRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.Some
import com.obrevik.common.AndroidSchedulersSchedulerProvider as SchedulerProvider

class ResetPasswordPresenter(
        private val userService: MutableUserService,
        private val userModuleNavigator: UserModuleNavigator,
        private val emailRepository: EmailRepository
) : Presenter<ResetPasswordPresenter.UiModel> {

    /**
     * The input triple is token, new password and optional email. If neither an email argument nor
     * a stored email exists, a single Error is emitted with no Loading before it.
     */
    private val resetPasswordActionable: Actionable<UiModel, Triple<String, String, String?>> = Actionable {
        val (token, password, email) = it

        // Falls back to the stored email when none was passed in
        return@Actionable when (val emailOption = if (email != null) Some(email) else emailRepository.getEmail()) {
            is Some<*> ->
                userService.resetPassword(emailOption.value as String, token, password)
                        .toSingle {
                            // The stored email is cleared only after the reset completes, so a
                            // failed attempt can still fall back to it next time.
                            emailRepository.clearEmail()
                            UiModel.Success as UiModel
                        }
                        .onErrorReturn { throwable ->
                            if (throwable is StemXErrorLabel && throwable.label == "pw_token_expired_or_invalid") {
                                UiModel.ErrorTokenExpired
                            } else {
                                UiModel.Error(throwable)
                            }
                        }
                        .toObservable()
                        .startWithItem(UiModel.Loading)
            else ->
                Single.just<UiModel>(UiModel.Error(Throwable("MissingEmailException"))).toObservable()
        }
    }

    override val state: Observable<UiModel> by resetPasswordActionable

    /**
     * onErrorComplete turns a failed logout into completion, so the login screen opens whether or
     * not logout succeeded.
     */
    fun clearUserSession() {
        userService
                .logout()
                .subscribeOn(SchedulerProvider.io())
                .onErrorComplete()
                .doOnComplete { userModuleNavigator.openLogin() }
                .subscribe()
    }

    fun goBack() {
        userModuleNavigator.back()
    }

    fun openForgottenPassword(email: String?) {
        userModuleNavigator.forgottenPasswordReplace(email)
    }

    /**
     * Returns the Actionable itself, not the outcome; results arrive through state.
     */
    fun resetPassword(token: String, password: String, email: String?): Actionable<UiModel, Triple<String, String, String?>> =
            resetPasswordActionable.emit(Triple(token, password, email))

    sealed class UiModel {
        object Loading : UiModel()
        object Success : UiModel()
        object ErrorTokenExpired : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }
}
