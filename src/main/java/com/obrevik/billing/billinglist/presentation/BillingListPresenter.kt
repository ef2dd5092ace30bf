/*
 * Drives the billing-list screen. On each login-state emission it either fetches and sorts the
 * billing list or asks for authentication, and exposes the outcome as a stream of UI models. It
 * also forwards user actions to the billing and user navigators. The stream needs an Android
 * Context because sorting formats names through a string resource.
 */
package com.obrevik.billing.billinglist.presentation

import android.content.Context
import com.obrevik.billing.R
import com.obrevik.billing.billinglist.domain.BillingListInteractor
import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@ScreenScope
class BillingListPresenter @Inject constructor(
    private val interactor: BillingListInteractor,
    private val billingModuleNavigator: BillingModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<BillingListPresenter.UiModel> {

    /**
     * Loading is emitted first, and later emissions are one of the other three.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object AuthenticationNeeded : UiModel()
        data class BillingListLoaded(val billingList: List<BillingInformation>) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * switchMap drops a still-running fetch when the login state changes. onErrorReturn turns a
     * failure into Error and then ends the stream. Loading is emitted only once, at subscription,
     * not on later login changes.
     */
    private val actionable = Actionable<UiModel, Context> { context ->
        interactor.loginState
            .switchMap { context.loadBillingListOrAuthenticate(it) }
            .onErrorReturn { it.toErrorModel() }
            .startWithItem(UiModel.Loading)
    }

    override val state: Observable<UiModel> by actionable

    fun getActionable(context: Context): Actionable<UiModel, Context> = actionable.emit(context)

    private fun Context.loadBillingListOrAuthenticate(loginState: LoginState) =
        (if (loginState is LoginState.LoggedIn) {
            interactor.getBillingList().map {
                toBillingListLoaded(it)
            }
        } else Single.just(UiModel.AuthenticationNeeded))
            .toObservable()

    /**
     * The sort key is the formatted full name followed by the id, compared as plain case-sensitive
     * strings. Null names count as empty, and the id only separates entries whose formatted names
     * are equal.
     */
    private fun Context.toBillingListLoaded(
        billingList: List<BillingInformation>
    ) = billingList
        .sortedBy {
            val title = getString(
                R.string.billing_full_name,
                it.firstName.orEmpty(),
                it.lastName.orEmpty()
            )
            "$title${it.id}"
        }
        .let { UiModel.BillingListLoaded(it) }

    private fun Throwable.toErrorModel() =
        UiModel.Error(this)

    fun navigateToBillingList() = billingModuleNavigator.billingList()

    fun openBillingDetails(billingInformation: BillingInformation) =
        billingModuleNavigator.billingDetails(billingInformation)

    fun openLogin() =
        userModuleNavigator.openLogin()

    fun startQrScan() =
        billingModuleNavigator.scanQrCode(null, false)

    fun showQr(billingInformation: BillingInformation) =
        billingModuleNavigator.showQR(billingInformation)

}
