/*
 * Runs coupon validation for the reader screen: validateCoupon sends an id/code pair to an
 * actionable that calls the interactor and maps the result to UiModel states, exposed through
 * state. Statistics requests go straight to the navigator.
 */
package com.obrevik.couponvalidator.reader.presentation

import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.StemXErrorLabel
import com.obrevik.common.navigation.CouponValidatorModuleNavigator
import com.obrevik.couponvalidator.reader.domain.CodeReaderInteractor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.CompositeException

import retrofit2.HttpException

@ScreenScope
class CodeReaderPresenter(
    private val interactor: CodeReaderInteractor,
    private val navigator: CouponValidatorModuleNavigator
) : Presenter<CodeReaderPresenter.UiModel> {

    fun showStatistics(couponId: String, couponTitle: String) {
        navigator.showCouponStatistics(couponId, couponTitle)
    }

    /**
     * Each pair yields Loading first, then one outcome: Success when the Completable completes,
     * otherwise InvalidVoucherCode or Error, so failures arrive as states, not stream errors.
     */
    private val validateCouponActionable = PublishActionable<UiModel, Pair<String, String>> { (couponId, couponCode) ->
        interactor.validateCoupon(couponId, couponCode)
            .toSingleDefault<UiModel>(UiModel.Success)
            .onErrorReturn { throwable ->
                if (isInvalidVoucherCode(throwable)) {
                    UiModel.InvalidVoucherCode
                } else {
                    // E.g. an HTTP 404, or a CompositeException whose first inner exception isn't
                    // an HTTP 500, even if a later one is.
                    UiModel.Error(throwable)
                }
            }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    fun validateCoupon(couponId: String, couponCode: String) =
        validateCouponActionable.send(Pair(couponId, couponCode))

    private val stateActionable = validateCouponActionable
    /**
     * Delegated to the validation actionable, whose lambda above builds the UiModels.
     */
    override val state: Observable<UiModel> by stateActionable

    sealed class UiModel {
        object Loading : UiModel()
        object Success : UiModel()
        object InvalidVoucherCode : UiModel()
        /**
         * Holds the original throwable as received in onErrorReturn.
         */
        data class Error(val throwable: Throwable) : UiModel()
    }

    // Unknown coupons and server-side failures (HTTP 500) are both reported as an invalid code
    private fun isInvalidVoucherCode(e: Throwable): Boolean =
        (e is StemXErrorLabel && e.label == "label_error_coupon_not_found")
                || (e is StemXErrorLabel && e.label == "stemx_server_error")
                || (e is HttpException && e.code() == 500)
                || (e is CompositeException && e.exceptions[0] is HttpException
                && (e.exceptions[0] as HttpException).code() == 500)
}
