/*
 * Domain answer carrying the new token returned by the backend.
 */
package com.obrevik.nmfrticket.domain.model

data class NewTokenResponse(val token: String)
