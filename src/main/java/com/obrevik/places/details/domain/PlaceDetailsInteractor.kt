/*
 * Contract the presenter uses to load a place and submit a rating, with both results returned as
 * Singles so callers choose when to subscribe.
 */
package com.obrevik.places.details.domain

import com.obrevik.contactservice.domain.model.PlaceDetails
import com.obrevik.contactservice.domain.model.Ratings

import io.reactivex.rxjava3.core.Single

import com.gojuno.koptional.Optional

interface PlaceDetailsInteractor {

    fun getPlaceDetails(id: String): Single<PlaceDetails>

    /**
     * The presenter treats an empty Optional as a rating error.
     */
    fun postRating(objectGuid: String, score: Int): Single<Optional<Ratings>>
}
