/*
 * Drives the change-password screen as one merged stream of UiModel states. The email lookup
 * starts as soon as state is built. changePassword starts a password change, and on success it
 * sends the email and new password on for saving. Smart Lock results arrive through
 * requestSmartLockResult. The email and password flows emit Loading first and turn failures into
 * Error items.
 */
package com.obrevik.user.changepassword.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.user.MutableUserService
import com.obrevik.user.changepassword.domain.CredentialsInteractor
import com.obrevik.user.domain.CredentialsManager
import com.obrevik.user.domain.model.LoginCredentials
import io.reactivex.rxjava3.core.Observable

class ChangePasswordPresenter(
    private val credentialsInteractor: CredentialsInteractor,
    private val userService: MutableUserService,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<ChangePasswordPresenter.UiModel> {

    /**
     * This maps every login state emission, so a later logout switches the view to
     * AuthenticationNeeded.
     */
    private val emailActionable = createActionable<UiModel> {
        userService.loginState.map{
            if (it is LoginState.LoggedIn) {
                UiModel.EmailLoaded(it.user.email)
            } else
                UiModel.AuthenticationNeeded
        }.onErrorReturn { UiModel.Error(it) }.startWithItem(UiModel.Loading)

    }

    /**
     * take(1) reads the current login state once per request, so later login changes never rerun a
     * password change.
     */
    private val changePasswordActionable = Actionable<UiModel, Pair<String, String>> { (oldPassword, newPassword) ->
        userService.loginState.take(1).flatMap {
            // Success is emitted before doOnComplete fires, so credential saving is requested only
            // after the change has succeeded.
            if (it is LoginState.LoggedIn) {
                // changePassword completes without a value, so toSingleDefault turns success into
                // a single Success item.
                userService.changePassword(oldPassword, newPassword).toSingleDefault<UiModel>(UiModel.Success).toObservable()
                    .doOnComplete { setCredentialsActionable.send(LoginCredentials(it.user.email, newPassword)) }
            } else
                Observable.just(UiModel.AuthenticationNeeded)
        }.onErrorReturn { UiModel.Error(it) }.startWithItem(UiModel.Loading)
    }

    private val setCredentialsActionable = PublishActionable<UiModel, LoginCredentials> { loginCredentials ->
        credentialsInteractor.saveCredentials(loginCredentials).map { UiModel.CredentialsResponse(it) }
    }

    /**
     * Request and result codes travel as one pair and come back wrapped as CredentialsResponse.
     */
    private val handleSmartLockResultActionable = PublishActionable<UiModel, Pair<Int, Int>> { (requestCode, resultCode) ->
        credentialsInteractor.handleSmartLockResult(requestCode, resultCode).map { UiModel.CredentialsResponse(it) }
    }

    /**
     * The email load needs no input, so it is triggered with Unit.
     */
    private val getEmailObservable: Observable<UiModel> by emailActionable.emit(Unit)
    private val changePasswordObservable: Observable<UiModel> by changePasswordActionable
    private val setCredentialsObservable: Observable<UiModel> by setCredentialsActionable
    private val handleSmartLockResultObservable: Observable<UiModel> by handleSmartLockResultActionable

    /**
     * The four streams are interleaved in arrival order into the single state the view renders.
     */
    override val state: Observable<UiModel> = Observable.merge(
        getEmailObservable,
        changePasswordObservable,
        setCredentialsObservable,
        handleSmartLockResultObservable
    )

    fun changePassword(oldPassword: String, newPassword: String) {
        changePasswordActionable.emit(Pair(oldPassword, newPassword))
    }

    fun requestSmartLockResult(requestCode: Int, resultCode: Int): PublishActionable<UiModel, Pair<Int, Int>> {
        return handleSmartLockResultActionable.send(Pair(requestCode, resultCode))
    }

    fun back() {
        userModuleNavigator.back()
    }

    fun navigateAway() {
        userModuleNavigator.backToMyProfile()
    }

    /**
     * Loading, Success and AuthenticationNeeded carry no data. The remaining cases carry the
     * email, the manager's response, or the failure.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object Success : UiModel()
        object AuthenticationNeeded : UiModel()
        data class EmailLoaded(val email: String): UiModel()
        data class CredentialsResponse(val credentialsResponseModel: CredentialsManager.CredentialsResponseModel) : UiModel()
        data class Error(val throwable: Throwable): UiModel()
    }
}
