/*
 * Shows the screen that closes a reporting flow; both the submit button and a back press call the
 * presenter's finishReporting. ScreenFragment supplies the lifecycle hooks this class fills in: a
 * module check, injection, an injection test, app-bar creation and the fullscreen flag.
 * onViewCreated wires the button only after the base class reports it is ready.
 */
package com.obrevik.report.reporting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.report.R
import com.obrevik.report.ReportModule
import com.obrevik.report.databinding.FragmentReportingFinishBinding
import com.obrevik.report.reporting.presentation.ReportingFinishPresenter

import javax.inject.Inject

class ReportingFinishFragment :
    ScreenFragment(),
    BackPressHandler {

    /**
     * Filled by inject(); isInjected() tests it without reading it.
     */
    @Inject
    lateinit var presenter: ReportingFinishPresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportingFinishBinding =
        FragmentReportingFinishBinding::inflate

    /**
     * Nothing in this class changes it, so isFullscreen() below always reports true.
     */
    private var backPressEnabled = true

    /**
     * Casts the base class's viewBinding, so the cast fails if it holds a binding of another type.
     */
    override val binding: FragmentReportingFinishBinding
        get() = viewBinding as FragmentReportingFinishBinding

    /**
     * Reports whether ReportModule is initialized; inject() reads ReportModule.instance.
     */
    override fun isModuleEnabled(): Boolean {
        return ReportModule.isInitialized()
    }

    /**
     * Until this runs, presenter is unset and isInjected() returns false.
     */
    override fun inject() {
        ReportModule.instance.component.reportingComponent
            .injectReportingFinishFragment(this)
    }

    /**
     * The property-reference isInitialized check lets this test the lateinit field without
     * throwing.
     */
    override fun isInjected(): Boolean {
        return this::presenter.isInitialized
    }

    /**
     * Inflates the shared toolbar layout, then sets the report-finish title and the navigation
     * icon on its toolbar.
     */
    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar_toolbar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = context.getString(R.string.report_finish_title)
                navigationIcon = parent.context.getDrawable(R.drawable.ic_toolbar_navigation)
            }
        }
    }

    override fun isFullscreen() = backPressEnabled

    /**
     * Runs the same action as the submit button and returns true in every case.
     */
    override fun handleBackPress(): Boolean {
        presenter.finishReporting()
        return true
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Returns before the binding is touched when the base class is not ready, so the submit
        // button then gets no listener.
        if (!isReady()) {
            return
        }

        binding.submitButton.setOnClickListener(this::onNavigationClick)
    }

    /**
     * The unused view parameter is there so this method can serve as a View.OnClickListener
     * through a method reference.
     */
    private fun onNavigationClick(view: View) {
        presenter.finishReporting()
    }
}
