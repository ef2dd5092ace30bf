package com.obrevik.user.domain

import com.obrevik.user.domain.model.PartnerInfo

/**
 * The partner stored for each user e-mail, and the current partner the requests are sent for.
 */
interface PartnerInfoRepository {
    fun getPartnerInfo(userEmail: String): PartnerInfo
    fun clearPartnerInfo(userEmail: String)
    fun savePartnerInfo(partnerInfo: PartnerInfo, userEmail: String)
    fun getCurrentPartnerInfo(): PartnerInfo
    fun setCurrentPartner(partnerInfo: PartnerInfo)
    fun clearCurrentPartner()
}
