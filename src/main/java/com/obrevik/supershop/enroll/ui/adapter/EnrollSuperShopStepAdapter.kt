/*
 * Supplies the three-step enrollment flow to the stepstone stepper. createStep builds a fresh
 * fragment for each position, and getViewModel hides the navigation buttons on the first and last
 * steps. getCount and createStep have to be changed together.
 */
package com.obrevik.supershop.enroll.ui.adapter

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.obrevik.supershop.enroll.ui.EnrollAccountStatusStepFragment
import com.obrevik.supershop.enroll.ui.EnrollCompletedStepFragment
import com.obrevik.supershop.enroll.ui.EnrollFormStepFragment

import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter
import com.stepstone.stepper.viewmodel.StepViewModel

class EnrollSuperShopStepAdapter(fm: FragmentManager, context: Context) :
    AbstractFragmentStepAdapter(fm, context) {

    /**
     * Must match the branches in createStep, which throws for any position outside 0..2.
     */
    override fun getCount(): Int = 3

    /**
     * Positions map in order to account status (0), form (1) and completed (2). The exception for
     * any other position carries no message.
     */
    override fun createStep(position: Int): Step =
        when (position) {
            0 -> EnrollAccountStatusStepFragment()
            1 -> EnrollFormStepFragment()
            2 -> EnrollCompletedStepFragment()
            else -> throw IllegalArgumentException()
        }

    /**
     * Only position 1 keeps the builder's default buttons. For example, position 2 gets both its
     * end and back buttons hidden.
     */
    override fun getViewModel(position: Int): StepViewModel {
        val builder = StepViewModel.Builder(context)

        // The account status and completed steps show no navigation buttons
        if (position == 0 || position == 2) {
            builder
                .setEndButtonVisible(false)
                .setBackButtonVisible(false)
        }

        return builder.create()
    }
}
