/*
 * Edit-profile version of the shared area-of-interests presenter. It hands its dependencies to the
 * base class and exposes one state stream built from three base-class observables: one downloads
 * the public areas, one uploads the selection and one downloads the user's own areas.
 */
package com.obrevik.user.editprofile.presentation

import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.user.MutableUserService
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor
import com.obrevik.user.areaofinterests.presentation.AreaOfInterestsPresenter
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable

class EditAreaOfInterestsPresenter(
    userService: MutableUserService,
    areaOfInterestsInteractor: AreaOfInterestsInteractor,
    moshi: Moshi,
    private val userModuleNavigator: UserModuleNavigator
) : AreaOfInterestsPresenter<AreaOfInterestsPresenter.UiModel>(
    areaOfInterestsInteractor,
    moshi,
    userService
) {

    /**
     * mergeArray passes on items from all three sources as they arrive, so download and upload
     * results can reach the view interleaved in any order.
     */
    override val state = Observable.mergeArray(
        downloadPublicAreaOfInterestsObservable,
        uploadAreaOfInterestsObservable,
        downloadUserAreaOfInterestsObservable
    )

    fun backToMyProfile() {
        userModuleNavigator.backToMyProfile()
    }
}
