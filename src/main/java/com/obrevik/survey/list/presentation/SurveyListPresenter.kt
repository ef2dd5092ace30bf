/*
 * Drives the survey list screen by merging two streams of UiModel into one state: a list stream
 * started by loadSurveyList and a detail stream fed by requestSurveyDetail. Both streams follow
 * the interactor's login state. They emit AuthenticationNeeded unless the user is logged in, and
 * they begin a fresh request each time the login state changes. Navigation to login and to the
 * survey start screen goes straight to the navigators and does not touch the state stream.
 */
package com.obrevik.survey.list.presentation

import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.PagedList
import com.obrevik.common.navigation.SurveyModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.survey.SurveyModule
import com.obrevik.survey.domain.model.SurveyDescription
import com.obrevik.survey.list.domain.SurveyListInteractor
import com.obrevik.survey.list.domain.model.SurveyListItem

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class SurveyListPresenter(
    private val interactor: SurveyListInteractor,
    private val surveyModuleNavigator: SurveyModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator,
    private val configuration: SurveyModule.ModuleConfiguration
) : Presenter<SurveyListPresenter.UiModel> {

    /**
     * Emits LoadingList first, then one result for each login state; switchMap drops an in-flight
     * request when the state changes. An error becomes a single Error model and ends this
     * subscription.
     */
    private val surveyListActionable = createActionable<UiModel> {
        interactor.loginState
            .switchMap { surveyListFor(it) }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.LoadingList)
    }

    /**
     * Has the same shape as the list stream, but each sent pair carries the survey id together
     * with the list it was chosen from; the list later decides whether the survey counts as
     * already submitted.
     */
    private val surveyDetailActionable = PublishActionable<UiModel, Pair<String, List<SurveyListItem>>> { (surveyGuid, surveyList) ->
        interactor.loginState
            .switchMap { surveyDetailFor(it, surveyGuid, surveyList) }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.LoadingDetails)
    }

    private val surveyListObservable by surveyListActionable
    private val surveyDetailObservable by surveyDetailActionable

    /**
     * Error models from the list stream and the detail stream look the same once merged, so
     * consumers cannot tell which request failed.
     */
    override val state: Observable<UiModel> = Observable.merge(
        surveyListObservable, surveyDetailObservable
    )

    fun requestSurveyDetail(surveyGuid: String, surveyList: List<SurveyListItem>) =
        surveyDetailActionable.send(surveyGuid to surveyList)

    fun navigateToLogin() {
        userModuleNavigator.openLogin()
    }

    fun loadSurveyList() = surveyListActionable.emit(Unit)

    fun openSurvey(surveyGuid: String) {
        surveyModuleNavigator.surveyStart(configuration.type.toString(), surveyGuid)
    }

    /**
     * Only LoggedIn triggers a fetch; any other state yields AuthenticationNeeded. The fetch uses
     * the interface defaults, so only page 0 with up to 100 items is loaded.
     */
    private fun surveyListFor(state: LoginState): Observable<UiModel> =
        if (state is LoginState.LoggedIn) {
            interactor.getSurveyList()
                .map<UiModel> { it.toSurveyListLoaded() }
        } else {
            Single.just<UiModel>(UiModel.AuthenticationNeeded)
        }.toObservable()

    private fun surveyDetailFor(state: LoginState, surveyGuid: String,
                                surveyList: List<SurveyListItem>): Observable<UiModel> {
        return if (state is LoginState.LoggedIn) {
            interactor.getSurvey(surveyGuid)
                .flatMap { surveyDetailModel(surveyList, surveyGuid, it) }
                .toObservable()
        } else Observable.just(UiModel.AuthenticationNeeded)
    }

    /**
     * Example: with list ids a and b and guid c, the result is SurveyAlreadySubmitted. An empty
     * list always gives SurveyDetailLoaded. Inside none, it refers to the list item and shadows
     * the description parameter.
     */
    private fun surveyDetailModel(
        surveyList: List<SurveyListItem>,
        surveyGuid: String,
        it: SurveyDescription
    ): Single<out UiModel> {
        // A survey missing from a non-empty list counts as already submitted.
        val model = if (surveyList.isNotEmpty() && surveyList.none { it.id == surveyGuid }) {
            UiModel.SurveyAlreadySubmitted(it)
        } else {
            UiModel.SurveyDetailLoaded(it)
        }
        return Single.just(model)
    }

    private fun PagedList<SurveyListItem>.toSurveyListLoaded() =
        UiModel.SurveyListLoaded(surveyList = list)

    /**
     * Being sealed, UiModel lets consumers handle every screen state exhaustively.
     */
    sealed class UiModel {

        object LoadingList : UiModel()
        object LoadingDetails : UiModel()
        data class SurveyListLoaded(val surveyList: List<SurveyListItem>) : UiModel()
        data class SurveyDetailLoaded(val surveyDescription: SurveyDescription) : UiModel()
        data class SurveyAlreadySubmitted(val surveyDescription: SurveyDescription) : UiModel()
        object AuthenticationNeeded : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }
}
