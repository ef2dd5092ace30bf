/*
 * Drives the metro station list screen as a stream of UiModel states. It shows loading, then
 * watches login state, fetching and filtering metro lines when logged in and asking for
 * authentication otherwise. The search query is mutable state read only when a fetch result
 * arrives, so changing it does not refilter until the next load. Navigation calls go straight to
 * the user and ticket module navigators.
 */
package com.obrevik.nmfrticket.metrostationlist.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.MetroLinesResponse
import com.obrevik.nmfrticket.metrostationlist.domain.MetroStationInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class MetroStationListPresenter(
    private val interactor: MetroStationInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val ticketModuleNavigator: NmfrTicketModuleNavigator,
) : Presenter<MetroStationListPresenter.UiModel> {

    /**
     * Held lowercased in the current locale, and a blank value means no filtering.
     */
    private var searchQuery: String = ""

    /**
     * Loading comes first. Each login state emission starts a new load, and switchMap drops
     * the earlier one. Any error, from login state or fetch, becomes a single Error item and
     * ends the stream.
     */
    private val actionable: Actionable<UiModel, Unit> = createActionable {
        interactor.getLoginState()
            .switchMap { loginState -> loadStationsForState(loginState) }
            .onErrorReturn { throwable -> toErrorState(throwable) }
            .startWithItem(UiModel.Loading)
    }

    override val state: Observable<UiModel> by actionable


    fun setSearchQuery(searchQuery: String) {
        // Lowercasing both this and each line name makes the match case-insensitive, so "cen"
        // matches "Central".
        this.searchQuery = searchQuery.lowercase(getCurrentLocale())
    }

    fun openSecretScreen(purchaseId: String, validationCode: String) {
        ticketModuleNavigator.secretScreen(purchaseId, validationCode)
    }

    fun navigateToLogin() {
        userModuleNavigator.openLogin()
    }

    fun getActionable(): Actionable<UiModel, Unit> {
        return actionable.emit(Unit)
    }

    /**
     * A state other than LoggedIn yields AuthenticationNeeded without a network call. Both
     * branches become a one-item Observable, so switchMap can swap between them.
     */
    private fun loadStationsForState(loginState: LoginState): Observable<UiModel> {
        return (
                if (loginState is LoginState.LoggedIn) {
                    interactor.fetchMetroLines()
                        .map(::toLoadedState)
                } else {
                    Single.just<UiModel>(UiModel.AuthenticationNeeded)
                }
                )
            .toObservable()
    }

    private fun toLoadedState(metroStationList: List<MetroLinesResponse>): UiModel {
        return UiModel.MetroStationListLoaded(filterByQuery(metroStationList))
    }

    private fun toErrorState(throwable: Throwable) = UiModel.Error(throwable)

    private fun filterByQuery(metroStationList: List<MetroLinesResponse>): List<MetroLinesResponse> {
        // A query such as "  " keeps the full list. Otherwise only lines whose lowercased name
        // contains the query remain.
        return if (searchQuery.isNotBlank()) {
            metroStationList.filter { busStation ->
                busStation.name.lowercase(getCurrentLocale()).contains(searchQuery)
            }
        } else {
            metroStationList
        }
    }

    sealed class UiModel {

        object Loading : UiModel()

        object AuthenticationNeeded : UiModel()

        data class MetroStationListLoaded(val metroStationList: List<MetroLinesResponse>) : UiModel()

        /**
         * Holds the throwable that ended the state stream.
         */
        data class Error(val throwable: Throwable) : UiModel()
    }
}
