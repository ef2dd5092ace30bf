/*
 * Robolectric tests of the user service's token handling and of the router-backed navigator. The
 * call helper makes a real HTTP request through performRequestWithToken and turns a 401 into
 * UnauthorizedUserException; otherwise it returns the Authorization header it used, so each test
 * can see which token was applied. The tests cover the guest token when signed out, the default
 * and partner currency, a single refresh and retry on 401, and logout after a failed refresh. They
 * also check the URLs and bundles the navigator dispatches.
 */
package com.obrevik.user

import com.obrevik.common.recorder
import android.app.Application
import android.os.Bundle
import com.obrevik.common.Router
import com.obrevik.common.user.domain.model.LoginState
import io.reactivex.rxjava3.core.Single
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserServicesTest {

    private val backend = TestBackend()

    @After
    fun tearDown() = backend.shutdown()

    /** A request other parts make through performRequestWithToken: it returns the header it was sent with. */
    private fun TestUserModule.call(): Single<String> =
        module.userService.performRequestWithToken { authorization ->
            Single.fromCallable {
                val connection = java.net.URL(backend.base() + "api/v1/thing").openConnection()
                connection.setRequestProperty("Authorization", authorization)
                val code = (connection as java.net.HttpURLConnection).responseCode
                // Throwing on 401 is how performRequestWithToken learns that the token failed;
                // otherwise the header that was used becomes the result.
                if (code == 401) throw com.obrevik.common.UnauthorizedUserException else authorization
            }
        }

    @Test
    fun signedOutRequestsGetAGuestTokenAndCurrencyIsTheDefault() {
        backend.answer("POST /api/v2/iam/auth/web/open", body = """{"accessToken":"guest-1","userId":"g1"}""")
        backend.answer("GET /api/v1/thing")
        val user = TestUserModule(backend)
        // When signed out, the guest access token is sent with the Bearer prefix.
        assertEquals("Bearer guest-1", user.call().blockingGet())
        assertEquals("HUF", user.module.userService.currency.blockingGet())
    }

    @Test
    fun signedInCurrencyComesFromThePartnerConfig() {
        val user = TestUserModule(backend).apply { signIn() }
        backend.answer("GET /api/v1/iam-management/partner/me/config", body = """{"general":{"defaultCurrency":"EUR"}}""")
        assertEquals("EUR", user.module.userService.currency.blockingGet())
    }

    @Test
    fun anUnauthorizedRequestRefreshesTheTokenOnceAndIsRetried() {
        val user = TestUserModule(backend).apply { signIn() }
        var first = true
        // Only the first call gets 401, so exactly one refresh is followed by a successful retry.
        backend.answers["GET /api/v1/thing"] = { MockResponse().setResponseCode(if (first) 401.also { first = false } else 200) }
        backend.answer("POST /connect/token", body = """{"access_token":"fresh","token_type":"Bearer","refresh_token":"r2","expires_in":3600}""")
        assertEquals("Bearer fresh", user.call().blockingGet())
        // The refresh is a refresh_token grant that uses the signed-in user's refresh token.
        assertTrue(backend.requests.any { it.startsWith("POST /connect/token") && "grant_type=refresh_token" in it && "refresh_token=r1" in it })
    }

    @Test
    fun aFailedRefreshLogsOutAndOpensLogin() {
        val user = TestUserModule(backend).apply { signIn() }
        backend.answer("GET /api/v1/thing", code = 401)
        backend.answer("POST /connect/token", code = 400, body = """{"error":"invalid_grant"}""")
        // The refresh is refused, so the call fails, the user is logged out and login is opened
        // through the token-failure navigation.
        assertTrue(runCatching { user.call().blockingGet() }.isFailure)
        assertTrue(user.module.userService.loginState.blockingFirst() is LoginState.LoggedOut)
        assertTrue("loginAfterTokenRefreshFailure()" in user.calls)
    }

    @Test
    fun routerNavigatorOpensTheUserRoutesWithTheirArguments() {
        val calls = mutableListOf<String>()
        val router = object : Router by recorder<Router>(calls) {
            // dispatch is overridden to record the URL and the bundle's entries sorted by key;
            // other Router calls are recorded by the recorder.
            override fun dispatch(url: String, params: Bundle?) { calls += "dispatch $url ${params?.keySet()?.sorted()?.map { it to params.get(it) }}" }
        }
        val navigator = RouterDispatcherUserModuleNavigator(router)
        navigator.openLogin(null)
        navigator.loginAfterPartnerSelection("ann@example.com", "pw")
        navigator.loginAfterTokenRefreshFailure()
        navigator.selfDelete()
        // Only the token-failure login replaces the current screen, and it carries the logged-out
        // message flag.
        assertEquals(listOf(
            "dispatch /login null",
            "dispatch /login [(argument_email_form_value, ann@example.com), (password, pw)]",
            "dispatchReplace(/login, Bundle[{show_logged_out_message=true}])",
            "dispatch /self-delete-request null"
        ), calls)
    }
}
