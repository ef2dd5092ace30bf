/*
 * Drives the places screen: a paged list and a map of places filtered by query, sort, services,
 * coordinates and bounds, plus the service list for the current parent. List filters live in
 * listParams and map filters in mapParams. The update methods write into these, and each new
 * PlaceDataSource or map load reads them when it starts. List outcomes are pushed into
 * stateSubject by callbacks, while service and map outcomes come from their actionables, and the
 * three streams are merged into state.
 */
package com.obrevik.places.list.presentation

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.liveData

import com.google.android.gms.maps.model.LatLngBounds
import com.obrevik.common.Actionable
import com.obrevik.common.NavigationHelper
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.places.PlacesModule
import com.obrevik.places.R
import com.obrevik.places.list.domain.PlaceListInteractor
import com.obrevik.places.list.domain.models.Coordinates
import com.obrevik.places.list.domain.models.MapBounds
import com.obrevik.places.list.domain.models.PlaceListItem
import com.obrevik.places.list.domain.models.PlaceListSortMode
import com.obrevik.places.list.domain.models.toOrderByType
import com.obrevik.places.list.domain.models.toOrderDirectionType

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.subjects.PublishSubject

@ScreenScope
class PlaceListPresenter(
    configuration: PlacesModule.ModuleConfiguration,
    private val placesModuleNavigator: PlacesModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val interactor: PlaceListInteractor
) : Presenter<PlaceListPresenter.UiModel> {

    sealed class UiModel {
        object LoadingList : UiModel()
        object PlacesLoadedList : UiModel()
        data class ErrorList(val throwable: Throwable, val isInitial: Boolean) : UiModel()

        object LoadingMap : UiModel()
        data class PlacesLoadedMap(val placeList: List<PlaceListItem>) : UiModel()
        data class ErrorMap(val throwable: Throwable) : UiModel()

        data class ServiceListLoaded(val serviceList: List<String>) : UiModel()
    }

    /**
     * One mutable instance feeds the list and another feeds the map, so a change to one does not
     * reach the other.
     */
    data class DataSourceParams(
        var query: String? = null,
        var mapBounds: MapBounds? = null,
        var sortMode: PlaceListSortMode? = null,
        var services: List<String>? = null,
        var coordinates: Coordinates? = null
    )

    /**
     * Setting the query updates both filter sets at once.
     */
    var query: String? = null
        set(value) {
            field = value
            listParams.query = value
            mapParams.query = value
        }

    /**
     * Used as the type id for list and map loads and as the services argument, read when each load
     * starts.
     */
    var parentGuid: String = ""

    /**
     * Pager runs this factory for every new source, so list filter changes take effect only once
     * the paging data is refreshed or invalidated and a new source is built.
     */
    val pagedPlaces: LiveData<PagingData<PlaceListItem>> = Pager(PlaceDataSource.pagingConfig) {
        PlaceDataSource(
            interactor = interactor,
            errorHandler = ::handleErrorList,
            loadedHandler = ::setPlacesLoadedStateList,
            query = listParams.query,
            mapBounds = listParams.mapBounds,
            sortMode = listParams.sortMode,
            services = listParams.services,
            coordinates = listParams.coordinates,
            typeId = parentGuid
        )
    }.liveData

    private val listParams = DataSourceParams(sortMode = PlaceListSortMode.BY_NAME)
    /**
     * Until updateMapBounds supplies real bounds, the map box collapses to the configured default
     * point, with both corners at (defaultLng, defaultLat).
     */
    private val mapParams = DataSourceParams(
        mapBounds = MapBounds(
            configuration.defaultLng,
            configuration.defaultLat,
            configuration.defaultLng,
            configuration.defaultLat
        ),
        sortMode = PlaceListSortMode.BY_NAME,
        coordinates = Coordinates(
            configuration.defaultLat,
            configuration.defaultLng
        )
    )

    /**
     * A failed services load yields an empty list instead of an error model.
     */
    private val servicesTrigger = PublishActionable<UiModel, String> { type ->
        interactor.loadServices(type)
            .map<UiModel> { UiModel.ServiceListLoaded(it) }
            .onErrorReturn { UiModel.ServiceListLoaded(emptyList()) }
            .toObservable()
    }

    /**
     * Each read of this property calls send with the parentGuid current at that moment.
     */
    val servicesActionable: PublishActionable<UiModel, String>
        get() = servicesTrigger.send(parentGuid)

    private val placesForMapTrigger: Actionable<UiModel, Unit> = createActionable {
        // Map loads pass a null page size and page 0 and read only mapParams. LoadingMap is
        // emitted first, then either PlacesLoadedMap or ErrorMap.
        interactor.loadPlaces(
            parentGuid,
            null,
            0,
            mapParams.query,
            mapParams.mapBounds,
            mapParams.sortMode?.toOrderByType(),
            mapParams.sortMode?.toOrderDirectionType(),
            mapParams.services,
            mapParams.coordinates
        )
            .map<UiModel> { list -> UiModel.PlacesLoadedMap(list.list) }
            .toObservable()
            .onErrorReturn { UiModel.ErrorMap(it) }
            .startWithItem(UiModel.LoadingMap)
    }

    val placesForMapActionable: Actionable<UiModel, Unit>
        get() = placesForMapTrigger.emit(Unit)

    /**
     * A PublishSubject passes list events only to current subscribers, so events pushed before
     * state is subscribed are lost.
     */
    private val stateSubject = PublishSubject.create<UiModel>()

    private val servicesObservable: Observable<UiModel> by servicesTrigger

    private val placesForMapObservable: Observable<UiModel> by placesForMapTrigger

    override val state: Observable<UiModel> = Observable.merge(
        stateSubject.share(),
        servicesObservable,
        placesForMapObservable
    )

    /**
     * This affects only the list; the map keeps the sort set in mapParams.
     */
    fun updateSortMode(sortMode: PlaceListSortMode) {
        listParams.sortMode = sortMode
    }

    fun updateServices(services: List<String>?) {
        listParams.services = services
        mapParams.services = services
    }

    /**
     * Only the list uses these coordinates; the map gets its coordinates from updateMapBounds.
     */
    fun updateCoordinates(coordinates: Coordinates) {
        listParams.coordinates = coordinates
    }

    /**
     * Null bounds keep the previous map box but still replace the map coordinates. The corners map
     * to MapBounds as southwest lng, lat, then northeast lng, lat.
     */
    fun updateMapBounds(coordinates: Coordinates, mapBounds: LatLngBounds?) {
        mapBounds?.let {
            mapParams.mapBounds = MapBounds(
                it.southwest.longitude,
                it.southwest.latitude,
                it.northeast.longitude,
                it.northeast.latitude
            )
        }
        mapParams.coordinates = coordinates
    }

    fun openPlaceDetail(id: String) {
        // Route state is recorded before navigating, with the parent guid as the current route and
        // the place id as the previous route.
        NavigationHelper.apply {
            currentRoute = parentGuid
            previousRoute = id
        }
        placesModuleNavigator.placeItemDetail(parentGuid, id)
    }

    fun openPlaceInTab(id: String) {
        Bundle().apply {
            putString("argument_place_guid", id)
        }.also { bundle ->
            tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.menuItemCoupon, bundle)
        }
    }

    fun openServiceList(placeId: String, departmentId: Int) {
        placesModuleNavigator.serviceList(placeId, departmentId)
    }

    /**
     * The data source calls this with isInitial true when page 0 failed.
     */
    private fun handleErrorList(throwable: Throwable, isInitial: Boolean) {
        stateSubject.onNext(UiModel.ErrorList(throwable, isInitial))
    }

    private fun setPlacesLoadedStateList() {
        stateSubject.onNext(UiModel.PlacesLoadedList)
    }
}
