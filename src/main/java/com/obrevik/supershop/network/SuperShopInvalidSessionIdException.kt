package com.obrevik.supershop.network

/**
 * Public singleton subclass of SuperShopException, so handlers can match it by identity or with an
 * is check.
 */
object SuperShopInvalidSessionIdException : SuperShopException()
