/*
 * Declares the area-of-interest operations. Three synchronous calls clear, load and save a
 * per-user selection keyed by the user string. Three RxJava calls download public or user items,
 * or upload a list of strings. Each RxJava call takes a nullable authorization value.
 */
package com.obrevik.user.areaofinterests.domain

import com.obrevik.user.areaofinterests.domain.model.AreaOfInterestItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.Optional

interface AreaOfInterestsInteractor {
    fun clearAreaOfInterests(user: String)
    fun loadAreaOfInterests(user: String): Optional<List<AreaOfInterestItem>>
    fun saveAreaOfInterests(user: String, selectedAreaOfInterests: List<AreaOfInterestItem>)

    fun downloadPublicAreaOfInterests(authorization: String?): Single<List<AreaOfInterestItem>>
    fun downloadUserAreaOfInterests(authorization: String?): Single<List<AreaOfInterestItem>>
    fun uploadAreaOfInterests(authorization: String?, areaOfInterests: List<String>): Completable
}
