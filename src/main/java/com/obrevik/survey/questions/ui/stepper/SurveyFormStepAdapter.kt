package com.obrevik.survey.questions.ui.stepper

import android.content.Context
import androidx.fragment.app.FragmentManager
import ni.k_2
import oi.a_2

class SurveyFormStepAdapter(
    fm: FragmentManager,
    context: Context,
    private val fragments: List<k_2>
) : a_2(fm, context) {

    /**
     * The position is used directly as the list index, so steps follow the field order.
     */
    override fun c(position: Int) = fragments[position]
    override fun getCount() = fragments.size
}
