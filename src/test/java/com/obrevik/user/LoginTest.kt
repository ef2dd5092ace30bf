/*
 * Robolectric tests of the login screen against a TestBackend that answers scripted
 * method-and-path keys and records each request. The first test submits an invalid form and checks
 * that errors show and no request is sent. It then fills the form correctly and follows the
 * sign-in until the user service reports LoggedIn, with the token, profile and permissions from
 * the scripted answers. The second test scripts a refused login and checks that the user stays
 * logged out, no token exchange is made and the screen does not navigate back.
 */
package com.obrevik.user

import android.app.Application
import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.user.areaofinterests.domain.PreferenceAreaOfInterestsRepository
import com.obrevik.user.areaofinterests.domain.model.AreaOfInterestItem
import com.squareup.moshi.Moshi
import com.obrevik.user.login.ui.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {

    private val backend = TestBackend()

    /**
     * Each test builds its own backend in the field initializer and shuts it down here.
     */
    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun loginChecksTheFormThenSignsInWithTokenProfileAndPermissions() {
        val email = "ann@example.com"
        backend.answer("POST /api/v1/iam-management/account/login")
        // The token endpoint answers a JSON string, hence the inner quotes around the JWT.
        backend.answer("GET /api/v1/iam-management/account/p1/token", body = "\"${jwt(email)}\"")
        backend.answer("GET /api/v1/iam-management/profile/me", body = profileJson(email))
        // The refresh token and the feature list answered here are what the LoggedIn state is
        // checked against below.
        backend.answer("POST /connect/token", body = """{"access_token":"${jwt(email)}","token_type":"Bearer","refresh_token":"r1","expires_in":3600}""")
        backend.answer("GET /api/v2/iam/user-partner/feature", body = """{"features":["/admissionsettings"]}""")
        backend.answer("PATCH /api/v2/meta/area-of-interest")
        val user = TestUserModule(backend)
        // Areas picked at registration wait on the device for the first login.
        PreferenceAreaOfInterestsRepository(user.app, Moshi.Builder().build())
            .saveUserAreaOfInterests(email, listOf(AreaOfInterestItem("a1", "icon", "Sport", true)))
        val view = show(LoginFragment())
        val emailField = view.findViewById<EditText>(R.id.w0)
        val passwordField = view.findViewById<EditText>(R.id.P)
        val login = view.findViewById<Button>(R.id.f0)

        // With an incomplete e-mail and no password, both checked input layouts carry an error and
        // the backend receives no request.
        emailField.setText("ann@")
        login.performClick()
        assertNotNull(view.findViewById<TextInputLayout>(R.id.x0).error)
        assertNotNull(view.findViewById<TextInputLayout>(R.id.R).error)
        assertTrue(backend.requests.isEmpty())

        emailField.setText(email)
        passwordField.setText("Secret123")
        login.performClick()
        waitUntil({ backend.requests.toString() }) {
            user.module.userService.loginState.blockingFirst() is LoginState.LoggedIn
        }
        val state = user.module.userService.loginState.blockingFirst() as LoginState.LoggedIn
        assertEquals("Ann", state.user.profile.firstName)
        assertEquals("r1", state.token.refreshToken)
        assertEquals(listOf("/admissionsettings"), state.user.permissionList)
        // The token exchange sends the e-mail form-encoded as username, with @ written as %40.
        assertTrue(backend.requests.any { it.startsWith("POST /connect/token") && "username=ann%40example.com" in it })
        // The saved credentials, the upload of the kept areas, then back to where login was opened.
        waitUntil({ user.calls.toString() + backend.requests }) { "back()" in user.calls }
        // The kept area's id is uploaded as a JSON array at the end of the PATCH body.
        assertTrue(backend.requests.any { it.startsWith("PATCH /api/v2/meta/area-of-interest") && it.endsWith("[\"a1\"]") })
    }

    @Test
    fun aRefusedLoginKeepsTheUserSignedOutAndOnTheForm() {
        // The login call is refused with 400 and an invalid_grant error.
        backend.answer("POST /api/v1/iam-management/account/login", code = 400, body = """{"error":"invalid_grant"}""")
        val user = TestUserModule(backend)
        val view = show(LoginFragment())
        view.findViewById<EditText>(R.id.w0).setText("ann@example.com")
        view.findViewById<EditText>(R.id.P).setText("wrong")
        view.findViewById<Button>(R.id.f0).performClick()
        waitUntil({ backend.requests.toString() }) { backend.requests.isNotEmpty() }
        // Give the refused answer time to reach the screen.
        val settled = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > settled }
        assertTrue(user.module.userService.loginState.blockingFirst() is LoginState.LoggedOut)
        assertTrue(backend.requests.none { it.startsWith("POST /connect/token") })
        // No navigation back was recorded, so the form stays open.
        assertTrue(user.calls.none { it == "back()" })
        view.findViewById<android.widget.TextView>(R.id.Y).performClick()
        // The typed e-mail is still in the form, since the forgotten-password navigation carries
        // it.
        assertTrue(user.calls.toString(), "forgottenPassword(ann@example.com)" in user.calls)
    }
}
