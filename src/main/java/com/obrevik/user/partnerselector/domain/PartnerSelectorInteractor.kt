/*
 * Contract for the partner selector's domain work: streaming the partner list, saving a chosen
 * partner and logging out.
 */
package com.obrevik.user.partnerselector.domain

import com.obrevik.user.domain.model.PartnerInfo
import io.reactivex.rxjava3.core.Observable

interface PartnerSelectorInteractor {

    fun getPartnerList(): Observable<List<PartnerInfo>>

    fun logout(onCompleteAction: () -> Unit)

    fun saveSelectedPartner(partnerInfo: PartnerInfo): Observable<Boolean>
}
