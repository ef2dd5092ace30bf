/*
 * Shows a refund screen in one of two modes, chosen once by whether an error message came in the
 * fragment arguments. The message is read in onCreate, and onViewCreated then fills the icon,
 * texts and button for the success or error mode. The action button and the system back press lead
 * to the same presenter calls. In error mode they go back; otherwise they open the refund info
 * tab. The presenter is set by the module's injector, and isInjected lets the base fragment check
 * that.
 */
package com.obrevik.nmfrticket.refund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentTicketRefundBinding
import com.obrevik.nmfrticket.refund.presentation.TicketRefundPresenter

internal class TicketRefundFragment : ScreenFragment(),
    BackPressHandler {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketRefundBinding =
        FragmentTicketRefundBinding::inflate

    /**
     * Null selects the normal refund mode; any non-null value, even an empty one, selects error
     * mode and is shown as the message text.
     */
    private var errorMessage: String? = null

    lateinit var presenter: TicketRefundPresenter

    override val binding: FragmentTicketRefundBinding
        get() = viewBinding as FragmentTicketRefundBinding

    override fun inject() {
        NmfrTicketModule.instance.component.ticketRefundComponent().inject(this)
    }

    override fun isModuleEnabled(): Boolean {
        return NmfrTicketModule.isInitialized()
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar, parent) {
            val toolBar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolBar.title = toolBar.context.getString(R.string.ticket_refund_toolbar_title)
            toolBar.navigationIcon = parent.context.getDrawable(
                R.drawable.ic_toolbar_navigation
            )
        }
    }

    /**
     * Always returns true, so the back press is always consumed here. It mirrors the action
     * button: back in error mode, refund info otherwise.
     */
    override fun handleBackPress(): Boolean {
        if (errorMessage != null) {
            presenter.goBack()
        } else {
            presenter.showRefundInfo()
        }

        return true
    }

    val backInterceptEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives null and so the normal mode; requireArguments throws if the fragment
        // was created with no arguments at all.
        errorMessage = requireArguments().getString("ARGUMENT_ERROR_MESSAGE")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skips all view setup, including the click listeners, when the base fragment reports it
        // is not ready.
        if (!isReady()) {
            return
        }

        if (errorMessage != null) {
            binding.iconImage.setImageResource(R.drawable.ic_refund_error)
            binding.footerText.text = getString(R.string.ticket_refund_error_footer)
            binding.messageText.text = errorMessage
            binding.actionButton.text = getString(R.string.ticket_refund_error_button)
            binding.actionButton.setOnClickListener(::onCloseClicked)
        } else {
            binding.iconImage.setImageResource(R.drawable.ic_refund)
            binding.footerText.text = getString(R.string.ticket_refund_footer)
            binding.messageText.text = getString(R.string.ticket_refund_message)
            binding.actionButton.text = getString(R.string.ticket_refund_button)
            binding.actionButton.setOnClickListener(::onRefundInfoClicked)
        }
    }

    private fun onCloseClicked(v: View) {
        presenter.goBack()
    }

    private fun onRefundInfoClicked(v: View) {
        presenter.showRefundInfo()
    }

    /**
     * True only once inject() has assigned the lateinit presenter; reading the presenter before
     * that would throw.
     */
    override fun isInjected(): Boolean {
        return this::presenter.isInitialized
    }
}
