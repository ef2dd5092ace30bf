/*
 * Robolectric tests that drive MainActivity through the vehicle list, the vehicle form, the
 * module's vehicle service and its navigator, against the loopback AppBackend class rule. Each
 * test starts from a backend with only the start answers and an empty parking session, then
 * usually signs in. It registers canned answers keyed by "METHOD path", starts at a route and
 * waits with idleUntil or settle before checking views and the recorded request lines. The backend
 * is one instance for the whole class, so the reset in setUp keeps one test's answers and requests
 * out of the next.
 */
package com.obrevik.nmfrvehicle

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.obrevik.common.databinding.LayoutLoginMessageBinding
import com.obrevik.common.domain.model.NmfrVehicleModuleBase
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrcommon.network.NmfrVehicleService
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleRequestDto
import com.obrevik.nmfrcommon.util.ParkingSession
import com.obrevik.smartcity.idleUntil
import com.obrevik.smartcity.launchMain
import com.obrevik.smartcity.screenArguments
import com.obrevik.smartcity.screenUrl
import com.obrevik.smartcity.settle
import com.obrevik.smartcity.ui.MainActivity
import com.obrevik.user.latestDialog
import com.obrevik.user.layOut
import com.obrevik.user.jwt
import com.obrevik.user.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.obrevik.smartcity.screen

@RunWith(RobolectricTestRunner::class)
class NmfrVehicleJobsTest {

    /**
     * JSON of a default car with id v1, reused as the default row of the list test and as the only
     * vehicle of the edit test.
     */
    private val work = vehicleJson("v1", "Work", "CAR", "ABC123", "HU", true)
    /**
     * Exactly two types; fillForm and startAtTheOnlyVehiclesForm wait for the type dropdown to
     * hold this count, so a test that opens the form must register this answer or the wait never
     * ends.
     */
    private val types = """["CAR","VAN"]"""

    @Before
    fun setUp() {
        // The answers and requests live in the companion's shared backend, and the parking session
        // is shared state that the delete test expects to end up null.
        backend.reset()
        ParkingSession.reset()
    }

    /** MainActivity as the app starts it, then [route] once the menu is built. */
    private fun start(route: String?): MainActivity {
        val activity = launchMain().get()
        // The route is dispatched only once a first screen URL exists; a null route leaves the app
        // on its start screen.
        idleUntil { activity.screenUrl != null }
        // settle lets the router's screen change finish before the caller inspects
        // activity.screen.
        route?.let { activity.router.dispatch(it); settle() }
        return activity
    }

    private fun MainActivity.rows(): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.vehicle_list)
        // layOut forces a measure and layout so the RecyclerView has child views; the result holds
        // the attached children in display order, not every adapter item.
        return layOut(list).let { (0 until it.childCount).map(it::getChildAt) }
    }

    private fun pick(dropdown: AutoCompleteTextView, position: Int) {
        // Passing false as the filter flag shows the item's text without filtering the adapter;
        // the item click listener is then called by hand, since setText does not fire it.
        dropdown.setText(dropdown.adapter.getItem(position).toString(), false)
        dropdown.onItemClickListener.onItemClick(null, null, position, position.toLong())
    }

    /** Waits for the server's types, then fills the new vehicle form: a van in the first country. */
    private fun fillForm(form: View, plate: String) {
        val type = form.findViewById<AutoCompleteTextView>(R.id.type_dropdown)
        // The dropdown only gets its two entries once the server's types arrive, so filling it
        // earlier would pick from an empty adapter.
        idleUntil { type.adapter?.count == 2 }
        form.findViewById<EditText>(R.id.secondary_input).setText("Family car")
        // Entry 0 of the country dropdown; the post in the new vehicle test expects it to be HU.
        pick(form.findViewById(R.id.secondary_dropdown), 0)
        // Position 1 of ["CAR","VAN"] is VAN, which the posted body's vehicleType expects.
        pick(type, 1)
        form.findViewById<EditText>(R.id.primary_input).setText(plate)
    }

    // The signed-in user's vehicles, default first then by name; pull to refresh; empty text.
    @Test
    fun vehicleListShowsTheDefaultFirstThenByNameAndRefreshesToTheEmptyText() {
        // signIn clears the recorded requests, so the count below covers only requests made after
        // sign-in.
        backend.signIn()
        // The three vehicles arrive out of order: Zeta has no isDefault key, Alpha is false and
        // Work (the default) comes last.
        backend.answer("GET /api/v2/vehicle/", "[" + vehicleJson("v2", "Zeta", "VAN", "XYZ987", "AT", null) + "," +
            vehicleJson("v3", "Alpha", "MOTOR", "MOT111", "HU", false) + "," + work + "]")
        val activity = start("/nmfrvehicle")
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.vehicle_list).adapter?.itemCount == 3 }

        val rows = activity.rows()
        // Work leads as the default, then Alpha and Zeta by name; each row reads "plate (country)
        // - name".
        assertEquals(listOf("ABC123 (HU) - Work", "MOT111 (HU) - Alpha", "XYZ987 (AT) - Zeta"), rows.map { it.text(R.id.first_detail_text) })
        assertEquals(listOf("Car", "Motorcycle", "Van"), rows.map { it.text(R.id.detail_value) })
        // Only the default vehicle's row shows the second icon.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), rows.map { it.findViewById<View>(R.id.second_icon).visibility })
        assertEquals(com.obrevik.nmfrcommon.R.drawable.nmfr_vehicle_car,
            shadowOf(rows[0].findViewById<ImageView>(R.id.first_icon).drawable).createdFromResId)
        // Exactly one list GET carrying the signed-in user's token; on failure the message prints
        // every recorded request.
        assertTrue(backend.requests.toString(), backend.requested("GET /api/v2/vehicle/ Bearer ${jwt("ann@example.com")}").size == 1)

        // The answer is swapped for an empty list before the refresh, so the reload reads the new
        // answer.
        backend.answer("GET /api/v2/vehicle/", "[]")
        // The list sits two levels below the SwipeRefreshLayout. Its private mListener is read by
        // reflection and called directly, standing in for a pull gesture.
        val refresh = activity.screen.findViewById<View>(R.id.vehicle_list).parent.parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Both conditions are needed: the empty text alone could show while the indicator still
        // spins.
        idleUntil { activity.screen.findViewById<View>(R.id.empty_text).visibility == View.VISIBLE && !refresh.isRefreshing }
    }

    // Logged out: no vehicle request, the login prompt, whose button opens the login.
    @Test
    fun loggedOutVehicleListPromptsForLogin() {
        // With no signIn, only the guest login from reset has run.
        val activity = start("/nmfrvehicle")
        idleUntil { activity.screen.findViewById<View>(com.obrevik.common.R.id.loginMessageView) != null }

        // A guest must not cause a vehicle request.
        assertTrue(backend.requested("GET /api/v2/vehicle/").isEmpty())
        // Binding the login message view gives typed access to its button.
        LayoutLoginMessageBinding.bind(activity.screen.findViewById(com.obrevik.common.R.id.loginMessageView)).loginButton.performClick()
        settle()
        assertEquals("/login", activity.screenUrl)
    }

    // The add button opens an empty form; the plate rule holds the save back; a valid form
    // posts the vehicle (plate without dashes, the server's type, the chosen country) and goes back.
    @Test
    fun newVehicleIsCheckedThenPostedAndTheListComesBack() {
        backend.signIn()
        backend.answer("GET /api/v2/vehicle/", "[]")
        backend.answer("GET /api/v2/vehicle/types", types)
        // An empty 200 answer is all the save needs to count as a success.
        backend.answer("POST /api/v2/vehicle/")
        val activity = start("/nmfrvehicle")
        activity.screen.findViewById<View>(R.id.add_button).performClick()
        settle()
        assertEquals("/nmfrvehicle/details", activity.screenUrl)
        val form = activity.screen
        // "AB 123" breaks the plate rule, so save starts disabled; clicking it anyway must set an
        // error on the plate layout.
        fillForm(form, "AB 123")
        assertEquals("New vehicle", activity.findViewById<Toolbar>(R.id.toolbar).title)
        // The secondary (delete) button is hidden for a new vehicle.
        assertEquals(View.GONE, form.findViewById<View>(R.id.secondary_button).visibility)
        val save = form.findViewById<View>(R.id.primary_button)
        assertFalse(save.isEnabled)
        save.performClick()
        assertNotNull(form.findViewById<TextInputLayout>(R.id.primary_input_layout).error)

        // With "AB-C123" and the box checked, save turns on; the posted plate loses its dash
        // (ABC123) and isDefault becomes true.
        form.findViewById<EditText>(R.id.primary_input).setText("AB-C123")
        form.findViewById<CheckBox>(R.id.check_box).isChecked = true
        assertTrue(save.isEnabled)
        save.performClick()
        // A successful post returns to the list route.
        idleUntil { activity.screenUrl == "/nmfrvehicle" }
        // The whole body is checked: the name from the secondary input, VAN from position 1 and HU
        // from country entry 0.
        assertEquals(listOf("""POST /api/v2/vehicle/ Bearer ${jwt("ann@example.com")} {"name":"Family car","vehicleType":"VAN","licensePlateNumber":"ABC123","countryCode":"HU","isDefault":true}"""),
            backend.requested("POST"))
    }

    // Rejected: the server's reason is shown and the form stays.
    @Test
    fun rejectedVehicleShowsTheServersReasonOnTheForm() {
        backend.signIn()
        backend.answer("GET /api/v2/vehicle/types", types)
        // A 400 whose message carries the label error_required_name; the form is expected to show
        // "The name is required" for it.
        backend.answer("POST /api/v2/vehicle/", """{"messages":[{"label":"error_required_name","formProperty":"name"}]}""", 400)
        // Starting straight at the details route means no list answer is needed.
        val activity = start("/nmfrvehicle/details")
        fillForm(activity.screen, "ABC123")
        activity.screen.findViewById<View>(R.id.primary_button).performClick()
        // The snackbar is attached to the window's decor view, not to the screen.
        idleUntil { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }

        assertEquals("The name is required", activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // After the rejection the form stays on screen.
        assertEquals("/nmfrvehicle/details", activity.screenUrl)
    }

    // The list with one vehicle; its row opens the filled form, once the types have come.
    private fun startAtTheOnlyVehiclesForm(): MainActivity {
        val activity = start("/nmfrvehicle")
        // The row exists only once the list answer has loaded.
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.vehicle_list).adapter?.itemCount == 1 }
        activity.rows()[0].performClick()
        settle()
        // The type dropdown must hold the server's two types before the form's fields are checked
        // or saved.
        idleUntil { activity.screen.findViewById<AutoCompleteTextView>(R.id.type_dropdown).adapter?.count == 2 }
        return activity
    }

    // A row opens the filled form; an edit is put; a confirmed delete removes the vehicle
    // and takes it out of the parking session.
    @Test
    fun editedVehicleIsPutAndAConfirmedDeleteClearsTheParkingSessionVehicle() {
        backend.signIn()
        backend.answer("GET /api/v2/vehicle/", "[$work]")
        backend.answer("GET /api/v2/vehicle/types", types)
        backend.answer("PUT /api/v2/vehicle/v1")
        backend.answer("DELETE /api/v2/vehicle/v1")
        val activity = startAtTheOnlyVehiclesForm()
        val form = activity.screen
        // An existing vehicle opens under the edit title, with plate, name, type label and default
        // box filled in.
        assertEquals("Edit vehicle", activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(listOf("ABC123", "Work", "Car"), listOf(R.id.primary_input, R.id.secondary_input, R.id.type_dropdown).map { form.text(it) })
        assertTrue(form.findViewById<CheckBox>(R.id.check_box).isChecked)

        form.findViewById<EditText>(R.id.secondary_input).setText("Work car")
        form.findViewById<View>(R.id.primary_button).performClick()
        idleUntil { activity.screenUrl == "/nmfrvehicle" }
        // Only the name changed; the PUT goes to the vehicle's id path with the rest of the fields
        // unchanged.
        assertEquals(1, backend.requested("""PUT /api/v2/vehicle/v1 Bearer ${jwt("ann@example.com")} {"name":"Work car","vehicleType":"CAR","licensePlateNumber":"ABC123","countryCode":"HU","isDefault":true}""").size)

        // The session is pointed at the same vehicle id so that the delete can be seen clearing
        // it.
        ParkingSession.vehicle = NmfrVehicle("v1", "Work", NmfrVehicleType.CAR, "ABC123", "HU", true)
        // After the PUT the app is back on the list, which still answers the one vehicle.
        idleUntil { activity.screen.findViewById<RecyclerView>(R.id.vehicle_list).adapter?.itemCount == 1 }
        activity.rows()[0].performClick()
        settle()
        // Delete only opens a confirmation; no DELETE request is sent until the dialog is
        // confirmed.
        activity.screen.findViewById<View>(R.id.secondary_button).performClick()
        assertTrue(backend.requested("DELETE").isEmpty())
        // The positive button confirms the delete.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.screenUrl == "/nmfrvehicle" }
        assertEquals(1, backend.requested("DELETE /api/v2/vehicle/v1 Bearer").size)
        // Deleting the vehicle also clears it from the parking session.
        assertNull(ParkingSession.vehicle)
    }

    // Saving a vehicle whose type the server no longer offers neither crashes nor sends it.
    @Test
    fun vehicleOfATypeNoLongerOfferedIsNotSaved() {
        backend.signIn()
        // MOTOR is not in the server's ["CAR","VAN"].
        backend.answer("GET /api/v2/vehicle/", "[" + vehicleJson("v3", "Alpha", "MOTOR", "MOT111", "HU", false) + "]")
        backend.answer("GET /api/v2/vehicle/types", types)
        backend.answer("PUT /api/v2/vehicle/v3")
        val activity = startAtTheOnlyVehiclesForm()
        val form = activity.screen
        form.findViewById<EditText>(R.id.secondary_input).setText("Alpha bike")
        form.findViewById<View>(R.id.primary_button).performClick()
        settle()

        // The save sends no PUT and the form stays open.
        assertTrue(backend.requested("PUT").isEmpty())
        assertEquals("/nmfrvehicle/details", activity.screenUrl)
    }

    // The module's vehicle service, as parking and vignette get it, with the user's token.
    @Test
    fun vehicleServiceCallsEachEndpointWithTheUsersToken() {
        backend.signIn()
        backend.answer("GET /api/v2/vehicle/", "[" + vehicleJson("v2", "Van", "VAN", "XYZ987", "AT", null) + "]")
        backend.answer("GET /api/v2/vehicle/types", types)
        backend.answer("POST /api/v2/vehicle/")
        backend.answer("PUT /api/v2/vehicle/v2")
        // The DELETE answers 404 so that deleteVehicle fails; the always-true predicate in
        // assertError only checks that an error occurred.
        backend.answer("DELETE /api/v2/vehicle/v2", code = 404)
        // The app is started only so the module's instance and service exist; no route is opened.
        start(null)
        val service = (NmfrVehicleModule.instance as NmfrVehicleModuleBase).vehicleService as NmfrVehicleService
        val request = NmfrVehicleRequestDto("Van", "VAN", "XYZ987", "AT", false)

        // A missing isDefault in the JSON stays null in the dto.
        assertEquals(listOf(NmfrVehicleDto("v2", "Van", "VAN", "XYZ987", "AT", null)), service.getVehicles().blockingGet())
        assertEquals(listOf("CAR", "VAN"), service.getVehicleTypes().blockingGet())
        service.addVehicle(request).blockingAwait()
        service.updateVehicle("v2", request).blockingAwait()
        service.deleteVehicle("v2").test().await().assertError { true }
        // The token suffix is cut off each request line, leaving method and path, checked in call
        // order.
        assertEquals(listOf("GET /api/v2/vehicle/", "GET /api/v2/vehicle/types", "POST /api/v2/vehicle/", "PUT /api/v2/vehicle/v2", "DELETE /api/v2/vehicle/v2"),
            backend.requests.filter { it.contains("/vehicle/") }.map { it.substringBefore(" Bearer ${jwt("ann@example.com")}") })
    }

    // The menu item opens the list; the navigator opens details, a new form and the list.
    @Test
    fun menuItemAndNavigatorOpenTheVehicleScreens() {
        backend.signIn()
        val activity = start(null)
        // The menu state is a map of item lists; flattening it must yield exactly one item with
        // this module URL.
        val item = activity.menuPresenter.state.blockingFirst().values.flatten().single { it.moduleUrl == "/nmfrvehicle" }
        assertEquals("Vehicles", activity.getString(item.textId))
        // The navigator is built over the activity's router, as other modules use it.
        val navigator = RouterDispatcherNmfrVehicleModuleNavigator(activity.router)
        val vehicle = NmfrVehicle("v1", "Work", NmfrVehicleType.CAR, "ABC123", "HU", true)

        navigator.vehicleDetails(vehicle)
        settle()
        assertEquals("/nmfrvehicle/details", activity.screenUrl)
        // The vehicle is passed as a parcelable under ARGUMENT_VEHICLE.
        assertEquals(vehicle, activity.screenArguments!!.getParcelable<NmfrVehicle>("ARGUMENT_VEHICLE"))
        navigator.addNewVehicle(true)
        settle()
        // addNewVehicle(true) sets the external module flag in the new form's arguments.
        assertTrue(activity.screenArguments!!.getBoolean("ARGUMENT_FROM_EXTERNAL_MODULE"))
        navigator.vehicleList()
        settle()
        assertEquals("/nmfrvehicle", activity.screenUrl)
        // After details, a new form and then the list, the test expects one back stack entry.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    /**
     * As a ClassRule the backend starts once before the class's tests and stops after them, which
     * is why setUp resets it.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = AppBackend()
    }
}
