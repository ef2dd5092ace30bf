/*
 * Implements the place details interactor on top of PlacesService, turning network DTOs into
 * domain models and moving the work onto the RxJava IO scheduler. postRating chains the upload and
 * a reload of the place. Because its subscribeOn comes last, both run on IO, and a place whose
 * ratings are null yields None.
 */
package com.obrevik.places.details.domain

import com.obrevik.contactservice.domain.model.PlaceDetails
import com.obrevik.contactservice.domain.model.Ratings
import com.obrevik.places.network.PlacesService
import com.obrevik.places.network.dto.UserRatingDto
import com.obrevik.places.network.dto.toPlaceDetails

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import com.gojuno.koptional.Optional

class DefaultPlaceDetailsInteractor(private val contactservice: PlacesService) : PlaceDetailsInteractor {

    /**
     * Subscription happens on the IO scheduler, so the request and the DTO-to-model mapping both
     * run there. Service errors pass through to the caller unchanged.
     */
    override fun getPlaceDetails(id: String): Single<PlaceDetails> =
        contactservice.getPlaceDetails(id)
            .subscribeOn(Schedulers.io())
            .map { it.toPlaceDetails() }

    // Posts the rating, then reloads the place to return its updated ratings.
    override fun postRating(objectGuid: String, score: Int): Single<Optional<Ratings>> =
        contactservice.postRating(objectGuid, UserRatingDto(score))
            .andThen(
                contactservice.getPlaceDetails(objectGuid)
                    .map { Optional.toOptional(it.toPlaceDetails().ratings) },
            )
            .subscribeOn(Schedulers.io())
}
