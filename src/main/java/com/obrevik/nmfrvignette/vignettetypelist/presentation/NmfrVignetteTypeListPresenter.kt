/*
 * Drives the vignette type list screen. A vehicle type passed to actionFor starts watching the
 * login state, and the types are fetched only while logged in; otherwise AuthenticationNeeded is
 * emitted. The loaded list is cached so setFilter can filter it locally by localized label and
 * push the result through uiModelSubject. state merges the fetch stream and the filter subject, so
 * the view gets both kinds of update on one stream. Selecting a type stores it in VignetteHelper
 * and opens the vignette tab.
 */
package com.obrevik.nmfrvignette.vignettetypelist.presentation

import android.annotation.SuppressLint
import android.content.Context
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import com.obrevik.nmfrvignette.util.VignetteHelper
import com.obrevik.nmfrvignette.util.getVignetteTypeLabel
import com.obrevik.nmfrvignette.vignettetypelist.domain.NmfrVignetteTypeListInteractor
import com.obrevik.nmfrvignette.vignettetypelist.presentation.NmfrVignetteTypeListPresenter.UiModel.AuthenticationNeeded
import com.obrevik.nmfrvignette.vignettetypelist.presentation.NmfrVignetteTypeListPresenter.UiModel.Error
import com.obrevik.nmfrvignette.vignettetypelist.presentation.NmfrVignetteTypeListPresenter.UiModel.Loading
import com.obrevik.nmfrvignette.vignettetypelist.presentation.NmfrVignetteTypeListPresenter.UiModel.VignetteTypeListLoaded
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Calendar
import javax.inject.Inject

@ScreenScope
class NmfrVignetteTypeListPresenter @Inject constructor(
    private val interactor: NmfrVignetteTypeListInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<NmfrVignetteTypeListPresenter.UiModel> {

    /**
     * Screen states the view renders; Loading and AuthenticationNeeded carry no data.
     */
    sealed class UiModel {

        object Loading : UiModel()

        object AuthenticationNeeded : UiModel()

        data class VignetteTypeListLoaded(
            val vignetteTypeList: List<MotorwayVignetteTypeResponse>
        ) : UiModel()

        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * Full list from the last successful fetch. Filtering always starts from this list, never from
     * an earlier filter result.
     */
    private var vignetteTypes = emptyList<MotorwayVignetteTypeResponse>()

    /**
     * Last text passed to setFilter; a newly loaded list is emitted unfiltered, regardless of this
     * value.
     */
    var filterText: String = ""

    /**
     * Loading comes first, before any login state arrives. switchMap drops an unfinished fetch
     * when the login state changes, so logging in starts a new fetch. Any error from the login or
     * fetch streams becomes a single Error model that ends the stream.
     */
    private val vehicleTypeActionable =
        Actionable<UiModel, NmfrVehicleType> { vehicleType ->
            interactor.getLoginState()
                .switchMap { loginState ->
                    fetchIfLoggedIn(vehicleType,loginState)
                }
                .onErrorReturn(::toErrorModel)
                .startWithItem(Loading)
        }

    /**
     * A PublishSubject keeps no value, so filter results emitted before the view subscribes to
     * state are not replayed.
     */
    private val uiModelSubject = PublishSubject.create<UiModel>()

    private val nmfrVignetteTypeListObservable by vehicleTypeActionable

    override val state: Observable<UiModel> = Observable.merge(
        uiModelSubject,
        nmfrVignetteTypeListObservable
    )

    /**
     * Only LoggedIn triggers the network fetch; every other login state yields one
     * AuthenticationNeeded item.
     */
    private fun fetchIfLoggedIn(vehicleType: NmfrVehicleType,state:LoginState):Observable<UiModel> {
        return if (state is LoginState.LoggedIn) {
            interactor.getVignetteTypes(vehicleType)
                .map(::toLoadedModel)
                .toObservable()
        } else {
            Single.just<UiModel>(AuthenticationNeeded).toObservable()
        }
    }

    /**
     * Updates the cache as a side effect, so filtering works on the newest list.
     */
    private fun toLoadedModel(vignetteTypeList: List<MotorwayVignetteTypeResponse>): UiModel {
        vignetteTypes = vignetteTypeList
        return VignetteTypeListLoaded(vignetteTypeList)
    }

    private fun toErrorModel(throwable: Throwable) = Error(throwable)

    /**
     * Matching is case-insensitive against the localized label, so "ann" matches a label "Annual".
     * With an empty filter, the full list is emitted here, and setFilter emits it again because
     * every label contains the empty string.
     */
    @SuppressLint("DiscouragedApi")
    private fun filterVignetteTypes(
        filterParam: String,
        context: Context
    ): List<MotorwayVignetteTypeResponse> {
        if (filterParam.isEmpty()) {
            uiModelSubject.onNext(VignetteTypeListLoaded(vignetteTypes))
        }

        return vignetteTypes.filter { vignetteType ->
            getVignetteTypeLabel(context, vignetteType.vignetteType).lowercase()
                .contains(filterParam.lowercase())
        }
    }

    fun navigateToTabs() {
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.menuItemNmfrVignette)
    }

    fun navigateToUser() {
        userModuleNavigator.openLogin()
    }

    /**
     * Hands the vehicle type to the Actionable, whose resulting models arrive on state.
     */
    fun actionFor(vehicleType: NmfrVehicleType) = vehicleTypeActionable.emit(vehicleType)

    /**
     * Records the text, then emits the filtered subset of the cached list; before any fetch
     * succeeds this is an empty list.
     */
    fun setFilter(filterParam: String,context: Context) {
        filterText = filterParam
        uiModelSubject.onNext(VignetteTypeListLoaded(filterVignetteTypes(filterParam, context)))
    }

    fun selectVignette(vignette: MotorwayVignetteTypeResponse){
        // A new start date is set whenever the selected vignette type changes or none was selected yet
        if (VignetteHelper.vignetteType?.vignetteType != vignette.vignetteType){
            VignetteHelper.startDate = Calendar.getInstance()
        }
        // Assigned after the comparison above, so that check sees the previous selection.
        VignetteHelper.vignetteType = vignette
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.menuItemNmfrVignette)
    }

}
