/*
 * Fetches vignette lists from the network service, converts them into domain models, and passes
 * the user's login state through unchanged. getVignettes sends the requested status as text, maps
 * the returned DTO list one element at a time, and subscribes on the IO scheduler. getLoginState
 * adds no scheduler and returns the user service's stream as it is.
 */
package com.obrevik.nmfrvignette.validvignettelist.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.domain.model.MotorwayVignette
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteStatus
import com.obrevik.nmfrvignette.network.NmfrVignetteService
import com.obrevik.nmfrvignette.network.dto.MotorwayVignetteDto
import com.obrevik.nmfrvignette.network.dto.toMotorwayVignette
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DefaultNmfrValidVignetteListInteractor @Inject constructor(
    private val userService: UserService,
    private val vignetteService: NmfrVignetteService
) : NmfrValidVignetteListInteractor {

    override fun getVignettes(vignetteStatus: MotorwayVignetteStatus): Single<List<MotorwayVignette>> {
        // The status reaches the service as its toString() value; subscribeOn(io) moves the
        // subscription, and so the request, onto the IO scheduler, so callers may subscribe from
        // the main thread.
        return vignetteService.getVignetteList(vignetteStatus.toString())
            .map { it.toDomainVignettes() }
            .subscribeOn(Schedulers.io())
    }

    override fun getLoginState(): Observable<LoginState> {
        return userService.loginState
    }

    private fun List<MotorwayVignetteDto>.toDomainVignettes(): List<MotorwayVignette> {
        return map { it.toMotorwayVignette() }
    }

}
