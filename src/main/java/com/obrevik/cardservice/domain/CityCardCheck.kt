/*
 * A domain value that holds only the city card's status.
 */
package com.obrevik.cardservice.domain

import com.obrevik.common.domain.model.CityCardStatus

data class CityCardCheck(val status: CityCardStatus)
