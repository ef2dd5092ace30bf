/*
 * Maps Retrofit HttpExceptions by status code to domain objects and returns every other Throwable,
 * and every other status, unchanged.
 */
package com.obrevik.user

import com.obrevik.common.UnauthorizedUserException
import retrofit2.HttpException

internal fun Throwable.toUserException(): Throwable = mapHttpError()

private fun Throwable.mapHttpError(): Throwable {
    return when (this) {
        is HttpException -> when (code()) {
            401 -> UnauthorizedUserException
            409 -> EmailAlreadyRegisteredDomainException
            else -> this
        }
        else -> this
    }
}
