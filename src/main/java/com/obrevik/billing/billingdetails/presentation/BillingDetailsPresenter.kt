/*
 * Turns save and delete requests from the billing details screen into streams of UI models that
 * the view renders through state. Each request checks login state, calls the interactor only when
 * logged in, and emits Loading first, then AuthenticationNeeded, a saved or deleted result, or an
 * Error in place of any failure. Both request streams are merged into the one state observable.
 */
package com.obrevik.billing.billingdetails.presentation

import com.obrevik.billing.billingdetails.domain.BillingDetailsInteractor
import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import javax.inject.Inject

@ScreenScope
class BillingDetailsPresenter @Inject constructor(
    private val interactor: BillingDetailsInteractor,
    private val navigator: BillingModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<BillingDetailsPresenter.UiModel> {

    //region UI model

    sealed class UiModel {
        object Loading : UiModel()

        object AuthenticationNeeded : UiModel()

        object BillingDetailsSaved : UiModel()

        object BillingDetailsDeleted : UiModel()

        data class Error(val throwable: Throwable) : UiModel()
    }

    //endregion

    fun back() = navigator.back()

    fun scanQrCode(billingInformation: BillingInformation?) =
        navigator.scanQrCode(billingInformation, true)

    fun login() = userModuleNavigator.openLogin()

    /**
     * The id decides the path: a null id creates a new entry, a non-null id updates that existing
     * entry.
     */
    fun updateBillingAction(billingId: String?, billingInformation: BillingInformation) =
        setBillingInformationActionable.send(billingId to billingInformation)

    private val setBillingInformationActionable =
        PublishActionable<UiModel, Pair<String?, BillingInformation>> { (billingId, billingInformation) ->
            interactor.getLoginState()
                .flatMap {
                    // Example: LoggedIn with billingId "42" updates entry 42; LoggedIn with a null
                    // id adds a new entry, then marks it last used for the user's externalId; any
                    // other login state yields AuthenticationNeeded without touching the billing
                    // service.
                    when (it) {
                        is LoginState.LoggedIn -> billingId
                            ?.let { updateBilling(it, billingInformation) }
                            ?: saveBillingInformation(billingInformation, it.user.externalId)
                        else ->
                            Single.just<UiModel>(UiModel.AuthenticationNeeded)
                    }
                        .toObservable()
                }
                .onErrorReturn(::toErrorModel)
                .startWithItem(UiModel.Loading)
        }

    fun deleteBillingAction(billingInformation: BillingInformation) =
        deleteBillingActionable.send(billingInformation)

    private val deleteBillingActionable =
        PublishActionable<UiModel, BillingInformation> { billingInformation ->
            interactor.getLoginState()
                .flatMap {
                    when (it) {
                        is LoginState.LoggedIn ->
                            interactor.deleteBilling(
                                billingInformation.id!!,
                                billingInformation.type.toString()
                            )
                                .toSingleDefault<UiModel>(UiModel.BillingDetailsDeleted)
                        else ->
                            Single.just<UiModel>(UiModel.AuthenticationNeeded)
                    }
                        .toObservable()
                }
                .onErrorReturn(::toErrorModel)
                .startWithItem(UiModel.Loading)
        }

    private val setBillingInformationObservable: Observable<UiModel> by setBillingInformationActionable

    private val deleteBillingObservable: Observable<UiModel> by deleteBillingActionable

    //region UI state

    // Declared after the actionables so that their delegates are already initialized.
    override val state: Observable<UiModel> =
        Observable.merge(setBillingInformationObservable, deleteBillingObservable)

    //endregion

    private fun saveBillingInformation(billingInformation: BillingInformation, userId: String): Single<UiModel> =
        interactor.addBilling(billingInformation)
            .flatMap { markLastUsedBilling(userId, it) }

    /**
     * Chained after addBilling, so BillingDetailsSaved is emitted only once both the add and the
     * last-used update have completed.
     */
    private fun markLastUsedBilling(userId: String, billingId: String): SingleSource<BillingDetailsPresenter.UiModel> =
        interactor.setLastUsedBilling(userId, billingId).toSingleDefault(UiModel.BillingDetailsSaved)

    /**
     * Updated entries are not re-marked as last used; completion of the update alone yields
     * BillingDetailsSaved.
     */
    private fun updateBilling(billingId: String, billingInformation: BillingInformation): Single<UiModel> =
        interactor.updateBilling(billingId, billingInformation).toSingleDefault(UiModel.BillingDetailsSaved)

    private fun toErrorModel(e: Throwable) = UiModel.Error(e)
}
