/*
 * Binds one object's GUID to a rating deletion, yielding a function from an authorization string
 * to the web service's Completable.
 */
package com.obrevik.places.di

import com.obrevik.places.network.PlacesWebService
import io.reactivex.rxjava3.core.Completable

internal class DeleteRatingRequest(val service: PlacesWebService, val objectGuid: String): Function1<String, Completable> {
    override operator fun invoke(authorization: String): Completable =
        service.deleteRating(authorization, objectGuid)
}
