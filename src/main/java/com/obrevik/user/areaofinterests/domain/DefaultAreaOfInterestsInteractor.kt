/*
 * Implements the area-of-interest operations by delegating to two collaborators. Local selection
 * calls pass straight through to the preference-backed repository. Network calls go to
 * AreaOfInterestsService. Each download converts every DTO in the paged response's result list
 * into a domain item. Every network stream is subscribed on the RxJava io scheduler, so callers
 * may subscribe from any thread but must pick their own observation scheduler.
 */
package com.obrevik.user.areaofinterests.domain

import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.user.areaofinterests.domain.model.AreaOfInterestItem
import com.obrevik.user.network.AreaOfInterestsService
import com.obrevik.user.network.dto.AreaOfInterestItemDto
import com.obrevik.user.network.dto.toAreaOfInterestItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import com.gojuno.koptional.Optional

class DefaultAreaOfInterestsInteractor @Inject constructor(
    private val areaOfInterestsService: AreaOfInterestsService,
    areaOfInterestsRepository: PreferenceAreaOfInterestsRepository
) : AreaOfInterestsInteractor {

    private val preferenceRepository: PreferenceAreaOfInterestsRepository = areaOfInterestsRepository

    /**
     * Only the result list of the paged wrapper is read, and an empty result yields an empty list.
     * The user-items converter below performs the identical conversion.
     */
    private fun toPublicItems(
        listOfItemsDto: PagedListDto<AreaOfInterestItemDto>
    ): List<AreaOfInterestItem> {
        return listOfItemsDto.result.map { it.toAreaOfInterestItem() }
    }

    private fun toUserItems(
        listOfItemsDto: PagedListDto<AreaOfInterestItemDto>
    ): List<AreaOfInterestItem> {
        return listOfItemsDto.result.map { it.toAreaOfInterestItem() }
    }

    override fun saveAreaOfInterests(user: String, selectedAreaOfInterests: List<AreaOfInterestItem>) {
        preferenceRepository.saveUserAreaOfInterests(user, selectedAreaOfInterests)
    }

    override fun loadAreaOfInterests(user: String): Optional<List<AreaOfInterestItem>> {
        return preferenceRepository.loadUserAreaOfInterests(user)
    }

    override fun clearAreaOfInterests(user: String) {
        preferenceRepository.clearUserAreaOfInterests(user)
    }

    /**
     * subscribeOn moves the service request onto the io scheduler. The map then runs on whichever
     * thread emits the response.
     */
    override fun downloadPublicAreaOfInterests(authorization: String?): Single<List<AreaOfInterestItem>> {
        return areaOfInterestsService
            .downloadPublicAreaOfInterests(authorization)
            .map { toPublicItems(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun downloadUserAreaOfInterests(authorization: String?): Single<List<AreaOfInterestItem>> {
        return areaOfInterestsService
            .downloadUserAreaOfInterests(authorization)
            .map { toUserItems(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the downloads, there is no mapping here. Completion or error comes straight from the
     * service.
     */
    override fun uploadAreaOfInterests(
        authorization: String?,
        areaOfInterests: List<String>
    ): Completable {
        return areaOfInterestsService
            .uploadAreaOfInterests(authorization, areaOfInterests)
            .subscribeOn(Schedulers.io())
    }
}
