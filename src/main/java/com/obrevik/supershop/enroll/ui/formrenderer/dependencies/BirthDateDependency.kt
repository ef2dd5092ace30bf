/*
 * Shows or hides the "parentname", "parentid" and "parentagreement" views whenever the "birthdate"
 * field changes. The value is parsed as yyyy-MM-dd. A date that will not parse hides the three
 * views, and a null value leaves them as they are.
 */
package com.obrevik.supershop.enroll.ui.formrenderer.dependencies

import android.view.View

import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BirthDateDependency : FieldDependency(
    listOf(FieldGuid("birthdate")),
    { _, fieldViewMap -> checkBirthDate(fieldViewMap) }
)

// Parent fields are only shown when the birth date is less than 18 years ago
private fun checkBirthDate(fieldViewMap: Map<String, FieldView<*>>) {

    // Null when the map has no "birthdate" entry or the field has no value yet.
    val s = fieldViewMap["birthdate"]?.viewModel?.value as String?

    if (s != null) {

        var birthDate: Date? = null
        try {
            birthDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(s)
        } catch (e: ParseException) {
            (fieldViewMap["parentname"] as View?)?.hide()
            (fieldViewMap["parentid"] as View?)?.hide()
            (fieldViewMap["parentagreement"] as View?)?.hide()
        }


        if (birthDate != null) {
            val cal = Calendar.getInstance()
            val calMinus18 = Calendar.getInstance()
            cal.time = birthDate
            // calMinus18 keeps the current time of day, while the parsed birth date is at
            // midnight.
            calMinus18.add(Calendar.YEAR, -18)

            // after is strict, so a birth date exactly 18 years before today (midnight) is earlier
            // than calMinus18 (now), and the parent views are hidden; a birth date one day later
            // is after it, and they are shown.
            if (cal.after(calMinus18)) {
                (fieldViewMap["parentname"] as View?)?.show()
                (fieldViewMap["parentid"] as View?)?.show()
                (fieldViewMap["parentagreement"] as View?)?.show()
            } else {
                (fieldViewMap["parentname"] as View?)?.hide()
                (fieldViewMap["parentid"] as View?)?.hide()
                (fieldViewMap["parentagreement"] as View?)?.hide()
            }
        }
    }
}
