/*
 * Implements the interactor by passing login state through from UserService and fetching vignettes
 * of one status from NmfrVignetteService, then mapping each DTO to a MotorwayVignette. The fetch
 * is subscribed on the RxJava io scheduler, so the network call and mapping run off the caller's
 * thread.
 */
package com.obrevik.nmfrvignette.invalidvignettelist.domain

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

class DefaultNmfrInvalidVignetteListInteractor(
    private val userService: UserService,
    private val vignetteService: NmfrVignetteService
) : NmfrInvalidVignetteListInteractor {

    override val loginState: Observable<LoginState>
        get() = userService.loginState

    override fun fetchVignettes(vignetteStatus: MotorwayVignetteStatus): Single<List<MotorwayVignette>> {
        // The status is sent as its toString() text, which for an enum is the constant name unless
        // the enum overrides toString.
        return vignetteService
            .getVignetteList(vignetteStatus.toString())
            .map { this.toVignettes(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun toVignettes(list: List<MotorwayVignetteDto>): List<MotorwayVignette> {
        return list.map { it.toMotorwayVignette() }
    }
}
