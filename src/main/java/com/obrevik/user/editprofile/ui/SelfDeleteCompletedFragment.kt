/*
 * Shows the closing screen after an account self-deletion, using a full-screen layout and a
 * toolbar titled as account deleted. The only way out is presenter.homeScreen(), which both the
 * back press and the Done button call.
 */
package com.obrevik.user.editprofile.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.databinding.FragmentSelfDeleteCompletedBinding
import com.obrevik.user.editprofile.presentation.SelfDeletePresenter
import javax.inject.Inject

class SelfDeleteCompletedFragment : ScreenFragment(), BackPressHandler {

    override val bindingInflater = FragmentSelfDeleteCompletedBinding::inflate
    override val binding: FragmentSelfDeleteCompletedBinding
        get() = viewBinding as FragmentSelfDeleteCompletedBinding

    @Inject
    lateinit var presenter: SelfDeletePresenter

    override fun inject() {
        UserModule.instance.component.getEditProfileComponent().injectSelfDeleteCompleted(this)
    }

    override fun isModuleEnabled(): Boolean =
        UserModule.isInstantiated

    /**
     * True once the injected presenter field has been assigned, which only happens through
     * inject().
     */
    override fun isInjected(): Boolean =
        ::presenter.isInitialized

    override fun isFullscreen() = true

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.user_app_bar, parent) {
            // configure inflated appbar
            findViewById<MaterialToolbar>(R.id.l1).apply {
                title = context.getString(R.string.user_account_deleted_title)
                navigationIcon = parent.context.getDrawable(R.drawable.user_ic_arrow_back)
            }
        }
    }

    /**
     * Back always goes through presenter.homeScreen() and returns true, so default back handling never
     * runs here.
     */
    override fun handleBackPress(): Boolean {
        presenter.homeScreen()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When isReady() is false, this returns before the Done listener is set, so the button
        // then does nothing.
        if (!isReady()) return

        // Done behaves exactly like back. Both only call presenter.homeScreen().
        binding.doneButton.setOnClickListener { presenter.homeScreen() }
    }
}
