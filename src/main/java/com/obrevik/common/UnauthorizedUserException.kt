package com.obrevik.common

/**
 * A single shared RuntimeException instance with no message or cause.
 */
object UnauthorizedUserException : RuntimeException()
