/*
 * Supplies the profile screen's domain data from the user service: the current login state, the
 * partner list with the selected partner marked, and a logout that calls back when it is done.
 * getPartnerList and loginState both follow userService.loginState, so they re-emit whenever the
 * login state changes.
 */
package com.obrevik.user.myprofile.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.user.MutableUserService
import com.obrevik.user.domain.PartnerInfoRepository
import com.obrevik.user.domain.model.PartnerInfo
import com.obrevik.user.network.dto.toPartnerInfo

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DefaultMyProfileInteractor(
    private val userService: MutableUserService,
    private val partnerInfoRepository: PartnerInfoRepository
) : MyProfileInteractor {

    override fun getPartnerList(): Observable<List<PartnerInfo>> {
        // Each login state picks the selected partner: the repository entry for the logged-in
        // user's email, or a placeholder PartnerInfo when logged out. switchMap then drops any
        // partner fetch still running for the previous state.
        return userService.loginState
            .map { loginState ->
                if (loginState is LoginState.LoggedIn) {
                    partnerInfoRepository.getPartnerInfo(loginState.user.email)
                } else {
                    PartnerInfo("", "")
                }
            }
            .switchMap { selectedPartner ->
                userService.getPartners().map {
                    // Each DTO is marked isCurrent when its partnerId equals the selected
                    // partner's, so duplicate ids would mark several entries.
                    it.map { partnerInfoDto ->
                        partnerInfoDto.toPartnerInfo().copy(
                            isCurrent = partnerInfoDto.partnerId == selectedPartner.partnerId
                        )
                    }
                }.toObservable()
            }
            .subscribeOn(Schedulers.io())
    }

    override fun refreshUser(onCompleteAction: () -> Unit) {
        // onErrorComplete swallows logout errors, so onCompleteAction runs on the main thread
        // whether logout succeeded or failed; the returned Disposable is discarded.
        userService.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete()
            .doOnComplete {
                onCompleteAction()
            }
            .subscribe()
    }

    override val loginState: Observable<LoginState>
        get() = userService.loginState
}
