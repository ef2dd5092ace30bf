package com.obrevik.billing

import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.idleUntilGuestLoginEnded
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.user.TestBackend
import com.obrevik.user.UserModule
import com.obrevik.user.jwt
import com.obrevik.user.profileJson
import org.junit.rules.ExternalResource

const val BILLING = "/backend.example/api/v2/iam-management/profile/me/billing/mobile"

fun billingJson(id: String?, first: String?, last: String?, company: String? = null, vat: String? = null) =
    """{"id":${id?.let { "\"$it\"" }},"countryCode":"HU","zipCode":"1011","city":"Budapest","address":"Fo utca 1",""" +
        """"firstName":${first?.let { "\"$it\"" }},"lastName":${last?.let { "\"$it\"" }},""" +
        """"companyName":${company?.let { "\"$it\"" }},"vatNumber":${vat?.let { "\"$it\"" }}}"""

fun billingList(personal: List<String>, company: List<String>) =
    """{"personalBillingInfo":[${personal.joinToString(",")}],"companyBillingInfo":[${company.joinToString(",")}]}"""

/**
 * The app's backend (smartcity.backend) for a test class: the user part's [TestBackend], keyed by
 * the full path (first segment = the original host), with the start's guest token and no place types.
 */
class BillingBackend : ExternalResource() {
    lateinit var backend: TestBackend

    override fun before() {
        backend = TestBackend()
        System.setProperty("smartcity.backend", backend.base())
    }

    override fun after() = backend.shutdown()

    fun reset() {
        backend.answers.clear()
        backend.requests.clear()
        backend.answer("POST /backend.example/api/v2/iam/auth/web/open", body = """{"accessToken":"guest-token","userId":"guest-1"}""")
        backend.answer("GET /backend.example/api/v2/place/types/valid", body = "[]")
    }

    fun requested(prefix: String) = backend.requests.filter { it.startsWith(prefix) }

    /** Signs ann@example.com in through the app's user service, as the login screen does. */
    fun signIn() {
        idleUntilGuestLoginEnded()
        val token = jwt("ann@example.com")
        for (host in listOf("/backend.example", "/login.example")) {
            backend.answer("POST $host/api/v1/iam-management/account/login")
            backend.answer("GET $host/api/v1/iam-management/account/1.0/token", body = "\"$token\"")
            backend.answer("GET $host/api/v1/iam-management/profile/me", body = profileJson("ann@example.com"))
            backend.answer("POST $host/connect/token", body = """{"access_token":"$token","token_type":"Bearer","refresh_token":"r1","expires_in":3600}""")
            backend.answer("GET $host/api/v2/iam/user-partner/feature", body = """{"features":[]}""")
        }
        val users = UserModule.instance.injectedUserService
        users.login("ann@example.com", "Secret123").andThen(users.register("ann@example.com", "Secret123")).blockingAwait()
        backend.requests.clear()
    }

    /** MainActivity as the app starts it (its user signed in if [signedIn]), then [route] once the menu is built. */
    fun startAt(route: String, signedIn: Boolean = false): MainActivity {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        if (signedIn) signIn()
        activity.router.dispatch(route)
        settle()
        return activity
    }
}
