/*
 * Pairs a metro line name with its validation code; neither may be null.
 */
package com.obrevik.nmfrticket.domain.model

data class MetroLinesResponse(val name: String, val validationCode: String)
