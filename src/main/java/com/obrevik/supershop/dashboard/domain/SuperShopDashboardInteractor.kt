package com.obrevik.supershop.dashboard.domain

import com.obrevik.supershop.domain.model.SuperShopCard
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.Optional
import com.dravitro.digitization.loyalty.LoyaltyCard

/**
 * Lookups the dashboard tile uses to decide between showing card details and enrollment.
 */
interface SuperShopDashboardInteractor {

    /**
     * Gets the HCE token as a [Optional].
     *
     * See [Optional].
     */
    fun getHceToken(): Single<Optional<LoyaltyCard>>

    /**
     * Loads the currently stored SuperShop card.
     *
     * @return [Optional] of the stored [SuperShopCard]
     */
    fun getStoredSuperShopCard(): Single<Optional<SuperShopCard>>
}
