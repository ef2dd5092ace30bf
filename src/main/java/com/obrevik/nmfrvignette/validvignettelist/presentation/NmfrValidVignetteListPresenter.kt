/*
 * Turns login state and vignette lists into a stream of UiModel values for the list screen, and
 * forwards navigation requests to the navigators. Each login state emission starts a new load. A
 * logged-in user gets valid and invalid vignettes fetched together and merged into one list; any
 * other state gets AuthenticationNeeded. Loading is emitted first on subscription, and any error
 * becomes a final Error model.
 */
package com.obrevik.nmfrvignette.validvignettelist.presentation

import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator
import com.obrevik.nmfrvignette.domain.model.MotorwayVignette
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteStatus
import com.obrevik.nmfrvignette.validvignettelist.domain.NmfrValidVignetteListInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import java.util.Date
import javax.inject.Inject

@ScreenScope
class NmfrValidVignetteListPresenter @Inject constructor(
    private val interactor: NmfrValidVignetteListInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val vignetteModuleNavigator: NmfrVignetteModuleInternalNavigator
) : Presenter<NmfrValidVignetteListPresenter.UiModel> {

    //region Model
    private val actionable = createActionable<UiModel> {
        // switchMap drops an in-flight load when the login state changes; onErrorReturn sits after
        // it, so a failed load ends the stream with an Error model instead of reaching subscribers
        // as an error.
        interactor.getLoginState()
            .switchMap { loadVignettesForState(it) }
            .onErrorReturn { it.toErrorModel() }
            .startWithItem(UiModel.Loading)
    }

    override val state by actionable
    //endregion

    //region Actions
    fun openUserModule() {
        userModuleNavigator.openLogin()
    }

    fun openVignetteDetails(vignette: MotorwayVignette) {
        vignetteModuleNavigator.vignetteDetails(vignette)
    }
    //endregion

    //region Presentation
    fun getActionable() = actionable.emit(Unit)
    //endregion

    //region Logic
    private fun loadVignettesForState(state: LoginState): Observable<UiModel> = when (state) {
        is LoginState.LoggedIn -> {
            // zip waits for both requests and fails as a whole if either one fails, so a partial
            // list is never emitted.
            Singles.zip(
                interactor.getVignettes(MotorwayVignetteStatus.VALID),
                interactor.getVignettes(MotorwayVignetteStatus.INVALID)
            ).map<UiModel> { it.combineVignettes() }
        }
        else -> Single.just<UiModel>(UiModel.AuthenticationNeeded)
    }.toObservable()

    /**
     * Keeps every VALID vignette plus the INVALID ones whose validityEnd is strictly after now,
     * sorted by validityStart ascending; for example, valid [start 200] and invalid [one already
     * ended, one starting at 100 and ending in the future] give [start 100, start 200].
     */
    private fun Pair<List<MotorwayVignette>, List<MotorwayVignette>>.combineVignettes(): UiModel.ValidVignetteListLoaded {
        val (valid, invalid) = this
        val now = Date()
        return UiModel.ValidVignetteListLoaded(ArrayList<MotorwayVignette>().apply {
            addAll(valid)
            invalid.forEach { vignette ->
                if (vignette.validityEnd.after(now)) {
                    add(vignette)
                }
            }
            if (size > 1) {
                sortBy { it.validityStart.time }
            }
        })
    }

    private fun Throwable.toErrorModel() = UiModel.Error(this)
    //endregion

    sealed class UiModel {
        object Loading : UiModel()
        object AuthenticationNeeded : UiModel()
        data class ValidVignetteListLoaded(val vignetteList: List<MotorwayVignette>) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

}
