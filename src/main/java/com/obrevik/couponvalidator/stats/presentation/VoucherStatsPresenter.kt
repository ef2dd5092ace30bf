/*
 * Drives the voucher statistics screen from two sources: a one-shot summary fetch and a paged
 * usage history. The summary emits Loading, then a success or error model. That stream is merged
 * into state with any errors the paging source reports through handleError. The pager builds each
 * new VoucherStatsDataSource from the coupon id stored in dataSourceParams, so setCouponId must
 * run before list is observed.
 */
package com.obrevik.couponvalidator.stats.presentation

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.liveData
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.CouponValidatorModuleNavigator
import com.obrevik.couponvalidator.domain.model.CouponUsageHistoryItem
import com.obrevik.couponvalidator.domain.model.CouponUsageStatistics
import com.obrevik.couponvalidator.stats.domain.VoucherStatsInteractor
import com.obrevik.couponvalidator.stats.ui.VoucherStatsDataSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

@ScreenScope
class VoucherStatsPresenter(
    private val interactor: VoucherStatsInteractor,
    private val navigator: CouponValidatorModuleNavigator,
) : Presenter<VoucherStatsPresenter.UiModel> {

    /**
     * Asks for one item at index 0 on the IO scheduler, so the summary uses the same call as the
     * history. A failure becomes an initial Error model instead of ending the stream.
     */
    private val voucherInfoActionable = Actionable<UiModel, String> { couponId ->
        interactor.getCouponUsageStatistics(couponId, 1, 0)
            .subscribeOn(Schedulers.io())
            .map<UiModel> { UiModel.SuccessVoucherInfo(it) }
            .onErrorReturn { UiModel.Error(it, true) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    private val voucherInfo by voucherInfoActionable

    private val stateSubject = BehaviorSubject.create<UiModel>()

    /**
     * Paging errors arrive through stateSubject and summary results through voucherInfo, and
     * merging them gives the view one stream.
     */
    override val state = Observable.merge(
        stateSubject, voucherInfo
    )

    private val dataSourceParams = DataSourceParams()

    val list: LiveData<PagingData<CouponUsageHistoryItem>> =
        Pager(
            VoucherStatsDataSource.pagingConfig,
            pagingSourceFactory = {
                VoucherStatsDataSource(
                    interactor,
                    dataSourceParams.couponId,
                    ::handleError
                )
            }
        )
            .liveData

    fun getVoucherInfoFor(couponId: String): Actionable<UiModel, String> =
        voucherInfoActionable.emit(couponId)

    fun goBack() {
        navigator.back()
    }

    private fun handleError(throwable: Throwable, isInitial: Boolean) {
        stateSubject.onNext(UiModel.Error(throwable, isInitial))
    }


    fun setCouponId(couponId: String) {
        // The id is read only when the pager creates a data source. A change therefore affects the
        // next load or refresh, not pages already shown.
        dataSourceParams.couponId = couponId
    }

    sealed class UiModel {
        object Loading : UiModel()
        data class SuccessVoucherInfo(val couponUsageStatistics: CouponUsageStatistics) : UiModel()
        data class Error(val throwable: Throwable, private val isInitial: Boolean) : UiModel()
    }

    data class DataSourceParams(var couponId: String = "")

}
