/*
 * Image cropping runs along one path. launchImageCropper asks for storage read permission below
 * API 33, then launchCrop sets up the cropper from the parameters. The registered launcher hands
 * the crop result to handleCropResult, which decodes and checks the bitmap and passes an
 * ImagePickResult to resultHandler. The launcher is registered when the object is built, so an
 * ImageCropper must be created before the fragment is started, as registerForActivityResult
 * requires.
 */
package com.obrevik.common

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.canhub.cropper.setActivityMenuIconColor
import com.canhub.cropper.setAspectRatio
import com.canhub.cropper.setMaxCropResultSize
import com.canhub.cropper.setMinCropResultSize
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.PermissionsPartiallyGranted
import com.obrevik.common.permissioncoroutine.requestPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches the image cropping activity and checks the cropped image against the
 * minimum image size and the maximum file size of the given parameters.
 * Failures are shown as messages in the fragment.
 *
 * @param fragment the fragment that registers the crop launcher and shows error messages
 * @param parameters the crop size limits, aspect ratio and maximum file size
 * @param successHandler a consumer that processes the result of a successful crop
 *        request
 */
class ImageCropper(
    private val fragment: ScreenFragment,
    private val parameters: ImagePickerParameters,
    private val successHandler: (imageInfo: ImagePickResult.ImagePicked) -> Unit,
) {
    private val launcher = fragment.registerForActivityResult(CropImageContract()) { result -> handleCropResult(result) }

    /**
     * Successes go to successHandler, failures become a localized message, and a cancel does
     * nothing.
     */
    private var resultHandler: (ImagePickResult) -> Unit = {result ->
        when(result) {
            is ImagePickResult.ImagePicked -> successHandler(result)
            is ImagePickResult.PickFailed -> {
                when (val cause = result.cause) {
                    is ImageFileTooLargeThrowable -> {
                        // maxSize is in KiB, so dividing by 1024 gives MiB to one decimal, e.g.
                        // 1536 KiB shows as 1.5.
                        val errorMessage = fragment.getString(R.string.imagePickerFailureFileTooLarge, String.format("%.1f", cause.maxSize / 1024))
                        fragment.showMessage(errorMessage)
                    }
                    is ImageTooSmallThrowable -> {
                        val errorMessage = fragment.getString(
                            R.string.imagePickerFailureImageTooSmall,
                            cause.minWidth.toString(),
                            cause.minHeight.toString()
                        )
                        fragment.showMessage(errorMessage)
                    }
                    else -> {
                        // Any other cause, including the bare Throwable used when the bitmap
                        // cannot be decoded, gets the general message.
                        val errorMessage = fragment.getString(R.string.imagePickerFailureGeneral)
                        fragment.showMessage(errorMessage)
                    }
                }
            }
            ImagePickResult.PickCanceled -> Unit
        }
    }

    @SuppressLint("MissingPermission")
    private fun launchCrop(uri: Uri) {
        val cropOptions = options(uri)
        // The cropper is told the size bounds, but handleCropResult still checks the minimum again
        // on the decoded bitmap.
        cropOptions.setMinCropResultSize(parameters.minSize.width, parameters.minSize.height)
        cropOptions.setMaxCropResultSize(parameters.maxSize.width, parameters.maxSize.height)
        cropOptions.setActivityMenuIconColor(fragment.requireContext().getColor(R.color.textColorAccentInverse))
        parameters.aspectRatio?.let {
            cropOptions.setAspectRatio(it.width, it.height)
        }
        launcher.launch(cropOptions)
    }

    /**
     * Decodes the cropped image from its content URI with ImageDecoder on API 28 and up, and with
     * the deprecated MediaStore call below that; a null URI gives null.
     */
    private fun loadBitmap(uri: Uri?): Bitmap? {
        return uri?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(this@ImageCropper.fragment.requireContext().contentResolver, this)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(this@ImageCropper.fragment.requireContext().contentResolver, this)
            }
        }
    }

    private fun handleCropResult(result: CropImageView.CropResult) {
        val resultObject = if (result.isSuccessful) {
            // If no bitmap can be loaded, the failure carries the crop error's cause, or a plain
            // Throwable when there is none.
            loadBitmap(result.uriContent)?.run {
                when {
                    // The size check comes before the file check, e.g. a 400x300 bitmap against a
                    // 500x500 minimum fails as too small and is never compressed.
                    this.width < parameters.minSize.width || this.height < parameters.minSize.height
                    -> {
                        ImagePickResult.PickFailed(ImageTooSmallThrowable(minWidth = parameters.minSize.width, minHeight = parameters.minSize.height))
                    }
                    // The byte count divided by 1024f gives KiB to compare with maxFileSize, e.g.
                    // 3,145,728 bytes is 3072 KiB and fails a 2048 limit.
                    this.compressToByteArray().size / 1024f > parameters.maxFileSize
                    -> {
                        ImagePickResult.PickFailed(ImageFileTooLargeThrowable(maxSize = parameters.maxFileSize))
                    }
                    else -> {
                        // Cropping carries no location, so exifLocation is always null here.
                        ImagePickResult.ImagePicked(bitmap = this, exifLocation = null)
                    }
                }
            } ?: ImagePickResult.PickFailed(result.error?.cause ?: Throwable())
        } else {
            // An unsuccessful result that has an error is a failure; with no error it counts as
            // the user cancelling.
            result.error?.run { ImagePickResult.PickFailed(cause = cause ?: Throwable()) }
                ?: ImagePickResult.PickCanceled
        }
        resultHandler(resultObject)
    }

    /**
     * Starts a coroutine on the main dispatcher in its own scope; from API 33 the crop is launched
     * with no permission request.
     */
    fun launchImageCropper(imageUri: Uri) =
        CoroutineScope(Dispatchers.Main).launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launchCrop(imageUri)
            } else {
                val permissionResult = fragment.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.storagePermissionRationale)
                // A partial grant also goes ahead; any other result ends with no crop and no
                // message.
                if (permissionResult is PermissionsGranted || permissionResult is PermissionsPartiallyGranted) {
                    launchCrop(imageUri)
                }
            }
        }
}
