/*
 * Maps each user-module navigation request to a Router call on a fixed route path, choosing
 * between dispatch, dispatchReplace, dispatchBackUntil and dispatchResetStack. Form values travel
 * to the target screen in a Bundle under the keys ARGUMENT_EMAIL_FORM_VALUE,
 * ARGUMENT_PASSWORD_FORM_VALUE, ARGUMENT_FROM_SETTINGS and SHOW_LOGGED_OUT_MESSAGE.
 */
package com.obrevik.user

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.UserModuleNavigator

/**
 * Forwards the user module's navigation requests to the app [Router].
 */
@Keep
class RouterDispatcherUserModuleNavigator(private val router: Router) : UserModuleNavigator {

    override fun back() {
        router.navigateBack()
    }

    override fun openLogin(emailFormValue: String?) {
        // A null email sends no Bundle at all rather than an empty one, and the other email-only
        // methods follow the same pattern.
        router.dispatch("/login", if (emailFormValue == null) null else {
            Bundle().also { it.putString(ARGUMENT_EMAIL_FORM_VALUE, emailFormValue) }
        })
    }

    override fun loginReplace(emailFormValue: String?) {
        router.dispatchReplace("/login", if (emailFormValue == null) null else {
            Bundle().also { it.putString(ARGUMENT_EMAIL_FORM_VALUE, emailFormValue) }
        })
    }

    override fun loginAfterTokenRefreshFailure() {
        // Replaces the current screen with login and sets only the logged-out flag, so no email is
        // prefilled.
        router.dispatchReplace("/login", Bundle().apply { putBoolean(SHOW_LOGGED_OUT_MESSAGE, true) })
    }

    override fun freshLogin(emailFormValue: String?) {
        // Reaches the same login path as openLogin and loginReplace, but through
        // dispatchBackUntil.
        router.dispatchBackUntil("/login", if (emailFormValue == null) null else {
            Bundle().also { it.putString(ARGUMENT_EMAIL_FORM_VALUE, emailFormValue) }
        })
    }

    override fun loginAfterPartnerSelection(emailFormValue: String?, passwordFormValue: String?) {
        // Always sends a Bundle, because putString accepts null, so a missing email or password is
        // stored as a null entry instead of being omitted.
        router.dispatch("/login", Bundle().apply {
                putString(ARGUMENT_EMAIL_FORM_VALUE, emailFormValue)
                putString(ARGUMENT_PASSWORD_FORM_VALUE, passwordFormValue)
        })
    }

    override fun register(emailFormValue: String?) {
        router.dispatch("/registration", if (emailFormValue == null) null else {
            Bundle().also { it.putString(ARGUMENT_EMAIL_FORM_VALUE, emailFormValue) }
        })
    }

    override fun forgottenPassword(emailFormValue: String?) {
        router.dispatch("/forgotten-password", if (emailFormValue == null) null else {
            Bundle().also { it.putString(ARGUMENT_EMAIL_FORM_VALUE, emailFormValue) }
        })
    }

    override fun forgottenPasswordReplace(emailFormValue: String?) {
        router.dispatchReplace("/forgotten-password", if (emailFormValue == null) null else {
            Bundle().also { it.putString(ARGUMENT_EMAIL_FORM_VALUE, emailFormValue) }
        })
    }

    /**
     * The profile resets the back stack; the screens opened from it are pushed, so back returns to it.
     */
    override fun myProfile() = router.dispatchResetStack("/profile")

    override fun editProfile() = router.dispatch("/edit-profile")

    override fun changePassword() = router.dispatch("/change-password")

    override fun editContactDetails() = router.dispatch("/edit-contact-details")

    override fun editAreaOfInterests() = router.dispatch("/edit-area-of-interests")

    /**
     * Only navigates back, so it returns to the profile only when the current screen was
     * dispatched from it, as the myProfile comment describes.
     */
    override fun backToMyProfile() = router.navigateBack()

    override fun selfDelete() = router.dispatch("/self-delete-request")

    /**
     * The completion screen is reached through dispatchBackUntil rather than a plain dispatch.
     */
    override fun selfDeleteCompleted() = router.dispatchBackUntil("/self-delete-request-completed")

    /**
     * The settings flag is always written, and, as in loginAfterPartnerSelection, the email and
     * password entries may be null.
     */
    override fun selectPartner(emailFormValue: String?, passwordFormValue: String?, isFromSettingsPage: Boolean) {
        router.dispatch("/select-partner", Bundle().apply {
            putString(ARGUMENT_EMAIL_FORM_VALUE, emailFormValue)
            putString(ARGUMENT_PASSWORD_FORM_VALUE, passwordFormValue)
            putBoolean(ARGUMENT_FROM_SETTINGS, isFromSettingsPage)
        })
    }
}
