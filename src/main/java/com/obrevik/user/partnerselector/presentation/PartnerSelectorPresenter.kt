/*
 * Turns partner selector interactor calls into a single UiModel state stream for the view, and
 * forwards navigation requests. Loading the list and saving a selection each run as their own
 * actionable. Each starts with Loading and turns errors into an Error item, and both are merged
 * into state. The search query filters each list as it arrives.
 */
package com.obrevik.user.partnerselector.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.user.R
import com.obrevik.user.domain.model.PartnerInfo
import com.obrevik.user.partnerselector.domain.PartnerSelectorInteractor
import io.reactivex.rxjava3.core.Observable

class PartnerSelectorPresenter(
    private val interactor: PartnerSelectorInteractor,
    private val navigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<PartnerSelectorPresenter.UiModel> {

    /**
     * Stored lowercased with the current locale, so setting "Nor" reads back as "nor".
     */
    var searchQuery: String = ""
        set(value) {
            field = value.lowercase(getCurrentLocale())
        }

    sealed class UiModel {
        object Loading : UiModel()
        object PartnerIdSaved : UiModel()
        data class PartnerListLoaded(val partnerList: List<PartnerInfo>) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    private val getPartnerListActionable: Actionable<UiModel, Unit> = createActionable {
        interactor.getPartnerList()
            .map<UiModel> { UiModel.PartnerListLoaded(filterByQuery(it)) }
            .onErrorReturn(UiModel::Error)
            .startWithItem(UiModel.Loading)
    }

    private val setPartnerIdActionable = PublishActionable<UiModel, PartnerInfo> { partnerInfo ->
        interactor.saveSelectedPartner(partnerInfo)
            .map<UiModel> { UiModel.PartnerIdSaved }
            .onErrorReturn(UiModel::Error)
            .startWithItem(UiModel.Loading)
    }

    private val getPartnerListObservable by getPartnerListActionable
    private val setPartnerIdObservable by setPartnerIdActionable

    /**
     * Loading, results and errors from either action reach the view through this one stream.
     */
    override val state: Observable<UiModel> =
        Observable.merge(getPartnerListObservable, setPartnerIdObservable)

    fun getPartnerListActionable() = getPartnerListActionable.emit(Unit)

    fun getPartnerIdActionable(partnerInfo: PartnerInfo) = setPartnerIdActionable.send(partnerInfo)

    fun logoutAndNavigateHome() {
        // The navigation to the home tab group runs only after logout completes.
        interactor.logout {
            tabbedFrameModuleNavigator.tabbedFrameByGroupTextId(R.string.home_group_text)
        }
    }

    fun loginAfterSelection(username: String?, password: String?) {
        navigator.loginAfterPartnerSelection(username, password)
    }

    fun reloadPartnerList() {
        getPartnerListActionable.emit(Unit) // reload the list from start
    }

    /**
     * The query is applied when a list is emitted, so a new query shows only after the next
     * emission, for example via reloadPartnerList. Example: query "nor" keeps "Nordic AS" and
     * drops "Baltic AB". A blank query returns the list unchanged.
     */
    private fun filterByQuery(partnerList: List<PartnerInfo>): List<PartnerInfo> {
        return if (searchQuery.isNotBlank()) {
            partnerList
                .filter {
                    it.name
                        .lowercase(getCurrentLocale())
                        .contains(searchQuery, ignoreCase = true)
                }
        } else partnerList
    }
}
