/*
 * Drives the reporting screen. Three actionables turn category loading, report submission and
 * location updates into UiModel streams, and their merge is the state the view observes. The
 * nested ViewModel holds form input in behavior subjects. submitReport reads category, description
 * and location from those subjects, and saveState and restoreState copy the same three values to
 * and from a Bundle. Each flow begins with its Loading item and turns failures into an Error item
 * instead of ending with an error signal.
 */
package com.obrevik.report.reporting.presentation

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.Media
import com.obrevik.common.navigation.ReportModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.report.domain.model.Coordinates
import com.obrevik.report.domain.model.Report
import com.obrevik.report.domain.model.ReportCategory
import com.obrevik.report.reporting.domain.ReportingInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import com.gojuno.koptional.Optional
import retrofit2.HttpException
import io.reactivex.rxjava3.subjects.BehaviorSubject

@ScreenScope
class ReportingPresenter @Inject constructor(
    private val interactor: ReportingInteractor,
    private val reportModuleNavigator: ReportModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator,
) : Presenter<ReportingPresenter.UiModel> {

    /**
     * Every login state emission runs this again. switchMap cancels an earlier fetch, so only
     * the latest category result arrives. Any error becomes one ErrorReportTypes item with an
     * empty error list, and then the stream completes.
     */
    private val reportTypeActionable = createActionable<UiModel> {
        interactor.getLoginState().switchMap { isLoggedIn ->
            if (isLoggedIn is LoginState.LoggedIn) {
                interactor.fetchReportCategories().map<UiModel> { UiModel.SuccessReportTypes(it) }
            } else {
                Single.just<UiModel>(UiModel.AuthenticationNeeded)
            }.toObservable()
        }
            .onErrorReturn { UiModel.Error.ErrorReportTypes(listOf(), it) }
            .startWithItem(UiModel.Loading.LoadingReportTypes)
    }
    /**
     * Each report sent emits LoadingReportSubmit, then SuccessReportSubmit when the Completable
     * finishes; a failure becomes an error item instead of an error signal.
     */
    private val reportActionable = PublishActionable<UiModel, Report> { report ->
        interactor.sendReport(report)
            .toSingleDefault<UiModel>(UiModel.SuccessReportSubmit)
            .onErrorReturn {
                // A 404 response means the selected report category no longer exists
                if (it is CompositeException && it.exceptions[0] is HttpException && (it.exceptions[0] as HttpException).code() == 404) {
                    UiModel.Error.ErrorReportTypeDeleted
                } else
                    UiModel.Error.ErrorReportSubmit(listOf(), it)
            }
            .toObservable()
            .startWithItem(UiModel.Loading.LoadingReportSubmit)
    }
    /**
     * The position is pushed into locationSubject on an IO thread so that submitReport and
     * saveState can read it, and the UI receives it converted to LatLng. If the conversion throws
     * after onNext, the subject keeps the new position even though ErrorLocationUpdate is emitted.
     */
    private val locationActionable = PublishActionable<UiModel, Coordinates> { position ->
        Single.fromCallable<UiModel> {
            viewModel.locationSubject.onNext(position)

            UiModel.SuccessLocationUpdate(position.toLatLng())
        }.subscribeOn(Schedulers.io())
            .toObservable()
            .onErrorReturn {
                UiModel.Error.ErrorLocationUpdate
            }
            .startWithItem(UiModel.Loading.LoadingLocationUpdate)
    }

    /**
     * These delegates expose each actionable's output stream. They are declared before uiState so
     * they are already initialized when the merge is built.
     */
    private val reportTypes by reportTypeActionable
    private val report by reportActionable
    private val locationObservable by locationActionable

    /**
     * Items from the three flows interleave in arrival order, and the view tells them apart by
     * UiModel subtype.
     */
    private val uiState: Observable<UiModel> =
        Observable.merge(reportTypes, report, locationObservable)

    val viewModel = ViewModel()

    override val state: Observable<UiModel> get() = uiState

    /**
     * Emitting Unit triggers the category flow described on reportTypeActionable.
     */
    fun loadReportTypes() = reportTypeActionable.emit(Unit)

    fun submitReport(
        image1: Media?,
        image2: Media?,
        image3: Media?
    ) {
        // The two !! reads throw NullPointerException before anything is sent if no category or
        // description has been set. The list always holds three entries, so getOrNull(0..2)
        // returns image1, image2 and image3 exactly as given, nulls included.
        reportActionable.send(
            Report(
                categoryId = viewModel.reportCategorySubject.value!!.id,
                description = viewModel.descriptionSubject.value!!,
                coordinates = viewModel.locationSubject.value,
                image = listOf(image1, image2, image3).getOrNull(0),
                additionalImage1 = listOf(image1, image2, image3).getOrNull(1),
                additionalImage2 = listOf(image1, image2, image3).getOrNull(2)
            )
        )
    }

    fun updateLocation(position: Coordinates) = locationActionable.send(position)

    fun openLogin() {
        userModuleNavigator.openLogin()
    }

    fun onReportFinished() {
        reportModuleNavigator.reportFinished()
    }

    /**
     * Only category, description and location are saved; the photo subjects are not kept. Missing
     * values are written as null.
     */
    fun saveState(bundle: Bundle) {
        bundle.putParcelable(BUNDLE_REPORT_CATEGORY, viewModel.reportCategorySubject.value)
        bundle.putString(BUNDLE_REPORT_ANSWER, viewModel.descriptionSubject.value)
        bundle.putParcelable(BUNDLE_REPORT_LOCATION, viewModel.locationSubject.value)
    }

    /**
     * On API 33 and later, the typed getParcelable is used and any exception it throws becomes
     * null. Older versions use the untyped call followed by a safe cast. A missing or mismatched
     * value leaves its subject untouched, so restoring never clears existing input.
     */
    fun restoreState(bundle: Bundle) {

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                bundle.getParcelable(BUNDLE_REPORT_CATEGORY, ReportCategory::class.java)
            } catch (_: Exception) {
                null
            }
        } else {
            bundle.getParcelable<Parcelable>(
                BUNDLE_REPORT_CATEGORY
            )
        } as? ReportCategory)?.let {
            viewModel.reportCategorySubject.onNext(it)
        }

        (bundle.getString(
            BUNDLE_REPORT_ANSWER
        ))?.let {
            viewModel.descriptionSubject.onNext(it)
        }

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                bundle.getParcelable(BUNDLE_REPORT_LOCATION, Coordinates::class.java)
            } catch (_: Exception) {
                null
            }
        } else {
            bundle.getParcelable<Parcelable>(
                BUNDLE_REPORT_LOCATION
            )
        } as? Coordinates)?.let {
            viewModel.locationSubject.onNext(it)
        }
    }

    /**
     * Holds the form input. Each BehaviorSubject keeps its latest item, which submitReport and
     * saveState read through value.
     */
    class ViewModel {

        val reportCategorySubject = BehaviorSubject.create<ReportCategory>()
        val descriptionSubject = BehaviorSubject.create<String>()
        val photo1Subject = BehaviorSubject.create<Optional<Bitmap>>()
        val photo2Subject = BehaviorSubject.create<Optional<Bitmap>>()
        val photo3Subject = BehaviorSubject.create<Optional<Bitmap>>()
        val locationSubject = BehaviorSubject.create<Coordinates>()

        /**
         * Once completed, a subject ignores further onNext calls and its value returns null, so
         * submitReport would throw on the category or description read afterwards.
         */
        fun clearListeners() {
            reportCategorySubject.onComplete()
            descriptionSubject.onComplete()
            photo1Subject.onComplete()
            photo2Subject.onComplete()
            photo3Subject.onComplete()
            locationSubject.onComplete()
        }
    }

    /**
     * Sealed hierarchy of every item the merged state can emit: a loading, success and error case
     * for each flow, plus AuthenticationNeeded.
     */
    sealed class UiModel {

        sealed class Loading : UiModel() {

            object LoadingReportTypes : Loading()
            object LoadingReportSubmit : Loading()
            object LoadingLocationUpdate : Loading()
        }

        data class SuccessReportTypes(val reportCategoryList: List<ReportCategory>) : UiModel() {
        }

        object SuccessReportSubmit : UiModel()
        data class SuccessLocationUpdate(val latLng: LatLng) : UiModel() {
        }

        object AuthenticationNeeded : UiModel() {

        }

        sealed class Error : UiModel() {
            object ErrorReportTypeDeleted : Error()

            /**
             * When this presenter creates it, validationErrors is always an empty list and
             * throwable is the failure from sendReport.
             */
            data class ErrorReportSubmit(
                val validationErrors: List<String>?,
                val throwable: Throwable
            ) : Error() {
            }

            data class ErrorReportTypes(
                val validationErrors: List<String>?,
                val throwable: Throwable
            ) : Error() {
            }

            object ErrorLocationUpdate : Error() {
            }
        }
    }
}
