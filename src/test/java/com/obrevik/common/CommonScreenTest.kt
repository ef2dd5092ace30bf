/*
 * Hosts a small test screen, NameScreen, in HostActivity to check the common base screen and form
 * helpers. The checks cover the loading, error and login message states, field validation with its
 * error texts, and the image cropper's minimum size check. NameScreen inflates common's name
 * inputs layout and builds a three-field form over it. open() adds it with commitNow so its view
 * exists before any check.
 */
package com.obrevik.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.canhub.cropper.CropImage
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.obrevik.common.databinding.FragmentBaseBinding
import com.obrevik.common.databinding.LayoutLoginMessageBinding
import com.obrevik.common.databinding.LayoutNameInputsBinding
import com.obrevik.common.validation.Form
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.rules.BlankStringRule
import com.obrevik.common.validation.rules.RuleOrCombinerRule
import com.obrevik.common.validation.rules.TaxIdRule
import com.obrevik.common.validation.rules.emailRule
import com.obrevik.common.validation.rules.passwordRules
import com.obrevik.common.validation.rules.requiredRule
import com.obrevik.common.validation.showErrors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/**
 * A bare AppCompat activity whose only content is an empty FrameLayout with id CONTAINER, where
 * tests add screens.
 */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The Material theme is set before super.onCreate, because Material widgets such as
        // TextInputLayout require it when inflated.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        const val CONTAINER = 0x0c0ffee
    }
}

/** A screen whose content is common's name inputs, with a form over them. */
class NameScreen : ScreenFragment() {
    /**
     * Set by inject(), so a test can check that the base screen called it.
     */
    var injected = false
    var picked: ImagePickResult.ImagePicked? = null
    /**
     * Accepts only crops of at least 300 by 200; an accepted crop is stored in picked.
     */
    val cropper = ImageCropper(this, ImagePickerParameters(minSize = Size(300, 200))) { picked = it }
    /**
     * Inflates the name inputs layout and wraps it in its generated binding, for the base screen
     * to use as content.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
        { inflater, parent, attach -> LayoutNameInputsBinding.bind(inflater.inflate(R.layout.layout_name_inputs, parent, attach)) }
    /**
     * Casts the base screen's viewBinding to the concrete binding type.
     */
    override val binding: LayoutNameInputsBinding get() = viewBinding as LayoutNameInputsBinding
    override fun inject() {
        injected = true
    }

    /**
     * Lazy, so the bindings are reached only when the form is first used, after the view exists.
     */
    val nameForm: Form by lazy {
        form {
            field {
                setValueProvider { binding.firstName.text.toString() }
                setErrorApplier { binding.firstNameWrapper.showErrors(it) }
                // The first field must be filled and must be an email address; required comes
                // first, so an empty field reports required before anything else.
                addRule(requiredRule())
                addRule(emailRule())
            }
            field {
                setValueProvider { binding.lastName.text.toString() }
                setErrorApplier { binding.lastNameWrapper.showErrors(it) }
                // The second field runs the password rules, which check length, a digit and an
                // upper case letter.
                addRule(passwordRules())
            }
            field<String> {
                // The third field is always empty, and the OR rule accepts it through the blank
                // rule, so this field never makes the form fail.
                setValueProvider { "" }
                addRule(RuleOrCombinerRule(BlankStringRule(), TaxIdRule(context)))
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonScreenTest {

    /**
     * commitNow adds the screen immediately, so its view and binding exist on return.
     */
    private fun open(): Pair<HostActivity, NameScreen> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val screen = NameScreen()
        activity.supportFragmentManager.beginTransaction().add(HostActivity.CONTAINER, screen).commitNow()
        return activity to screen
    }

    /**
     * Gathers the text of every TextView in the tree, depth first, so a message can be found
     * anywhere in the window.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun theBaseScreenShowsLoadingErrorAndTheLoginMessage() {
        val (activity, screen) = open()
        assertTrue(screen.injected && screen.isReady())
        val base = FragmentBaseBinding.bind(screen.requireView())

        // Loading shows the progress view and hides the content.
        screen.showLoading()
        assertEquals(View.VISIBLE, base.progress.visibility)
        assertEquals(View.GONE, screen.binding.root.visibility)

        // The error text appears only after the main looper runs, and the content becomes visible
        // again.
        screen.showError("No connection")
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, screen.binding.root.visibility)
        assertTrue("No connection" in activity.window.decorView.texts())

        var loginClicked = false
        // The login message view is added to the screen, and its button calls the given action.
        screen.showAuthenticationNeeded { loginClicked = true }
        val login = LayoutLoginMessageBinding.bind(screen.requireView().findViewById(R.id.loginMessageView))
        assertEquals(activity.getString(R.string.login_dialog_title), login.messageTitle.text.toString())
        login.loginButton.performClick()
        assertTrue(loginClicked)
        // Removing it takes the view out of the hierarchy.
        screen.removeLoginMessageView()
        assertNull(screen.requireView().findViewById<View>(R.id.loginMessageView))
    }

    @Test
    fun theFormValidatesEveryFieldAndShowsTheRuleMessages() {
        val (activity, screen) = open()
        // Every field is empty, so validation fails and the first error is the required message.
        val result = screen.nameForm.validate() as ValidationResult.ValidationFailed
        val required = activity.getString(R.string.validation_required)
        assertEquals(required, result.errors.first().message)
        // The error applier puts the message on the field's wrapper.
        assertEquals(true, screen.binding.firstNameWrapper.error?.contains(required))
        assertNotNull(screen.binding.lastNameWrapper.error)

        screen.binding.firstName.setText("anna@city.example")
        screen.binding.lastName.setText("Secret12")
        // A valid email and a password of 8 characters with a digit and a capital letter pass, and
        // the earlier error is cleared.
        assertEquals(ValidationResult.ValidationSucceeded, screen.nameForm.validate())
        assertNull(screen.binding.firstNameWrapper.error)

        screen.binding.lastName.setText("secret")
        // "secret" breaks three rules, reported in this order: minimum length of 8, digit, upper
        // case letter.
        val weak = screen.nameForm.validate(isDryRun = true) as ValidationResult.ValidationFailed
        assertEquals(
            listOf(R.string.validation_minimum_length, R.string.validation_digit, R.string.validation_upper_case_letter)
                .map { if (it == R.string.validation_minimum_length) activity.getString(it, 8) else activity.getString(it) },
            weak.errors.map { it.message }
        )
        // A dry run shows nothing.
        assertNull(screen.binding.lastNameWrapper.error)
    }

    @Test
    fun theCroppedImageIsCheckedAgainstThePickerParameters() {
        val (activity, screen) = open()
        // Writes a PNG of the given size, serves it under a content URI and starts the cropper. It
        // then answers the crop activity with a result whose cropped URI is the same image.
        fun crop(width: Int, height: Int) {
            val image = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }
            val uri = Uri.parse("content://picked.images/$width")
            shadowOf(activity.contentResolver).registerInputStream(uri, image.toByteArray().inputStream())
            screen.cropper.launchImageCropper(uri)
            ShadowLooper.idleMainLooper()
            val request = shadowOf(activity).nextStartedActivityForResult
            val cropped = CropImage.ActivityResult(uri, uri, null, floatArrayOf(), Rect(), 0, Rect(), 1)
            shadowOf(activity).receiveResult(
                request.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped)
            )
            ShadowLooper.idleMainLooper()
        }

        // 100 by 100 is below the 300 by 200 minimum, so nothing is picked, and the too-small
        // message names both limits.
        crop(100, 100)
        assertNull(screen.picked)
        val tooSmall = activity.getString(R.string.imagePickerFailureImageTooSmall, "300", "200")
        assertTrue(tooSmall in activity.window.decorView.texts())

        // 400 by 300 passes, and the picked bitmap keeps those dimensions.
        crop(400, 300)
        assertEquals(400 to 300, screen.picked!!.bitmap.width to screen.picked!!.bitmap.height)
    }
}
