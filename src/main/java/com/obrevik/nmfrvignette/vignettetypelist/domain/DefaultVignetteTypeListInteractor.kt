/*
 * Fetches the vignette type names offered for a vehicle type from the network service and wraps
 * each name in a list-row response model. It also passes the user service's login state through
 * unchanged. The request is subscribed on the IO scheduler, so the network call and mapping run
 * off the caller's thread.
 */
package com.obrevik.nmfrvignette.vignettetypelist.domain

import com.obrevik.common.domain.model.RowType
import com.obrevik.common.user.UserService
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import com.obrevik.nmfrvignette.network.NmfrVignetteService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DefaultVignetteTypeListInteractor @Inject constructor(
    private val userService: UserService,
    private val vignetteService: NmfrVignetteService
) : NmfrVignetteTypeListInteractor {

    /**
     * Only type names come back, so cost stays null and comfortCost is 0.0 for every row; an empty
     * list maps to an empty list.
     */
    private fun toVignetteTypeResponses(
        vignettes: List<String>
    ): List<MotorwayVignetteTypeResponse> {
        return vignettes
            .map {
                MotorwayVignetteTypeResponse(
                    vignetteType = it,
                    cost = null,
                    comfortCost = 0.0,
                    rowType = RowType.LIST_ITEM
                )
            }
    }

    override fun getVignetteTypes(vehicleType: NmfrVehicleType): Single<List<MotorwayVignetteTypeResponse>> {
        // The vehicle type's toString() value is what gets sent to the service, so the request
        // depends on that string form.
        return vignetteService.getVignetteTypeList(
            vehicleType.toString()
        )
            .map {
                toVignetteTypeResponses(it)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getLoginState() = userService.loginState
}
