/*
 * Loads and saves the user's profile and routes navigation for the edit-profile screen. Each
 * request is wrapped in an actionable whose stream starts with Loading and ends in a success or
 * Error model. Both streams are merged into one state, and loadProfile and updateProfile start the
 * work.
 */
package com.obrevik.user.editprofile.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.common.user.domain.model.User
import com.obrevik.user.MutableUserService
import com.obrevik.user.editprofile.domain.EditProfileInteractor
import com.obrevik.user.editprofile.domain.ProfileIntent
import io.reactivex.rxjava3.core.Observable

class EditProfilePresenter(
    private val userService: MutableUserService,
    private val interactor: EditProfileInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<EditProfilePresenter.UiModel> {

    /**
     * Reads only the first login state and fetches the profile with that session's token.
     */
    private val getProfileActionable = createActionable {
        userService.loginState
            .firstOrError()
            .flatMap { user ->
                interactor.getProfile((user as LoginState.LoggedIn).token)
            }
            .map<UiModel> { UiModel.SuccessLoadProfile(it.user) }
            .onErrorReturn(UiModel::Error)
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    /**
     * The Completable result has no value, so success maps to the fixed SuccessSaveProfile model,
     * cast up so that errors fit the same type.
     */
    private val saveProfileActionable = Actionable { profileIntent: ProfileIntent ->
        interactor.updateProfile(profileIntent)
            .toSingleDefault(UiModel.SuccessSaveProfile as UiModel)
            .onErrorReturn(UiModel::Error)
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    private val getProfile by getProfileActionable

    private val saveProfile by saveProfileActionable

    /**
     * Load and save results share one stream, so the view tells them apart only by the UiModel
     * subtype.
     */
    override val state = Observable.merge(
        getProfile,
        saveProfile
    )

    fun loadProfile(): Actionable<UiModel, Unit> {
        return getProfileActionable.emit(Unit)
    }

    fun backToMyProfile() {
        userModuleNavigator.backToMyProfile()
    }

    fun selfDelete() {
        userModuleNavigator.selfDelete()
    }

    /**
     * The result arrives through state, not through a return value.
     */
    fun updateProfile(profileIntent: ProfileIntent) {
        saveProfileActionable.emit(profileIntent)
    }

    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val throwable: Throwable) : UiModel()

        data class SuccessLoadProfile(val user: User) : UiModel()
        object SuccessSaveProfile : UiModel()
    }

}
