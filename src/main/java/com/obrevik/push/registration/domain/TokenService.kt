package com.obrevik.push.registration.domain

import android.content.Context
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.push.FirebaseMessagingTokenHandler
import com.obrevik.push.domain.model.DeviceInfo
import com.obrevik.push.network.PushService
import com.obrevik.push.network.dto.toDto
import eo.a_2

class TokenService(private val context: Context, private val pushService: PushService, userService: UserService) {

    /**
     * Registration follows login state from construction on, so no separate start call is needed.
     */
    init {
        userService.loginState.subscribe({ onLoginStateChanged(it) }, { logError(it) })
    }

    private fun onLoginStateChanged(it: LoginState) {
        // Any state other than LoggedIn deletes the FCM token.
        if (it is LoginState.LoggedIn) {
            registerFCMToken()
        } else {
            unregisterFcmToken()
        }
    }

    private fun logError(it: Throwable) {
        a_2.a.b(it)
    }

    private fun processTokenRegistration(token: String?) {
        // A null token is skipped, so nothing is uploaded.
        token?.let {
            // Upload on a background scheduler, retry once and swallow any remaining error
            pushService.registerDevice(DeviceInfo(context.packageName, fcmToken = it).toDto())
                .v(xj.a_2.b()).q(1).n().r()
        }
    }

    private fun registerFCMToken() {
        // The token arrives asynchronously and is handed to processTokenRegistration.
        FirebaseMessagingTokenHandler.fetchRegistrationToken(::processTokenRegistration)
    }

    private fun unregisterFcmToken() {
        FirebaseMessagingTokenHandler.deleteToken()
    }

}
