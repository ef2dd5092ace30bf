/*
 * Declares the injection entry point for UserModule and one accessor per user feature's component,
 * nine in all, so each feature's component is obtained from this one.
 */
package com.obrevik.user.di

import com.obrevik.user.UserModule
import com.obrevik.user.activation.di.ActivateUserDaggerComponent
import com.obrevik.user.changepassword.di.ChangePasswordDaggerComponent
import com.obrevik.user.editprofile.di.EditProfileDaggerComponent
import com.obrevik.user.forgottenpassword.di.ForgottenPasswordDaggerComponent
import com.obrevik.user.login.di.LoginDaggerComponent
import com.obrevik.user.myprofile.di.MyProfileDaggerComponent
import com.obrevik.user.partnerselector.di.PartnerSelectorDaggerComponent
import com.obrevik.user.registration.di.RegistrationDaggerComponent
import com.obrevik.user.resetpassword.di.ResetPasswordDaggerComponent

interface UserModuleDaggerComponent {
    /**
     * Fills the dependencies of the given UserModule instance; its injected members are not set
     * until this is called.
     */
    fun inject(userModule: UserModule)

    fun getLoginComponent(): LoginDaggerComponent
    fun getChangePasswordComponent(): ChangePasswordDaggerComponent
    fun getResetPasswordComponent(): ResetPasswordDaggerComponent
    fun getForgottenPasswordComponent(): ForgottenPasswordDaggerComponent
    fun getEditProfileComponent(): EditProfileDaggerComponent
    fun getMyProfileComponent(): MyProfileDaggerComponent
    fun getRegistrationComponent(): RegistrationDaggerComponent
    fun getActivateUserComponent(): ActivateUserDaggerComponent
    fun getPartnerSelectorComponent(): PartnerSelectorDaggerComponent
}
