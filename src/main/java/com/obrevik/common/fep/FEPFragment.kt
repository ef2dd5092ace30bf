/*
 * Base fragment that registers with ForcedExecutionProcedureProvider while resumed and unregisters
 * on pause, unless lifecycleTracked is overridden to false. Subclasses accept a delivered model by
 * returning true from handleModel.
 */
package com.obrevik.common.fep

import androidx.fragment.app.Fragment
import com.obrevik.common.fep.model.FEPModel

abstract class FEPFragment : Fragment() {
    override fun onPause() {
        if (lifecycleTracked) ForcedExecutionProcedureProvider.unregisterFragment(this)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (lifecycleTracked) ForcedExecutionProcedureProvider.registerFragment(this)
        onResumed()
    }

    protected open val lifecycleTracked = true
    abstract fun onResumed()
    abstract fun handleModel(fepModel: FEPModel, extraId: String?): Boolean
}
