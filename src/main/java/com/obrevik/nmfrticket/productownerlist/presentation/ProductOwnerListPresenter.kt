/*
 * Turns the login state stream into screen states for the city list. Each new login state replaces
 * any load still running. A logged-in user gets cities and last purchases fetched together, and
 * anyone else gets AuthenticationNeeded. The search query is read only when a loaded list is
 * built, so a query set later shows only on the next load. The other public methods pass
 * navigation to the injected navigators.
 */
package com.obrevik.nmfrticket.productownerlist.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.createActionable
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchaseInteractor
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.domain.model.ProductCity
import com.obrevik.nmfrticket.productownerlist.domain.ProductOwnerListInteractor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single

@ScreenScope
class ProductOwnerListPresenter(
    private val interactor: ProductOwnerListInteractor,
    private val lastPurchaseInteractor: NmfrTicketLastPurchaseInteractor,
    private val navigator: NmfrTicketModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator,
) : Presenter<ProductOwnerListPresenter.UiModel> {

    sealed class UiModel {
        object Loading : UiModel()
        object AuthenticationNeeded : UiModel()
        /**
         * lastPurchasedTicket is the first product the last purchase interactor returned, or null
         * when it returned none.
         */
        data class CityListLoaded(val cityList: List<ProductCity>, val lastPurchasedTicket: Product?) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * switchMap starts a load for every login state emitted and drops the previous one. An error becomes a final Error item
     * that ends the stream, and Loading comes before the chain's first item.
     */
    private val cityListActionable: Actionable<UiModel, Unit> = createActionable {
        interactor.getLoginState()
            .switchMap(this::loadCityList)
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    /**
     * The state is delegated to the actionable, so screen states come from the chain built above.
     */
    override val state: Observable<UiModel> by cityListActionable

    // Only logged-in users get the city list; everyone else is asked to authenticate.
    private fun loadCityList(state: LoginState): ObservableSource<out UiModel> {
        return when (state) {
            is LoginState.LoggedIn -> Single.zip(interactor.getCities(), lastPurchaseInteractor.loadProducts(), ::createCityListLoaded)
            else -> Single.just(UiModel.AuthenticationNeeded)
        }.toObservable()
    }

    private fun createCityListLoaded(cities: List<ProductCity>, lastPurchasedTicket: List<Product>): UiModel.CityListLoaded {
        val sortedCities = getSortedAndFilteredCities(cities)
        return UiModel.CityListLoaded(sortedCities, lastPurchasedTicket.firstOrNull())
    }

    /**
     * Held lowercased; an empty or blank value turns filtering off.
     */
    private var searchQuery: String = ""

    /**
     * Sorts by city name, then keeps names containing the query. For example, the query Os is
     * stored as os and keeps Oslo, because oslo contains it.
     */
    private fun getSortedAndFilteredCities(cityList: List<ProductCity>) =
        cityList
            .sortedBy { it.cityName }
            .run {
                if (searchQuery.isBlank()) this
                else filter { it.cityName.lowercase(getCurrentLocale()).contains(searchQuery) }
            }

    fun setSearchQuery(searchQuery: String) {
        // Lowercasing with the same locale as the city names makes the match ignore case.
        this.searchQuery = searchQuery.lowercase(getCurrentLocale())
    }

    fun openUserModule() = userModuleNavigator.openLogin()

    fun preparePurchase(productId: String?, ownerId: String?) = navigator.purchasePrepare(productId, ownerId)

    /**
     * Passes the city's name, its id and the ids of all its product owners, in list order.
     */
    fun onCitySelected(productCity: ProductCity) =
        navigator.navigateToProductTypeList(
            productCity.cityName,
            productCity.cityId,
            productCity.productOwners.map { it.ownerId }
        )

    /**
     * Emits Unit into the actionable behind the state stream.
     */
    fun getCityListActionable() = cityListActionable.emit(Unit)
}
