/*
 * Checks shared NMFR code inside a bare AppCompatActivity: the vehicle mappers between DTO, model,
 * selector item and parcel, price formatting in the app language, and the rows made by
 * SelectorAdapter. The Material theme is set before setup runs onCreate, since a theme applies
 * only to views created after it. The app language one test sets is cleared after each test.
 */
package com.obrevik.nmfrcommon

import android.app.Application
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleTypeFactory
import com.obrevik.nmfrcommon.domain.model.SelectorItem
import com.obrevik.nmfrcommon.domain.model.toDto
import com.obrevik.nmfrcommon.domain.model.toSelectorItem
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.obrevik.nmfrcommon.network.dto.toVehicle
import com.obrevik.nmfrcommon.ui.adapter.SelectorAdapter
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrcommon.util.label
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NmfrCommonRulesTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
        .setup().get()

    /**
     * An empty locale list returns the app to the system language, so de-DE does not leak into
     * other tests.
     */
    @After
    fun tearDown() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    // The vehicle mappers: a missing default is false, the type goes by its exact constant name, an
    // unknown name becomes OTHER labelled with that name, and a vehicle survives a parcel.
    @Test
    fun vehicleMappersKeepTheFieldsAndLabelAnUnknownTypeByItsName() {
        // A null default flag becomes false in the model and comes back as false, not null, in the
        // DTO.
        val vehicle = NmfrVehicleDto("v1", "Work", "VAN", "ABC123", "HU", null).toVehicle()
        assertEquals(NmfrVehicle("v1", "Work", NmfrVehicleType.VAN, "ABC123", "HU", false), vehicle)
        assertEquals(NmfrVehicleDto("v1", "Work", "VAN", "ABC123", "HU", false), vehicle.toDto())
        // The title joins plate and country as "ABC123 (HU)", and the subtitle joins name and type
        // label as "Work, Van".
        assertEquals(SelectorItem("v1", "ABC123 (HU)", "Work, Van", NmfrVehicleType.VAN.icon), vehicle.toSelectorItem(activity))

        // Names are matched exactly, so lowercase "car" falls to OTHER.
        assertEquals(NmfrVehicleType.OTHER, NmfrVehicleTypeFactory.fromName("car"))
        assertEquals("TRACTOR", NmfrVehicleTypeFactory.fromName("TRACTOR").label(activity))
        // An empty name gets the generic "Vehicle" label instead of the name.
        assertEquals("Vehicle", NmfrVehicleTypeFactory.fromName("").label(activity))

        // The position is rewound to 0, so reading starts where writing began.
        val parcel = Parcel.obtain().apply { vehicle.writeToParcel(this, 0); setDataPosition(0) }
        assertEquals(vehicle, NmfrVehicle.CREATOR.createFromParcel(parcel))
    }

    // Prices are written with the app language's separators.
    @Test
    fun priceIsFormattedInTheAppLanguage() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("de-DE"))
        // German uses a dot for thousands and a comma for decimals, so 1234.5 prints as 1.234,5.
        assertEquals("The picture is too large (at most 1.234,5 MB)",
            formatStringWithPrice(activity, com.obrevik.common.R.string.imagePickerFailureFileTooLarge, 1234.5))
    }

    // The selector rows: a title of 15 or more characters moves to the alternate title, and only the
    // selected id is marked.
    @Test
    fun selectorRowsMoveLongTitlesAndMarkTheSelectedId() {
        val items = arrayListOf(SelectorItem("v1", "ABC123 (HU)", "Work, Car", NmfrVehicleType.CAR.icon),
            SelectorItem("v2", "LONGPLATE123 (HU)", "Van, Van", NmfrVehicleType.VAN.icon))
        val adapter = SelectorAdapter(activity, items, "v2")
        // Both rows are built with no recycled view, inside a throwaway FrameLayout parent.
        val (short, long) = (0..1).map { adapter.getView(it, null, FrameLayout(activity)) }

        // "ABC123 (HU)" has 11 characters and keeps the title; "LONGPLATE123 (HU)" has 17 and
        // shows in the caption instead.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.title, R.id.caption).map { short.findViewById<View>(it).visibility })
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.title, R.id.caption).map { long.findViewById<View>(it).visibility })
        assertEquals("LONGPLATE123 (HU)", long.findViewById<TextView>(R.id.caption).text.toString())
        assertEquals("Van, Van", long.findViewById<TextView>(R.id.subtitle).text.toString())
        assertFalse(short.findViewById<View>(R.id.checkIcon).isSelected)
        // Only the row whose id equals "v2", the selected id given to the adapter, has its check
        // icon selected.
        assertTrue(long.findViewById<View>(R.id.checkIcon).isSelected)
    }
}
