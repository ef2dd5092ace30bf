/*
 * Turns place loading and rating submission into one stream of UiModel states for the view.
 * loadPlace and submitRating push inputs into two actionables. Each one maps an input to a stream
 * that starts with a loading model and then carries data or an error model. The two resulting
 * observables are merged into state, while the remaining methods only forward navigation requests
 * to the injected navigators.
 */
package com.obrevik.places.details.presentation

import android.os.Bundle

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.contactservice.domain.model.PlaceDetails
import com.obrevik.contactservice.domain.model.Ratings
import com.obrevik.places.R
import com.obrevik.places.details.domain.PlaceDetailsInteractor

import io.reactivex.rxjava3.core.Observable

import com.gojuno.koptional.Some

class PlaceDetailsPresenter(
    private val placeDetailsInteractor: PlaceDetailsInteractor,
    private val userService: UserService,
    private val userModuleNavigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val placesModuleNavigator: PlacesModuleNavigator,
) : Presenter<PlaceDetailsPresenter.UiModel> {

    /**
     * Errors from either the details request or the login state stream become an Error model,
     * which ends this stream. Each login state emission re-emits the same loaded place paired with
     * the new state, so the view sees login changes without a reload.
     */
    private val placeActionable: Actionable<UiModel, String> = Actionable { id ->
        placeDetailsInteractor.getPlaceDetails(id)
            .flatMapObservable { placeDetail ->
                userService.loginState.map<UiModel> { loginState ->
                    UiModel.PlaceLoadedWithLoginState(placeDetail, loginState)
                }
            }
            .onErrorReturn { error -> UiModel.Error(error) }
            .startWithItem(UiModel.Loading)
    }

    /**
     * An empty Optional from the interactor is reported as a RatingError holding a bare Throwable,
     * so the view gets the same model for a missing result as for a failed request.
     */
    private val ratingActionable: PublishActionable<UiModel, Pair<String, Int>> =
        PublishActionable { (objectGuid, score) ->
            placeDetailsInteractor.postRating(objectGuid, score)
                .map<UiModel> { result ->
                    if (result is Some) UiModel.RatingsLoaded(result.value) else UiModel.RatingError(Throwable())
                }
                .onErrorReturn { UiModel.RatingError(it) }
                .toObservable()
                .startWithItem(UiModel.LoadingRatings)
        }

    private val getPlaceObservable: Observable<UiModel> by placeActionable

    private val postRatingWithResultObservable: Observable<UiModel> by ratingActionable

    /**
     * Both input streams feed one state stream, so a rating result can arrive between place
     * updates and the view must handle every UiModel type.
     */
    override val state: Observable<UiModel> = Observable.merge(
        getPlaceObservable,
        postRatingWithResultObservable,
    )

    fun loadPlace(id: String) = placeActionable.emit(id)

    fun openPlaceTab(id: String) {
        // The place id reaches the tab under the argument_place_guid key.
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(
            R.string.menuItemCoupon,
            Bundle().apply { putString("argument_place_guid", id) },
        )
    }

    fun navigateToLogin() {
        userModuleNavigator.openLogin()
    }

    fun openServiceList(placeId: String, departmentId: Int) =
        placesModuleNavigator.serviceList(placeId, departmentId)

    fun submitRating(objectGuid: String, score: Int) = ratingActionable.send(objectGuid to score)

    sealed class UiModel {

        object Loading : UiModel()

        // The throwable is private, so views can only branch on the type, though it still counts
        // in data class equality.
        data class Error(private val throwable: Throwable) : UiModel()

        data class PlaceLoadedWithLoginState(val placeDetails: PlaceDetails, val loginState: LoginState) :
            UiModel()

        object LoadingRatings : UiModel()

        data class RatingsLoaded(val ratings: Ratings) : UiModel()

        data class RatingError(private val throwable: Throwable) : UiModel()
    }
}
