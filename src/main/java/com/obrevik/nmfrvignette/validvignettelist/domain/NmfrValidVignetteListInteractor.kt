/*
 * Contract the presenter depends on: a one-shot load of vignettes for a given status, and a stream
 * of login states that may emit many times.
 */
package com.obrevik.nmfrvignette.validvignettelist.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.domain.model.MotorwayVignette
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface NmfrValidVignetteListInteractor {

    fun getVignettes(vignetteStatus: MotorwayVignetteStatus): Single<List<MotorwayVignette>>

    fun getLoginState(): Observable<LoginState>

}
