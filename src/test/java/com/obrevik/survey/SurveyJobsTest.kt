/*
 * Runs end-to-end Robolectric tests of the survey module inside the real MainActivity.
 * SurveyBackend answers every HTTP call and records each request. start() launches the activity,
 * waits for its first screen and optionally signs in. open() dispatches a route through the app's
 * router and settles. Tests then assert on screenUrl, screen arguments, visible views and the
 * recorded requests. They cover the list and its sheet, login redirection, per-page validation in
 * the question stepper, file picking and upload, the posted answer JSON, back-stack handling, the
 * finish screen and the module's navigator. PickedFile serves picked content uris with a video
 * type.
 */
package com.obrevik.survey

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.omv.R
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenArguments
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.survey.questions.ui.SurveyQuestionsFragment
import com.obrevik.user.latestDialog
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SurveyJobsTest {

    /**
     * An instance field, so each test gets a fresh backend and no request log or body override
     * carries over between tests.
     */
    @get:Rule
    val backend = SurveyBackend()

    /**
     * Waits for the first screen url before signing in, so the sign-in follows the app's own
     * start-up routing; signedIn = false keeps the guest session.
     */
    private fun start(signedIn: Boolean = true): MainActivity {
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null }
        if (signedIn) backend.signIn()
        return activity
    }

    /**
     * settle() after dispatching lets the fragment transaction and the loads it starts run before
     * the caller asserts.
     */
    private fun MainActivity.open(route: String, params: Bundle? = null) {
        router.dispatch(route, params)
        settle()
    }

    /**
     * The non-null assertion fails the test if the container holds no fragment.
     */
    private val MainActivity.screen: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.container)!!

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)

    // FileProvider keeps the roots it read in the first test that used it, under that test's own
    // files folder, so a later test's camera file would be refused.
    @After
    fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    // The list, a tap opens the sheet, start opens the questions; the deep link opens a
    // survey that the list no longer holds as already submitted; logged out, login.
    @Test
    fun listOpensTheSheetAndStartsTheSurvey() {
        val activity = start()
        activity.open("/survey/all")
        val list = activity.findViewById<RecyclerView>(R.id.survey_list)
        // The list is polled until both rows exist, so the data has arrived before the first row
        // is tapped.
        idleUntil { list.childCount == 2 }

        // The sheet fills in after a load, so its m0 text is polled rather than read at once.
        list.getChildAt(0).performClick()
        idleUntil { activity.text(R.id.m0)?.text?.toString() == "City parks" }
        assertEquals("Named survey", activity.text(R.id.r0).text.toString())
        // For this survey B0 stays hidden and p0 can be pressed; the deep-linked s3 below shows
        // the opposite pair.
        assertEquals(View.GONE, activity.text(R.id.B0).visibility)
        activity.findViewById<Button>(R.id.p0).performClick()
        settle()
        // The questions route nests under the list route with the survey id.
        assertEquals("/survey/all/s1/questions", activity.screenUrl)

        // The list route with argument_survey_guid opens that survey's sheet directly, although s3
        // is not among the listed rows.
        activity.open("/survey/all", Bundle().apply { putString("argument_survey_guid", "s3") })
        idleUntil { activity.text(R.id.m0)?.text?.toString() == "Old survey" }
        assertEquals(View.VISIBLE, activity.text(R.id.B0).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.p0).visibility)
        // s3 had to be fetched by its own id, since the list did not supply it.
        assertTrue(backend.surveyRequests().any { it.startsWith("GET /smartcity.example/api/v1/partners-api/v2/crm/survey/s3") })
    }

    @Test
    fun loggedOutListOpensLogin() {
        val activity = start(signedIn = false)
        activity.open("/survey/all")
        idleUntil { activity.screenUrl == "/login" }
        // The redirect happens before any survey request, so the recorded survey traffic stays
        // empty.
        assertTrue(backend.surveyRequests().isEmpty())
    }

    // Signed out, the Community frame stays on its first tab although the Surveys page is created
    // ahead; opening the Surveys tab leads to the login.
    @Test
    fun loggedOutCommunityFrameShowsItsFirstTabAndTheSurveysTabOpensLogin() {
        val activity = start(signedIn = false)
        // Bottom navigation item ids are the groups' string ids, so this selects the Social
        // group's tabbed frame.
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation)
            .selectedItemId = R.string.menuGroupSocial
        settle()
        assertEquals("/tabbed_frame/${R.string.menuGroupSocial}", activity.screenUrl)
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertEquals(0, tabs.selectedTabPosition)
        // The second tab holds the Surveys page, which sends a signed-out user to the login.
        tabs.getTabAt(1)!!.select()
        idleUntil { activity.screenUrl == "/login" }
    }

    // The pages that FormRenderer builds, an invalid page stays, the answers are posted.
    @Test
    fun questionsAreValidatedPageByPageAndPosted() {
        val activity = start()
        activity.open("/survey/all/s1/questions")
        idleUntil { activity.findViewById<EditText>(R.id.input_field) != null }
        // The cast assumes the questions route put SurveyQuestionsFragment in the container; it
        // gives direct access to its stepper.
        val stepper = (activity.screen as SurveyQuestionsFragment).binding.stepper
        fun step() = stepper.currentStepPosition
        // proceed() validates the current page and advances only if it passes; settle() lets a
        // step change finish before the position is read.
        fun next() = stepper.proceed().also { settle() }
        // The stepper keeps the steps it has left (hidden): views are looked up in the shown one.
        fun <T : View> shown(id: Int): T = (stepper.adapter.findStep(step()) as Fragment).requireView().findViewById(id)

        // "4a" fails the first page's digits-only rule, so the stepper stays on step 0 with the
        // error shown on the input layout.
        shown<EditText>(R.id.input_field).setText("4a")
        next()
        assertEquals(0, step())
        assertEquals("Only digits are allowed.", shown<com.google.android.material.textfield.TextInputLayout>(R.id.input_layout).error.toString())
        shown<EditText>(R.id.input_field).setText("42")
        next()
        assertEquals(1, step())

        // Step 1 will not advance with nothing chosen; picking the second row, posted as o2, lets
        // it pass.
        next()
        assertEquals(1, step())
        shown<RecyclerView>(R.id.choices_list).getChildAt(1).performClick()
        next()
        next() // the optional dropdown
        assertEquals(3, step())

        // Choosing all three rows keeps the stepper on step 3; clicking the third again deselects
        // it, and the remaining two, posted as o6 and o7, pass.
        val choices = shown<RecyclerView>(R.id.choices_list)
        (0..2).forEach { choices.getChildAt(it).performClick() }
        next()
        assertEquals(3, step())
        choices.getChildAt(2).performClick()
        next()
        assertEquals(4, step())

        // Step 4 rejects the empty field and accepts an email address.
        next()
        assertEquals(4, step())
        shown<EditText>(R.id.a).setText("ann@example.com")
        next()

        // The photo: the picked file is uploaded, and its asset goes with the answer.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Registers PickedFile under the survey.test authority, so the resolver reports the picked
        // uri's type as video/mp4.
        Robolectric.setupContentProvider(PickedFile::class.java, "survey.test")
        val photo = Uri.parse("content://survey.test/spot")
        // The registered stream supplies the three bytes that the upload reads.
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        // The chip starts the picker, with CAMERA already granted above.
        shown<View>(R.id.file_status_chip).performClick()
        settle()
        // Returns the picked uri as the result of the intent the chip started.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The row's separator showing is the signal that the pick has been handled and the step
        // can proceed.
        idleUntil { shown<RecyclerView>(R.id.u).getChildAt(0).findViewById<View>(R.id.separator).isVisible }
        next()
        idleUntil { activity.screenUrl == "/survey/all/finish" }
        // The upload request carries the provider's video/mp4 type.
        assertTrue(backend.requests.any { it.startsWith("POST /smartcity.example/api/v4/media/survey") && it.contains("video/mp4") })

        // single() also fails unless exactly one answer post was made.
        val posted = backend.requests.single { it.startsWith("POST") && it.contains("/crm/survey/s1/answer") }
        // The whole posted body is the assertion message, so a failure prints what was sent.
        assertTrue(posted, posted.contains(""""questionId":"q1","type":"FREE_TEXT","content":{"answerFreeText":"42""""))
        assertTrue(posted, posted.contains(""""answerId":"o2""""))
        assertTrue(posted, posted.contains(""""answerIds":["o6","o7"]"""))
        assertTrue(posted, posted.contains(""""email":"ann@example.com""""))
        // The photo choice o9 carries the asset id from the upload answer, with the VIDEO media
        // type matching the file's video type.
        assertTrue(posted, posted.contains(""""optionId":"o9","assets":[{"assetId":"upload-1","mediaType":"VIDEO"}]"""))
        assertEquals("Thank you for helping the parks.", activity.text(R.id.message_text).text.toString())
    }

    // A survey whose filters list is present but empty opens like any other.
    @Test
    fun aSurveyWithAnEmptyFiltersListOpens() {
        val s1 = "/smartcity.example/api/v1/partners-api/v2/crm/survey/s1"
        // bodies is checked before every other route in the backend, so s1 is served from the
        // file's text with an emptied filters list.
        backend.bodies[s1] = File("stubs/backend-data$s1.json").readText().replace(""""filters":["common"]""", """"filters":[]""")
        // Guards that the replacement matched; otherwise the test would pass on the unchanged
        // survey.
        assertTrue(backend.bodies.getValue(s1).contains(""""filters":[]"""))
        val activity = start()
        activity.open("/survey/all/s1/questions")
        idleUntil { activity.findViewById<EditText>(R.id.input_field) != null }
    }

    // A file picked for a choice that holds an uploaded file: the old file is deleted, the new one
    // uploaded once, and the choice holds it.
    @Test
    fun aFilePickedForAnAnsweredChoiceReplacesItsFile() {
        val s1 = "/smartcity.example/api/v1/partners-api/v2/crm/survey/s1"
        // s1 with its photo question alone
        val survey = JSONObject(File("stubs/backend-data$s1.json").readText())
        // Keeps the second page with only its last question, the photo question, and makes it the
        // survey's only page, so the first step holds it.
        val page = survey.getJSONArray("pages").getJSONObject(1)
        page.put("questions", JSONArray().put(page.getJSONArray("questions").let { it.getJSONObject(it.length() - 1) }))
        backend.bodies[s1] = survey.put("pages", JSONArray().put(page)).toString()
        val activity = start()
        activity.open("/survey/all/s1/questions")
        idleUntil { activity.findViewById<View>(R.id.file_status_chip) != null }
        val stepper = (activity.screen as SurveyQuestionsFragment).binding.stepper
        fun row() = activity.findViewById<RecyclerView>(R.id.u).getChildAt(0)
        // Counts upload posts, so the replacement can be checked to upload exactly once more.
        fun uploads() = backend.requests.count { it.startsWith("POST /smartcity.example/api/v4/media/survey") }

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        Robolectric.setupContentProvider(PickedFile::class.java, "survey.test")
        fun pick(name: String) {
            val file = Uri.parse("content://survey.test/$name")
            shadowOf(activity.contentResolver).registerInputStream(file, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
            // Waits until the picker intent has actually been started before sending the result
            // back to it.
            idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(file))
        }
        row().findViewById<View>(R.id.file_status_chip).performClick()
        pick("spot")
        idleUntil { row().findViewById<View>(R.id.separator).isVisible }

        // Deleting the file asks through a dialog; choosing its first item leads to the picker
        // again, which pick then answers.
        row().findViewById<View>(R.id.delete_icon).performClick()
        settle()
        latestDialog().listView.performItemClick(null, 0, 0)
        pick("spot2")
        // Done when the second upload has been posted and the row's progress bar has gone.
        idleUntil { uploads() == 2 && !row().findViewById<View>(R.id.progress_bar).isVisible }
        assertTrue(row().findViewById<View>(R.id.separator).isVisible)
        assertFalse(row().findViewById<View>(R.id.file_status_chip).isVisible)

        stepper.proceed()
        idleUntil { activity.screenUrl == "/survey/all/finish" }
        // The old file is deleted on the server exactly once, by its upload-1 id.
        assertEquals(1, backend.requests.count { it.startsWith("DELETE /smartcity.example/api/v4/media/survey/upload-1") })
        assertEquals(2, uploads())
        val posted = backend.requests.single { it.startsWith("POST") && it.contains("/crm/survey/s1/answer") }
        // Every upload is answered from the same response file, so the replacing file's asset id
        // is upload-1 as well.
        assertTrue(posted, posted.contains(""""optionId":"o9","assets":[{"assetId":"upload-1","mediaType":"VIDEO"}]"""))
    }

    // The questions wait in the back stack, without their view, when the app goes to the
    // background.
    @Test
    fun questionsInTheBackStackLetTheAppGoToTheBackground() {
        val controller = launchMain()
        val activity = controller.get()
        idleUntil { activity.screenUrl != null }
        backend.signIn()
        activity.open("/survey/all/s1/questions")
        idleUntil { activity.findViewById<EditText>(R.id.input_field) != null }
        activity.open("/survey/all")
        // Pausing, stopping and saving state while the questions wait in the back stack must not
        // throw, and the list stays the current screen.
        controller.pause().stop().saveInstanceState(Bundle())
        assertEquals("/survey/all", activity.screenUrl)
    }

    @Test
    fun backOnAnAnsweredFirstQuestionAsksBeforeLeaving() {
        val activity = start()
        activity.open("/survey/all")
        activity.open("/survey/all/s1/questions")
        idleUntil { activity.findViewById<EditText>(R.id.input_field) != null }
        // With an answer entered, back asks before leaving instead of going straight back.
        activity.findViewById<EditText>(R.id.input_field).setText("42")

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        val dialog = latestDialog()
        assertEquals("/survey/all/s1/questions", activity.screenUrl)
        // Confirming the dialog leaves the questions for the list.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("/survey/all", activity.screenUrl)
    }

    // The finish screen shows the message; from a coupon, its button goes back to it.
    @Test
    fun finishGoesBackToTheCouponItCameFrom() {
        val activity = start()
        activity.open("/survey/all/finish", Bundle().apply {
            putString("success_message", "Thanks!")
            putString("coupon_id", "k1")
            putInt("coupon_display_count", 1)
        })
        assertEquals("Thanks!", activity.text(R.id.message_text).text.toString())
        // A coupon id with a display count of 1 makes the button lead back to that single coupon.
        assertEquals("To the coupon", activity.text(R.id.finish_button).text.toString())

        activity.findViewById<Button>(R.id.finish_button).performClick()
        settle()
        assertEquals("/coupon/details", activity.screenUrl)
        // The coupon id is passed on to the coupon details screen.
        assertEquals("k1", activity.screenArguments!!.getString("coupon_id"))

        // Several promo coupons: back to the tabbed frame with the coupons' name as the message.
        activity.open("/survey/all/finish", Bundle().apply {
            putString("coupon_id", "k1")
            // With a count above one, the button goes to the tabbed frame and shows a toast naming
            // the coupons instead.
            putInt("coupon_display_count", 2)
        })
        activity.findViewById<Button>(R.id.finish_button).performClick()
        settle()
        assertTrue(activity.screenUrl!!.contains("/tabbed_frame"))
        assertEquals("Coupons", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    // The menu item and the navigator's routes.
    @Test
    fun menuItemAndNavigatorRoutes() {
        val activity = start()
        // Returns the module registered under the "all" key; the non-null assertion fails the test
        // if there is none.
        val module = SurveyModule.getInstance("all")!!
        assertEquals(listOf("/survey/all"), module.moduleMenuItems.map { it.moduleUrl })

        val navigator = RouterDispatcherSurveyModuleNavigator(activity.router)
        activity.open("/survey/all")
        // The depth is taken with the list open, so the next check shows whether surveyStart
        // pushed a new entry.
        val depth = activity.supportFragmentManager.backStackEntryCount
        navigator.surveyStart("all", "s1", couponId = "c1", couponDisplayCount = 2)
        settle()
        assertEquals("/survey/all/s1/questions", activity.screenUrl)
        // surveyStart replaces the current screen instead of pushing, so the back stack keeps its
        // depth.
        assertEquals(depth, activity.supportFragmentManager.backStackEntryCount)
        assertEquals(2, activity.screenArguments!!.getInt("coupon_display_count"))

        // An empty success message puts no success_message argument on the finish screen.
        navigator.surveyFinished("all", "", null, null, null)
        settle()
        assertEquals("/survey/all/finish", activity.screenUrl)
        assertFalse(activity.screenArguments!!.containsKey("success_message"))
    }
}

/** A file that the document picker hands back: a content uri of a video. */
class PickedFile : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every uri is typed video/mp4, which shows up in the upload request and as the VIDEO media
     * type in the answer.
     */
    override fun getType(uri: Uri) = "video/mp4"
    /**
     * Queries return null; the bytes come from the stream registered on the shadow resolver.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
