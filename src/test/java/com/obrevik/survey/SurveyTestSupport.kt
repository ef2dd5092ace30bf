package com.obrevik.survey

import com.obrevik.smartcity.LoopbackBackend
import com.obrevik.smartcity.TWO_PLACE_TYPES
import com.obrevik.smartcity.idleUntilGuestLoginEnded
import com.obrevik.user.UserModule
import com.obrevik.user.jwt
import com.obrevik.user.profileJson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.util.Collections

private const val SURVEYS = "/smartcity.example/api/v1/partners-api/v2/crm/survey"

/**
 * The app's backend (smartcity.backend) on loopback for the survey tests: the start's guest token
 * and place types, the sign-in endpoints, and the surveys and the upload answer from the stand-in
 * backend's data. Every request is written down as "METHOD path body".
 */
class SurveyBackend : LoopbackBackend() {
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** Answers that a test gives in place of the stand-in backend's data, by path. */
    val bodies: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf())

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.path!!.substringBefore('?')
        requests += "${request.method} ${request.path} ${request.body.readUtf8()}"
        val token = jwt("ann@example.com")
        return when {
            path in bodies -> MockResponse().setBody(bodies.getValue(path))
            path.endsWith("/v2/iam/auth/web/open") -> MockResponse().setBody("""{"accessToken":"guest-token","userId":"guest-1"}""")
            path.endsWith("/v2/place/types/valid") -> MockResponse().setBody(TWO_PLACE_TYPES)
            path.endsWith("/account/login") -> MockResponse()
            path.contains("/iam-management/account/") && path.endsWith("/token") -> MockResponse().setBody("\"$token\"")
            path.endsWith("/iam-management/profile/me") -> MockResponse().setBody(profileJson("ann@example.com"))
            path.endsWith("/connect/token") ->
                MockResponse().setBody("""{"access_token":"$token","token_type":"Bearer","refresh_token":"r1","expires_in":3600}""")
            path.endsWith("/user-partner/feature") -> MockResponse().setBody("""{"features":[]}""")
            request.method == "POST" && path.startsWith(SURVEYS) -> MockResponse()
            request.method == "DELETE" && path.contains("/v4/media/survey/") -> MockResponse()
            request.method == "POST" && path.endsWith("/v4/media/survey") -> MockResponse().setBody(File("stubs/backend-data$path.POST.json").readText())
            path.contains("/v2/wallet/coupon/valid/") -> MockResponse().setBody(File("stubs/backend-data$path.json").readText())
            path.startsWith(SURVEYS) -> File("stubs/backend-data$path.json")
                .takeIf { it.exists() }?.let { MockResponse().setBody(it.readText()) } ?: MockResponse().setResponseCode(404)
            else -> MockResponse().setResponseCode(404)
        }
    }

    fun surveyRequests() = requests.filter { it.contains("/crm/survey") }

    /** Signs the app's user in, as the login screen does. */
    fun signIn() {
        idleUntilGuestLoginEnded()
        val users = UserModule.instance.injectedUserService
        users.login("ann@example.com", "Secret123").andThen(users.register("ann@example.com", "Secret123")).blockingAwait()
    }
}
