/*
 * Supplies stepper steps from a list held by the adapter, passing null for both base constructor
 * arguments.
 */
package com.obrevik.common.stepper

import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter

class FragmentListFragmentStepAdapter protected constructor() :
        AbstractFragmentStepAdapter(null, null) {

    /**
     * This must be assigned before createStep or getCount runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var steps: List<Step>

    override fun createStep(position: Int): Step {
        // position must lie within the list's bounds.
        return steps[position]
    }

    override fun getCount(): Int {
        return steps.size
    }
}
