/*
 * Fetches metro lines from the ticket network service and converts each transfer object to its
 * domain model. It also exposes the user's login state straight from the user service. Only
 * fetchMetroLines shifts work to the io scheduler, so the request and the mapping run off the
 * caller's thread.
 */
package com.obrevik.nmfrticket.metrostationlist.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.MetroLinesResponse
import com.obrevik.nmfrticket.network.NmfrTicketService
import com.obrevik.nmfrticket.network.dto.MetroLinesResponseDto
import com.obrevik.nmfrticket.network.dto.toDomain
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultMetroStationInteractor(
    private val userService: UserService,
    private val nmfrTicketService: NmfrTicketService
) : MetroStationInteractor {

    override fun fetchMetroLines(): Single<List<MetroLinesResponse>> {
        // subscribeOn covers the whole chain, so both the call and the map run on io.
        return nmfrTicketService.getMetroStations()
            .map { mapToDomain(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun getLoginState(): Observable<LoginState> {
        // Passed through with no scheduler or mapping applied.
        return userService.loginState
    }

    /**
     * Keeps order and size, so an empty response yields an empty list.
     */
    private fun mapToDomain(data: List<MetroLinesResponseDto>): List<MetroLinesResponse> {
        return data.map { metroLine -> metroLine.toDomain() }
    }

}
