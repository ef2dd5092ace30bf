/*
 * Loads coupon usage history for the Paging library, passing the page key to the interactor as its
 * index. A failed load is reported to errorHandler, flagged as initial when it is page 0. It then
 * becomes an empty final page, so paging stops while the presenter shows the error.
 */
package com.obrevik.couponvalidator.stats.ui

import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import com.obrevik.couponvalidator.domain.model.CouponUsageHistoryItem
import com.obrevik.couponvalidator.domain.model.CouponUsageStatistics
import com.obrevik.couponvalidator.stats.domain.VoucherStatsInteractor
import io.reactivex.rxjava3.core.Single

internal class VoucherStatsDataSource(
    private val interactor: VoucherStatsInteractor,
    private val couponId: String,
    private val errorHandler: (Throwable, Boolean) -> Unit,
) : RxPagingSource<Int, CouponUsageHistoryItem>() {

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, CouponUsageHistoryItem>> {
        // A load size that is not positive is sent as null rather than zero.
        val pageSize = if (params.loadSize > 0) params.loadSize else null
        val page = params.key ?: 0

        return interactor.getCouponUsageStatistics(couponId, pageSize, page)
            .map { it.toPage(params, page) }
            .onErrorReturn { it.errorPage(page) }
    }

    private fun CouponUsageStatistics.toPage(
        params: LoadParams<Int>,
        page: Int,
    ): LoadResult<Int, CouponUsageHistoryItem> = LoadResult.Page(
        data = usedCoupons.list,
        prevKey = null,
        // Advance the key by the number of 10-item pages just loaded
        nextKey = if (params.loadSize * (page + 1) < usedCoupons.totalCount) {
            // Example with totalCount 45: the first load has key 0 and loadSize 20, and 20 < 45,
            // so nextKey is 2. At key 2 a 10-item load gives 30 < 45 and key 3. Key 3 gives 40 <
            // 45 and key 4. At key 4, 50 is not below 45, so nextKey is null.
            page + (params.loadSize / 10)
        } else null
    )

    private fun Throwable.errorPage(
        page: Int
    ): LoadResult<Int, CouponUsageHistoryItem> {
        errorHandler(this, page == 0)

        return LoadResult.Page(
            data = emptyList(),
            prevKey = null,
            nextKey = null
        )
    }

    /**
     * Returning null makes each refresh restart at page 0, because loadSingle treats a null key as
     * page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, CouponUsageHistoryItem>): Int? = null

    companion object {

        /**
         * Only the first load asks for 20 items; later loads ask for 10, the same divisor toPage
         * uses.
         */
        val pagingConfig: PagingConfig = PagingConfig(
            pageSize = 10,
            prefetchDistance = 1,
            enablePlaceholders = false,
            initialLoadSize = 20,
            maxSize = PagingConfig.MAX_SIZE_UNBOUNDED,
            jumpThreshold = Int.MIN_VALUE
        )

    }

}
