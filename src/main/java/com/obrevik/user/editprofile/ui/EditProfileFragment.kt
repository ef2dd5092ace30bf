/*
 * Shows an editable user profile and saves it, covering first name, last name and a profile
 * picture that can be kept, replaced or removed. The presenter's state stream drives the screen: a
 * loaded user fills the fields once, and a save result shows a message and navigates back. User
 * edits update shared fields (pictureIntent, media, pictureChanged) that decide what the avatar
 * view, the monogram and the save button show. On submit, the form is validated and the edited
 * user is sent to the presenter inside one ProfileIntent chosen by pictureIntent.
 */
package com.obrevik.user.editprofile.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ImagePickResult
import com.obrevik.common.ImagePicker
import com.obrevik.common.ImagePickerParameters
import com.obrevik.common.MonogramUtil
import com.obrevik.common.ScreenFragment
import com.obrevik.common.Size
import com.obrevik.common.compressToByteArray
import com.obrevik.common.getDrawable
import com.obrevik.common.getTextString
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.toBitmap
import com.obrevik.common.domain.model.Media
import com.obrevik.common.user.domain.model.Profile
import com.obrevik.common.user.domain.model.User
import com.obrevik.common.validation.Form
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.joinMessages
import com.obrevik.common.validation.showErrors
import com.obrevik.common.validation.rules.imageMaximumSizeRule
import com.obrevik.common.validation.rules.imageTypeRule
import com.obrevik.common.validation.rules.maximumLengthRule
import com.obrevik.common.validation.rules.requiredRule
import com.obrevik.common.translateError
import com.obrevik.media.MediaServiceBuilder
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.databinding.FragmentEditProfileBinding
import com.obrevik.user.editprofile.domain.ProfileIntent
import com.obrevik.user.editprofile.presentation.EditProfilePresenter
import com.obrevik.user.editprofile.presentation.ProfilePictureIntent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EditProfileFragment : ScreenFragment() {

    @Inject
    lateinit var presenter: EditProfilePresenter

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var userModule: UserModule

    @Inject
    lateinit var configuration: UserModule.ModuleConfiguration

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditProfileBinding =
        FragmentEditProfileBinding::inflate

    private val isToolbarEnabled = true

    override fun isFullscreen() = true

    override val binding: FragmentEditProfileBinding
        get() = viewBinding as FragmentEditProfileBinding

    private var profile: Profile? = null

    private var profileLoaded = false

    private lateinit var imagePicker: ImagePicker

    private var pictureUrl: String? = null

    private var media: Media? = null

    private var pictureChanged = false

    private var email = "email"

    private var phoneNumber = ""

    private var pictureIntent: ProfilePictureIntent = ProfilePictureIntent.PreserveProfilePicture

    private var dialog: AlertDialog? = null

    override fun isModuleEnabled(): Boolean =
        UserModule.isInstantiated

    /**
     * Reports true only when all four injected fields have been set.
     */
    override fun isInjected(): Boolean =
        ::presenter.isInitialized &&
            ::okHttpClient.isInitialized &&
            ::userModule.isInitialized &&
            ::configuration.isInitialized

    /**
     * Validation runs over three fields: the picked picture, then the first name, then the last
     * name.
     */
    private val form: Form = form {
        field<Media?> {
            setValueProvider {
                // Yields null unless a new picture is pending, so the type and size rules only
                // ever check a freshly picked image.
                media.takeIf { pictureIntent is ProfilePictureIntent.UpdateProfilePicture }
            }
            setErrorApplier { errors ->
                if (errors.isNotEmpty()) {
                    showMessage(errors.joinMessages())
                }
            }
            addRule(imageTypeRule())
            // 10 MiB
            addRule(imageMaximumSizeRule(10485760))
        }
        field {
            setValueProvider { binding.names.firstName.getTextString() }
            setViewProvider { binding.names.firstName }
            setErrorApplier { errors ->
                binding.names.firstNameWrapper.showErrors(errors)
            }
            addRule(requiredRule())
            // Up to 127 characters are accepted, and 128 are rejected.
            addRule(maximumLengthRule(127))
        }
        field {
            setValueProvider { binding.names.lastName.getTextString() }
            setViewProvider { binding.names.lastName }
            setErrorApplier { errors ->
                binding.names.lastNameWrapper.showErrors(errors)
            }
            addRule(requiredRule())
            addRule(maximumLengthRule(127))
        }
    }

    private val profileModifiedWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // The save button stays enabled once the picture has changed, even if both names are typed
        // back to their loaded values. Elvis binds tighter than !=, so each name is compared with
        // the loaded value, or with "" before any profile is loaded.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.saveProfile.isEnabled = pictureChanged ||
                binding.names.firstName.getTextString() != profile?.firstName ?: "" ||
                binding.names.lastName.getTextString() != profile?.lastName ?: ""
            updateMonogram()
        }
    }

    override fun inject() {
        UserModule.instance.component.getEditProfileComponent().injectEditProfile(this)
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.user_app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.l1).apply {
                title = context.getString(R.string.user_edit_profile_title)
                navigationIcon = parent.context.getDrawable(R.drawable.user_ic_arrow_back)
            }
        }
    }

    /**
     * Returns early when the fragment is not ready, so nothing subscribes and the profile is not
     * requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) {
            return
        }
        // States are rendered on the main thread because renderUiModel touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    renderUiModel(it)
                }
        }
        presenter.loadProfile()
        initImagePicker()
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) {
            return
        }
        binding.apply {
            avatarImage.setOnClickListener {
                onPictureTap()
            }
            photoButton.setOnClickListener {
                onPictureTap()
            }
            saveProfile.setOnClickListener {
                submitProfile()
            }
            saveButton.setOnClickListener {
                presenter.selfDelete()
            }
            names.apply {
                firstName.addTextChangedListener(profileModifiedWatcher)
                lastName.addTextChangedListener(profileModifiedWatcher)
            }
        }
        // Runs after the click listeners are set on saveProfile.
        form.bindSubmitButton(binding.saveProfile)
    }

    override fun onDestroyView() {
        // Detaches form listeners and dismisses any open picture-options dialog so neither
        // outlives the view.
        form.clearListeners()
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    /**
     * Marks the picture as changed and enables save at once, then shows the picked bitmap as a
     * circular avatar. It also stores the compressed bytes as the pending Media that validation
     * and submit read.
     */
    private fun handleImagePickResult(result: ImagePickResult.ImagePicked) {
        CoroutineScope(Dispatchers.Main).launch {
            pictureChanged = true
            binding.saveProfile.isEnabled = true
            // Glide displays a separate, immutable ARGB_8888 copy, while the original bitmap is
            // the one compressed for upload.
            result.bitmap.copy(Bitmap.Config.ARGB_8888, false).let {
                Glide.with(requireContext()).load(it)
                    .placeholder(R.drawable.user_avatar_placeholder)
                    .error(R.drawable.user_avatar_placeholder)
                    .circleCrop()
                    .into(binding.avatarImage)
            }
            val encoded = result.bitmap.compressToByteArray()
            val media = Media(
                10,
                "image/jpeg",
                encoded,
            )
            this@EditProfileFragment.media = media
            // Because the intent is now UpdateProfilePicture, later calls to loadProfilePicture
            // show this local image rather than the server avatar.
            pictureIntent = ProfilePictureIntent.UpdateProfilePicture(media)
            updateMonogram()
        }
    }

    private fun initImagePicker() {
        val parameters = ImagePickerParameters(
            aspectRatio = Size(1, 1),
        )
        imagePicker = ImagePicker(this, parameters) {
            handleImagePickResult(it)
        }
    }

    private fun launchImagePicker() {
        imagePicker.launchImagePicker()
    }

    /**
     * Only marks the picture for removal. The server avatar is cleared when the profile is
     * submitted.
     */
    private fun removeProfilePicture() {
        pictureChanged = true
        binding.saveProfile.isEnabled = true
        binding.avatarImage.setImageDrawable(requireContext().getDrawable(R.drawable.user_avatar_placeholder))
        pictureIntent = ProfilePictureIntent.RemoveProfilePicture
        updateMonogram()
    }

    private fun showPictureOptions() {
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.user_profile_picture_title))
            .setAdapter(
                ArrayAdapter<String>(
                    requireContext(),
                    R.layout.user_dialog_item,
                    R.id.s0,
                    resources.getStringArray(R.array.user_picture_options),
                ),
                { _, which ->
                    when (which) {
                        // These indices follow the order of the entries in R.array.user_picture_options.
                        0 -> launchImagePicker()
                        1 -> removeProfilePicture()
                    }
                },
            )
            .show()
    }

    /**
     * The options dialog (pick or remove) appears only when there is a picture to remove: a newly
     * picked one when the server had none, or a server avatar not already marked for removal.
     * Otherwise the picker opens directly.
     */
    private fun onPictureTap() {
        if (pictureUrl == null && pictureIntent is ProfilePictureIntent.UpdateProfilePicture ||
            pictureUrl != null && pictureIntent !is ProfilePictureIntent.RemoveProfilePicture
        ) {
            showPictureOptions()
        } else {
            launchImagePicker()
        }
    }

    /**
     * Does nothing if validation fails or no profile has been loaded yet.
     */
    private fun submitProfile() {
        if (form.validate() is ValidationResult.ValidationSucceeded) {
            profile?.let { profile ->
                val user = User(
                    email,
                    phoneNumber,
                    profile.copy(
                        firstName = binding.names.firstName.getTextString(),
                        lastName = binding.names.lastName.getTextString(),
                        avatarGuid = pictureUrl,
                    ),
                )

                presenter.updateProfile(
                    when (pictureIntent) {
                        ProfilePictureIntent.PreserveProfilePicture ->
                            ProfileIntent.UpdateProfilePreserveProfilePicture(user)
                        // Sends the user with avatarGuid nulled, so a stale server guid is not
                        // resubmitted.
                        ProfilePictureIntent.RemoveProfilePicture ->
                            ProfileIntent.UpdateProfileDeleteProfilePicture(
                                user.copy(
                                    profile = user.profile.copy(
                                        avatarGuid = null,
                                    ),
                                ),
                            )
                        is ProfilePictureIntent.UpdateProfilePicture -> ProfileIntent
                            .UpdateProfileUpdateProfilePicture(
                                user,
                                (pictureIntent as ProfilePictureIntent.UpdateProfilePicture).media
                            )
                    },
                )
            }
        }
    }

    /**
     * Safe to call after the view is gone: without a binding it returns early.
     */
    private fun updateMonogram() {
        if (viewBinding == null) {
            return
        }
        val binding = this.binding
        val monogram = binding.messageText
        // The monogram shows when there is no server avatar and no new picture is pending, or
        // whenever removal is pending. With avatarGuid "a1" and intent Preserve it is hidden, and
        // after removeProfilePicture it is shown again.
        monogram.setVisible(
            profile?.avatarGuid == null &&
                pictureIntent !is ProfilePictureIntent.UpdateProfilePicture ||
                pictureIntent is ProfilePictureIntent.RemoveProfilePicture,
        )
        monogram.text = MonogramUtil.buildMonogram(
            monogram.resources,
            binding.names.firstName.text.toString(),
            binding.names.lastName.text.toString(),
        )
    }

    /**
     * The picture is refreshed on every load result, but the text fields and the baseline profile
     * are filled only on the first one, so later emissions do not overwrite the user's edits.
     */
    private fun bindProfile(user: User) {
        loadProfilePicture(user.profile.avatarGuid)
        if (profileLoaded) {
            return
        }
        profileLoaded = true
        email = user.email
        phoneNumber = user.externalId
        binding.apply {
            // The baseline is assigned before setText, so when the watcher fires for the
            // programmatic text it finds the names unchanged and leaves save disabled unless the
            // picture changed.
            this@EditProfileFragment.profile = user.profile.copy()
            nameInputEdit.setText(email)
            names.apply {
                lastName.setText(user.profile.lastName)
                firstName.setText(user.profile.firstName)
            }
            pictureUrl = user.profile.avatarGuid
        }
        updateMonogram()
    }

    /**
     * A pending new picture takes precedence over the server avatar. A pending removal, or no
     * avatar link, shows the placeholder instead.
     */
    private fun loadProfilePicture(avatarLink: String?) {
        val binding = this.binding
        when (val intent = pictureIntent) {
            is ProfilePictureIntent.UpdateProfilePicture -> {
                Glide.with(requireContext()).load(intent.media.toBitmap())
                    .placeholder(R.drawable.user_avatar_placeholder)
                    .error(R.drawable.user_avatar_placeholder)
                    .circleCrop()
                    .into(binding.avatarImage)
            }
            else -> {
                if (avatarLink == null || intent is ProfilePictureIntent.RemoveProfilePicture) {
                    binding.avatarImage.setImageDrawable(requireContext().getDrawable(R.drawable.user_avatar_placeholder))
                } else {
                    // The image URL for the avatar guid comes from a media service built anew from
                    // the module configuration on each call.
                    MediaServiceBuilder(
                        configuration.serverBaseUrl,
                        userModule.userService,
                        okHttpClient,
                    ).build().run {
                        Glide.with(requireContext()).load(getImageUrl(avatarLink))
                            .placeholder(R.drawable.user_avatar_placeholder)
                            .error(R.drawable.user_avatar_placeholder)
                            .circleCrop()
                            .into(binding.avatarImage)
                    }
                }
            }
        }
        updateMonogram()
    }

    /**
     * Every non-loading state hides the loading indicator before acting.
     */
    private fun renderUiModel(uiModel: EditProfilePresenter.UiModel) {
        when (uiModel) {
            EditProfilePresenter.UiModel.Loading -> {
                showLoading()
                hideKeyboard()
            }
            is EditProfilePresenter.UiModel.SuccessLoadProfile -> {
                hideLoading()
                bindProfile(uiModel.user)
            }
            EditProfilePresenter.UiModel.SuccessSaveProfile -> {
                hideLoading()
                showMessage(getString(R.string.user_profile_saved))
                // After a successful save the user is told and returned to the profile screen.
                presenter.backToMyProfile()
            }
            is EditProfilePresenter.UiModel.Error -> {
                hideLoading()
                showMessage(requireContext().translateError(uiModel.throwable))
            }
        }
    }
}
