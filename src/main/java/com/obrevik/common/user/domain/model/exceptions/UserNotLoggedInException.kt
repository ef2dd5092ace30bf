package com.obrevik.common.user.domain.model.exceptions

/**
 * Exception thrown when the user is not logged in.
 */
object UserNotLoggedInException : Exception()
