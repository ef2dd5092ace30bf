/*
 * Acts as a function from a token to content infos. service must be set before invoking it, and
 * groupLabel and status are read on each call as optional filters.
 */
package com.obrevik.contentservice.di

import com.obrevik.contentservice.domain.model.ContentStatus
import com.obrevik.contentservice.network.ContentWebService
import com.obrevik.contentservice.network.dto.ContentInfoDto
import com.obrevik.contentservice.network.dto.ContentInfoListDto
import io.reactivex.rxjava3.core.Single

class ContentInfoListFetcher: (String) -> Single<List<ContentInfoDto>> {
    lateinit var service: ContentWebService
    var groupLabel: String? = null
    var status: ContentStatus? = null

    private fun filterByGroupLabel(
        groupLabel: String?,
        dto: ContentInfoListDto
    ): List<ContentInfoDto> =
        dto.contentInfoList.filter { contentInfoDto ->
            return@filter groupLabel == null || contentInfoDto.groupLabel == groupLabel
        }

    override fun invoke(authorization: String): Single<List<ContentInfoDto>> {
        // Both filters are sent lowercased, and a null filter is sent as null.
        val contentInfoList = service
            .getContentInfoList(
                authorization = authorization,
                groupLabel = groupLabel?.lowercase(),
                status = status?.name?.lowercase()
            )
        // The label is captured now, so later changes do not affect this call. An exact,
        // case-sensitive match is then applied locally, and a null label keeps all entries.
        val label = groupLabel
        return contentInfoList.map { dto -> filterByGroupLabel(label, dto) }
    }
}
