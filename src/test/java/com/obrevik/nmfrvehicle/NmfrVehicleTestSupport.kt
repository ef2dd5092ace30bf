package com.obrevik.nmfrvehicle

import com.obrevik.smartcity.Application
import com.obrevik.smartcity.LoopbackBackend
import com.obrevik.smartcity.idleUntilGuestLoginEnded
import com.obrevik.user.jwt
import com.obrevik.user.profileJson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's backend (smartcity.backend) on loopback, as a class rule: answers "METHOD path", the
 * path without its first segment (the original host) and query, e.g. "GET /api/v2/vehicle/", from
 * [answers], else 404; writes every request down as "METHOD path Authorization body".
 */
class AppBackend : LoopbackBackend() {
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val answers = ConcurrentHashMap<String, () -> MockResponse>()

    fun answer(key: String, body: String = "", code: Int = 200) {
        answers[key] = { MockResponse().setResponseCode(code).setBody(body) }
    }

    fun requested(prefix: String) = requests.filter { it.startsWith(prefix) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = "/" + request.path!!.substringBefore('?').removePrefix("/").substringAfter('/')
        requests += "${request.method} $path ${request.getHeader("Authorization")} ${request.body.readUtf8()}"
        // An answer for "METHOD path?query" wins over the one for the path alone.
        return (request.requestUrl?.query?.let { answers["${request.method} $path?$it"] } ?: answers["${request.method} $path"])?.invoke()
            ?: MockResponse().setResponseCode(404)
    }

    /** A fresh start: no answers but the start's own (guest token, no place types), no requests. */
    fun reset() {
        answers.clear()
        requests.clear()
        answer("POST /api/v2/iam/auth/web/open", """{"accessToken":"guest-token","userId":"guest-1"}""")
        answer("GET /api/v2/place/types/valid", "[]")
    }

    /**
     * Signs [email] in through this application's user service, as the login screen does (not
     * through UserModule.instance: the module loader sets that off the main thread, so right after
     * the start it may still be the previous test's module).
     */
    fun signIn(email: String = "ann@example.com") {
        idleUntilGuestLoginEnded()
        answer("POST /api/v1/iam-management/account/login")
        answer("GET /api/v1/iam-management/account/1.0/token", "\"${jwt(email)}\"")
        answer("GET /api/v1/iam-management/profile/me", profileJson(email))
        answer("POST /connect/token", """{"access_token":"${jwt(email)}","token_type":"Bearer","refresh_token":"r1","expires_in":3600}""")
        answer("GET /api/v2/iam/user-partner/feature", """{"features":[]}""")
        val users = (RuntimeEnvironment.getApplication() as Application).appGenConfig.getUserModule().injectedUserService
        users.login(email, "Secret123").andThen(users.register(email, "Secret123")).blockingAwait()
        requests.clear()
    }
}

fun vehicleJson(id: String, name: String, type: String, plate: String, country: String, isDefault: Boolean?) =
    """{"id":"$id","name":"$name","vehicleType":"$type","licensePlateNumber":"$plate","countryCode":"$country"""" +
        (isDefault?.let { ""","isDefault":$it}""" } ?: "}")
