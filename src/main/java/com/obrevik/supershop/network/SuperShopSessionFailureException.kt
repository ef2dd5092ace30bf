/*
 * Public singleton subclass of SuperShopException, so handlers can match it by identity or with an
 * is check.
 */
package com.obrevik.supershop.network

object SuperShopSessionFailureException : SuperShopException()
