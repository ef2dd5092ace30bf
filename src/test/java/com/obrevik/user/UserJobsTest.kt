/*
 * Robolectric tests that walk through each user-account screen: registration, forgotten and reset
 * password, activation, my profile, profile and contact editing, areas of interest, password
 * change, self-delete and partner selection. Every test scripts a fresh TestBackend with answers
 * keyed by method and path, shows a fragment and drives its views. It then waits for a navigation
 * call recorded in TestUserModule.calls or a request recorded by the backend. The register helper
 * is shared by the registration tests: it scripts the guest token, sign-up and status poll, fills
 * the form and returns once a dialog shows, with an optional hook to act on the areas picker in
 * between.
 */
package com.obrevik.user

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.user.activation.ui.ActivateUserFragment
import com.obrevik.user.changepassword.ui.ChangePasswordFragment
import com.obrevik.user.editprofile.ui.EditAreaOfInterestsFragment
import com.obrevik.user.editprofile.ui.EditContactDetailsFragment
import com.obrevik.user.editprofile.ui.EditProfileFragment
import com.obrevik.user.editprofile.ui.SelfDeleteCompletedFragment
import com.obrevik.user.editprofile.ui.SelfDeleteFragment
import com.obrevik.user.forgottenpassword.ui.ForgottenPasswordFragment
import com.obrevik.user.myprofile.ui.MyProfileFragment
import com.obrevik.user.partnerselector.ui.PartnerSelectorFragment
import com.obrevik.user.registration.ui.RegistrationFragment
import com.obrevik.user.resetpassword.ui.ResetPasswordFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserJobsTest {

    private val backend = TestBackend()

    @After
    fun tearDown() = backend.shutdown()

    /**
     * Passes waitUntil a text of the recorded navigation calls and backend requests along with the
     * condition.
     */
    private fun waitFor(user: TestUserModule, condition: () -> Boolean) =
        waitUntil({ "calls ${user.calls} requests ${backend.requests}" }, condition)

    private fun requested(prefix: String) = backend.requests.any { it.startsWith(prefix) }

    /** Fills and sends the sign-up form, with [areas] offered (the picker is handed to [atPicker]); the status poll answers [status]. */
    private fun register(status: String, areas: String = "", atPicker: (RegistrationFragment, View) -> Unit = { _, _ -> }): TestUserModule {
        // Offered areas go into results; with the default empty string none are offered.
        backend.answer("GET /api/v2/meta/public/area-of-interest", body = """{"results":[$areas],"resultsLength":0}""")
        backend.answer("POST /api/v2/iam/auth/web/open", body = """{"accessToken":"guest-1","userId":"g1"}""")
        backend.answer("POST /api/v2/iam-management/account/register", body = """{"sagaId":"s1"}""")
        // The sign-up answer names saga s1, so the status poll is scripted on s1's path and always
        // returns the given status.
        backend.answer("GET /api/v1/iam-management/account/register/status/s1", body = status)
        val user = TestUserModule(backend)
        val fragment = RegistrationFragment()
        val view = show(fragment)
        // Offered areas are counted as '{' characters, one per area object: one area gives 1 and
        // none gives 0, and the form is filled only after the list has loaded.
        waitFor(user) { view.find<RecyclerView>(R.id.interestsList).adapter?.itemCount == areas.count { it == '{' } }
        view.find<EditText>(com.obrevik.common.R.id.c).setText("Bob")
        view.find<EditText>(com.obrevik.common.R.id.m).setText("Brown")
        view.find<EditText>(R.id.firstInputEdit).setText("bob@example.com")
        view.find<EditText>(R.id.secondInputEdit).setText("Secret123")
        view.find<EditText>(R.id.thirdInputEdit).setText("Secret123")
        view.find<CheckBox>(R.id.firstCheckBox).isChecked = true
        view.find<CheckBox>(R.id.secondCheckBox).isChecked = true
        view.find<Button>(R.id.submitButton).performClick()
        // The hook runs after the first submit, when the picker has been shown.
        atPicker(fragment, view)
        // A failure while reading the dialog counts as not shown yet; the helper returns once the
        // result dialog is up.
        waitFor(user) { runCatching { latestDialog().isShowing }.getOrDefault(false) }
        return user
    }

    @Test
    fun registrationSignsUpWithAGuestTokenAndPollsTheStatusUntilItSucceeds() {
        val user = register("""{"status":"Succeeded","sagaId":"s1"}""")
        // The sign-up body carries the typed e-mail, and a guest token must have been fetched for
        // it.
        assertTrue(backend.requests.any { it.startsWith("POST /api/v2/iam-management/account/register") && "\"email\":\"bob@example.com\"" in it })
        assertTrue(backend.requests.indexOfFirst { it.startsWith("POST /api/v2/iam/auth/web/open") } >= 0)
        // Confirming the success dialog leads to the home screen.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(user) { "homeScreen()" in user.calls }
    }

    @Test
    fun registrationOffersTheAreasOfInterestWhichBackCloses() {
        // One area is offered, so the picker appears after submit; back is consumed and hides it,
        // and a second submit followed by skip then sends the registration.
        register("""{"status":"Succeeded","sagaId":"s1"}""", """{"id":"a1","icon":"i","name":"Sport"}""") { fragment, view ->
            val picker = view.find<View>(R.id.areaOfInterests)
            assertEquals(View.VISIBLE, picker.visibility)
            assertTrue(fragment.handleBackPress())
            assertEquals(View.GONE, picker.visibility)
            view.find<Button>(R.id.submitButton).performClick()
            view.find<Button>(R.id.skip).performClick()
        }
        assertTrue(requested("POST /api/v2/iam-management/account/register"))
    }

    @Test
    fun registrationOfAnEmailAlreadyRegisteredOffersLogin() {
        // The already-exists function code picks the e-mail-taken message, and its negative button
        // opens login with the typed e-mail.
        val user = register("""{"status":"Failed","sagaId":"s1","error":{"functionCode":"RegisterUserAsyncUserAlreadyExists"}}""")
        assertEquals(user.app.getString(R.string.user_email_taken_message), latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor(user) { "freshLogin(bob@example.com)" in user.calls }
    }

    @Test
    fun registrationThatFailsNamesTheTypedEmailInTheFailureDialog() {
        // A failure without a known code puts the typed e-mail into the generic failure message.
        val user = register("""{"status":"Failed","sagaId":"s1"}""")
        assertEquals(user.app.getString(R.string.user_registration_failed_message, "bob@example.com"),
            latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun forgottenPasswordSendsTheMailAndTheLinkResetsThePassword() {
        backend.answer("POST /api/v1/iam-management/account/forgotpassword")
        backend.answer("POST /api/v1/iam-management/account/resetpassword")
        val user = TestUserModule(backend)
        val view = show(ForgottenPasswordFragment())
        view.find<EditText>(R.id.P).setText("ann@example.com")
        view.find<Button>(R.id.U0).performClick()
        waitFor(user) { requested("POST /api/v1/iam-management/account/forgotpassword") }
        // The forgotten-password call is the first request of the test, with the e-mail in its
        // JSON body.
        assertTrue(backend.requests.first().contains("\"email\":\"ann@example.com\""))

        // The reset screen gets only the link token through its arguments.
        val reset = ResetPasswordFragment().apply { arguments = Bundle().apply { putString("token", "t-1") } }
        val resetView = show(reset)
        resetView.find<EditText>(R.id.secondInputEdit).setText("NewSecret1")
        resetView.find<EditText>(R.id.thirdInputEdit).setText("NewSecret1")
        resetView.find<Button>(R.id.resetSubmitButton).performClick()
        // After a reset, login is opened with no argument.
        waitFor(user) { "openLogin(null)" in user.calls }
        // The e-mail comes from the forgotten-password request, the token from the link.
        val body = backend.requests.first { it.startsWith("POST /api/v1/iam-management/account/resetpassword") }
        assertTrue(body.contains("\"email\":\"ann@example.com\"") && body.contains("\"token\":\"t-1\"") && body.contains("\"password\":\"NewSecret1\""))
    }

    @Test
    fun activationLinkActivatesTheAccountAndLeadsHome() {
        backend.answer("GET /api/authentication/account/confirmemail")
        val user = TestUserModule(backend)
        // Activation starts as soon as the screen is shown, from its arguments alone.
        show(ActivateUserFragment().apply {
            arguments = Bundle().apply { putString("email", "ann@example.com"); putString("token", "a-1") }
        })
        waitFor(user) { runCatching { latestDialog().isShowing }.getOrDefault(false) }
        // The confirmation is the only request: a GET whose query carries the encoded e-mail, the
        // token and partner id p1.
        assertTrue(backend.requests.toString(), backend.requests.single().contains("email=ann%40example.com&token=a-1&partnerId=p1"))
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(user) { "homeScreen()" in user.calls }
    }

    @Test
    fun myProfileShowsTheSignedInUserOffersThePartnersAndLogsOut() {
        backend.answer("POST /connect/revocation")
        val user = TestUserModule(backend, isProduction = false).apply { signIn() }
        backend.answer("GET /api/v2/iam/user-partner/accessible-admin-partners",
            body = """[{"partnerId":"p1","name":"Town One","current":true},{"partnerId":"p2","name":"Town Two"}]""")
        val view = show(MyProfileFragment())
        view.find<TextView>(R.id.personalInfoText).performClick()
        assertTrue("editContactDetails()" in user.calls)
        val partners = view.find<TextView>(R.id.settingsPartnerSelector)
        // The partner selector is clicked only after it has become visible.
        waitFor(user) { partners.visibility == android.view.View.VISIBLE }
        partners.performClick()
        assertTrue("selectPartner(ann@example.com, null, true)" in user.calls)
        // This click is expected to log the user out and to send a token revocation.
        view.find<TextView>(R.id.partnerSettingsText).performClick()
        waitFor(user) { user.module.userService.loginState.blockingFirst() is LoginState.LoggedOut }
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("POST /connect/revocation") })
    }

    @Test
    fun editProfileAndContactDetailsSaveTheChangedFields() {
        val user = TestUserModule(backend).apply { signIn() }
        backend.answer("GET /api/v1/iam-management/user/me", body = profileJson("ann@example.com"))
        backend.answer("PUT /api/v1/iam-management/user/me")
        val view = show(EditProfileFragment())
        // The field must show the loaded first name before it is edited.
        waitFor(user) { view.find<EditText>(com.obrevik.common.R.id.c).text.toString() == "Ann" }
        view.find<EditText>(com.obrevik.common.R.id.c).setText("Anna")
        view.find<Button>(R.id.saveButton).performClick()
        waitFor(user) { "backToMyProfile()" in user.calls }
        assertTrue(backend.requests.any { it.startsWith("PUT /api/v1/iam-management/user/me") && "\"firstName\":\"Anna\"" in it })

        // Clearing both records means the waits and the last PUT below see only the contact
        // screen's work.
        user.calls.clear()
        backend.requests.clear()
        val contactFragment = EditContactDetailsFragment()
        val contact = show(contactFragment)
        waitFor(user) { contact.find<EditText>(R.id.contactSecondInputEdit).text.toString() == "Budapest" }
        contact.find<EditText>(R.id.contactSecondInputEdit).setText("Szeged")
        // With an unsaved change, back is consumed and asks first; dismissing that dialog keeps
        // the screen open for the explicit save below.
        assertTrue(contactFragment.handleBackPress())
        latestDialog().let {
            assertEquals(user.app.getString(R.string.user_unsaved_changes_message) to "Save",
                it.findViewById<TextView>(android.R.id.message)!!.text.toString() to it.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
            it.dismiss()
        }
        contact.find<Button>(R.id.actionButton).performClick()
        waitFor(user) { "backToMyProfile()" in user.calls }
        val put = backend.requests.last { it.startsWith("PUT ") }
        // The PUT carries the changed city together with the phone kept from the loaded profile.
        assertTrue(put, put.contains("\"city\":\"Szeged\"") && put.contains("\"phone\":\"+36301234567\""))
    }

    @Test
    fun editAreasOfInterestAsksBeforeLeavingWithUnsavedChangesAndSaves() {
        val user = TestUserModule(backend).apply { signIn() }
        // Two public areas are offered, of which the user holds only a1.
        backend.answer("GET /api/v2/meta/public/area-of-interest",
            body = """{"results":[{"id":"a1","icon":"i","name":"Sport"},{"id":"a2","icon":"i","name":"Culture"}],"resultsLength":2}""")
        backend.answer("GET /api/v2/meta/area-of-interest", body = """{"results":[{"id":"a1","icon":"i","name":"Sport"}],"resultsLength":1}""")
        backend.answer("PATCH /api/v2/meta/area-of-interest")
        val fragment = EditAreaOfInterestsFragment()
        val view = show(fragment)
        val list = view.find<RecyclerView>(R.id.interestsList)
        // Waits for two adapter items and two laid-out children, so that getChildAt below finds a
        // row; the message shows the counts, the presenter state and the requests.
        waitUntil({ "items ${list.adapter?.itemCount} children ${list.childCount} state ${fragment.presenter.viewModel.subject.value} ${backend.requests}" }) { list.adapter?.itemCount == 2 && layOut(list).childCount == 2 }
        // With nothing changed, back is not consumed.
        assertTrue(!fragment.handleBackPress())
        // Clicking the second row adds a2, after which back asks whether to save or discard.
        list.getChildAt(1).performClick()
        assertTrue(fragment.handleBackPress())
        assertEquals("Save" to "Discard", latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).text.toString() to
            latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(user) { "backToMyProfile()" in user.calls }
        // Saving sends both ids as the final request and returns to the profile.
        assertTrue(backend.requests.last().startsWith("PATCH /api/v2/meta/area-of-interest") && backend.requests.last().endsWith("[\"a1\",\"a2\"]"))
    }

    @Test
    fun changePasswordSendsOldAndNewPasswordAndGoesBack() {
        val user = TestUserModule(backend).apply { signIn() }
        var first = true // the first answer is a 401: the token is refreshed and the change sent once more
        // The answer is built for each request, so the flag switches the second PUT to 200.
        backend.answers["PUT /api/v1/iam-management/user/password"] = { MockResponse().setResponseCode(if (first) 401.also { first = false } else 200) }
        val view = show(ChangePasswordFragment())
        view.find<EditText>(R.id.J).setText("Secret123")
        view.find<EditText>(R.id.l0).setText("NewSecret1")
        view.find<EditText>(R.id.m0).setText("NewSecret1")
        view.find<Button>(R.id.A).performClick()
        waitFor(user) { "back()" in user.calls }
        val put = "PUT /api/v1/iam-management/user/password {\"oldPassword\":\"Secret123\",\"newPassword\":\"NewSecret1\"}"
        // Both sends carry the same body, old password first and then the new one.
        assertEquals(listOf(put, put), backend.requests.filter { it.startsWith("PUT ") })
    }

    @Test
    fun selfDeleteShowsTheTermsDeletesTheAccountAndConfirms() {
        val user = TestUserModule(backend).apply { signIn() }
        backend.answer("DELETE /api/v2/iam-management/user/self-delete")
        val view = show(SelfDeleteFragment())
        // The terms content must have been requested before the delete button is clicked.
        waitFor(user) { requested("GET /api/v1/content") }
        view.find<Button>(R.id.deleteButton).performClick()
        waitFor(user) { "selfDeleteCompleted()" in user.calls }
        assertTrue(requested("DELETE /api/v2/iam-management/user/self-delete"))

        // The done button on the completed screen goes home at once, without waiting.
        show(SelfDeleteCompletedFragment()).find<Button>(R.id.doneButton).performClick()
        assertTrue("homeScreen()" in user.calls)
    }

    @Test
    fun selfDeleteTermsDownloadWithNoAppToOpenItKeepsTheScreen() {
        val user = TestUserModule(backend).apply { signIn() }
        val view = show(SelfDeleteFragment())
        waitFor(user) { requested("GET /api/v1/content") }
        // With checkActivities on, Robolectric's startActivity throws when no activity resolves
        // the intent, so opening the PDF finds no app.
        shadowOf(user.app).checkActivities(true)
        shadowOf(view.find<WebView>(R.id.termsWebView)).downloadListener
            .onDownloadStart(backend.base() + "terms.pdf", "", "attachment", "application/pdf", 0)
        // The screen survives, since the delete button stays enabled.
        assertTrue(view.find<Button>(R.id.deleteButton).isEnabled)
    }

    @Test
    fun partnerListThatCannotBeLoadedLogsOutWithoutCrashingWhenTheLogoutFailsToo() {
        // The backend answers nothing: the guest token, so the partner list and the logout, fail.
        val user = TestUserModule(backend)
        // Uncaught exceptions on this thread are collected instead of ending the test, and the old
        // handler is put back in finally.
        val failures = Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures += e }
        try {
            show(PartnerSelectorFragment().apply {
                arguments = Bundle().apply { putString("argument_email_form_value", "ann@example.com") }
            })
            // Two guest-token attempts show that both the partner list and the logout were tried.
            waitFor(user) { backend.requests.count { it.startsWith("POST /api/v2/iam/auth/web/open") } >= 2 }
            // Then up to one second is given for any late failure to surface.
            val end = System.currentTimeMillis() + 1_000
            waitFor(user) { failures.isNotEmpty() || System.currentTimeMillis() > end }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // No uncaught exception may have been reported.
        assertEquals(emptyList<Throwable>(), failures.toList())
    }

    @Test
    fun partnerSelectionStoresThePickedPartnerAndLogsInAgain() {
        val user = TestUserModule(backend, isProduction = false).apply { signIn() }
        backend.answer("GET /api/v2/iam/user-partner/accessible-admin-partners",
            body = """[{"partnerId":"p1","name":"Town One","current":true},{"partnerId":"p2","name":"Town Two"}]""")
        val view = show(PartnerSelectorFragment().apply {
            arguments = Bundle().apply { putString("argument_email_form_value", "ann@example.com"); putString("password", "Secret123") }
        })
        val list = view.find<RecyclerView>(R.id.partnerListView)
        // Two partner rows must be laid out before the second one is clicked.
        waitUntil({ "items ${list.adapter?.itemCount} children ${list.childCount} ${backend.requests}" }) { layOut(list).childCount == 2 }
        list.getChildAt(1).performClick()
        waitFor(user) { user.calls.any { it.startsWith("loginAfterPartnerSelection") } }
        // Login is redone with the e-mail and password from the arguments.
        assertTrue("loginAfterPartnerSelection(ann@example.com, Secret123)" in user.calls)
        val partners = com.obrevik.user.domain.PreferencePartnerInfoRepository(user.app)
        // The picked partner is stored both as the current partner and for the e-mail.
        assertEquals("p2", partners.getCurrentPartnerInfo().partnerId)
        assertEquals("Town Two", partners.getPartnerInfo("ann@example.com").name)
    }
}
