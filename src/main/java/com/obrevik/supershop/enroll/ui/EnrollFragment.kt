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

/**
 * Hosts the enroll stepper and forwards the stepper callbacks to a listener that does nothing.
 */
class EnrollFragment : ScreenFragment<FragmentSupershopEnrollBinding>(), StepperLayout.j_2,
    BackPressHandler {
    lateinit var presenter: EnrollPresenter
    /**
     * Built on first access and shared with the child steps, which inject themselves through this
     * property.
     */
    val component: EnrollDaggerComponent by lazy { SuperShopModule.instance.component.enrollComponent() }
    private val stepperListener = NullStepperListener
    private var retainState = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSupershopEnrollBinding =
        FragmentSupershopEnrollBinding::inflate

    override val isPresenterReady: Boolean
        get() = this::presenter.isInitialized

    override fun inject() {
        component.injectEnrollFragment(this)
    }

    override val requiresSuperShop: Boolean
        get() = SuperShopModule.isInitialized()

    override val startsEnabled: Boolean = true

    override fun requireBinding(): FragmentSupershopEnrollBinding =
        viewBinding as FragmentSupershopEnrollBinding

    override fun a(error: VerificationError?) = stepperListener.a(error)

    override fun b(position: Int) = stepperListener.b(position)

    override fun appBarLayout(parent: ViewGroup) = inflateAppBarLayout(R.layout.a, parent) {
        val toolbar = findViewById<MaterialToolbar>(R.id.j0)
        toolbar.title = toolbar.context.getString(R.string.h)
    }

    override fun f() = stepperListener.f()

    override fun j(view: View?) = stepperListener.j(view)

    override fun onBackPressed(): Boolean {
        val currentStepPosition = requireBinding().stepper.getCurrentStepPosition()
        // Back is consumed only at position 1. Confirming the abort dialog resets the presenter
        // and then shows help. At any other position, false leaves back handling to the caller.
        if (currentStepPosition == 1) {
            hideKeyboard()
            requireContext().showAbortDialog { presenter.run { reset(); showHelp() } }
            return true
        }

        return false
    }

    /**
     * retainState is never changed here, so this is always true.
     */
    override fun isFullscreen() = retainState

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // No view means no stepper to read, and the key is skipped. On restore getInt then yields
        // 0, the first step.
        if (viewBinding != null) {
            outState.putInt("stepper_position", requireBinding().stepper.getCurrentStepPosition())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady) return
        requireBinding().stepper.run {
            // The adapter goes in before the saved position is restored, so the step at that
            // position exists.
            setAdapter(EnrollSuperShopStepAdapter(childFragmentManager, requireContext()))

            savedInstanceState?.also { setCurrentStepPosition(it.getInt("stepper_position")) }

            setListener(this@EnrollFragment)
        }
    }
}
