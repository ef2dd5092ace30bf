/*
 * Provides the loopback backend for the messaging tests and a sign-in helper. MessagingBackend
 * answers each request by matching the path after its host segment and records the request line
 * and Authorization header. It serves a message list, a single message and a delete status that
 * tests may change between calls. These fields are volatile or synchronized because dispatch runs
 * on the server's thread while the test reads them. signInToTheApp drives the app's own user
 * service against this backend.
 */
package com.obrevik.messaging

import com.obrevik.smartcity.LoopbackBackend
import com.obrevik.smartcity.idleUntilGuestLoginEnded
import com.obrevik.user.UserModule
import com.obrevik.user.jwt
import com.obrevik.user.profileJson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.Collections

const val TWO_MESSAGES = """[
 {"id":"m1","title":"Road works","message":"Main street is closed, see https://city.example/roads","sender":"City Hall","date":"2024-03-01T10:00:00Z","isRead":false},
 {"id":"m2","title":"Welcome","message":"Thanks for joining","sender":"Smart City","date":"2024-02-01T09:00:00Z","isRead":true},
 {"id":"m1","title":"Road works","message":"again","sender":"City Hall","date":"2024-03-01T10:00:00Z","isRead":false}]"""

/**
 * The backend the started app is pointed at (smartcity.backend): the guest and sign-in endpoints
 * of the user part, the messages of smartcity.example and the device-info post. Requests are
 * written down as "METHOD path body" (path without the host segment).
 */
class MessagingBackend : LoopbackBackend() {
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val authorizations: MutableList<String?> = Collections.synchronizedList(mutableListOf())
    @Volatile
    var messages = TWO_MESSAGES
    @Volatile
    var deleteStatus = 200
    @Volatile
    var message = """{"id":"m1","title":"Road works","message":"Main street is closed","sender":"City Hall","date":"2024-03-01T10:00:00Z","isRead":true}"""

    override fun dispatch(request: RecordedRequest): MockResponse {
        // Drops the query and the first segment: "/smartcity.example/api/v1/message?x=1" splits
        // into "", "smartcity.example" and "api/v1/message", giving "/api/v1/message"; every path
        // is expected to carry that host segment.
        val path = "/" + request.path!!.substringBefore('?').split('/', limit = 3)[2]
        // trim removes the trailing space of a bodiless request, so a list load reads "GET
        // /api/v1/message".
        requests += "${request.method} $path ${request.body.readUtf8()}".trim()
        authorizations += request.getHeader("Authorization")
        val email = "ann@example.com"
        fun body(text: String) = MockResponse().setBody(text)
        return when {
            path.endsWith("/auth/web/open") -> body("""{"accessToken":"guest-token","userId":"guest-1"}""")
            // Must stay before the "/token" branch, which would also match this path.
            path.endsWith("/connect/token") ->
                body("""{"access_token":"${jwt(email)}","token_type":"Bearer","refresh_token":"r1","expires_in":3600}""")
            path.endsWith("/account/login") || path.endsWith("/account/logout") -> MockResponse()
            path.endsWith("/token") -> body("\"${jwt(email)}\"")
            path.endsWith("/profile/me") -> body(profileJson(email))
            path.endsWith("/user-partner/feature") -> body("""{"features":[]}""")
            // The exact list path is checked before the prefix branches, which tell a
            // single-message GET from a DELETE by method.
            path == "/api/v1/message" -> body(messages)
            request.method == "GET" && path.startsWith("/api/v1/message/") -> body(message)
            request.method == "DELETE" && path.startsWith("/api/v1/message/") -> MockResponse().setResponseCode(deleteStatus)
            // Other message calls, such as PUT .../read, get an empty 200.
            path.startsWith("/api/v1/message/") || path == "/api/v1/device-info" -> MockResponse()
            else -> MockResponse().setResponseCode(404)
        }
    }
}

/** Signs a user in through the started app's user service, as its login screen does. */
fun signInToTheApp(email: String = "ann@example.com") {
    idleUntilGuestLoginEnded()
    val userService = UserModule.instance.injectedUserService
    // Login completes before register is subscribed, and blockingAwait makes the test wait for
    // both.
    userService.login(email, "Secret123").andThen(userService.register(email, "Secret123")).blockingAwait()
}
