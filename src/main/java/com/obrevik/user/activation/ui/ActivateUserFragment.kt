/*
 * Hosts the activation screen. It reads the email, token and return URL from the fragment
 * arguments, starts activation through the presenter, and renders each state as a loading
 * indicator or a message dialog. onCreate subscribes to the presenter state on the main thread
 * before it requests activation, so the emitted states reach showModel. The dialog field holds the
 * single dialog on screen; each new model dismisses it, and onDestroy clears it as well.
 */
package com.obrevik.user.activation.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.ScreenFragmentScreenType
import com.obrevik.common.hide
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.activation.presentation.ActivateUserPresenter
import com.obrevik.user.activation.presentation.ActivateUserPresenter.UiModel
import com.obrevik.user.databinding.FragmentActivationBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

private const val ARGUMENT_EMAIL = "email"
private const val ARGUMENT_TOKEN = "token"
private const val ARGUMENT_RETURN_URL = "returnUrl"

class ActivateUserFragment : ScreenFragment() {

    override val bindingInflater = FragmentActivationBinding::inflate
    override val screenType: ScreenFragmentScreenType = ScreenFragmentScreenType.TRANSPARENT
    override val binding: FragmentActivationBinding get() = viewBinding as FragmentActivationBinding

    override fun isFullscreen() = showToolbar


    private var dialog: AlertDialog? = null

    private var showToolbar = true

    override fun createAppBarLayout(parent: ViewGroup) = inflateAppBarLayout(R.layout.user_app_bar_sheet, parent) {
        // Hides the toolbar with id l1 in the inflated app bar, and does nothing if no such view
        // is found.
        findViewById<MaterialToolbar>(R.id.l1)?.hide()
    }

    override fun inject() {
        UserModule.instance.component.getActivateUserComponent().inject(this)
    }

    lateinit var presenter: ActivateUserPresenter

    /**
     * Returns true once inject has assigned the presenter; reading presenter before that throws.
     */
    override fun isInjected() = ::presenter.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When not ready, both the state subscription and the activation request are
        // skipped.
        if (!isReady()) return
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showModel)
        }
        // If a dialog is already held, a result is on screen, so the activation request is not
        // sent again.
        if (dialog != null) return
        val email = requireArguments().getString(ARGUMENT_EMAIL)
        val token = requireArguments().getString(ARGUMENT_TOKEN)
        // A missing return URL becomes an empty string and a missing token skips the request. A
        // missing email is passed as null so the presenter can fall back to the stored one.
        val returnUrl = requireArguments().getString(ARGUMENT_RETURN_URL) ?: ""
        if (token != null) {
            presenter.activate(token, email, returnUrl)
        }
    }


    private fun requiresAuth() = UserModule.isInstantiated
    private fun showModel(model: UiModel) {
        // Dismissing first keeps at most one dialog open. For example, with Loading and then
        // Error, Loading shows progress, and Error hides it and shows the failure dialog.
        dismissDialog()
        when (model) {
            is UiModel.Loading -> showLoading()
            is UiModel.Success -> {
                hideLoading()
                showMessageDialog(R.string.user_activation_succeeded)
            }
            is UiModel.Error -> {
                hideLoading()
                showMessageDialog(R.string.user_activation_failed)
            }
        }
    }


    private fun showMessageDialog(@StringRes messageRes: Int) {
        // The dialog is not cancelable, so it closes only through the home button, the back button
        // or dismissDialog.
        dialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(messageRes))
            .setPositiveButton(R.string.user_home_button, ::onConfirm)
            .setNegativeButton(R.string.user_back_button, ::onCancel)
            .setCancelable(false)
            .show()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    override fun onDestroy() {
        // The dialog is dismissed before super so that it does not outlive the fragment.
        dismissDialog()
        super.onDestroy()
    }

    private fun onConfirm(dialogInterface: DialogInterface, i: Int) {
        presenter.navigateToHome()
    }

    private fun onCancel(dialogInterface: DialogInterface, i: Int) {
        presenter.goBack()
    }
}
