/*
 * Shows the signed-in user's profile screen and turns taps on its rows into presenter calls.
 * Injection fills the lateinit fields from the UserModule component, and onCreate then subscribes
 * to the presenter's state stream. render then shows loading, an error or the profile for each
 * emitted state. The avatar, monogram and header views belong to the separately inflated app bar,
 * so they are kept as nullable fields rather than read from the binding. onViewCreated and
 * onCreate both return early unless the fragment is ready, so an uninjected fragment shows no data
 * and wires no clicks.
 */
package com.obrevik.user.myprofile.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.MonogramUtil
import com.obrevik.common.ScreenFragment
import com.obrevik.common.applyLanguage
import com.obrevik.common.domain.AppGenModuleHelper
import com.obrevik.common.domain.model.AppGenModuleType
import com.obrevik.common.getFlagResource
import com.obrevik.common.getVersionName
import com.obrevik.common.hasMenuPermissions
import com.obrevik.common.hide
import com.obrevik.common.setVisible
import com.obrevik.common.show
import com.obrevik.common.showLanguageDialog
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.user.domain.model.User
import com.obrevik.media.MediaServiceBuilder
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.databinding.FragmentMyProfileBinding
import com.obrevik.user.myprofile.presentation.MyProfilePresenter
import okhttp3.OkHttpClient

class MyProfileFragment : ScreenFragment() {
    // region injected fields
    lateinit var presenter: MyProfilePresenter
    lateinit var okHttpClient: OkHttpClient
    lateinit var userModule: UserModule
    lateinit var appGenModuleHelper: AppGenModuleHelper
    /**
     * Supplies serverBaseUrl, which is used to build the media service that loads the avatar.
     */
    lateinit var configuration: UserModule.ModuleConfiguration
    // endregion

    // region private fields
    private var avatarImage: ImageView? = null
    /**
     * These views come from the app bar layout, not the binding, so they stay null until
     * createAppBarLayout has run and every use goes through a safe call.
     */
    private var monogramText: TextView? = null
    private var profileHeader: ViewGroup? = null

    /**
     * Kept so onDestroyView can dismiss a dialog that is still open when the view is torn down.
     */
    private var languageDialog: AlertDialog? = null
    private var showToolbar = true

    private val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyProfileBinding =
        FragmentMyProfileBinding::inflate
    override val bindingInflater get() = viewBindingInflater

    /**
     * Casts the base class's viewBinding, so it is only usable between view creation and
     * onDestroyView, where viewBinding is set to null.
     */
    override val binding: FragmentMyProfileBinding
        get() = viewBinding as FragmentMyProfileBinding

    /**
     * The screen counts as enabled only once UserModule has been instantiated; inject dereferences
     * UserModule.instance.
     */
    override fun isModuleEnabled() = UserModule.isInstantiated

    /**
     * Each of the five lateinit fields is checked, so an injection that filled only some of them
     * still reads as not injected.
     */
    override fun isInjected() =
        ::presenter.isInitialized &&
            ::okHttpClient.isInitialized &&
            ::userModule.isInitialized &&
            ::appGenModuleHelper.isInitialized &&
            ::configuration.isInitialized

    /**
     * Fills all five injected fields from the profile subcomponent of UserModule's graph.
     */
    override fun inject() {
        UserModule.instance
            .component
            .getMyProfileComponent()
            .inject(this)
    }

    /**
     * The lambda runs against the inflated app bar, so findViewById resolves the header views
     * inside it.
     */
    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.user_app_bar_profile, parent) {
            findViewById<MaterialToolbar>(R.id.l1).title = ""
            avatarImage = findViewById(R.id.i1)
            monogramText = findViewById(R.id.k1)
            profileHeader = findViewById(R.id.j1)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this guard, presenter would be read before injection and throw
        // UninitializedPropertyAccessException.
        if (!isReady()) return
        // Tied to the fragment lifecycle rather than the view lifecycle, so it is created once per
        // fragment instance and not again on each view recreation.
        lifecycle.subscribeWithLifecycle {
            // Switches to the main thread because render changes views.
            presenter.state
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before its reference is dropped so it cannot outlive the view it
        // was shown from.
        languageDialog?.dismiss()
        languageDialog = null
        // Clears any spinner left by a Loading state or a pending logout.
        hideLoading()
        avatarImage = null
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        binding.apply {
            profileHeader?.setOnClickListener { presenter.onEditProfileClick() }
            avatarText.setOnClickListener { presenter.onEditProfileClick() }
            personalInfoText.setOnClickListener { presenter.onEditContactDetailsClick() }
            securityText.setOnClickListener { presenter.onImpressumClick() }
            notificationsText.setOnClickListener { presenter.onChangePasswordClick() }
            partnerSettingsText.setOnClickListener {
                // The spinner stays up until the presenter emits a non-Loading state, and every
                // such state hides it in render.
                showLoading()
                presenter.logout()
            }

            settingsEditAreaOfInterests.setOnClickListener { presenter.onEditAreaOfInterestsClick() }

            settingsEditAreaOfInterests.setVisible(configuration.isLoggingEnabled)
            // show / hide billing menu
            if (appGenModuleHelper.isModuleEnabled(AppGenModuleType.BILLING)) {
                // When the billing module is enabled the row opens billing; otherwise the whole
                // row is hidden.
                settingsEditBillingData.setOnClickListener {
                    presenter.openBilling()
                }
            } else {
                settingsEditBillingData.hide()
            }

            settingsAdmission.setOnClickListener { presenter.openAdmission() }
            versionText.text =
                getString(
                    R.string.user_version_label,
                    getVersionName(requireContext()),
                )

            // The flag image reflects the language currently in use.
            languageImage.setImageResource(getFlagResource(requireContext()))
            // After a language is chosen, applyLanguage's callback replaces the activity's intent
            // with one carrying an extra that names this screen as the origin of the change.
            languageContainer.setOnClickListener { _ ->
                languageDialog =
                    showLanguageDialog(requireActivity()) { languageTag ->
                        applyLanguage(languageTag) {
                            requireActivity().intent =
                                Intent().apply {
                                    putExtra(
                                        "language_changed_from",
                                        "/profile",
                                    )
                                }
                        }
                    }
            }
        }
    }

    /**
     * Every state except Loading hides the spinner first. Success then draws the profile, Error
     * shows a translated message, and UserNotLoggedIn only hides it.
     */
    private fun render(uiModel: MyProfilePresenter.UiModel) {
        when (uiModel) {
            MyProfilePresenter.UiModel.Loading -> showLoading()
            MyProfilePresenter.UiModel.UserNotLoggedIn -> hideLoading()
            is MyProfilePresenter.UiModel.Success -> {
                hideLoading()
                showProfile(uiModel.user, uiModel.showPartnerSelectorOption)
            }
            is MyProfilePresenter.UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateError(uiModel.throwable))
            }
        }
    }

    private fun showProfile(
        user: User,
        showPartnerSelectorOption: Boolean,
    ) {
        with(user) {
            with(profile) {
                // The admission row's visibility is updated only for a non-null, non-empty
                // permission list. For an empty list, takeUnless yields null and let is skipped,
                // so the row keeps its current visibility.
                user.permissionList?.takeUnless(List<*>::isEmpty)?.let {
                    binding.settingsAdmission.setVisible(
                        appGenModuleHelper.isModuleEnabled(AppGenModuleType.ADMISSION) &&
                            hasMenuPermissions("/admissionsettings", it),
                    )
                }

                // The row is only ever shown here. When the flag is false its visibility is left
                // unchanged.
                if (showPartnerSelectorOption) {
                    binding.settingsPartnerSelector.show()
                    binding.settingsPartnerSelector.setOnClickListener {
                        presenter.onPartnerSelected(user.email)
                    }
                }
                // The monogram shows only when there is no avatarGuid. Its text is built from
                // profile, which is what this@with refers to in the inner with.
                monogramText?.run {
                    setVisible(avatarGuid == null)
                    text = MonogramUtil.getMonogram(this@MyProfileFragment.resources, this@with)
                }
                // The placeholder, error drawable and circle crop apply to whichever request
                // either branch builds. The into call sits outside requireContext().run, so its
                // receiver is the avatar ImageView.
                avatarImage?.run {
                    requireContext()
                        .run {
                            (
                                if (avatarGuid != null) {
                                    Glide
                                        .with(this)
                                        .load(
                                            MediaServiceBuilder(
                                                configuration.serverBaseUrl,
                                                userModule.userService,
                                                okHttpClient,
                                            ).build()
                                                .deleteImage(avatarGuid),
                                        )
                                } else {
                                    // Without avatarGuid, the bundled R.drawable.user_avatar_placeholder is loaded. The
                                    // same drawable is also passed to the calls chained after
                                    // either branch.
                                    Glide
                                        .with(this)
                                        .load(R.drawable.user_avatar_placeholder)
                                }
                            )
                                .placeholder(R.drawable.user_avatar_placeholder)
                                .error(R.drawable.user_avatar_placeholder)
                                .circleCrop()
                        }.into(this)
                }
            }
        }
    }
}
