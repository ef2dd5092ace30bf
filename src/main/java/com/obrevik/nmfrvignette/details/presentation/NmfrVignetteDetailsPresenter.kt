/*
 * Holds the details screen's navigation actions and exposes its UI state stream to the fragment.
 * Each action forwards to one injected navigator: going back, opening login, or replacing the
 * tabbed frame at the vignette menu item with arguments that select a vehicle. State is published
 * through a BehaviorSubject, so a subscriber receives the most recent model when it subscribes;
 * the fragment subscribes in onCreate and renders each model.
 */
package com.obrevik.nmfrvignette.details.presentation

import android.os.Bundle
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.NmfrVignetteModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.nmfrvignette.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

@ScreenScope
class NmfrVignetteDetailsPresenter(
    private val userModuleNavigator: UserModuleNavigator,
    private val nmfrVignetteModuleNavigator: NmfrVignetteModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) :
    Presenter<NmfrVignetteDetailsPresenter.UiModel> {

    /**
     * BehaviorSubject.create() starts with no value, so subscribers get nothing until a model is
     * emitted, and after that they get the latest one replayed.
     */
    private val stateSubject: BehaviorSubject<UiModel> = BehaviorSubject.create()

    /**
     * Exposed as a plain Observable, so callers can subscribe but cannot push models.
     */
    override val state: Observable<UiModel>
        get() = stateSubject

    sealed class UiModel {
        object Loading : UiModel()
        object AuthenticationNeeded : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
        object StateError : UiModel()
    }

    fun goBack() {
        nmfrVignetteModuleNavigator.back()
    }

    fun openUserModule() {
        userModuleNavigator.openLogin()
    }

    fun openVehicleVignetteTab(vehicleId: String) {
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextIdReplaced(
            R.string.menuItemNmfrVignette,
            Bundle().apply {
                // Type index 0 and the vehicle id travel as bundle arguments under string-literal
                // keys, so the receiving screen has to read exactly these names.
                putInt("ARGUMENT_SELECTED_VIGNETTE_TYPE", 0)
                putString("ARGUMENT_SELECTED_VEHICLE", vehicleId)
            }
        )
    }
}
