/*
 * Serves a prebuilt list of steps to the stepper, with one page per list entry in list order;
 * asking for a position at or beyond the list size throws IndexOutOfBoundsException.
 */
package com.obrevik.survey.questions.ui.stepper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter

class SurveyFormStepAdapter(
    fm: FragmentManager,
    context: Context,
    private val fragments: List<Step>
) : AbstractFragmentStepAdapter(fm, context) {

    override fun createStep(position: Int) = fragments[position]
    override fun getCount() = fragments.size
}
