/*
 * Turns the interactor's login state into a stream of UiModel values for the profile screen and
 * routes user actions to the navigators. The state stream starts with Loading and then emits
 * Success for a logged-in user. When the user is logged out, it emits UserNotLoggedIn after
 * starting a logout that returns to home. If the stream fails, it emits a final Error. The
 * remaining methods forward clicks to the matching navigator.
 */
package com.obrevik.user.myprofile.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.navigation.AdmissionModuleNavigator
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.ImpressumModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.common.user.domain.model.User
import com.obrevik.user.UserModule
import com.obrevik.user.myprofile.domain.MyProfileInteractor

import io.reactivex.rxjava3.core.Observable

class MyProfilePresenter(
    private val interactor: MyProfileInteractor,
    private val configuration: UserModule.ModuleConfiguration,
    private val userModuleNavigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val admissionModuleNavigator: AdmissionModuleNavigator?,
    private val billingModuleNavigator: BillingModuleNavigator?,
    private val impressumModuleNavigator: ImpressumModuleNavigator
) : Presenter<MyProfilePresenter.UiModel> {

    private val profileActionable: Actionable<UiModel, Unit> = createActionable { _ ->
        val loginState = interactor.loginState
        // switchMap drops a pending partner list request when the login state changes, so a stale
        // list cannot produce Success for a newer state.
        loginState.switchMap {
            if (it is LoginState.LoggedIn) {
                // In production the partner selector is hidden and no partner list is fetched.
                if (configuration.isProduction) {
                    Observable.just(UiModel.Success(user = it.user, showPartnerSelectorOption = false))
                } else {
                    // Outside production the selector shows only for more than one partner: a list
                    // of 2 gives true, while a list of 1 or 0 gives false.
                    interactor.getPartnerList()
                        .map { partnerInfoList ->
                            UiModel.Success(user = it.user, showPartnerSelectorOption = partnerInfoList.size > 1)
                        }
                }
            } else { //If the user is not logged in, we navigate to logout
                // Side effect inside switchMap: runs on every logged-out emission, each time
                // refreshing the user and then going to the home screen.
                logout()
                Observable.just(UiModel.UserNotLoggedIn)
            }
        }
            .onErrorReturn {
                UiModel.Error(it)
            }
            .startWithItem(UiModel.Loading)
    }

    /**
     * The home screen opens only once refreshUser's logout finishes, and that happens even if the
     * logout failed.
     */
    fun logout() {
        interactor.refreshUser {
            tabbedFrameModuleNavigator.homeScreen()
        }
    }

    override val state: Observable<UiModel> by profileActionable.emit(Unit)

    sealed class UiModel {
        object Loading : UiModel()
        object UserNotLoggedIn : UiModel()

        data class Success(val user: User, val showPartnerSelectorOption: Boolean = false) : UiModel()

        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * Returns null and does nothing when no admission navigator was supplied; openBilling works
     * the same way with its billing navigator.
     */
    fun openAdmission() = admissionModuleNavigator?.openAdmissionScreen()

    fun onChangePasswordClick() {
        userModuleNavigator.changePassword()
    }

    fun onEditAreaOfInterestsClick() {
        userModuleNavigator.editAreaOfInterests()
    }

    fun openBilling() = billingModuleNavigator?.billingList()

    fun onEditContactDetailsClick() {
        userModuleNavigator.editContactDetails()
    }

    fun onEditProfileClick() {
        userModuleNavigator.editProfile()
    }

    fun onImpressumClick() {
        impressumModuleNavigator.impressum()
    }

    /**
     * Forwards the chosen email to selectPartner with fixed null and true as its other arguments.
     */
    fun onPartnerSelected(email: String) {
        userModuleNavigator.selectPartner(email, null, true)
    }
}
