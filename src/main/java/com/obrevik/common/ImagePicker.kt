/*
 * Lets a fragment obtain a cropped, size-checked bitmap from a gallery or camera app.
 * launchImagePicker asks for permissions, then launchChooser builds one chooser from every
 * activity that can pick or capture an image. The chooser's result reaches onPickResult, which
 * hands the returned or temporary URI to imageHandler; imageHandler reads the EXIF location and
 * starts the cropper. onCropResult decodes the crop and checks its minimum dimensions and encoded
 * size, and cropHandler routes success to successHandler or a message to fragment.showError. Both
 * launchers are registered in field initializers, so the picker must be constructed while the
 * fragment is still being created; tempImageUri and exifLocation carry state between the steps.
 */
package com.obrevik.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.canhub.cropper.setActivityMenuIconColor
import com.canhub.cropper.setAspectRatio
import com.canhub.cropper.setMaxCropResultSize
import com.canhub.cropper.setMinCropResultSize
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.PermissionsPartiallyGranted
import com.obrevik.common.permissioncoroutine.requestAppPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Image picking utility.
 * Requires permissions read external storage and camera.
 */
class ImagePicker(
    private val fragment: ScreenFragment,
    private val parameters: ImagePickerParameters = ImagePickerParameters(),
    private val pickerTitle: String? = null,
    private val successHandler: (ImagePickResult.ImagePicked) -> Unit
) {

    private val pickLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPickResult(it) }

    /**
     * Receives the cropper's result. Like pickLauncher, it is registered once per picker instance
     * and reused for every pick.
     */
    private val cropLauncher: ActivityResultLauncher<CropImageContractOptions> =
        fragment.registerForActivityResult(CropImageContract()) { onCropResult(it) }

    /**
     * Set by createTempImageUri on every chooser build and points to the file a camera app writes
     * to. onPickResult falls back to it when the result carries no data URI.
     */
    private var tempImageUri: Uri? = null

    /**
     * Location extracted from the source image before cropping and attached to the success result.
     * If the stream cannot be opened, the value from the previous pick stays.
     */
    private var exifLocation: Pair<Double, Double>? = null

    /**
     * A null URI is ignored, so no cropper starts and no handler is called.
     */
    private val imageHandler: (Uri?) -> Unit = { uri ->
        if (uri != null) {
            readExifLocation(uri)
            val options = options(uri).apply {
                setMinCropResultSize(parameters.minSize.width, parameters.minSize.height)
                setMaxCropResultSize(parameters.maxSize.width, parameters.maxSize.height)
                setActivityMenuIconColor(
                    fragment.requireContext().getColor(
                        R.color.imagePickerCropperColor
                    )
                )

                // Without an aspect ratio the user may crop any shape.
                parameters.aspectRatio?.let {
                    setAspectRatio(it.width, it.height)
                }
            }
            cropLauncher.launch(options)
        }
    }

    /**
     * PickCanceled reaches the else branch and shows no message.
     */
    private val cropHandler: (ImagePickResult) -> Unit = {
        when (it) {
            is ImagePickResult.ImagePicked -> successHandler(it)

            is ImagePickResult.PickFailed ->
                when (val cause = it.cause) {
                    is ImageFileTooLargeThrowable ->
                        fragment.showError(
                            fragment.getString(
                                R.string.imagePickerFailureFileTooLarge,
                                String.format("%.1f", cause.maxSize / 1024)
                            )
                        )

                    is ImageTooSmallThrowable ->
                        fragment.showError(
                            fragment.getString(
                                R.string.imagePickerFailureImageTooSmall,
                                cause.minWidth.toString(), cause.minHeight.toString()
                            )
                        )

                    else -> fragment.showError(fragment.getString(R.string.imagePickerFailureGeneral))
                }

            else -> Unit
        }
    }

    /**
     * Adds one copy of intent per activity that can handle it, each pinned with setPackage, and
     * returns the same list it was given, so repeated calls accumulate into one list. For example,
     * two gallery apps resolving pickIntent add two copies.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun addResolvedIntents(
        context: Context,
        intents: MutableList<Intent>,
        intent: Intent
    ): List<Intent> {
        // Android 13 and up use the ResolveInfoFlags overload; both branches pass a flag value of
        // 0.
        val resolvedActivities: List<ResolveInfo> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.ResolveInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION") context.packageManager.queryIntentActivities(intent, 0)
            }

        for (resolved: ResolveInfo in resolvedActivities) {
            val packageName: String = resolved.activityInfo.packageName
            val intentCopy: Intent = Intent(intent)
            intentCopy.setPackage(packageName)
            intents.add(intentCopy)
        }
        return intents
    }

    /**
     * Returns null for a null URI. Otherwise it decodes through ImageDecoder on Android 9 and up,
     * and through the deprecated MediaStore call below that.
     */
    private fun decodeBitmap(imageUri: Uri?): Bitmap? {
        return if (imageUri != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(
                        fragment.requireContext().contentResolver,
                        imageUri
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(
                    fragment.requireContext().contentResolver,
                    imageUri
                )
            }
        } else null
    }

    /**
     * A temp file and URI are created on every call, even when the camera is not permitted.
     * Gallery pickers are added on Android 13 and up or when storage read is granted; camera apps
     * are added only with CAMERA granted. The last collected intent becomes the chooser target and
     * the rest go into EXTRA_INITIAL_INTENTS. For example, two gallery copies plus one camera copy
     * make the camera the target with two initial intents. If no intents are collected, the result
     * is null.
     */
    private fun buildChooserIntent(): Intent? {
        val intents = mutableListOf<Intent>()
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // EXTRA_OUTPUT tells the camera app to write the photo into the temp file, which is why
        // onPickResult reads tempImageUri when no data URI comes back.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, createTempImageUri())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            addResolvedIntents(fragment.requireContext(), intents, pickIntent)
        }
        if (hasPermission(Manifest.permission.CAMERA)) {
            addResolvedIntents(fragment.requireContext(), intents, captureIntent)
        }

        return if (intents.size > 0) {
            val finalIntent = Intent.createChooser(
                intents.removeAt(intents.size - 1),
                pickerTitle ?: fragment.requireContext().getString(R.string.imagePickerIntentTitle)
            )
            finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray<Parcelable>())
            finalIntent
        } else null
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reuses one fixed file name in the app's external DCIM folder: any old file is deleted and a
     * new empty one created, so each capture overwrites the last. The authority is the package
     * name plus a resource suffix and has to match a FileProvider declared for this app.
     */
    private fun createTempImageUri(): Uri {
        val rootPath = File(fragment.activity?.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
        val myDir = rootPath.apply { mkdirs() }
        val fileName = "image_picker_tmp_image.jpg"
        val file = File(myDir, fileName)
        if (file.exists()) file.delete()
        file.createNewFile()

        val uri = FileProvider.getUriForFile(
            fragment.requireContext(),
            "${fragment.requireContext().packageName}${fragment.requireContext().getString(R.string.fileProviderAuthoritySuffix)}",
            file
        )
        tempImageUri = uri
        return uri
    }

    /**
     * If openInputStream returns null, exifLocation is left unchanged; use closes the stream after
     * reading.
     */
    private fun readExifLocation(uri: Uri) {
        fragment.requireContext().contentResolver.openInputStream(uri)?.use { inputStream ->
            exifLocation = ExifLocationHelper.extractLocation(inputStream)
        }
    }

    /**
     * Example with default parameters: a 250×400 crop fails the 300×200 minimum on width. A
     * 400×300 crop that encodes to 1,200,000 bytes gives about 1171.9 KB, above 1024, and fails as
     * too large.
     */
    private fun onCropResult(result: CropImageView.CropResult) {
        val pickResult =
            if (result.isSuccessful) {
                val bitmap = decodeBitmap(result.uriContent)
                if (bitmap != null) {
                    if (bitmap.width < parameters.minSize.width || bitmap.height < parameters.minSize.height) {
                        ImagePickResult.PickFailed(
                            ImageTooSmallThrowable(
                                parameters.minSize.width,
                                parameters.minSize.height
                            )
                        )
                    } else {
                        // Size of the encoded image in kilobytes
                        if (bitmap.compressToByteArray().size / 1024f > parameters.maxFileSize) {
                            ImagePickResult.PickFailed(ImageFileTooLargeThrowable(parameters.maxFileSize))
                        } else {
                            ImagePickResult.ImagePicked(bitmap, exifLocation)
                        }
                    }
                } else {
                    // A successful result with no decodable URI fails with the cropper's error
                    // cause, or with a plain Throwable when there is none.
                    ImagePickResult.PickFailed(result.error?.cause ?: Throwable())
                }
            } else {
                // An unsuccessful result with an error counts as a failure; one without an error
                // counts as a cancel.
                result.error?.let { ImagePickResult.PickFailed(it.cause ?: Throwable()) }
                    ?: ImagePickResult.PickCanceled
            }
        cropHandler(pickResult)
    }

    /**
     * Results other than RESULT_OK are dropped silently. A gallery app returns the chosen image as
     * data, while a camera app given EXTRA_OUTPUT usually returns none, so the temp URI is used
     * instead.
     */
    private fun onPickResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val imageUri = activityResult.data?.data

            if (imageUri != null) {
                imageHandler(imageUri)
            } else {
                imageHandler(tempImageUri)
            }
        }
    }

    /**
     * Runs on the main dispatcher and returns the Job. From Android 13 only CAMERA is requested,
     * matching buildChooserIntent, which adds gallery pickers there without a storage check. A
     * partial grant still opens the chooser, which then includes only the sources whose permission
     * is actually granted.
     */
    fun launchImagePicker() = CoroutineScope(Dispatchers.Main).launch {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        val result = fragment.requestAppPermissions(
            permissions,
            R.string.imagePickerPermissionsRationale
        )
        if (result is PermissionsGranted || result is PermissionsPartiallyGranted) {
            launchChooser()
        }
    }

    /**
     * Can be called directly to skip the permission request; if nothing resolves, nothing is
     * launched.
     */
    @SuppressLint("MissingPermission")
    fun launchChooser() {
        buildChooserIntent()?.let { pickLauncher.launch(it) }
    }
}
