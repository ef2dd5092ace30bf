/*
 * Shows a screen for editing the phone number and postal address of the loaded user profile, then
 * sends the edited profile back through the presenter. onCreate subscribes to the presenter's
 * state stream and asks it to load the profile. renderState passes the loaded user to bindUser,
 * which fills the inputs once and keeps a copy of the profile as the baseline. A text watcher
 * shared by every input compares the inputs with that baseline to enable saving. submitProfile
 * validates the form and builds a User from the inputs, and the back press asks for confirmation
 * while there are unsaved edits.
 */
package com.obrevik.user.editprofile.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.AutoCompleteAdapter
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.common.getNormalizedText
import com.obrevik.common.getTextString
import com.obrevik.common.showAlertDialog
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.user.domain.model.Address
import com.obrevik.common.user.domain.model.Profile
import com.obrevik.common.user.domain.model.User
import com.obrevik.common.validation.Form
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.rules.maximumLengthRule
import com.obrevik.common.validation.rules.phoneNumberRules
import com.obrevik.common.validation.showErrors
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.UserModule.ModuleConfiguration
import com.obrevik.user.databinding.FragmentEditContactDetailsBinding
import com.obrevik.user.editprofile.domain.ProfileIntent
import com.obrevik.user.editprofile.presentation.EditProfilePresenter
import com.obrevik.user.editprofile.presentation.EditProfilePresenter.UiModel

import javax.inject.Inject

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EditContactDetailsFragment : ScreenFragment(),
    BackPressHandler {

    /**
     * The layout is inflated with the generated binding, and binding casts the base class's
     * viewBinding back to this screen's binding type.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditContactDetailsBinding =
        FragmentEditContactDetailsBinding::inflate

    override val binding: FragmentEditContactDetailsBinding
        get() = viewBinding as FragmentEditContactDetailsBinding

    private fun showsAppBar() = true

    /**
     * Builds the app bar from user_app_bar and gives the toolbar found as l1 the contact-details
     * title and a back-arrow navigation icon.
     */
    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.user_app_bar, parent) {
            val toolbar = findViewById<MaterialToolbar>(R.id.l1)
            toolbar.title = toolbar.context.getString(R.string.user_contact_details_title)
            toolbar.setNavigationIcon(parent.context.getDrawable(R.drawable.user_ic_arrow_back))
        }

    @Inject
    lateinit var presenter: EditProfilePresenter

    @Inject
    lateinit var configuration: ModuleConfiguration

    /**
     * Overwritten with user.email in bindUser and written back unchanged as the email of the User
     * that submitProfile sends.
     */
    private var loginMethod = "email"
    private var loginName: String = ""
    /**
     * Copy of the loaded profile. It is the baseline for change detection and the template for the
     * saved profile, and it stays null until the first successful load.
     */
    private var profile: Profile? = null
    /**
     * Set on the first bindUser so that later load results do not overwrite what the user has
     * typed.
     */
    private var initialized = false

    /**
     * Kept so the confirmation dialog can be dismissed from its own buttons and when the view is
     * destroyed.
     */
    private var dialog: AlertDialog? = null

    /**
     * Nine fields, each pairing the text it reads and the input it points at with the wrapper that
     * shows its errors. The phone uses phoneNumberRules, and the rest use length limits from 10 to
     * 128.
     */
    private val form: Form = form {
        field<String> {
            setValueProvider { binding.phone.getTextString() }
            setViewProvider { binding.phone }
            setErrorApplier { binding.phoneWrapper.showErrors(it) }
            addRule(phoneNumberRules())
        }
        field<String> {
            setValueProvider { binding.city.getTextString() }
            setViewProvider { binding.city }
            setErrorApplier { binding.cityWrapper.showErrors(it) }
            addRule(maximumLengthRule(50))
        }
        field<String> {
            setValueProvider { binding.zipCode.getTextString() }
            setViewProvider { binding.zipCode }
            setErrorApplier { binding.zipCodeWrapper.showErrors(it) }
            addRule(maximumLengthRule(10))
        }
        field<String> {
            setValueProvider { binding.address.getTextString() }
            setViewProvider { binding.address }
            setErrorApplier { binding.addressWrapper.showErrors(it) }
            addRule(maximumLengthRule(50))
        }
        field<String> {
            setValueProvider { binding.houseNumber.getTextString() }
            setViewProvider { binding.houseNumber }
            setErrorApplier { binding.houseNumberWrapper.showErrors(it) }
            addRule(maximumLengthRule(10))
        }
        field<String> {
            setValueProvider { binding.building.getTextString() }
            setViewProvider { binding.building }
            setErrorApplier { binding.buildingWrapper.showErrors(it) }
            addRule(maximumLengthRule(20))
        }
        field<String> {
            setValueProvider { binding.floor.getTextString() }
            setViewProvider { binding.floor }
            setErrorApplier { binding.floorWrapper.showErrors(it) }
            addRule(maximumLengthRule(20))
        }
        field<String> {
            setValueProvider { binding.door.getTextString() }
            setViewProvider { binding.door }
            setErrorApplier { binding.doorWrapper.showErrors(it) }
            addRule(maximumLengthRule(10))
        }
        field<String> {
            setValueProvider { binding.comment.getTextString() }
            setViewProvider { binding.comment }
            setErrorApplier { binding.commentWrapper.showErrors(it) }
            addRule(maximumLengthRule(128))
        }
    }

    /**
     * One watcher is shared by all nine inputs. Only onTextChanged acts, recomputing saveEnabled
     * on every edit, including the programmatic setText calls in bindUser.
     */
    private val profileModifiedWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateSaveButtonState()
        }
    }

    override fun inject() {
        UserModule.instance.component.getEditProfileComponent().injectEditContactDetails(this)
    }

    /**
     * True only once both injected fields are set. onCreate and onViewCreated return early
     * otherwise, so no subscription, listeners or adapter are installed.
     */
    override fun isReady() = ::presenter.isInitialized && ::configuration.isInitialized

    override fun isModuleEnabled() = UserModule.isInstantiated

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return
        // The subscription is set up before loadProfile(), so renderState is already listening when the
        // presenter begins producing states.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { renderState(it) }
        }
        // The result arrives through the state stream subscribed just above, as Loading followed
        // by SuccessLoadProfile or Error.
        presenter.loadProfile()
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        // The form's listeners are cleared, and the dialog is dismissed, before the base class
        // tears the view down.
        form.clearListeners()
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        with(binding) {
            // Every input shares the same watcher, so editing any field can enable or disable the
            // save button.
            phone.addTextChangedListener(profileModifiedWatcher)
            city.addTextChangedListener(profileModifiedWatcher)
            zipCode.addTextChangedListener(profileModifiedWatcher)
            address.addTextChangedListener(profileModifiedWatcher)
            houseNumber.addTextChangedListener(profileModifiedWatcher)
            building.addTextChangedListener(profileModifiedWatcher)
            floor.addTextChangedListener(profileModifiedWatcher)
            door.addTextChangedListener(profileModifiedWatcher)
            comment.addTextChangedListener(profileModifiedWatcher)

            with(binding.saveProfile) {
                // Clicks go to submitProfile, which sends nothing unless form validation succeeds.
                setOnClickListener { submitProfile() }
                form.bindSubmitButton(this)
            }
        }
        // Runs after the isReady check because the adapter needs the injected configuration.
        setupAddressAutocompletion()
    }

    // Asks whether to save unsaved changes before leaving the screen.
    override fun handleBackPress(): Boolean =
        if (saveEnabled) {
            // The first action saves through submitProfile and the second discards the edits and
            // returns to the profile. Either way the dialog is dismissed first. Returning true
            // consumes the back press, and false leaves it to default handling when nothing
            // changed.
            dialog = showAlertDialog(
                requireContext(),
                false,
                {
                    dialog?.dismiss()
                    submitProfile()
                },
                {
                    dialog?.dismiss()
                    presenter.backToMyProfile()
                },
                titleResId = R.string.user_save_changes_title,
                messageResId = R.string.user_unsaved_changes_message,
                positiveButtonResId = R.string.user_save_button,
                negativeButtonResId = R.string.user_discard_button
            )
            true
        } else {
            false
        }

    /**
     * Loading shows progress and hides any message. A loaded profile is bound. A successful save
     * shows a confirmation and navigates back. An error shows its translated text. Any other state
     * is ignored.
     */
    private fun renderState(uiModel: UiModel) {
        uiModel.apply {
            if (this == UiModel.Loading) {
                showLoading()
                hideMessage()
            } else if (this is UiModel.SuccessLoadProfile) {
                hideLoading()
                bindUser(user)
            } else if (this == UiModel.SuccessSaveProfile) {
                hideLoading()
                showMessage(getString(R.string.user_contact_details_saved))
                presenter.backToMyProfile()
            } else if (this is UiModel.Error) {
                hideLoading()
                showMessage(requireContext().translateError(throwable))
            }
        }
    }

    private fun bindUser(user: User) {
        if (initialized) return
        initialized = true

        loginMethod = user.email
        loginName = user.externalId
        // The profile is assigned before the setText calls, so each watcher callback they trigger
        // already compares against this baseline.
        profile = user.profile.copy()
        // With no stored address, the address inputs are left as they are and only the phone is
        // filled.
        user.profile.address?.let {
            with(binding) {
                city.setText(it.city)
                zipCode.setText(it.zipCode)
                address.setText(it.street)
                houseNumber.setText(it.houseNumber)
                building.setText(it.building)
                floor.setText(it.floor)
                door.setText(it.door)
                comment.setText(it.comment)
            }
        }
        binding.phone.setText(user.profile.phone)
        // Settles the save state once every input holds its loaded value. Normally this disables
        // saving because everything matches the baseline.
        updateSaveButtonState()
    }

    /**
     * Read by handleBackPress to decide whether leaving needs confirmation.
     */
    private var saveEnabled = false

    // Saving is enabled only when some field differs from the loaded profile.
    private fun updateSaveButtonState() {
        with(binding) {
            // Missing values count as empty through orEmpty, so a blank input matches an absent
            // field. Example: loaded phone "123", typed "1234" makes the check false and saving
            // enabled, and retyping "123" disables it again. With profile still null, every input
            // is compared with an empty string.
            val addressUnchanged = profile?.address.let {
                phone.getTextString() == profile?.phone.orEmpty() &&
                        city.getTextString() == it?.city.orEmpty() &&
                        zipCode.getTextString() == it?.zipCode.orEmpty() &&
                        address.getTextString() == it?.street.orEmpty() &&
                        houseNumber.getTextString() == it?.houseNumber.orEmpty() &&
                        building.getTextString() == it?.building.orEmpty() &&
                        floor.getTextString() == it?.floor.orEmpty() &&
                        door.getTextString() == it?.door.orEmpty() &&
                        comment.getTextString() == it?.comment.orEmpty()
            }
            saveEnabled = !addressUnchanged
            saveProfile.isEnabled = saveEnabled
        }
    }

    private fun submitProfile() {
        // Only ValidationSucceeded proceeds. If no profile has loaded yet, nothing is sent even
        // when validation passes.
        if (form.validate() is ValidationResult.ValidationSucceeded) {
            profile?.let { profile ->
                val address = Address(
                    city = binding.city.getNormalizedText(),
                    zipCode = binding.zipCode.getNormalizedText(),
                    street = binding.address.getNormalizedText(),
                    houseNumber = binding.houseNumber.getNormalizedText(),
                    building = binding.building.getNormalizedText(),
                    floor = binding.floor.getNormalizedText(),
                    door = binding.door.getNormalizedText(),
                    comment = binding.comment.getNormalizedText()
                )
                // Rebuilds the User from the identity values captured in bindUser. profile.copy
                // keeps every profile field this screen does not edit.
                val user = User(
                    email = loginMethod,
                    externalId = loginName,
                    profile = profile.copy(
                        phone = binding.phone.getNormalizedText(),
                        address = address
                    )
                )
                // The outcome comes back through renderState as Loading and then
                // SuccessSaveProfile or Error.
                presenter.updateProfile(ProfileIntent.UpdateProfilePreserveProfilePicture(user))
            }
        }
    }

    /**
     * The city lambda is handed to the adapter rather than a value, so each call reads whatever
     * city is typed at that moment. A null privacyUrl is passed as an empty string.
     */
    private fun setupAddressAutocompletion() {
        binding.address.setAdapter(
            AutoCompleteAdapter(
                requireContext(),
                R.layout.user_dropdown_item,
                { binding.city.getTextString() },
                configuration.locale,
                configuration.privacyUrl.orEmpty()
            )
        )
    }

    override fun isFullscreen() = true
}
