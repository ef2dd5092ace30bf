/*
 * Shows the impressum screen. Once injected through the module's static Dagger component, it fills
 * the bound layout with the app version, HTML contact text and a publisher block. It also wires
 * two texts to open the terms and data-processing screens through the presenter. Injection needs
 * ImpressumModule.onCreate to have run, and isModuleEnabled and isInjected report the two
 * conditions. onViewCreated does no setup unless isReady is true.
 */
package com.obrevik.impressum.impressum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.obrevik.common.HtmlUtil
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.common.getVersionName
import com.obrevik.common.setVisible
import com.obrevik.impressum.ImpressumModule
import com.obrevik.impressum.R
import com.obrevik.impressum.databinding.FragmentImpressumBinding
import com.obrevik.impressum.impressum.presentation.ImpressumPresenter
import javax.inject.Inject

class ImpressumFragment: ScreenFragment() {

    @Inject
    lateinit var presenter: ImpressumPresenter

    @Inject
    lateinit var configuration: ImpressumModule.ModuleConfiguration

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentImpressumBinding =
        FragmentImpressumBinding::inflate

    private var showBackButton = true

    /**
     * Throws if the module's onCreate has not run yet; isModuleEnabled() reports whether it
     * has.
     */
    override fun inject() {
        ImpressumModule.getInstance().component.getFragmentComponent().inject(this)
    }

    /**
     * True once ImpressumModule.onCreate has stored the instance, which is exactly what inject
     * relies on.
     */
    override fun isModuleEnabled(): Boolean {
        return ImpressumModule.isInitialized()
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.appbar_impressum, parent) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)

            toolbar.title = toolbar.context.getString(R.string.impressumTitle)
            // The back icon is loaded with the parent's context, while the title comes from the
            // toolbar's own context.
            toolbar.navigationIcon = parent.context.getDrawable(R.drawable.ic_back)
        }
    }

    override fun isFullscreen(): Boolean {
        return showBackButton
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When not ready, none of the click listeners, texts or visibility flags below are set, so
        // the layout keeps its inflated defaults.
        if (!isReady()) {
            return
        }

        binding.apply {
            // impressumText14 leads to data processing and impressumText13 to terms and
            // conditions, matching the two presenter methods.
            impressumText14.setOnClickListener {
                presenter.showTermsOfDataProcessing()
            }
            impressumText13.setOnClickListener {
                presenter.showTermsAndConditions()
            }
            impressumText3.text = getVersionName(requireContext())
            // Visibility follows the configuration flags, so a false flag hides the publisher
            // block or contact text.
            newsPartnerInfo.setVisible(configuration.showPublisherInfo)
            appContactTextView.setVisible(configuration.showContactInfo)

            // The contact string resource holds HTML, and it is parsed into styled text. This runs
            // even when the view was just hidden.
            appContactTextView.text = HtmlUtil.parseHtml(getString(R.string.impressumContactInfo))
        }
    }

    /**
     * Checks both lateinit fields, since reading either one before injection would throw.
     */
    override fun isInjected(): Boolean {
        return this::presenter.isInitialized && this::configuration.isInitialized
    }

    /**
     * Casts the base class's untyped viewBinding to this screen's binding, which fails if a
     * different binding was inflated.
     */
    override val binding: FragmentImpressumBinding
        get() = viewBinding as FragmentImpressumBinding
}
