/*
 * Contract the buy presenter reads: a single fetch of the user's vehicles and an ongoing stream of
 * login states.
 */
package com.obrevik.nmfrvignette.vignettebuy.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface NmfrVignetteBuyInteractor {

    val vehicles: Single<List<NmfrVehicle>>
    val loginState: Observable<LoginState>

}
