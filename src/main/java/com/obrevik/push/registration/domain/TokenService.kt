/*
 * Keeps the device's push token in step with the user's login state. The constructor subscribes to
 * userService.loginState, so every emitted state is handled from construction on, and errors from
 * that stream are only logged through Timber. A logged-in state fetches the token through
 * FirebaseMessagingTokenHandler, whose callback posts it with the app's package name. Any other
 * state deletes the token.
 */
package com.obrevik.push.registration.domain

import android.content.Context
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.push.FirebaseMessagingTokenHandler
import com.obrevik.push.domain.model.DeviceInfo
import com.obrevik.push.network.PushService
import com.obrevik.push.network.dto.toDto
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class TokenService(private val context: Context, private val pushService: PushService, userService: UserService) {

    init {
        userService.loginState.subscribe({ onLoginStateChanged(it) }, { logError(it) })
    }

    /**
     * Every state that is not LoggedIn counts as logged out, whatever its type.
     */
    private fun onLoginStateChanged(it: LoginState) {
        if (it is LoginState.LoggedIn) {
            registerFCMToken()
        } else {
            unregisterFcmToken()
        }
    }

    private fun logError(it: Throwable) {
        Timber.e(it)
    }

    /**
     * A null token is dropped, and nothing is posted.
     */
    private fun processTokenRegistration(token: String?) {
        token?.let {
            // Upload on a background scheduler, retry once and swallow any remaining error
            pushService.postDeviceInfo(DeviceInfo(context.packageName, fcmToken = it).toDto())
                .subscribeOn(Schedulers.io()).retry(1).onErrorComplete().subscribe()
        }
    }

    private fun registerFCMToken() {
        FirebaseMessagingTokenHandler.fetchRegistrationToken(::processTokenRegistration)
    }

    private fun unregisterFcmToken() {
        FirebaseMessagingTokenHandler.deleteToken()
    }

}
