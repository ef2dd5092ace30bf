/*
 * Turns text into a barcode Bitmap with ZXing. The app's own format enum is mapped to ZXing's.
 * encodeBitmap then fills in default sizes and hints, encodes a bit matrix and renders it with
 * BarcodeEncoder. Aztec uses the same path but bypasses the enum. isSupportedBarcode accepts only
 * non-blank printable ASCII.
 */
package com.obrevik.common

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat as ZxingBarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder

fun BarcodeFormat.toZxingFormat(): ZxingBarcodeFormat =
    when (this) {
        BarcodeFormat.QR -> ZxingBarcodeFormat.QR_CODE
        BarcodeFormat.CODE128 -> ZxingBarcodeFormat.CODE_128
        BarcodeFormat.PDF417 -> ZxingBarcodeFormat.PDF_417
    }

fun generateBarcode(
    format: BarcodeFormat,
    barcode: String?,
    desiredWidth: Int? = null,
    desiredHeight: Int? = null,
    extraHints: Map<EncodeHintType, Any>? = null
) = encodeBitmap(format.toZxingFormat(), barcode, desiredWidth, desiredHeight, extraHints)

private fun encodeBitmap(
    format: ZxingBarcodeFormat,
    barcode: String?,
    desiredWidth: Int?,
    desiredHeight: Int?,
    extraHints: Map<EncodeHintType, Any>?

): Bitmap? {

    val width = desiredWidth ?: 500
    // QR is forced square, ignoring desiredHeight: QR with no sizes gives 500x500, and CODE128
    // with width 800 and no height gives 800x300.
    val height = if (format == ZxingBarcodeFormat.QR_CODE) width else desiredHeight ?: 300

    // A margin of 0 asks ZXing for no quiet zone around the code, and text is encoded as UTF-8.
    val hints = mutableMapOf<EncodeHintType, Any>(
        EncodeHintType.MARGIN to 0,
        EncodeHintType.CHARACTER_SET to "UTF-8",
    )

    if (format == ZxingBarcodeFormat.QR_CODE)
        // Low error correction is set only for QR.
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L

    if (extraHints != null)
        // Extra hints are added last, so they override these defaults.
        hints.putAll(extraHints)

    // Null or empty text returns null without encoding; encode may throw for content the format
    // cannot hold.
    return if (!barcode.isNullOrEmpty()) {
        val bitMatrix: BitMatrix = MultiFormatWriter().encode(
            barcode,
            format,
            width,
            height,
            hints
        )
        val finalBitmap = BarcodeEncoder().createBitmap(bitMatrix)
        finalBitmap
    } else {
        null
    }
}

fun generateAztec(
    barcode: String?,
    desiredWidth: Int? = null,
    desiredHeight: Int? = null,
    extraHints: Map<EncodeHintType, Any>? = null
) = encodeBitmap(ZxingBarcodeFormat.AZTEC, barcode, desiredWidth, desiredHeight, extraHints)

/**
 * Matches any character outside 0x20 to 0x7E, that is, anything other than space through tilde.
 */
private val notAllowedASCIIRegex: Regex by lazy { "[^\\x20-\\x7E]".toRegex() }

/**
 * For example "ABC 123" passes, while "   " and "é" fail.
 */
fun isSupportedBarcode(barcodeValue: String?) =
    barcodeValue != null && !barcodeValue.isBlank() && !notAllowedASCIIRegex.containsMatchIn(barcodeValue)
