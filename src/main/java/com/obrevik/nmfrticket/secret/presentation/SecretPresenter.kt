/*
 * Presenter for a ticket validation screen. validate() records the active purchase id and emits a
 * ValidationByUser into validateActionable, whose pipeline becomes the observable state. That
 * pipeline checks the login state, swaps in the stored token for the purchase, calls the
 * interactor, stores the returned token and maps every outcome to a UiModel. The remaining methods
 * pass calls through to the interactor for stored tokens and last-shown times, or to the two
 * navigators.
 */
package com.obrevik.nmfrticket.secret.presentation

import android.os.Bundle

import com.obrevik.common.Actionable
import com.obrevik.common.InvalidPeriodException
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.fep.model.FEPAuthenticationNeededNewToken
import com.obrevik.common.fep.model.FEPErrorTokenLoaded
import com.obrevik.common.fep.model.FEPLoading
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.fep.model.FEPSuccessSilent
import com.obrevik.common.fep.model.FEPTokenLoaded
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.domain.model.ValidationByUser
import com.obrevik.nmfrticket.domain.model.ValidationByUserResponse
import com.obrevik.nmfrticket.secret.domain.SecretInteractor
import com.obrevik.nmfrticket.utils.ActivePurchaseIdHolder

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class SecretPresenter(
    private val interactor: SecretInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<FEPModel> {

    /**
     * Emits Loading first. Errors from the login check or the validation call become a state
     * instead of ending the stream: an InvalidPeriodException becomes InvalidPeriodToCheck, and
     * anything else becomes Error.
     */
    private val validateActionable: Actionable<FEPModel, ValidationByUser> =
        Actionable<FEPModel, ValidationByUser> { request ->
            this.interactor.getLoginState()
                .flatMap { state ->
                    when (state) {
                        is LoginState.LoggedIn -> {
                            // The tokenId passed to validate is replaced by the stored one. If
                            // none is stored, the !! throws inside flatMap, and onErrorReturn
                            // turns that into UiModel.Error.
                            val tokenId = interactor.findToken(request.purchaseId)!!
                            interactor.validateByUser(request.copy(tokenId = tokenId))
                                .map { response -> mapResponse(response) }
                        }
                        else -> Single.just<FEPModel>(UiModel.AuthenticationNeeded)
                    }.toObservable()
                }
                .onErrorReturn { error ->
                    if (isInvalidPeriodError(error)) UiModel.InvalidPeriodToCheck
                    else UiModel.Error(error)
                }
                .startWithItem(UiModel.Loading)
        }

    /**
     * Screen state comes from the actionable's pipeline.
     */
    override val state: Observable<FEPModel> by validateActionable

    private fun isInvalidPeriodError(throwable: Throwable): Boolean {
        return throwable is InvalidPeriodException
    }

    private fun mapResponse(response: ValidationByUserResponse): FEPModel {
        // Stores the new token under the response's purchase id, so the next findToken call for
        // that purchase returns it.
        interactor.saveToken(response.newTokenId, response.productDetail.purchaseId)
        return UiModel.DataLoaded(response)
    }

    /**
     * Returns the interactor's last-shown time for this purchase and code pair, as written by
     * saveValidation.
     */
    fun getPurchaseValue(purchaseId: String, validationCode: String): Long? {
        return interactor.getLastShownTime(purchaseId, validationCode)
    }

    fun getValidationCode(purchaseId: String): String? {
        return interactor.findToken(purchaseId)
    }

    fun goBack() {
        userModuleNavigator.back()
    }

    fun openLoginScreen() {
        userModuleNavigator.openLogin()
    }

    /**
     * Replaces the tab frame for the ticket menu item, passing a flag that marks the invalid
     * period.
     */
    fun openInvalidPeriodTab() {
        val arguments = Bundle().apply {
            putBoolean("ARGUMENT_INVALID_PERIOD", true)
        }
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextIdReplaced(
            R.string.menuItemNmfrTicket,
            arguments
        )
    }

    fun saveValidation(purchaseId: String, validationCode: String, time: Long) {
        interactor.saveLastShownTime(purchaseId, validationCode, time)
    }

    fun validate(purchaseId: String, tokenId: String, code: String) {
        // Set before emitting, so the holder already names this purchase when the pipeline runs.
        ActivePurchaseIdHolder.activePurchaseId = purchaseId
        validateActionable.emit(ValidationByUser(purchaseId, tokenId, code))
    }

    /**
     * Each state extends an FEPModel subtype, which sets the category of state it reports.
     */
    sealed class UiModel : FEPModel() {
        object Loading : FEPLoading()

        data class DataLoaded(val response: ValidationByUserResponse) : FEPTokenLoaded()

        data class Error(val throwable: Throwable) : FEPErrorTokenLoaded(throwable)

        object InvalidPeriodToCheck : FEPSuccessSilent()


        object AuthenticationNeeded : FEPAuthenticationNeededNewToken()
    }
}
