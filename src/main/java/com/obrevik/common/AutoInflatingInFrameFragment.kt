/*
 * Hosts a subclass's view binding inside a shared base frame that also holds a progress indicator,
 * and layers loading, snackbar, login-message and keyboard helpers over it. onAttach first checks
 * module injection and restarts the process if it failed. Otherwise it runs onModuleInjected.
 * onCreateView inflates the frame, nests the content binding in it and returns the frame.
 * onDestroyView and onDestroy both null every binding, so helpers that use the bang-accessors need
 * a live view. When the fragment resumes, finished forced-execution results are passed through
 * handleModel, which shows a snackbar for FEPSuccess.
 */
package com.obrevik.common

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.obrevik.common.databinding.FragmentBaseBinding
import com.obrevik.common.databinding.LayoutLoginMessageBinding
import com.obrevik.common.domain.model.AppGenModuleEnvironment
import com.obrevik.common.domain.model.IAMErrorLabel
import com.obrevik.common.fep.FEPFragment
import com.obrevik.common.fep.ForcedExecutionProcedureProvider
import com.obrevik.common.fep.model.FEPError
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.fep.model.FEPSuccess
import com.obrevik.common.fep.model.FEPSuccessSilent
import timber.log.Timber

abstract class AutoInflatingInFrameFragment : FEPFragment() {

    // For keyboard util
    private var keyboardDismissOnTap: Boolean = false
    /**
     * These are read once, when onCreateView builds KeyboardUtil, so an override must return its
     * callback before the view is created.
     */
    protected open fun keyboardShowCallback(): (() -> Any)? = onKeyboardShow
    protected open fun keyboardHideCallback(): (() -> Any)? = onKeyboardHide
    private var onKeyboardHide: (() -> Any)? = null
    private var onKeyboardShow: (() -> Any)? = null

    private var baseBinding: FragmentBaseBinding? = null
    /**
     * Throws before onCreateView and after clearBindings, so use it only while the view exists.
     */
    private val baseBindingInstance get() = baseBinding!!

    /**
     * Filled in onCreateView from bindingInflater; setContentBinding lets a subclass swap it, but
     * the view already added to the frame stays.
     */
    private var contentBinding: ViewBinding? = null
    protected fun getContentBinding(): ViewBinding? = contentBinding
    protected fun setContentBinding(binding: ViewBinding?) {
        contentBinding = binding
    }

    /**
     * Root of the content binding, used by showLoading and hideLoading; the null-safe calls there
     * make them do nothing when no view exists.
     */
    private var contentView: View? = null

    // Just in case there is some problem with either the modules or just the app, so we can reset the app
    private var restartScheduled = false

    private var loginMessageBinding: LayoutLoginMessageBinding? = null
    /**
     * Throws unless showLoginMessageView has run since the last clearBindings.
     */
    private val loginMessageBindingInstance get() = loginMessageBinding!!

    protected open fun isKeyboardDismissOnTap() = keyboardDismissOnTap
    private var snackbar: Snackbar? = null

    /**
     * Only showLoading and hideLoading change it, so it reflects the last of the two to run.
     */
    protected var isLoading: Boolean = false
        private set

    // For keyboard util
    protected open val isKeyboardUtilEnabled = false
    /**
     * Created only when isKeyboardUtilEnabled is true, and stopped and dropped in clearBindings.
     */
    private var keyboardUtil: KeyboardUtil? = null

    // Helper values
    open val isAdjustResize: Boolean = false

    /**
     * A subclass returns false when its injection failed, which makes onAttach restart the process
     * instead of calling onModuleInjected.
     */
    protected open val isModuleInjected: Boolean
        get() = true

    /**
     * Called with the frame as parent and attach false, so the layout gets the frame's layout
     * params but is added by hand in onCreateView.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding

    /**
     * Read only by checkActiveOrRestart; false there triggers restartProcess.
     */
    protected open fun isRestartable(): Boolean = true

    abstract fun onModuleInjected()

    val fragmentName: String by lazy { this::class.java.simpleName }

    /**
     * The cast throws while contentBinding is null, for example after onDestroyView.
     */
    open val binding: ViewBinding get() = contentBinding as ViewBinding

    /**
     * Worked out once, from the package name, on first use; requireContext means that first use
     * must happen while attached.
     */
    private val isDevOrUat by lazy {
        (requireContext().packageName ?: "").let { packageName ->
            packageName.contains(AppGenModuleEnvironment.DEV.packageNamePart)
                    || packageName.contains(AppGenModuleEnvironment.UAT.packageNamePart)
        }
    }

    fun copyErrorToClipboard(throwable: Throwable) {
        // The correlation id is copied only in dev or UAT packages and only when the throwable
        // carries one; otherwise nothing happens.
        if (isDevOrUat && throwable is IAMErrorLabel && throwable.correlationId != null) {
            requireContext().copyToClipboard(
                value = throwable.correlationId,
                toastText = getString(R.string.correlation_id_) + " " + throwable.correlationId
            )
        }
    }

    fun hideKeyboard(currentFrag: Fragment? = null, implicitOutput: Boolean = false) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        var binder: IBinder?
        if (currentFrag != null) {
            // A given fragment supplies its root window token; otherwise the focused view's token
            // is used, and if neither exists null is passed on.
            binder = currentFrag.view?.rootView?.windowToken
        } else {
            binder = activity?.currentFocus?.windowToken
        }

        // HIDE_IMPLICIT_ONLY leaves a keyboard the user opened explicitly; 0 hides it in either
        // case.
        imm?.hideSoftInputFromWindow(binder, if (implicitOutput) InputMethodManager.HIDE_IMPLICIT_ONLY else 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (!isModuleInjected) {
            Timber.e("ProcessPhoenixHelper - Module instance injection failed - $fragmentName")
            // restartProcess also calls showLoading, which does nothing here because no view
            // exists yet.
            restartProcess()
        } else ProcessPhoenixHelper.runSafely(context) { onModuleInjected() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The frame is inflated unattached because it is returned as the fragment's view.
        baseBinding = FragmentBaseBinding.inflate(inflater, container, false)
        val baseRoot: ViewGroup = baseBindingInstance.root

        // attachToParent is false because addView below attaches the content.
        contentBinding = bindingInflater.invoke(inflater, baseRoot, false)
        contentView = binding.root

        baseRoot.addView(binding.root)

        // KeyboardUtil listens on the content root, not the frame.
        if (isKeyboardUtilEnabled) {
            keyboardUtil = KeyboardUtil(
                requireActivity(),
                binding.root,
                keyboardHideCallback(),
                keyboardShowCallback(),
                isKeyboardDismissOnTap()
            ).apply { startListening() }
        }

        return baseRoot
    }

    override fun onDestroy() {
        // clearBindings runs on both destroy paths; a second run only reassigns nulls.
        clearBindings()
        super.onDestroy()
    }

    override fun onDestroyView() {
        clearBindings()
        super.onDestroyView()
    }

    private fun clearBindings() {
        // Focus is cleared before the views go, so the window does not keep a focused view from
        // this fragment.
        activity?.currentFocus?.clearFocus()
        keyboardUtil?.stopListening()
        keyboardUtil = null
        contentView = null
        loginMessageBinding = null
        contentBinding = null
        baseBinding = null
        snackbar = null
    }

    override fun onResume() {
        super.onResume()

        // The window is shared by the activity's fragments, so each one sets its mode on resume
        // and the last resumed one wins.
        if (isAdjustResize) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onStop() {
        // Dismisses only a snackbar kept for autoDismiss; others run out their own timeout.
        dismissSnackbar()
        super.onStop()
    }

    /**
     * For FEP - checks all the previous results and handles the finished ones.
     */
    override fun onResumed() {
        // For each finished status, an FEPSuccess whose key equals this class's simple name runs
        // its navigation directly. Every other finished model goes to handleModel. For example, a
        // finished success stored under another fragment's name shows a snackbar here.
        ForcedExecutionProcedureProvider.getStatusKeys().forEach { key ->
            ForcedExecutionProcedureProvider.getStatus(key)?.let { status ->
                if (status.isFinished) status.fepModel?.let { fepModel ->
                    if (key == javaClass.simpleName && fepModel is FEPSuccess) {
                        fepModel.navigation?.invoke()
                    } else {
                        handleModel(fepModel, status.extraId)
                    }
                }
            }
        }
    }

    /**
     * Returns true for the three known model kinds and false for any other, so a subclass can call
     * super and handle the rest.
     */
    override fun handleModel(fepModel: FEPModel, extraId: String?): Boolean {
        return when (fepModel) {
            is FEPSuccess -> {
                // A missing message or button text falls back to the answer-sent and continue
                // strings.
                showSnackbar(
                    messageId = fepModel.messageStringId ?: R.string.ANSWER_IS_SENT,
                    actionTitleId = fepModel.navigationStringId ?: R.string.button_verification_continue,
                    action = { fepModel.navigation?.invoke() }
                )
                true
            }
            is FEPSuccessSilent, is FEPError -> true
            else -> false
        }
    }

    fun hideLoading() {
        isLoading = false
        // Reverses showLoading, fading the content in and the progress indicator out.
        contentView?.fadeIn()
        baseBinding?.progress?.fadeOut()
    }

    open fun showLoading() {
        isLoading = true
        contentView?.hide()
        baseBinding?.progress?.show()
    }

    /**
     * This is called if something went wrong and there is no way to let the user interact with the app again and put the app in the previous state.
     */
    private fun restartProcess() {
        // Loading covers the UI on every call, but restartScheduled lets the restart itself run at
        // most once per fragment instance.
        showLoading()
        if (!restartScheduled) {
            Timber.e("ProcessPhoenixHelper - Restart called - $fragmentName")
            ProcessPhoenixHelper.exitOrRestart(requireContext())
            restartScheduled = true
        }
    }

    /**
     * Restarts the app if the fragment is not restartable.
     *
     * @return
     *  True if the fragment is restartable
     *  False if the app has been restarted
     */
    protected fun checkActiveOrRestart() =
        if (isRestartable()) true
        else false.also { restartProcess() }

    fun showLoginMessageView(
        buttonAction: () -> Unit,
        @StringRes titleResId: Int? = null,
        @StringRes messageResId: Int? = null
    ) {
        // Any view with id loginMessageView is removed first, so repeated calls replace it rather
        // than add another.
        removeLoginMessageView()
        loginMessageBinding = LayoutLoginMessageBinding
            .inflate(LayoutInflater.from(baseBindingInstance.root.context), baseBindingInstance.root, false)

        loginMessageBindingInstance.apply {
            loginButton.setOnClickListener { buttonAction() }
            // A null id leaves the layout's own text in place.
            titleResId?.let { messageTitle.text = getString(it) }
            messageResId?.let { messageText.text = getString(it) }
        }
        // Added after the content, so it is drawn above it.
        baseBindingInstance.root.addView(loginMessageBindingInstance.root)
    }

    fun removeLoginMessageView() {
        // Only a match found under the frame is removed; with no match nothing happens.
        baseBindingInstance.root.findViewById<ConstraintLayout>(R.id.loginMessageView)
            ?.let(baseBindingInstance.root::removeView)
    }

    fun showSoftInput(focusedView: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Resolves the string resource, then delegates to the CharSequence overload below.
     */
    fun showSnackbar(
        @StringRes messageId: Int,
        autoDismiss: Boolean = false,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null
    ) = showSnackbar(
        message = requireContext().getString(messageId),
        autoDismiss = autoDismiss,
        actionTitleId = actionTitleId,
        action = action
    )

    fun showSnackbar(
        message: CharSequence,
        autoDismiss: Boolean = false,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null
    ) {
        // Any tracked snackbar is dismissed before a new one is made.
        dismissSnackbar()

        // requireView throws if no view exists.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
            .apply {
                // The action is set only when both a title and a handler are given; with one alone
                // the snackbar has no button.
                if (actionTitleId != null && action != null) {
                    setAction(actionTitleId) { action(it) }
                    setActionTextColor(context.getColor(R.color.white))
                }

                setTextMaxLines(10)
                show()
                // Only autoDismiss snackbars are kept, so only they are closed by dismissSnackbar
                // and onStop.
                if (autoDismiss) snackbar = this
            }
    }

    protected fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }
}
