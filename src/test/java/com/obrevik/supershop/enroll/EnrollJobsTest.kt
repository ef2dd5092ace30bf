/*
 * Drives the SuperShop enrolment flow end to end under Robolectric against a fake backend and a
 * scripted SuperShop server, then checks both the screens and the posted request bodies. Each test
 * queues server answers in the order the flow will consume them, launches the main activity with
 * start(), and routes to the enrolment screen. From there, choose() and next() walk the stepper
 * while the helpers read form rows by index. Assertions then read the server's recorded calls, the
 * stepper position and the stored card. The last test calls the birth-date dependency directly on
 * hidden field views, with no activity.
 */
package com.obrevik.supershop.enroll

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.ViewModel
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.startWorkManager
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.supershop.R
import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.SuperShopServer
import com.obrevik.supershop.domain.PreferenceSuperShopCardRepository
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.enroll.ui.EnrollFragment
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormRendererHiddenFieldView
import com.obrevik.supershop.enroll.ui.formrenderer.dependencies.BirthDateDependency
import com.obrevik.user.TestBackend
import com.obrevik.user.latestDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/**
 * Wraps a response in the envelope the fake server returns, with the status in meta and an empty
 * message; with no response given, the response is an empty JSON object.
 */
private fun answer(status: Int, response: String = "{}") =
    """{"meta":{"status":$status,"msg":""},"response":$response}"""

/**
 * Row order matters: the tests reach rows by index, so zipcode is row 3 and the location select is
 * row 4. The select starts with no options, which locationsByZip fills later. The hidden form_id
 * row still counts toward the six rows awaited by choose().
 */
private val CARD_FORM = answer(201, """{"form":[
    {"name":"firstname","type":"text","label":"First name","required":true},
    {"name":"lastname","type":"text","label":"Last name","required":true},
    {"name":"nameoncard","type":"text","label":"Name on card","required":true},
    {"name":"zipcode","type":"text","label":"Zip code","required":true},
    {"name":"location","type":"select","label":"Store","required":true,"options":[]},
    {"name":"form_id","type":"hidden","value":"card"}]}""")

/**
 * Card number and password become rows 0 and 1 of the login step.
 */
private val LOGIN_FORM = answer(201, """{"form":[
    {"name":"cardnumber","type":"text","label":"Card","required":true},
    {"name":"password","type":"password","label":"Password","required":true}]}""")

@RunWith(RobolectricTestRunner::class)
class EnrollJobsTest {

    // Both share one recorder: the server scripts SuperShop answers per method on top of the
    // backend, and calls(method) returns what was posted to it, in order.
    private val backend = TestBackend()
    private val server = SuperShopServer(backend)

    /** The last call of a SuperShop method, "method field=value&..." (a form fetch posts only the ssid). */
    private fun posted(method: String) = server.calls(method).last()

    // Runs before every test, so the answers queued here are defaults that a test can queue over
    // for the same method.
    @Before
    fun setUp() {
        // The start's parking part asks for WorkManager.
        startWorkManager()
        // Must be set before start() launches the activity, or the app would not point at the fake
        // backend.
        System.setProperty("smartcity.backend", backend.base())
        // The guest login and place types are what the app start needs before the SuperShop module
        // comes up.
        backend.answer("POST /backend.example/api/v2/iam/auth/web/open", body = """{"accessToken":"guest-token","userId":"guest-1"}""")
        backend.answer("GET /backend.example/api/v2/place/types/valid", body = "[]")
        server.answer("logout", answer(200))
        server.answer("clear", answer(200))
        server.answer("locationsByZip", answer(200, """{"options":[{"name":"Main street store","value":"bp1"}]}"""))
        server.answer("nameOnCard", answer(200, """{"nameoncard":"ANNA KOVACS"}"""))
    }

    // Shuts down the fake backend after each test.
    @After
    fun stop() = backend.shutdown()

    // The SuperShop module outlives a single test within the process. Waiting for an instance that
    // is not the previous one (compared by identity) makes sure the enrolment route runs against
    // the module this launch created, not a stale one.
    private fun start(): MainActivity {
        val previous = if (SuperShopModule.isInitialized()) SuperShopModule.instance else null
        val activity = launchMain().get()
        idleUntil { activity.screenUrl != null && SuperShopModule.isInitialized() && SuperShopModule.instance !== previous }
        // Routes to enrolment only after the first screen has a URL, then settles so the step
        // fragment is resumed before the test reads it.
        activity.router.dispatch("/supershop/enroll", null)
        settle()
        return activity
    }

    // The enrolment fragment sits in the app container; the cast fails if another screen is
    // showing.
    private val MainActivity.enroll get() = supportFragmentManager.findFragmentById(com.obrevik.omv.R.id.container) as EnrollFragment

    // The current step is the last child fragment that is resumed and not hidden; last() throws if
    // none is, so callers must settle or wait first.
    private val MainActivity.step: Fragment
        get() = enroll.childFragmentManager.fragments.last { it.isResumed && !it.isHidden }

    // Null while the step has no view or no form holder, which lets idleUntil poll it safely.
    private fun MainActivity.holder() = step.view?.findViewById<ViewGroup>(R.id.enroll_form_holder)

    // The index is the row position in the server's form order; id picks the input or layout
    // inside that row.
    private fun <T : View> MainActivity.field(index: Int, id: Int): T = holder()!!.getChildAt(index).findViewById(id)

    // Clicks an option on the current step and waits until the form holder has exactly that many
    // rows, which means the server form has been rendered.
    private fun MainActivity.choose(option: Int, fields: Int) {
        step.requireView().findViewById<View>(option).performClick()
        idleUntil { holder()?.childCount == fields }
    }

    // The next button belongs to the enrolment fragment, not the step, so it stays the same across
    // steps.
    private fun MainActivity.next() {
        enroll.requireView().findViewById<View>(com.obrevik.omv.R.id.nextButton).performClick()
        settle()
    }

    // The account status logs the old session out; the new-user option opens the plastic
    // card form, whose zip code brings the stores and whose names bring the name on the card; the
    // request is sent with every field and the completed step tells it.
    @Test
    fun plasticCardFormFillsItsDependentFieldsAndCompletes() {
        // The first answer delivers the form when the option is chosen; the second answers the
        // submit.
        server.answer("requestCard", CARD_FORM, answer(200))
        val activity = start()
        // Choosing only after the logout call has arrived keeps the server call order predictable.
        idleUntil { server.calls("logout").isNotEmpty() }

        // Six rows: five visible fields plus the hidden form_id.
        activity.choose(R.id.step4_marker, fields = 6)
        assertEquals(1, activity.enroll.requireBinding().stepper.currentStepPosition)

        // Typing the zip code triggers locationsByZip, whose single store then appears in the
        // select.
        activity.field<EditText>(3, R.id.form_input).setText("1234")
        val store = activity.field<AutoCompleteTextView>(4, R.id.form_input)
        idleUntil { store.text.toString() == "Main street store" }
        assertTrue(posted("locationsByZip").contains("zipcode=1234"))
        // Picks item 0 through the listener directly; null parent and view are passed because the
        // listener is expected to use only the position.
        store.onItemClickListener.onItemClick(null, null, 0, 0L)

        activity.field<EditText>(0, R.id.form_input).setText("Anna")
        activity.field<EditText>(1, R.id.form_input).setText("Kovacs")
        // The name on card comes from nameOnCard once both names are set, and is asserted exactly
        // as the server returned it.
        idleUntil { activity.field<EditText>(2, R.id.form_input).text.toString() == "ANNA KOVACS" }

        activity.next()
        idleUntil { activity.enroll.requireBinding().stepper.currentStepPosition == 2 }
        val sent = posted("requestCard")
        // Even the hidden form_id must be posted with the visible fields.
        listOf("firstname=Anna", "lastname=Kovacs", "nameoncard=ANNA KOVACS", "zipcode=1234", "location=bp1", "form_id=card")
            .forEach { assertTrue(sent, sent.contains(it)) }
        assertEquals(activity.getString(R.string.supershop_enroll_completed_card_title),
            activity.step.requireView().findViewById<TextView>(R.id.completed_title_text).text.toString())
    }

    // A preselected option shows in its select; a new zip code brings other stores, and the
    // first one shown is the one sent, not the store chosen for the old zip code.
    @Test
    fun selectsShowAndSendTheChoiceOnScreen() {
        // The cards select comes with value "3", whose option name is also "3", so the select
        // shows "3".
        server.answer("requestCard", answer(201, """{"form":[
            {"name":"zipcode","type":"text","label":"Zip code","required":true},
            {"name":"location","type":"select","label":"Store","required":true,"options":[]},
            {"name":"cards","type":"select","label":"Cards","options":[{"name":"1","value":"1"},{"name":"2","value":"2"},{"name":"3","value":"3"}],"value":"3"}]}"""),
            answer(200))
        // Two queued answers, one per zip code typed, in order.
        server.answer("locationsByZip", answer(200, """{"options":[{"name":"Main street store","value":"bp1"}]}"""),
            answer(200, """{"options":[{"name":"Station store","value":"st1"},{"name":"Market store","value":"mk1"}]}"""))
        val activity = start()
        activity.choose(R.id.step4_marker, fields = 3)
        assertEquals("3", activity.field<AutoCompleteTextView>(2, R.id.form_input).text.toString())

        val zip = activity.field<EditText>(0, R.id.form_input)
        val store = activity.field<AutoCompleteTextView>(1, R.id.form_input)
        zip.setText("1234")
        idleUntil { store.text.toString() == "Main street store" }
        // Choosing Main street store, then typing a new zip code, must not leave bp1 selected:
        // after the second answer the first new option, st1, is shown and sent.
        store.onItemClickListener.onItemClick(null, null, 0, 0L)
        zip.setText("5678")
        idleUntil { store.text.toString() == "Station store" }
        activity.next()
        // Two calls means the form fetch and then the submit.
        idleUntil { server.calls("requestCard").size == 2 }
        val sent = posted("requestCard")
        listOf("zipcode=5678", "location=st1", "cards=3").forEach { assertTrue(sent, sent.contains(it)) }
    }

    // A multi-select that comes with no value (nothing chosen yet) shows its boxes unticked.
    @Test
    fun multiSelectWithoutAValueShowsItsBoxesUnticked() {
        server.answer("requestCard", answer(201, """{"form":[
            {"name":"interests","type":"checkbox","multiple":true,"label":"Interests","value":null,
             "options":[{"name":"Food","value":"food"},{"name":"Wine","value":"wine"}]}]}"""))
        val activity = start()
        activity.choose(R.id.step4_marker, fields = 1)
        val boxes = activity.field<ViewGroup>(0, R.id.form_input)
        // Expects one unticked box per option, in option order.
        assertEquals(listOf(false, false), (0 until boxes.childCount).map { (boxes.getChildAt(it) as CheckBox).isChecked })
    }

    // A number and a ticked box whose values come as a JSON number and a boolean are kept and
    // sent as the server wrote them.
    @Test
    fun numberAndBooleanValuesAreKeptAndSent() {
        server.answer("requestCard", answer(201, """{"form":[
            {"name":"children","type":"number","label":"Children","min":0,"max":5,"value":2},
            {"name":"newsletter","type":"checkbox","label":"Newsletter","required":true,"checked":true,"value":true}]}"""), answer(200))
        val activity = start()
        activity.choose(R.id.step4_marker, fields = 2)
        assertTrue(activity.field<CheckBox>(1, R.id.form_input).isChecked)
        activity.next()
        idleUntil { server.calls("requestCard").size == 2 }
        val sent = posted("requestCard")
        // The number must go out as 2 and the boolean as true, not reformatted.
        listOf("children=2", "newsletter=true").forEach { assertTrue(sent, sent.contains(it)) }
    }

    // Back on a further form asks to abort and returns to the choices; a form the server finds
    // invalid comes back marked; its refusal (daily limit) resets the enrolment, forgetting the
    // stored card, and opens the help tab.
    @Test
    fun abortReturnsToTheChoicesAndARefusalOpensTheHelp() {
        val further = answer(202, """{"form":[{"name":"city","type":"text","label":"City","required":true}]}""")
        val invalid = answer(502, """{"form":[{"name":"city","type":"text","label":"City","required":true,"value":"Szeged","error":"Unknown city"}]}""")
        // Consumed in order: a further form on the first choose, another on the second choose
        // after the abort, the invalid form on the first next, and 604 on the second next.
        server.answer("requestCard", further, further, invalid, answer(604))
        // A card saved before the start lets the test check that the refusal deletes it.
        val cards = PreferenceSuperShopCardRepository(RuntimeEnvironment.getApplication())
        cards.saveCard(SuperShopCard(cardNumber = "1234567812345670"))
        val activity = start()
        activity.choose(R.id.step4_marker, fields = 1)

        activity.enroll.requireBinding().stepper.onBackClicked()
        settle()
        // Confirms the abort dialog through its positive button.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(0, activity.enroll.requireBinding().stepper.currentStepPosition)
        // The aborted request is cleared at the server.
        idleUntil { server.calls("clear").isNotEmpty() }
        // The clear call carries the method name in lower case.
        assertTrue(posted("clear").contains("method=requestcard"))

        activity.choose(R.id.step4_marker, fields = 1)
        activity.field<EditText>(0, R.id.form_input).setText("Szeged")
        activity.next()
        idleUntil { activity.step.view?.findViewById<View>(R.id.enroll_invalid_form_label)?.visibility == View.VISIBLE }
        // The server's field error is shown on the row's input layout.
        assertEquals("Unknown city", activity.field<com.google.android.material.textfield.TextInputLayout>(0, R.id.form_input_layout).error.toString())
        activity.next()
        idleUntil { activity.screenUrl == "/tabbed_frame_by_item_id/${R.string.supershop_tab}" }
        assertTrue(posted("requestCard").contains("city=Szeged"))
        // loadCard returns an optional-like value; toNullable gives null once the card is removed.
        assertEquals(null, cards.loadCard().toNullable())
    }

    // The digital card goes through the login form first; once logged in (the card is
    // stored) the HCE form comes with the e-mails in lower case, and its request completes.
    @Test
    fun hceCardIsRequestedAfterTheLogin() {
        server.answer("login", LOGIN_FORM, answer(200, """{"nameoncard":"ANNA KOVACS","creditbalance":120}"""))
        server.answer("requestHceCard", answer(201, """{"form":[
            {"name":"email","type":"email","label":"E-mail","required":true,"value":"Ann@Example.com"},
            {"name":"email_confirm","type":"email","label":"Again","required":true,"value":"ANN@example.com"}]}"""), answer(200))
        val activity = start()
        // The step3 option opens the two-row login form.
        activity.choose(R.id.step3_marker, fields = 2)
        activity.field<EditText>(0, R.id.form_input).setText("1234567812345670")
        activity.field<EditText>(1, R.id.form_input).setText("Secret123")
        activity.next()

        // Both e-mails arrive in mixed case and are expected in lower case in the field.
        idleUntil { activity.holder()?.getChildAt(0)?.findViewById<EditText>(R.id.form_input)?.text.toString() == "ann@example.com" }
        // After the login succeeds, the card number typed into the form is stored.
        assertEquals("1234567812345670", PreferenceSuperShopCardRepository(activity).loadCard().toNullable()?.cardNumber)
        activity.next()
        idleUntil { activity.enroll.requireBinding().stepper.currentStepPosition == 2 }
        // The confirmation field is also sent in lower case.
        assertTrue(posted("requestHceCard").contains("email_confirm=ann@example.com"))
        assertEquals(activity.getString(R.string.supershop_enroll_completed_hce_title),
            activity.step.requireView().findViewById<TextView>(R.id.completed_title_text).text.toString())
    }

    // The login of a user whose digital card is already on its way ends with that refusal.
    @Test
    fun loginWithAPendingDigitalCardIsRefused() {
        // The login answer carries cardinfo with an empty card number and status "A"; the flow
        // must then stop and open the SuperShop tab.
        server.answer("login", LOGIN_FORM, answer(200, """{"cardinfo":{"cardnumber":"","status":"A"}}"""))
        val activity = start()
        activity.choose(R.id.step3_marker, fields = 2)
        activity.field<EditText>(0, R.id.form_input).setText("1234567812345670")
        activity.field<EditText>(1, R.id.form_input).setText("Secret123")
        activity.next()
        idleUntil { activity.screenUrl == "/tabbed_frame_by_item_id/${R.string.supershop_tab}" }
        // The refusal must happen before any digital card request is made.
        assertTrue(server.calls("requestHceCard").isEmpty())
    }

    // The parents' fields of the card form show for a minor only: 18 years ago today is adult.
    @Test
    fun parentFieldsShowForMinorsOnly() {
        // Builds hidden field views that hold only a value, so the dependency can be checked
        // without any form UI.
        fun view(value: String? = null) = SuperShopFormRendererHiddenFieldView(ViewModel(value), RuntimeEnvironment.getApplication())
        // The parent fields start GONE, so the first check proves the dependency makes them
        // visible.
        val parents = listOf("parentname", "parentid", "parentagreement").associateWith { view().apply { visibility = View.GONE } }
        // One day short of 18 years counts as a minor, so the parent fields must show.
        val birthDate = view(LocalDate.now().minusYears(18).plusDays(1).toString())
        val form = parents + ("birthdate" to birthDate)
        BirthDateDependency().dispatchChange(FieldGuid("birthdate"), form)
        assertTrue(parents.values.all { it.visibility == View.VISIBLE })
        // Exactly 18 years ago today counts as adult, so the same call hides them again.
        birthDate.viewModel.value = LocalDate.now().minusYears(18).toString()
        BirthDateDependency().dispatchChange(FieldGuid("birthdate"), form)
        assertTrue(parents.values.all { it.visibility == View.GONE })
    }
}
