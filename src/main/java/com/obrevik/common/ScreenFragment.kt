package com.obrevik.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Base of every screen a route opens. The content binding comes from [bindingInflater] and is put
 * into the shared base layout by [AutoInflatingInFrameFragment]; subclasses override only what
 * they use.
 */
abstract class ScreenFragment : AutoInflatingInFrameFragment() {

    open val screenType: ScreenFragmentScreenType = ScreenFragmentScreenType.VISIBLE

    /**
     * The content binding between onCreateView and onDestroyView.
     */
    protected var viewBinding: ViewBinding?
        get() = getContentBinding()
        set(value) = setContentBinding(value)

    private var screenToolbar: Toolbar? = null

    /**
     * The toolbar the screen registered with [setToolbar], if any.
     */
    val toolbar: Toolbar? get() = screenToolbar

    override val isModuleInjected: Boolean
        get() = isModuleEnabled()

    /**
     * Fills the screen's dependencies; called from onAttach when the module is enabled.
     */
    open fun inject() {}

    override fun onModuleInjected() = inject()

    open fun isModuleEnabled(): Boolean = true

    open fun isInjected(): Boolean = true

    open fun isReady(): Boolean = isModuleEnabled() && isInjected()

    open fun isFullscreen(): Boolean = false

    /**
     * @return true if the back press was handled by the screen
     */
    open fun onBackPressed(): Boolean = false

    /**
     * The app bar the host shows above this screen; null shows none.
     */
    open fun createAppBarLayout(parent: ViewGroup): AppBarLayout? = null

    fun inflateAppBarLayout(
        @LayoutRes layoutId: Int,
        parent: ViewGroup,
        setup: AppBarLayout.() -> Unit = {}
    ): AppBarLayout =
        (LayoutInflater.from(parent.context).inflate(layoutId, parent, false) as AppBarLayout).apply(setup)

    fun setToolbar(toolbar: Toolbar?) {
        screenToolbar = toolbar
    }

    open fun showError(message: String) {
        hideLoading()
        showSnackbar(message, autoDismiss = true)
    }

    /**
     * Hides the error shown by [showError].
     */
    fun hideError() = dismissSnackbar()

    open fun showMessage(message: String) {
        showSnackbar(message, autoDismiss = true)
    }

    /**
     * Hides the message shown by [showMessage].
     */
    fun hideMessage() = dismissSnackbar()

    fun showAuthenticationNeeded(onLoginClick: () -> Unit) {
        hideLoading()
        showLoginMessageView(buttonAction = onLoginClick)
    }
}
