package com.obrevik.user.editprofile.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawableCompat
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

    override fun injectDependencies() {
        UserModule.instance.component.injectedUserService.inject(this)
    }

    override val isUserModuleReady: Boolean
        get() = UserModule.isUserModuleReady

    override val isPresenterReady: Boolean
        get() = ::presenter.isInitialized

    override val isFullscreen = true

    override fun appBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.a, parent) {
            // configure inflated appbar
            findViewById<MaterialToolbar>(R.id.l1).apply {
                title = context.getString(R.string.R)
                navigationIcon = parent.context.getDrawableCompat(R.drawable.a)
            }
        }
    }

    /**
     * Back always goes through presenter.close() and returns true, so default back handling never
     * runs here.
     */
    override fun onBackPressed(): Boolean {
        presenter.close()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the module or presenter is not ready, Done gets no listener.
        if (!isReady()) return

        // Done behaves exactly like back. Both only call presenter.close().
        binding.doneButton.setOnClickListener { presenter.close() }
    }
}
