/*
 * Collects an email and an SMS code, validates them, and passes them to the presenter to activate
 * a card download, then shows the presenter's progress and outcome. Two paths carry the data. In
 * one, the button click runs submitForm, which calls form.validate and then presenter.activate. In
 * the other, presenter.state is observed on the main thread and each UiModel goes to render. Both
 * onCreate and onViewCreated return early when isReady() is false, so nothing is subscribed or
 * wired in that case.
 */
package com.obrevik.supershop.download.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawableCompat
import com.obrevik.common.getTextString
import com.obrevik.common.subscribeWithLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.obrevik.common.validation.Form
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.rules.emailRule
import com.obrevik.common.validation.rules.minimumLengthRule
import com.obrevik.common.validation.rules.requiredRule
import com.obrevik.common.validation.showErrors
import com.obrevik.supershop.R
import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.databinding.FragmentDownloadHceBinding
import com.obrevik.supershop.download.presentation.DownloadPresenter

class DownloadFragment : ScreenFragment(), BackPressHandler {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDownloadHceBinding =
        FragmentDownloadHceBinding::inflate

    /**
     * The providers and error appliers read binding only when the form invokes them, so the form
     * can be built with the fragment. It must only be validated while the view exists.
     */
    private val form: Form =
        form {
            field {
                setValueProvider { binding.downloadHceEmail.getTextString() }
                setViewProvider { binding.downloadHceEmail }
                setErrorApplier { binding.downloadHceEmailWrapper.showErrors(it) }
                addRule(emailRule())
                addRule(requiredRule())
            }

            field {
                setValueProvider { binding.downloadHceSmsCode.getTextString() }
                setViewProvider { binding.downloadHceSmsCode }
                setErrorApplier { binding.downloadHceSmsCodeWrapper.showErrors(it) }
                addRule(requiredRule())
                // The SMS code must be present and meet minimumLengthRule(8), so a 7-character
                // code does not pass.
                addRule(minimumLengthRule(8))
            }
        }

    override val binding get() = viewBinding as FragmentDownloadHceBinding
    private var appBarEnabled = true

    lateinit var presenter: DownloadPresenter

    override fun inject() {
        SuperShopModule.instance.component.downloadComponent().inject(this)
    }

    /**
     * Injection counts as done once the lateinit presenter has been assigned, and checking
     * isInitialized avoids touching it before then.
     */
    override fun isInjected(): Boolean = this::presenter.isInitialized
    override fun isModuleEnabled() = SuperShopModule.isInitialized()

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                navigationIcon = parent.context.getDrawableCompat(R.drawable.ic_navigation)
                title = getString(R.string.downloadTitle)
            }
        }

    /**
     * The presenter's state is cleared on back. Returning false signals that this handler did not
     * consume the press.
     */
    override fun handleBackPress(): Boolean {
        presenter.clear()
        return false
    }

    override fun isFullscreen(): Boolean = appBarEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isReady()) return

        // Emissions are moved to the main thread because render changes views and shows messages.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    override fun onDestroyView() {
        // The form's listeners are released before super tears the view down, so the form stops
        // holding on to the destroyed button and fields.
        form.clearListeners()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        binding.downloadHceButton.setOnClickListener(::submitForm)
        form.bindSubmitButton(binding.downloadHceButton)
    }

    private fun submitForm(view: View) {
        val result = form.validate()

        // Only a successful validation sends the current field texts. Any other result sends
        // nothing to the presenter.
        if (result is ValidationResult.ValidationSucceeded) {
            presenter.activate(
                binding.downloadHceEmail.getTextString(),
                binding.downloadHceSmsCode.getTextString(),
            )
        }
    }

    private fun render(it: DownloadPresenter.UiModel) {
        when (it) {
            DownloadPresenter.UiModel.Loading -> {
                showLoading()
                hideKeyboard()
            }
            DownloadPresenter.UiModel.SuccessHceCardDownloaded -> {
                hideLoading()
                showMessage(getString(R.string.downloadSuccessLabel))
                // After the success text is shown, the presenter is told the message was
                // displayed.
                presenter.showMessage()
            }

            is DownloadPresenter.UiModel.Error -> {
                hideLoading()
                showMessage(getString(R.string.downloadFailureLabel))
            }
        }
    }
}
