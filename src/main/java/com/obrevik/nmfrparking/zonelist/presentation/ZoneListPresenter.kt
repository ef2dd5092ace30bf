/*
 * Drives a parking-zone picker screen: three actionables each turn the current login state into a
 * stream of UI models, and their outputs are merged into the single state stream the view
 * observes. Each stream first emits its loading model, then either the interactor's zone or city
 * result or AuthenticationNeeded, and maps any error to an Error model. Zone lists are filtered by
 * type, sorted by first zone code and narrowed by the stored search query. Choosing a zone stores
 * it in ParkingSession as start or end and returns to the parking tab.
 */
package com.obrevik.nmfrparking.zonelist.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.createActionable
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.ZoneInfo
import com.obrevik.nmfrcommon.domain.model.ZoneType
import com.obrevik.nmfrcommon.util.ParkingSession
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.domain.model.ParkingZones
import com.obrevik.nmfrparking.zonelist.domain.ZoneListInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class ZoneListPresenter(
    private val interactor: ZoneListInteractor,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator,
) : Presenter<ZoneListPresenter.UiModel> {

    /**
     * Read only when a loaded zone list is mapped, so a new query affects the next load, not a
     * list already shown. It is held lowercased.
     */
    private var searchQuery = EMPTY_STRING

    sealed class UiModel {
        object Loading : UiModel()
        object LoadingZonesByCity : UiModel()
        object LoadingCityList : UiModel()
        data class ZoneListLoaded(val zoneList: List<ZoneInfo>) : UiModel()
        data class CityListLoaded(val cityList: List<String>) : UiModel()
        object AuthenticationNeeded : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * Takes the city name as its argument. switchMap drops the pending zone request when a new
     * login state arrives.
     */
    private val zoneListByCityActionable = Actionable<UiModel, String> { cityName ->
        interactor.getLoginState().switchMap { flatMapLoginStateToZones(cityName, it) }
            .onErrorReturn { toErrorModel(it) }
            .startWithItem(UiModel.LoadingZonesByCity)
    }

    private val zoneListByGpsActionable = createActionable { _ ->
        interactor.getLoginState().switchMap { flatMapLoginStateToGpsZones(it) }
            .onErrorReturn { toErrorModel(it) }
            .startWithItem(UiModel.Loading)
    }

    private val cityListActionable: Actionable<UiModel, Unit> = createActionable { _ ->
        interactor.getLoginState().switchMap { flatMapLoginStateToCities(it) }
            .onErrorReturn { toErrorModel(it) }
            .startWithItem(UiModel.LoadingCityList)
    }

    private val zoneListByCityObservable: Observable<UiModel> by zoneListByCityActionable
    private val zoneListByGpsObservable: Observable<UiModel> by zoneListByGpsActionable
    private val cityListByGpsObservable: Observable<UiModel> by cityListActionable

    /**
     * All three streams feed one output, so the view gets their models interleaved in the order
     * each stream emits them.
     */
    private val stateObservable: Observable<UiModel> =
        Observable.merge(
            zoneListByCityObservable,
            zoneListByGpsObservable,
            cityListByGpsObservable
        )

    /**
     * Only LoggedIn reaches the interactor; every other login state becomes one
     * AuthenticationNeeded item. The Single is made an Observable so switchMap can use it. The two
     * zone functions below follow the same rule.
     */
    private fun flatMapLoginStateToCities(loginState: LoginState) =
        if (loginState is LoginState.LoggedIn) {
            interactor.getCityNames().map<UiModel> { toCityListLoaded(it) }
        } else {
            Single.just<UiModel>(UiModel.AuthenticationNeeded)
        }.toObservable()

    private fun flatMapLoginStateToZones(
        cityName: String,
        loginState: LoginState
    ) = if (loginState is LoginState.LoggedIn) {
        // City lookups keep only OFFSITE zones, while the GPS lookup below keeps only ONSITE ones.
        interactor.getZonesForCity(cityName).map<UiModel> { toZoneListLoaded(it, ZoneType.OFFSITE) }
    } else {
        Single.just<UiModel>(UiModel.AuthenticationNeeded)
    }.toObservable()

    private fun flatMapLoginStateToGpsZones(loginState: LoginState) =
        if (loginState is LoginState.LoggedIn) {
            interactor.getAllZones().map<UiModel> { toZoneListLoaded(it, ZoneType.ONSITE) }
        } else {
            Single.just<UiModel>(UiModel.AuthenticationNeeded)
        }.toObservable()

    override val state: Observable<UiModel> get() = stateObservable

    private fun toZoneListLoaded(zones: ParkingZones, zoneType: ZoneType) =
        UiModel.ZoneListLoaded(filterZones(zones.zones, zoneType))

    private fun toCityListLoaded(cities: List<String>) = UiModel.CityListLoaded(cities)

    private fun toErrorModel(throwable: Throwable): UiModel = UiModel.Error(throwable)

    private fun filterZones(zoneList: List<ZoneInfo>, zoneType: ZoneType) =
        filterBySearchQuery(zoneList, zoneType)

    private fun filterBySearchQuery(zoneList: List<ZoneInfo>, zoneType: ZoneType): List<ZoneInfo> {
        val parkingZones = getSortedZonesByType(zoneList, zoneType)
        // A query that is empty or only whitespace returns the sorted list unfiltered.
        if (searchQuery.isBlank()) return parkingZones
        // A zone matches if its name or any of its codes, lowercased with the current locale,
        // contains the query; for example the query "a1" matches code "A12".
        return parkingZones.filter { zoneInfo ->
            zoneInfo.name.lowercase(getCurrentLocale())
                .contains(searchQuery) || zoneInfo.zoneParams.zoneCodes.any {
                it.lowercase(getCurrentLocale()).contains(searchQuery)
            }
        }
    }

    private fun getSortedZonesByType(
        zoneList: List<ZoneInfo>,
        zoneType: ZoneType
    ) = zoneList.filter {
        it.zoneType == zoneType
    }.sortedBy {
        // first() throws on a zone with no codes; that error reaches onErrorReturn and becomes an
        // Error model.
        it.zoneParams.zoneCodes.first()
    }

    fun setSearchQuery(searchQuery: String) {
        // Lowercased once here, so the filter only has to lowercase the zone side.
        this.searchQuery = searchQuery.lowercase(getCurrentLocale())

    }

    fun getCityListActionable(): Actionable<UiModel, Unit> = cityListActionable.emit(Unit)

    fun navigateToTabbedFrame() {
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.menuItemNmfrParking)
    }

    /**
     * For a non-ONSITE type, ParkingSession.sessionId is passed as the city name; when it is null
     * nothing is emitted and the result is null.
     */
    fun getZoneActionable(zoneType: ZoneType) =
        if (zoneType == ZoneType.ONSITE) zoneListByGpsActionable.emit(Unit)
        else ParkingSession.sessionId?.let { zoneListByCityActionable.emit(it) }

    fun selectZone(zoneInfo: ZoneInfo) {
        // ONSITE picks become the start zone, any other type the end zone.
        if (zoneInfo.zoneType == ZoneType.ONSITE) ParkingSession.startZoneInfo = zoneInfo
        else ParkingSession.endZoneInfo = zoneInfo
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.menuItemNmfrParking)
    }

    fun navigateToUserModule() {
        userModuleNavigator.openLogin()
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
