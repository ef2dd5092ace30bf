// Stand-in for the older Android-Image-Cropper (CanHub <= 4.3) builder API: `options(uri)` and the
// `set*` methods on CropImageContractOptions. The served 4.5.0 keeps these values as fields of
// CropImageOptions; these functions write them there.
package com.canhub.cropper

import android.net.Uri

fun options(uri: Uri?): CropImageContractOptions = CropImageContractOptions(uri, CropImageOptions())

fun CropImageContractOptions.setMinCropResultSize(minCropResultWidth: Int, minCropResultHeight: Int) = apply {
    cropImageOptions.minCropResultWidth = minCropResultWidth
    cropImageOptions.minCropResultHeight = minCropResultHeight
}

fun CropImageContractOptions.setMaxCropResultSize(maxCropResultWidth: Int, maxCropResultHeight: Int) = apply {
    cropImageOptions.maxCropResultWidth = maxCropResultWidth
    cropImageOptions.maxCropResultHeight = maxCropResultHeight
}

fun CropImageContractOptions.setActivityMenuIconColor(activityMenuIconColor: Int) = apply {
    cropImageOptions.activityMenuIconColor = activityMenuIconColor
}

fun CropImageContractOptions.setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
    cropImageOptions.aspectRatioX = aspectRatioX
    cropImageOptions.aspectRatioY = aspectRatioY
    cropImageOptions.fixAspectRatio = true
}
