/*
 * Shows one billing entry full screen as a QR code image, with a toolbar action that toggles the
 * window to full brightness. onCreate reads the BillingInformation from the arguments.
 * onViewCreated then registers the menu, fills the title and starts a Glide load of a QR image URL
 * built from that entry. If the entry is missing or the load fails, the image is hidden and
 * subtitleView is shown instead. The toggle writes the window's screenBrightness, records the
 * state in maxBrightness and invalidates the menu so onPrepareMenu redraws the icon; onPause
 * restores the default.
 */
package com.obrevik.billing.billingqr.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.billing.BillingModule
import com.obrevik.billing.R
import com.obrevik.billing.databinding.FragmentBillingQrBinding
import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.domain.model.BillingInformationType
import com.obrevik.billing.encodeQrCode
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.show

class BillingQRFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillingQrBinding = FragmentBillingQrBinding::inflate
    override fun isFullscreen() = true
    /**
     * Null when the arguments hold no readable "billingInfo" parcelable; onViewCreated then shows
     * the fallback instead of loading an image.
     */
    private var billingInformation: BillingInformation? = null
    private var qrMenuItem: MenuItem? = null
    /**
     * True while window brightness is forced to 1f; it picks the toggle direction and the menu
     * icon.
     */
    private var maxBrightness = false

    private fun loadQRImage(billingInformation: BillingInformation) {
        with(binding) {
            // Made visible before the request starts; onLoadFailed reverses this by hiding it and
            // showing subtitleView.
            qrImage.show()
            Glide
                .with(requireContext())
                .load("https://quickchart.io/chart?chs=500x500&cht=qr&choe=UTF-8&chld=L|0&chl=${encodeQrCode(billingInformation)}")
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        qrImage.hide()
                        subtitleView.show()
                        // Returning false lets Glide go on with its normal failure handling after
                        // the views are swapped; onResourceReady also returns false, so Glide puts
                        // the drawable into qrImage itself.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
                .into(qrImage)
        }
    }

    private fun resetBrightness() {
        (context as? Activity)?.window?.apply {
            // The changed params are assigned back through attributes so the window applies them;
            // BRIGHTNESS_OVERRIDE_NONE returns control to the system brightness level.
            attributes = attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE }
        }
        setBrightnessMode(false)
    }

    private fun boostBrightness() {
        (context as? Activity)?.window?.apply {
            // 1f is full brightness for this window, overriding the system level.
            attributes = attributes.apply { screenBrightness = 1f }
        }
        setBrightnessMode(true)
    }

    private fun setBrightnessMode(value: Boolean) {
        // Asks for a menu refresh so onPrepareMenu picks the icon that matches maxBrightness.
        activity?.invalidateOptionsMenu()
        maxBrightness = value
    }

    private fun updateBrightnessIcon() {
        // Does nothing if the fragment has no context or the menu item has not been found yet.
        if (maxBrightness) {
            context?.let { context ->
                qrMenuItem?.icon = context.getDrawable(R.drawable.ic_brightness_max)
            }
        } else {
            context?.let { context ->
                qrMenuItem?.icon = context.getDrawable(R.drawable.ic_brightness_default)
            }
        }
    }

    private fun setupMenuProvider() {
        // Bound to viewLifecycleOwner at RESUMED, so the brightness item is added only while the
        // view is resumed and is removed when it pauses or is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_billing_qr, menu)
                qrMenuItem = menu.findItem(R.id.brightness)
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                qrMenuItem = menu.findItem(R.id.brightness)
                updateBrightnessIcon()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                // From boosted it resets, otherwise it boosts. Returning true marks the item as
                // handled, and other items return false so other providers can handle them.
                R.id.brightness -> {
                    if (maxBrightness) {
                        resetBrightness()
                    } else {
                        boostBrightness()
                    }
                    true
                }
                else -> false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    // ************************************************************************************************
    // region ScreenFragment
    // ************************************************************************************************

    override val binding: FragmentBillingQrBinding get() = viewBinding as FragmentBillingQrBinding

    override fun inject() {
        BillingModule.instance.component.getQRDaggerComponent().inject(this)
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout = inflateAppBarLayout(
        R.layout.layout_app_bar,
        parent
    ) {
        findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setTitle(getString(R.string.billingQRTitle))
            navigationIcon = parent.context.getDrawable(R.drawable.ic_back)
        }
    }

    // endregion

    // ************************************************************************************************
    // region Lifecycle
    // ************************************************************************************************

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed getParcelable is used and any exception becomes null.
        // Older versions use the deprecated untyped call, where the as? cast turns a wrong type
        // into null. Missing arguments also give null.
        billingInformation = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    bundle.getParcelable("billingInfo", BillingInformation::class.java)
                } catch (ex: Exception) {
                    null
                }
            } else {
                (bundle.getParcelable<Parcelable>("billingInfo") as? BillingInformation)
            }
        }
    }

    override fun onPause() {
        // Restores system brightness whenever the screen leaves the foreground, so the boost is
        // not left on the shared window; this also clears maxBrightness.
        resetBrightness()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done here, not in onCreate, because the provider is tied to viewLifecycleOwner, which
        // exists only once the view is created.
        setupMenuProvider()
        billingInformation?.also { billingInformation ->
            binding.titleView.text = when (billingInformation.type) {
                // Unlike the list row, only COMPANY uses companyName here; every other type,
                // PERSON included, gets the name format.
                BillingInformationType.COMPANY -> billingInformation.companyName
                else -> {
                    getString(R.string.billingNameFormat, billingInformation.firstName ?: "", billingInformation.lastName ?: "")
                }
            }
            loadQRImage(billingInformation)
        } ?: run {
            // With no entry there is no image request, and the same fallback as a failed load is
            // shown.
            binding.qrImage.hide()
            binding.subtitleView.show()
        }
    }

    // endregion

}
