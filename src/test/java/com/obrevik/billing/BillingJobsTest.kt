/*
 * Drives the billing screens of MainActivity end to end under Robolectric, against the recorded
 * HTTP backend of the shared BillingBackend rule. Each test registers answers by method and path
 * prefix, starts the app at a route, acts on views, and then checks the route, the widgets and the
 * raw requests the app sent. Answers must be registered before the action that sends the request.
 * idleUntil waits for asynchronous loads, and settle runs pending work after clicks.
 */
package com.obrevik.billing

import com.obrevik.user.attachAgain
import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup

import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.obrevik.billing.billingscan.ui.BillingScannerFragment
import com.obrevik.common.CountryCodeHelper
import com.obrevik.common.databinding.LayoutLoginMessageBinding
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.screen
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.user.latestDialog
import com.obrevik.user.layOut
import com.obrevik.user.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {

    /**
     * Fixture entries built by billingJson: two persons and one company. The company passes null
     * first and last names, which billingJson writes as JSON null, plus a company name and a tax
     * id.
     */
    private val anna = billingJson("b1", "Anna", "Kovacs")
    private val zoe = billingJson("b3", "Zoe", "Adams")
    private val firm = billingJson("b2", null, null, "Obrevik Kft", "10384709-2-41")

    /**
     * reset clears the answers and the request log, then registers the guest login and place type
     * answers again, so each test starts from an empty log.
     */
    @Before
    fun setUp() = app.reset()

    /**
     * childCount counts only views the RecyclerView has laid out, which is why the list goes
     * through layOut before its children are read.
     */
    private fun MainActivity.rows(): List<View> {
        val list = layOut(screen.findViewById<RecyclerView>(R.id.recycler_view))
        return (0 until list.childCount).map(list::getChildAt)
    }

    /**
     * Starts a signed-in app on the list with two persons and one company answered. It returns
     * only once the adapter holds all three, so rows() sees the whole list.
     */
    private fun listOf3(): MainActivity {
        // The GET answer is registered before startAt, because the list is requested when the
        // route opens.
        app.backend.answer("GET $BILLING", body = billingList(listOf(zoe, anna), listOf(firm)))
        val activity = app.startAt("/billing", signedIn = true)
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 3 }
        return activity
    }

    /**
     * Selects dropdown item 0, which the save tests later see sent as countryCode HU. setText with
     * filter false fills the text without opening suggestions. Setting text does not fire the item
     * listener, so it is called by hand to run the form's selection code as a tap would.
     */
    private fun pickHungary(form: View) {
        val dropdown = form.findViewById<AutoCompleteTextView>(R.id.country_dropdown)
        dropdown.setText(dropdown.adapter.getItem(0).toString(), false)
        dropdown.onItemClickListener.onItemClick(null, null, 0, 0)
    }

    // The signed-in user's person and company entries, sorted by the name key of the list.
    @Test
    fun billingListShowsTheEntriesSortedByName() {
        val rows = listOf3().rows()
        // The backend sends zoe before anna, and the company in its own list, yet the rows come
        // out as firm, anna, zoe, so the order is set by the screen and not by the response.
        assertEquals(listOf("Obrevik Kft", "Anna Kovacs", "Zoe Adams"), rows.map { it.text(R.id.secondary_text) })
        // The title line joins the address, then a comma, then zip code and city.
        assertEquals("Fo utca 1, 1011 Budapest", rows[1].text(R.id.item_title))
        // Exactly one GET is sent: opening the list loads it once.
        assertEquals(1, app.requested("GET $BILLING").size)
    }

    // Logged out: no request, the login prompt, whose button opens the login.
    @Test
    fun loggedOutBillingListAsksForLogin() {
        // Not signed in, so startAt skips signIn.
        val activity = app.startAt("/billing")
        idleUntil { activity.screen.findViewById<View>(com.obrevik.common.R.id.loginMessageView) != null }
        // No list request is made while logged out.
        assertTrue(app.requested("GET $BILLING").isEmpty())
        LayoutLoginMessageBinding.bind(activity.screen.findViewById(com.obrevik.common.R.id.loginMessageView)).loginButton.performClick()
        settle()
        // The login button routes to /login.
        assertEquals("/login", activity.screenUrl)
    }

    // A new person entry is checked, sent without id, found again by its content and
    // remembered as the user's last used entry.
    @Test
    fun newPersonEntryIsValidatedSavedAndRememberedAsLastUsed() {
        // Opens the form directly, with no entry passed in.
        val activity = app.startAt("/billing/details", signedIn = true)
        val form = activity.screen
        // Saving the empty form fails validation: the layout of the field later filled with the
        // city shows an error, and no PUT goes out.
        form.findViewById<View>(R.id.first_button).performClick()
        settle()
        assertNotNull(form.findViewById<TextInputLayout>(R.id.third_layout).error)
        assertTrue(app.requested("PUT").isEmpty())

        // c and m, from common's name inputs, hold the first and last name.
        form.findViewById<EditText>(com.obrevik.common.R.id.c).setText("Bela")
        form.findViewById<EditText>(com.obrevik.common.R.id.m).setText("Nagy")
        pickHungary(form)
        form.findViewById<EditText>(R.id.fifth_edit).setText("1011")
        form.findViewById<EditText>(R.id.third_edit).setText("Budapest")
        form.findViewById<EditText>(R.id.fourth_edit).setText("Fo utca 1")
        // Both answers are registered before the save click, because saving sends the PUT and then
        // reloads the list. The reloaded list holds the new entry under id b9.
        app.backend.answer("PUT $BILLING")
        app.backend.answer("GET $BILLING", body = billingList(listOf(anna, billingJson("b9", "Bela", "Nagy")), listOf()))
        form.findViewById<View>(R.id.first_button).performClick()
        idleUntil { app.requested("GET $BILLING").isNotEmpty() }
        settle()

        // single() also proves that exactly one PUT was sent.
        val put = app.requested("PUT $BILLING").single()
        // The check matches a raw substring, so the serialised field order is part of it. So are
        // the missing id before countryCode, the empty phoneNumber and the PERSON type.
        assertTrue(put, put.contains(""""personalBillingInfo":[{"countryCode":"HU","zipCode":"1011","city":"Budapest","address":"Fo utca 1","firstName":"Bela","lastName":"Nagy","phoneNumber":"","type":"PERSON""""))
        // The company list is still sent, as an empty array.
        assertTrue(put, put.contains(""""companyBillingInfo":[]"""))
        // b9 appears only in the reloaded list, so storing it depends on that response. The store
        // is polled because it finishes after the reload.
        idleUntil { BillingModule.instance.billingService.getLastUsedBillingId("ext-1").blockingGet().toNullable() == "b9" }
    }

    // A company entry needs a valid tax id, which the formatter splits as it is typed.
    @Test
    fun newCompanyEntryFormatsTheTaxIdAndGoesToTheCompanyList() {
        val activity = app.startAt("/billing/details", signedIn = true)
        val form = activity.screen
        // The second radio switches the form to company mode: the tax id layout shows and the name
        // inputs are hidden.
        form.findViewById<View>(R.id.second_radio).performClick()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.sixth_layout).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.name_inputs).visibility)
        // first_edit holds the company name.
        form.findViewById<EditText>(R.id.first_edit).setText("Obrevik Kft")
        pickHungary(form)
        form.findViewById<EditText>(R.id.fifth_edit).setText("1011")
        form.findViewById<EditText>(R.id.third_edit).setText("Budapest")
        form.findViewById<EditText>(R.id.fourth_edit).setText("Fo utca 1")
        val taxId = form.findViewById<EditText>(R.id.sixth_edit)
        // Ten digits are too few, so saving puts an error on the tax id layout.
        taxId.setText("1038470924")
        form.findViewById<View>(R.id.first_button).performClick()
        settle()
        assertNotNull(form.findViewById<TextInputLayout>(R.id.sixth_layout).error)

        // Eleven digits are split into groups of 8, 1 and 2 with dashes as they are typed:
        // 10384709241 becomes 10384709-2-41.
        taxId.setText("10384709241")
        assertEquals("10384709-2-41", taxId.text.toString())
        app.backend.answer("PUT $BILLING")
        // This reload answer is only needed for the wait below.
        app.backend.answer("GET $BILLING", body = billingList(listOf(), listOf(firm)))
        form.findViewById<View>(R.id.first_button).performClick()
        idleUntil { app.requested("GET $BILLING").isNotEmpty() }
        val put = app.requested("PUT $BILLING").single()
        // A company goes into companyBillingInfo while personalBillingInfo stays an empty array.
        // The payload carries COMPANY, the company name and the formatted tax id.
        assertTrue(put, put.contains(""""personalBillingInfo":[],"companyBillingInfo":[{"countryCode":"HU""""))
        assertTrue(put, put.contains(""""type":"COMPANY","companyName":"Obrevik Kft","vatNumber":"10384709-2-41""""))
    }

    // An entry opened from the list and turned into a company is deleted under its old type,
    // then sent again without its id; back on the list.
    @Test
    fun changingTheTypeOfAnEntryDeletesItThenSendsItAgain() {
        val activity = listOf3()
        // Given the sort order shown in the first test, rows()[1] is the anna entry, b1.
        activity.rows()[1].performClick()
        settle()
        assertEquals("/billing/details", activity.screenUrl)
        val form = activity.screen
        // The form opens filled from the chosen entry.
        assertEquals("Anna", form.findViewById<EditText>(com.obrevik.common.R.id.c).text.toString())
        form.findViewById<View>(R.id.second_radio).performClick()
        // Only the company name and tax id are typed; the address the entry already had supplies
        // the rest.
        form.findViewById<EditText>(R.id.first_edit).setText("Anna Bt")
        form.findViewById<EditText>(R.id.sixth_edit).setText("10384709241")
        // The delete path carries the old id and the old type, PERSON.
        app.backend.answer("DELETE $BILLING/b1/PERSON")
        app.backend.answer("PUT $BILLING")
        form.findViewById<View>(R.id.first_button).performClick()
        idleUntil { app.requested("PUT").isNotEmpty() }
        settle()

        // GETs are filtered out of the log, so the check concerns only order: the DELETE goes out
        // before the new PUT.
        assertEquals(listOf("DELETE", "PUT"), app.backend.requests.map { it.substringBefore(' ') }.filter { it != "GET" })
        assertTrue(app.requested("DELETE $BILLING/b1/PERSON").size == 1)
        val put = app.requested("PUT $BILLING").single()
        // The PUT lands in the company list with no id field at all, so the entry is stored as a
        // new one.
        assertTrue(put, put.contains(""""companyBillingInfo":[{"countryCode":"HU"""") && !put.contains("\"id\""))
        // After saving, the screen returns to the list.
        assertEquals("/billing", activity.screenUrl)
    }

    // Delete asks first; cancel keeps the entry, confirm deletes it under its type.
    @Test
    fun deletingAnEntryAsksForConfirmation() {
        val activity = listOf3()
        // rows()[0] is the company entry b2, so the delete goes to b2/COMPANY.
        activity.rows()[0].performClick()
        settle()
        app.backend.answer("DELETE $BILLING/b2/COMPANY")
        activity.screen.findViewById<View>(R.id.second_button).performClick()
        // Cancel closes the dialog without sending a request.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        activity.screen.findViewById<View>(R.id.second_button).performClick()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { app.requested("DELETE").isNotEmpty() }
        settle()
        // A single DELETE in total shows that the cancelled attempt sent nothing.
        assertEquals(1, app.requested("DELETE $BILLING/b2/COMPANY").size)
        assertEquals("/billing", activity.screenUrl)
    }

    // The QR screen of a list entry shows its name and loads the QR of the encoded entry;
    // the menu switches the screen to full brightness and back.
    @Test
    fun qrScreenShowsTheNameAndTheEncodedEntryAndTogglesBrightness() {
        val activity = listOf3()
        // The row's icon opens the QR screen; a plain row click opens the form instead.
        activity.rows()[1].findViewById<View>(R.id.icon_view).performClick()
        settle()
        assertEquals("/billing/qr", activity.screenUrl)
        assertEquals("Anna Kovacs", activity.screen.findViewById<TextView>(R.id.qr_title).text.toString())
        // Glide keeps its request in the image view's tag, and the request's private model field
        // holds the URL given to Glide, read here by reflection.
        val request = activity.screen.findViewById<View>(R.id.qr_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        val model = request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
        assertEquals("https://quickchart.io/chart?chs=500x500&cht=qr&choe=UTF-8&chld=L|0&chl=" +
            "ANNA KOVACS\u001CFo\u001C1011\u001CBudapest\u001CHungary\u001C\u001C\u001C\u001Cutca\u001C1", model)

        // The first toggle sets window brightness to full (1f); the second hands control back to
        // the system.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.brightness))
        assertEquals(1f, activity.window.attributes.screenBrightness)
        assertTrue(shadowOf(activity).clickMenuItem(R.id.brightness))
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)
    }

    // The scan button asks for the camera first; a scanned 10-field code fills the form.
    @Test
    fun scannedBillingCodePrefillsANewEntryAfterTheCameraIsAllowed() {
        val activity = listOf3()
        // action_button starts the scan, which asks for the camera permission first.
        activity.screen.findViewById<View>(R.id.action_button).performClick()
        settle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Until the permission result arrives, the route stays on the list.
        assertEquals("/billing", activity.screenUrl)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The result is delivered by hand, with the request code the activity used; only then does
        // the route change to the scanner.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle()
        assertEquals("/billing/scan_billing_info_qr_code", activity.screenUrl)

        // The scanner fragment is read from the main container so that its barcode handler can be
        // fed text directly, without a camera.
        val scanner = activity.supportFragmentManager.findFragmentById(com.obrevik.omv.R.id.container) as BillingScannerFragment
        // Two fields are too few, so the handler rejects the code.
        assertFalse(scanner.handleBarcode("too\u001Cshort"))
        assertTrue(scanner.handleBarcode("NAGY BELA\u001CFo utca\u001CBudapest\u001C1011\u001CHungary\u001C\u001C\u001C\u001C1\u001C2"))
        settle()
        assertEquals("/billing/details", activity.screenUrl)
        val form = activity.screen
        // The first word of the name field becomes the last name and the second becomes the first
        // name, both kept in upper case.
        assertEquals("BELA", form.findViewById<EditText>(com.obrevik.common.R.id.c).text.toString())
        assertEquals("NAGY", form.findViewById<EditText>(com.obrevik.common.R.id.m).text.toString())
        assertEquals("1011", form.findViewById<EditText>(R.id.fifth_edit).text.toString())
        assertEquals("Budapest", form.findViewById<EditText>(R.id.third_edit).text.toString())
        // The address joins the second field with the tenth and then the ninth, so a code whose
        // ninth and tenth fields are 1 and 2 yields an address ending in 2 1.
        assertEquals("Fo utca 2 1", form.findViewById<EditText>(R.id.fourth_edit).text.toString())
        // The dropdown shows the name in the display locale that CountryCodeHelper keeps from its first use.
        val hungary = CountryCodeHelper.loadCountries(null, "").first { it.code == "HU" }.displayName
        assertEquals(hungary, form.findViewById<EditText>(R.id.country_dropdown).text.toString())
    }

    // The dashboard shortcut opens the form for a new entry.
    @Test
    fun dashboardShortcutOpensANewEntry() {
        val activity = app.startAt("/billing")
        // The dashboard item's view is built from the billing module's dashboard component and
        // added to the screen so it is attached to a window.
        val view = BillingModule.instance.component.getDashboardDaggerComponent().getDashboardItem().createView(activity)
        (activity.screen as ViewGroup).addView(view)
        // Detached and attached again (as the shortcut grid recycles it), it holds one layout.
        assertEquals(view.attachAgain(), view.childCount)
        // v is the shortcut's label.
        assertEquals("Billing", view.findViewById<TextView>(com.obrevik.common.R.id.v).text.toString())
        // The first child takes the click and opens the form, here for a user who is not signed
        // in.
        view.getChildAt(0).performClick()
        settle()
        assertEquals("/billing/details", activity.screenUrl)
    }

    /**
     * One backend serves every test of the class, and setUp resets it between tests.
     */
    companion object {
        @ClassRule
        @JvmField
        val app = BillingBackend()
    }
}
