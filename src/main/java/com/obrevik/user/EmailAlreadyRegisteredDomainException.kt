package com.obrevik.user

/**
 * Reported when the backend answers HTTP 409, i.e. the email address is already registered.
 */
object EmailAlreadyRegisteredDomainException : RuntimeException()
