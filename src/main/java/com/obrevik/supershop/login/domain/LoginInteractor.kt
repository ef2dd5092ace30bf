/*
 * Contract the login presenter depends on. It offers two network operations that return a wrapped
 * LoginResponse as a Single, and two synchronous saves for card and widget data.
 */
package com.obrevik.supershop.login.domain

import com.obrevik.supershop.domain.model.LoginResponse
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.obrevik.supershop.domain.model.SuperShopWidgetInfo
import io.reactivex.rxjava3.core.Single

interface LoginInteractor {
    fun getLoginForm(): Single<SuperShopResponseWrapper<LoginResponse>>
    fun login(values: Map<String, String>): Single<SuperShopResponseWrapper<LoginResponse>>
    fun saveWidgetInfo(superShopWidgetInfo: SuperShopWidgetInfo)
    fun saveCard(superShopCard: SuperShopCard)
}
