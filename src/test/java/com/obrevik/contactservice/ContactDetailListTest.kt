/*
 * Checks how one contact's details become rows and what each row does. The test flattens a
 * PlaceDetails holding one contact into adapter items and checks their view types and order. It
 * then binds them through ContactDetailAdapter into a RecyclerView that is measured and laid out
 * by hand. Finally it taps rows and reads the intents they start from the activity's shadow, and
 * long-presses or clicks rows and reads the clipboard.
 */
package com.obrevik.contactservice

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.contactservice.domain.model.Contact
import com.obrevik.contactservice.domain.model.ContactDetail
import com.obrevik.contactservice.domain.model.PlaceDetails
import com.obrevik.contactservice.domain.model.flatContactList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactDetailListTest {

    @Test
    fun rowsByTypeOpenMailDialerWebAndMapsAndLongPressCopies() {
        // The details keep this order in the items; only the blank fax value is dropped.
        val contact = Contact("City Hall", listOf(
            ContactDetail("info@city.example", "email"),
            ContactDetail("+36 1 234-567", "tel"),
            ContactDetail("www.city.example", "url"),
            ContactDetail("geo:47.5,19.0|Main St 1", "address"),
            ContactDetail(" ", "fax"),
            ContactDetail("Desk 4", "room"),
        ))
        // Only the name and the one-contact list are filled; every other argument is null, empty
        // or false.
        val place = PlaceDetails("p-1", null, "City Hall", null, null, emptyList(), emptyList(), listOf(contact),
            null, null, false, emptyList(), false)
        // The expected types map the name row to 1, then email 2, tel 3, url 4, address 6 and room
        // 5, in the details' order.
        val items = place.flatContactList()
        // name row first, the blank detail left out
        assertEquals(listOf(1, 2, 3, 4, 6, 5), items.map { it.viewType })

        // setup() takes the activity to resumed, so views can be attached and clicks can start
        // activities.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = ContactDetailAdapter(items)
        }
        activity.setContentView(list)
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // Measuring and laying out now makes the RecyclerView bind its holders; a position without
        // a laid-out holder gives null and the !! below throws, so all six rows must fit in 1920
        // pixels.
        list.measure(exactly(1080), exactly(1920))
        list.layout(0, 0, 1080, 1920)
        val rows = items.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // The name row has a title view and the detail rows a text view, so whichever exists is
        // read; the address row shows only the part after '|'.
        val texts = rows.map { row -> (row.findViewById<TextView>(R.id.title) ?: row.findViewById(R.id.text)).text.toString() }
        assertEquals(listOf("City Hall", "info@city.example", "+36 1 234-567", "www.city.example", "Main St 1", "Desk 4"), texts)

        // nextStartedActivity hands over the intent the click started and removes it, so each tap
        // reads its own intent.
        fun tap(row: Int): Intent {
            rows[row].performClick()
            return shadowOf(activity).nextStartedActivity
        }
        // The email row sends to the address, which is the URI's scheme-specific part.
        tap(1).let { assertEquals(Intent.ACTION_SENDTO to "info@city.example", it.action to it.data!!.schemeSpecificPart) }
        // Only the tel scheme is checked, not the number.
        tap(2).let { assertEquals(Intent.ACTION_DIAL to "tel", it.action to it.data!!.scheme) }
        tap(3).let { assertEquals(Intent.ACTION_VIEW to "http://www.city.example", it.action to it.dataString) }
        // The address row opens the maps package with the geo part before '|', here
        // "geo:47.5,19.0".
        tap(4).let { assertEquals("com.google.android.apps.maps" to "geo:47.5,19.0", it.`package` to it.dataString) }

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        rows[1].performLongClick()
        assertEquals("info@city.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The room row copies its text on a plain click, replacing the email copied by the long
        // press.
        rows[5].performClick()
        assertEquals("Desk 4", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
