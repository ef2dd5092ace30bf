/*
 * Defines what the invalid vignette list presenter needs from the domain layer: a stream of login
 * states and a one-shot fetch of vignettes by status.
 */
package com.obrevik.nmfrvignette.invalidvignettelist.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.domain.model.MotorwayVignette
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface NmfrInvalidVignetteListInteractor {

    val loginState: Observable<LoginState>

    fun fetchVignettes(vignetteStatus: MotorwayVignetteStatus): Single<List<MotorwayVignette>>
}
