/*
 * Drives the invalid vignette list screen as a stream of UiModel states. loadVignetteList passes a
 * status to the Actionable, whose lambda builds a stream that starts with Loading and then follows
 * the login state: when logged in it fetches vignettes for that status and keeps only expired
 * ones, otherwise it emits AuthenticationNeeded. Errors become an Error model instead of ending
 * the stream. The navigation methods open the login flow or a vignette's details.
 */
package com.obrevik.nmfrvignette.invalidvignettelist.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator
import com.obrevik.nmfrvignette.domain.model.MotorwayVignette
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteStatus
import com.obrevik.nmfrvignette.invalidvignettelist.domain.NmfrInvalidVignetteListInteractor
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import java.util.Date

@ScreenScope
class NmfrInvalidVignetteListPresenter constructor(
    private val interactor: NmfrInvalidVignetteListInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val vignetteModuleNavigator: NmfrVignetteModuleInternalNavigator
) : Presenter<NmfrInvalidVignetteListPresenter.UiModel> {

    /**
     * switchMap drops an in-flight fetch when the login state changes, so a logout during a
     * request yields AuthenticationNeeded rather than stale results. onErrorReturn sits after
     * switchMap, so errors from both the fetch and the login stream become Error.
     */
    private val vignetteActionable =
        Actionable<UiModel, MotorwayVignetteStatus> { vignetteStatus ->
            interactor
                .loginState
                .switchMap { loginState -> fetchIfLoggedIn(this, vignetteStatus, loginState) }
                .onErrorReturn { this.toErrorModel(it) }
                .startWithItem(UiModel.Loading)
        }


    override val state by vignetteActionable

    // Keeps only vignettes whose validity has already ended, most recently expired first
    private fun toLoadedModel(list: List<MotorwayVignette>): UiModel {
        val now = Date()
        // before(now) also drops a vignette ending at exactly this instant; with ends at 10:00 and
        // 12:00 both already past, the list comes out as 12:00 then 10:00.
        return list.filter { it.validityEnd.before(now) }
            .sortedWith { o1, o2 -> o2.validityEnd.time.compareTo(o1.validityEnd.time) }
            .let { UiModel.InvalidVignetteListLoaded(it) }
    }

    private fun toErrorModel(e: Throwable) =
        UiModel.Error(e)


    private fun fetchIfLoggedIn(
        presenter: NmfrInvalidVignetteListPresenter,
        vignetteStatus: MotorwayVignetteStatus,
        loginState: LoginState
    ): ObservableSource<UiModel> {
        // Single.just is typed as UiModel so both branches share one type before toObservable.
        return (if (loginState is LoginState.LoggedIn)
            presenter.interactor
                .fetchVignettes(vignetteStatus)
                .map { presenter.toLoadedModel(it) }
        else
            Single.just<UiModel>(UiModel.AuthenticationNeeded)).toObservable()
    }

    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
        object AuthenticationNeeded : UiModel()
        data class InvalidVignetteListLoaded(
            val invalidVignetteList: List<MotorwayVignette>
        ) : UiModel()
    }

    fun navigateToUserModule() {
        userModuleNavigator.openLogin()
    }

    fun openVignetteDetails(vignette: MotorwayVignette) {
        vignetteModuleNavigator.vignetteDetails(vignette)
    }

    fun loadVignetteList(vignetteStatus: MotorwayVignetteStatus) = vignetteActionable.emit(vignetteStatus)

}
