/*
 * Supplies fixed collaborators for places tests: a user service that always reports one login
 * state and hands TOKEN to every request block, and a module configuration whose server base URL
 * the test chooses while every other value stays constant.
 */
package com.obrevik.places

import com.obrevik.common.MenuItem
import com.obrevik.common.places.PlacesModule
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Passed unchanged to each request block, so tests can compare a request's Authorization header
 * against this exact string.
 */
const val TOKEN = "Bearer test-token"

/** The app's user service as places sees it: one login state, one token for every request. */
class TestUserService(private val state: LoginState) : UserService {
    override val loginState: Observable<LoginState> get() = Observable.just(state)
    override val currency: Single<String> = Single.just("HUF")
    override fun navigateToLogin() {}
    /**
     * Runs the block once, at once, with TOKEN and returns its result, so the request goes out
     * only when the caller subscribes to what the block built.
     */
    override fun <C : Completable> performRequestWithToken(block: (String) -> C): Completable = block(TOKEN)
    override fun <T : Any> performRequestWithToken(block: (String) -> Single<T>): Single<T> = block(TOKEN)
}

class TestConfiguration(override val serverBaseUrl: String) : PlacesModule.ModuleConfiguration {
    override val menuItem = MenuItem(priority = 1, textId = 7, iconId = null, moduleUrl = "/places/3", menuGroup = null)
    override val isEnabled = true
    override val defaultLat = 47.4979
    override val defaultLng = 19.0402
    override val defaultMapHeight = 2000
}

