/*
 * Declares what the profile presenter uses: login state, the partner list, and a refresh taking a
 * completion callback.
 */
package com.obrevik.user.myprofile.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.user.domain.model.PartnerInfo

import io.reactivex.rxjava3.core.Observable

interface MyProfileInteractor {

    fun getPartnerList(): Observable<List<PartnerInfo>>

    fun refreshUser(onCompleteAction: () -> Unit)

    val loginState: Observable<LoginState>
}
