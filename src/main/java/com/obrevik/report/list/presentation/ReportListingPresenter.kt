/*
 * Drives the report list and map screen: it picks own or public reports, joins them with the
 * active categories, applies category and status filters, and narrows the result to the visible
 * map area. Every UI state reaches the view through the merged state stream, which combines
 * one-off events pushed into stateSubject with the outputs of the list and map actionables.
 * loadReports must run before loadMapReports, because the map flow only filters the reportList
 * that the list flow last filled. Changing filters, bounds or view mode only updates fields, and
 * nothing reloads until one of the load methods is called.
 */
package com.obrevik.report.list.presentation

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.ReportModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.common.user.domain.model.exceptions.UserNotLoggedInException
import com.obrevik.report.ReportModule
import com.obrevik.report.domain.model.ReportCategory
import com.obrevik.report.domain.model.ReportListItem
import com.obrevik.report.domain.model.ReportStatus
import com.obrevik.report.domain.model.localizedTitle
import com.obrevik.report.list.domain.ReportListingInteractor
import com.obrevik.report.reporting.domain.ReportingInteractor
import com.obrevik.report.util.NavigationHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

@ScreenScope
class ReportListingPresenter(
        private val interactor: ReportListingInteractor,
        private val reportingInteractor: ReportingInteractor,
        private val reportModuleNavigator: ReportModuleNavigator,
        private val userModuleNavigator: UserModuleNavigator,
        configuration: ReportModule.ModuleConfiguration
) : Presenter<ReportListingPresenter.UiModel> {

    /**
     * The initial mode is OWN when the module is limited to own reports. It is also OWN once when
     * NavigationHelper is enabled, and clearing that flag makes later presenters start with
     * PUBLIC.
     */
    private val viewModeSubject: Subject<ViewMode> = when {
        configuration.ownReportsOnly -> BehaviorSubject.createDefault(ViewMode.OWN)
        NavigationHelper.isEnabled() -> BehaviorSubject.createDefault(ViewMode.OWN).also {
            NavigationHelper.setEnabled(false)
        }
        else -> BehaviorSubject.createDefault(ViewMode.PUBLIC)
    }
    /**
     * Backed by a BehaviorSubject, so blockingFirst on this returns the current mode at once.
     */
    val viewMode = viewModeSubject.replay(1).refCount()

    var bounds: LatLngBounds? = null

    var selectedCategory: ReportCategory? = null

    val reportList = mutableListOf<ReportListItem>()
    val statusFilters = mutableListOf<ReportStatus>()
    val categories = mutableListOf<ReportCategory>()

    private val reportsForListActionable: Actionable<UiModel, Unit> = createActionable {
        // The mode is read at each load, so switching modes takes effect on the next loadReports
        // call.
        val source = if (viewMode.blockingFirst() == ViewMode.OWN) interactor.ownReports
        else interactor.publicReports
        val categorySource = reportingInteractor.fetchReportCategories()
        // Both requests must succeed. Loading is emitted first, and a failure in either request
        // becomes an error model through toErrorModel.
        Single.zip(source, categorySource) { list: List<ReportListItem>, activeCategories: List<ReportCategory> -> buildReportsList(list, activeCategories) }
                .toObservable()
                .onErrorReturn(::toErrorModel)
                .startWithItem(UiModel.Loading)
    }

    private val reportsForMapActionable: Actionable<UiModel, Unit> = createActionable {
        Single.create<List<ReportListItem>> { emitter ->
            try {
                // Keeps only reports with both coordinates inside bounds; while bounds is null the
                // result is empty.
                emitter.onSuccess(reportList.mapNotNull {
                    val latitude = it.latitude
                    val longitude = it.longitude
                    if (latitude != null && longitude != null && bounds != null
                            && bounds?.contains(LatLng(latitude, longitude)) == true) {
                        it
                    } else null
                })
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
                .map(::toMapModel)
                .toObservable()
                .onErrorReturn(::toMapErrorModel)
                .startWithItem(UiModel.LoadingMap)
    }

    private val reportsForListObservable by reportsForListActionable
    private val reportsForMapObservable by reportsForMapActionable

    private val stateSubject: PublishSubject<UiModel> = PublishSubject.create()
    /**
     * stateSubject is a PublishSubject, so events pushed while nothing subscribes are lost.
     */
    override val state = Observable.merge(stateSubject.share(), reportsForListObservable, reportsForMapObservable)

    private fun buildReportsList(reports: List<ReportListItem>, reportCategoryListActive: List<ReportCategory>): UiModel {
        // LinkedHashMap keeps categories in the order the reports first show them.
        val categoriesById = LinkedHashMap<String, ReportCategory>()
        reports.forEach {
            // Reports whose category is no longer active get a placeholder category
            val category = reportCategoryListActive.firstOrNull { activeCategory ->
                activeCategory.titles == it.categoryTitles
            } ?: ReportCategory(
                    titles = it.categoryTitles,
                    iconName = "asterisk",
                    id = "suspended"
            )
            // Every placeholder shares the id suspended, so putIfAbsent keeps only the first one.
            // For example, reports in categories A, X and Y with only A active yield [A,
            // placeholder with X's titles].
            categoriesById.putIfAbsent(category.id, category)
        }
        categories.clear()
        categories.addAll(categoriesById.values)
        // A selected category that no longer appears is cleared, so the filter below then lets
        // every category through.
        if (selectedCategory !in categories) selectedCategory = null
        reportList.clear()
        // The category match compares localized titles, not ids, and the status must be in
        // computeActiveStatuses. The model returned below carries this same mutable reportList
        // instance.
        reportList.addAll(reports
                .filter { report ->
                    (selectedCategory == null
                            || report.categoryTitles.localizedTitle() == selectedCategory?.titles?.localizedTitle())
                            && computeActiveStatuses().contains(report.status)
                })
        return UiModel.ReportsLoadedList(reportList)
    }

    /**
     * UserNotLoggedInException maps to AuthenticationNeeded; any other failure becomes Error with
     * isInitial set to false.
     */
    private fun toErrorModel(e: Throwable) = when (e) {
        is UserNotLoggedInException -> UiModel.AuthenticationNeeded
        else -> UiModel.Error(e, false)
    }

    private fun toMapModel(list: List<ReportListItem>): UiModel = UiModel.ReportsLoadedMap(list)
    private fun toMapErrorModel(e: Throwable): UiModel = UiModel.ErrorMap(e)

    /**
     * When no statuses are selected there is no status filtering, and every ReportStatus passes.
     */
    private fun computeActiveStatuses() = when {
        statusFilters.isEmpty() -> ReportStatus.values().toList()
        else -> statusFilters
    }

    fun loadReports() = reportsForListActionable.emit(Unit)
    fun loadMapReports() = reportsForMapActionable.emit(Unit)

    /**
     * Duplicates are ignored, and the new filter applies on the next loadReports call.
     */
    fun addStatusFilter(status: ReportStatus) {
        if (status !in statusFilters) statusFilters += status
    }

    fun removeStatusFilter(status: ReportStatus) {
        if (status in statusFilters) statusFilters -= status
    }

    /**
     * True if any status is selected or a category is chosen.
     */
    fun hasActiveFilter() = statusFilters.isNotEmpty() || selectedCategory != null

    fun onAddReportClicked() {
        // Uses the first login state emitted; if the user is not logged in, the view gets
        // AuthenticationNeededForCreation instead of navigation.
        if (interactor.loginState.blockingFirst() is LoginState.LoggedIn) reportModuleNavigator.createReport()
            else stateSubject.onNext(UiModel.AuthenticationNeededForCreation)
    }

    fun openReport(isOwn: Boolean, itemId: String) {
        reportModuleNavigator.reportDetails(isOwn, itemId)
    }

    fun onLoginClicked() {
        userModuleNavigator.openLogin()
    }

    fun switchToOwnReports() {
        // Own reports need a login; otherwise the mode stays as it was and AuthenticationNeeded is
        // sent to the view.
        if (interactor.loginState.blockingFirst() is LoginState.LoggedIn) viewModeSubject.onNext(ViewMode.OWN)
        else stateSubject.onNext(UiModel.AuthenticationNeeded)
    }

    fun switchToPublicReports() {
        viewModeSubject.onNext(ViewMode.PUBLIC)
    }

    /**
     * The list and the map each have their own loading, error and loaded states, so the view can
     * tell the two flows apart.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val throwable: Throwable, val isInitial: Boolean) : UiModel()
        object AuthenticationNeeded : UiModel()
        object AuthenticationNeededForCreation : UiModel()
        data class ReportsLoadedList(val reportList: List<ReportListItem>) : UiModel()
        object LoadingMap : UiModel()
        data class ErrorMap(val throwable: Throwable) : UiModel()
        data class ReportsLoadedMap(val reportList: List<ReportListItem>) : UiModel()
    }

    enum class ViewMode {
        OWN, PUBLIC;
    }

}
