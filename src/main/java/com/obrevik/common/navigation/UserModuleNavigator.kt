/*
 * Declares user account navigation for login, registration, password, profile, deletion and
 * partner selection. Most operations accept a nullable email.
 */
package com.obrevik.common.navigation

interface UserModuleNavigator {

    fun back()

    fun editContactDetails()

    fun editAreaOfInterests()

    /**
     * The email is nullable but has no default, unlike openLogin, loginReplace and freshLogin, so
     * it must always be passed.
     */
    fun register(email: String?)

    fun openLogin(email: String? = null)

    fun loginReplace(email: String? = null)

    fun loginAfterTokenRefreshFailure()

    fun freshLogin(email: String? = null)

    fun forgottenPassword(email: String?)

    fun forgottenPasswordReplace(email: String?)

    fun loginAfterPartnerSelection(email: String?, selectedPartnerId: String?)

    fun myProfile()

    fun backToMyProfile()

    fun editProfile()

    fun changePassword()

    fun selfDelete()

    fun selfDeleteCompleted()

    /**
     * All three parameters have defaults, so selectPartner() can be called with none, giving
     * (null, null, false).
     */
    fun selectPartner(selectedIds: String? = null, displayedInfo: String? = null, isReplaced: Boolean = false)
}
