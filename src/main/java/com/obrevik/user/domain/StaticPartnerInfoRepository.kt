/*
 * Supplies partner info from the module configuration instead of storage. Every lookup returns the
 * same fixed record whatever email is given, and all save, set and clear calls do nothing.
 */
package com.obrevik.user.domain

import com.obrevik.user.UserModule
import com.obrevik.user.domain.model.PartnerInfo

class StaticPartnerInfoRepository(
    private val configuration: UserModule.ModuleConfiguration
) : PartnerInfoRepository {
    override fun getPartnerInfo(userEmail: String) = PartnerInfo(
        partnerId = configuration.appVersion,
        name = "Configured partner",
        isCurrent = true
    )

    override fun clearPartnerInfo(userEmail: String) = Unit

    override fun savePartnerInfo(partnerInfo: PartnerInfo, userEmail: String) = Unit

    /**
     * getPartnerInfo ignores its argument, so an empty string is enough here.
     */
    override fun getCurrentPartnerInfo() = getPartnerInfo("")

    override fun setCurrentPartner(partnerInfo: PartnerInfo) = Unit

    override fun clearCurrentPartner() = Unit
}
