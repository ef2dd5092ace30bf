/*
 * Drives the registration screen. A registration request produces RegistrationSent with a saga id,
 * and polling that saga id reports the final outcome. Both result streams are merged with the
 * inherited area-of-interests download into one state stream. The shared pollingFinished flag
 * stops polling once the backend gives a final status. The remaining methods forward to module
 * navigators.
 */
package com.obrevik.user.registration.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.navigation.ImpressumModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.user.EmailAlreadyRegisteredDomainException
import com.obrevik.user.MutableUserService
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor
import com.obrevik.user.areaofinterests.presentation.AreaOfInterestsPresenter
import com.obrevik.user.domain.model.RegistrationModel
import com.obrevik.user.domain.model.RegistrationStatus
import com.obrevik.user.registration.domain.RegistrationInteractor
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class RegistrationPresenter(
    private val interactor: RegistrationInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val impressumModuleNavigator: ImpressumModuleNavigator?,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    areaOfInterestsInteractor: AreaOfInterestsInteractor,
    moshi: Moshi,
    userService: MutableUserService
) : AreaOfInterestsPresenter<RegistrationPresenter.UiModel>(
    areaOfInterestsInteractor = areaOfInterestsInteractor,
    moshi = moshi,
    userService = userService
) {

    /**
     * On success the email is saved as a side effect and the saga id is passed on.
     * EmailAlreadyRegisteredDomainException gets its own model, and any other error becomes Error,
     * so each request ends with a model rather than an error. Loading comes first.
     */
    private val registerUserAction =
        Actionable<AreaOfInterestsPresenter.UiModel, RegistrationModel> { model ->
            interactor
                .registerUser(model)
                .map<AreaOfInterestsPresenter.UiModel> { response ->
                    interactor.sendEmail(model.email)
                    UiModel.RegistrationSent(response.sagaId)
                }
                .onErrorReturn { throwable: Throwable ->
                    when (throwable) {
                        is EmailAlreadyRegisteredDomainException -> UiModel.RegistrationFailureEmailAlreadyRegistered
                        else -> UiModel.Error(throwable)
                    }
                }
                .startWithItem(AreaOfInterestsPresenter.UiModel.Loading)
        }

    // Set once the backend reports a final registration status, which stops the polling
    private val pollingFinished = AtomicBoolean()
    /**
     * The first status request goes out after 2 seconds, then one every 4 seconds, for example at
     * 2, 6 and 10 seconds. takeWhile checks the flag on each tick, so the tick after a final
     * status completes the stream.
     */
    private val registrationStatusAction =
        Actionable<AreaOfInterestsPresenter.UiModel, String> { sagaId ->
            Observable.interval(2L, 4L, TimeUnit.SECONDS, Schedulers.io())
                .takeWhile { pollingFinished.get().not() }
                .flatMapSingle {
                    interactor.getRegistrationStatus(sagaId)
                        .doOnSuccess {
                            // Every status other than IN_PROGRESS counts as final, including
                            // FAILED and STUCKED.
                            if (it.status != RegistrationStatus.IN_PROGRESS) {
                                pollingFinished.set(true)
                            }
                        }
                        .map { item ->
                            when (item.status) {
                                RegistrationStatus.FAILED -> {
                                    // This function code means the account already exists, which
                                    // the screen sees as the same model as the direct
                                    // duplicate-email error.
                                    if (item.error?.functionCode == "RegisterUserAsyncUserAlreadyExists") {
                                        UiModel.RegistrationFailureEmailAlreadyRegistered
                                    } else {
                                        UiModel.RegistrationFailureUserCreation
                                    }
                                }

                                RegistrationStatus.SUCCEEDED -> UiModel.RegistrationSucceeded
                                RegistrationStatus.STUCKED -> UiModel.RegistrationStucked
                                else -> UiModel.RegistrationInProgress
                            }
                        }
                }
                .onErrorReturn {
                    // A failed request ends this poll with Error; the flag stays unset, but the
                    // stream has already completed.
                    UiModel.Error(it)
                }
                .startWithItem(AreaOfInterestsPresenter.UiModel.Loading)
        }

    private val registerUserObservable by registerUserAction

    private val getRegistrationStatusObservable by registrationStatusAction

    /**
     * Models from the three streams are interleaved in arrival order.
     */
    override val state: Observable<AreaOfInterestsPresenter.UiModel> = Observable.merge(
        registerUserObservable,
        getRegistrationStatusObservable,
        downloadPublicAreaOfInterestsObservable
    )

    fun startRegistrationStatusPolling(sagaId: String) {
        // The flag is reset first, so a new poll can run after an earlier one finished; otherwise
        // takeWhile would end it at the first tick.
        pollingFinished.set(false)
        registrationStatusAction.emit(sagaId)
    }

    fun registerUser(registrationModel: RegistrationModel): Actionable<AreaOfInterestsPresenter.UiModel, RegistrationModel> =
        registerUserAction.emit(registrationModel)

    /**
     * With no navigator these calls do nothing and return null.
     */
    fun openTermsAndConditions() = impressumModuleNavigator?.termsAndConditions()

    fun openDataProcessingTerms() = impressumModuleNavigator?.termsOfDataProcessing()

    fun login(email: String) {
        userModuleNavigator.freshLogin(email)
    }

    fun openHomeScreen() {
        tabbedFrameModuleNavigator.homeScreen()
    }

    /**
     * The cases extend AreaOfInterestsPresenter.UiModel directly, the type the merged state stream
     * carries.
     */
    sealed class UiModel : AreaOfInterestsPresenter.UiModel() {
        data class RegistrationSent(val sagaId: String) : AreaOfInterestsPresenter.UiModel()
        object RegistrationInProgress : AreaOfInterestsPresenter.UiModel()
        object RegistrationSucceeded : AreaOfInterestsPresenter.UiModel()
        object RegistrationFailureUserCreation : AreaOfInterestsPresenter.UiModel()
        object RegistrationFailureEmailAlreadyRegistered : AreaOfInterestsPresenter.UiModel()
        object RegistrationStucked : AreaOfInterestsPresenter.UiModel()
        data class Error(val throwable: Throwable) : AreaOfInterestsPresenter.UiModel()
    }
}
