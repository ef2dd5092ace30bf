/*
 * Drives the partner selector's data: it watches the login state, loads the partner list from the
 * user service, and flags the stored selection. It also saves a chosen partner under the logged-in
 * user's email. Every stream is subscribed on the io scheduler. Only logout moves to the main
 * thread, to run the caller's callback there.
 */
package com.obrevik.user.partnerselector.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.user.MutableUserService
import com.obrevik.user.domain.PartnerInfoRepository
import com.obrevik.user.domain.model.PartnerInfo
import com.obrevik.user.network.dto.PartnerInfoDto
import com.obrevik.user.network.dto.toPartnerInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

internal class DefaultPartnerSelectorInteractor(
    private val userService: MutableUserService,
    private val partnerInfoRepository: PartnerInfoRepository
) : PartnerSelectorInteractor {

    /**
     * A new partner load starts on every loginState emission. switchMap cancels an earlier
     * load, so only the latest load's result arrives. When not logged in, a placeholder
     * PartnerInfo stands in as the selection.
     */
    override fun getPartnerList(): Observable<List<PartnerInfo>> {
        return userService.loginState
            .map(::getSelectedPartner)
            .switchMap(::loadPartnerList)
            .subscribeOn(Schedulers.io())
    }

    /**
     * This subscribes itself, so callers get no stream back. onCompleteAction runs on the main
     * thread only after logout completes; an error is just logged and skips the action.
     */
    override fun logout(onCompleteAction: () -> Unit) {
        userService.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { runOnComplete(onCompleteAction) }
            .subscribe({ }, { Timber.e(it) })
    }

    /**
     * Runs savePartnerId on each loginState emission, so a later login change repeats the save
     * while subscribed. It emits true only when the user is logged in.
     */
    override fun saveSelectedPartner(partnerInfo: PartnerInfo): Observable<Boolean> {
        return userService.loginState
            .map { savePartnerId(partnerInfo, it) }
            .subscribeOn(Schedulers.io())
    }

    private fun getSelectedPartner(loginState: LoginState): PartnerInfo = when (loginState) {
        is LoginState.LoggedIn -> partnerInfoRepository.getPartnerInfo(loginState.user.email)
        else -> PartnerInfo(partnerId = "", name = "")
    }

    private fun loadPartnerList(selectedPartner: PartnerInfo): Observable<List<PartnerInfo>> {
        return userService.getPartners()
            .map { markSelectedPartner(it, selectedPartner) }
            .toObservable()
    }

    private fun markSelectedPartner(
        partnerInfoDtoList: List<PartnerInfoDto>,
        selectedPartner: PartnerInfo
    ): List<PartnerInfo> {
        // Example: DTOs with ids A and B and a selected partnerId of B give A with isCurrent false
        // and B with isCurrent true.
        return partnerInfoDtoList.map { partnerInfoDto ->
            partnerInfoDto.toPartnerInfo()
                .copy(isCurrent = partnerInfoDto.partnerId == selectedPartner.partnerId)
        }
    }

    private fun runOnComplete(onCompleteAction: () -> Unit) {
        onCompleteAction()
    }

    private fun savePartnerId(partnerInfo: PartnerInfo, loginState: LoginState): Boolean {
        // The current partner is set whatever the login state; only the per-email save needs a
        // logged-in user.
        partnerInfoRepository.setCurrentPartner(partnerInfo)
        return when (loginState) {
            is LoginState.LoggedIn -> {
                partnerInfoRepository.savePartnerInfo(partnerInfo, loginState.user.email)
                true
            }
            else -> false
        }
    }
}
