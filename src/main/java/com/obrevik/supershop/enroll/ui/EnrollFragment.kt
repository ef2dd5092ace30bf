/*
 * Hosts the enrollment stepper. It fills the StepperLayout from EnrollSuperShopStepAdapter, keeps
 * the current step position across saved state, and owns the EnrollDaggerComponent that its child
 * steps use to inject themselves. Back presses are intercepted only on step position 1, where an
 * abort dialog can reset the presenter and show help. Stepper listener callbacks are handed to
 * NullStepperListener.
 */
package com.obrevik.supershop.enroll.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.stepper.NullStepperListener
import com.obrevik.supershop.R
import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.databinding.FragmentSupershopEnrollBinding
import com.obrevik.supershop.enroll.di.EnrollDaggerComponent
import com.obrevik.supershop.enroll.presentation.EnrollPresenter
import com.obrevik.supershop.enroll.ui.adapter.EnrollSuperShopStepAdapter
import com.obrevik.supershop.util.showAbortDialog
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

class EnrollFragment : ScreenFragment(), StepperLayout.StepperListener,
    BackPressHandler {
    lateinit var presenter: EnrollPresenter
    /**
     * The component is built on first access from SuperShopModule.instance, so the module must be
     * set up before inject() here or in a child step reads it.
     */
    val component: EnrollDaggerComponent by lazy { SuperShopModule.instance.component.enrollComponent() }
    private val stepperListener = NullStepperListener
    private var retainState = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSupershopEnrollBinding =
        FragmentSupershopEnrollBinding::inflate

    override fun isInjected(): Boolean =
        this::presenter.isInitialized

    override fun inject() {
        component.injectEnrollFragment(this)
    }

    override fun isModuleEnabled(): Boolean =
        SuperShopModule.isInitialized()

    val startsEnabled: Boolean = true

    fun requireBinding(): FragmentSupershopEnrollBinding =
        viewBinding as FragmentSupershopEnrollBinding

    override fun onError(error: VerificationError?) = stepperListener.onError(error)

    override fun onStepSelected(position: Int) = stepperListener.onStepSelected(position)

    override fun createAppBarLayout(parent: ViewGroup) = inflateAppBarLayout(R.layout.app_bar, parent) {
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.title = toolbar.context.getString(R.string.supershop_enroll_title)
    }

    override fun onReturn() = stepperListener.onReturn()

    override fun onCompleted(view: View?) = stepperListener.onCompleted(view)

    override fun handleBackPress(): Boolean {
        val currentStepPosition = requireBinding().stepper.getCurrentStepPosition()
        // On position 1 the back press is consumed by returning true, and the dialog callback
        // calls reset() before showHelp(). On any other position the method returns false and
        // leaves the press to the default handling.
        if (currentStepPosition == 1) {
            hideKeyboard()
            showAbortDialog(requireContext()) { presenter.run { reset(); showHelp() } }
            return true
        }

        return false
    }

    /**
     * retainState is never reassigned in this class, so this always reports true.
     */
    override fun isFullscreen() = retainState

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved after the view is destroyed, when viewBinding is null. In that case
        // no position is written.
        if (viewBinding != null) {
            outState.putInt("stepper_position", requireBinding().stepper.getCurrentStepPosition())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) return
        requireBinding().stepper.run {
            // The adapter is set before the saved position is applied, so the stepper has steps to
            // move to. For example, rotating the screen while on position 1 saves 1 and reopens at
            // 1. If the key is absent, getInt returns 0.
            setAdapter(EnrollSuperShopStepAdapter(childFragmentManager, requireContext()))

            savedInstanceState?.also { setCurrentStepPosition(it.getInt("stepper_position")) }

            setListener(this@EnrollFragment)
        }
    }
}
