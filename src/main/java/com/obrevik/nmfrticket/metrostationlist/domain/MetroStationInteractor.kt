/*
 * Contract the presenter reads data from: a one-shot load of metro lines and an ongoing stream of
 * login states.
 */
package com.obrevik.nmfrticket.metrostationlist.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.MetroLinesResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface MetroStationInteractor {

    fun fetchMetroLines(): Single<List<MetroLinesResponse>>

    fun getLoginState(): Observable<LoginState>
}
