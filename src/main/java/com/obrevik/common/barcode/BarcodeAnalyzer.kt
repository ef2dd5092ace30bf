/*
 * Runs camera frames through ML Kit barcode scanning and passes non-blank results to a callback.
 * Each scan is asynchronous: on success it reports, on failure it logs, and on completion it
 * closes the frame and the scanner, so the frame is held until the scan ends.
 */
package com.obrevik.common.barcode

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.android.gms.tasks.Task

import timber.log.Timber

import com.google.mlkit.vision.barcode.BarcodeScanning

class BarcodeAnalyzer(private val listener: BarcodeAnalyzerCallback) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        image.image?.let {
            val inputImage = com.google.mlkit.vision.common.InputImage.fromMediaImage(it, image.imageInfo.rotationDegrees)

            // Pass image to an ML Kit Vision API
            val scanner = BarcodeScanning.getClient()

            scanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    handleBarcodes(barcodes)
                }
                .addOnFailureListener {
                    handleScanFailure(it)
                }
                .addOnCompleteListener { task ->
                    closeImage(image, task)
                    scanner.close()
                }
        }
    }

    private fun handleBarcodes(barcodes: List<com.google.mlkit.vision.barcode.common.Barcode>) {
        // Joins raw values with joinToString's default ", " separator and turns null values into
        // empty text, so codes A1 and B2 give "A1, B2".
        val barcodeString = barcodes.joinToString { it.rawValue.orEmpty() }

        // Skips results that are blank after trimming, such as a single code with no raw value.
        if (barcodeString.trim().isNotEmpty()) {

            Timber.tag(javaClass.name).d("Scanned barcode: $barcodeString")

            listener.onBarcodeScanned(barcodeString)
        }
    }

    private fun handleScanFailure(e: Exception) {
        Timber.tag(javaClass.name).e("Barcode scan failed")
        Timber.tag(BarcodeAnalyzer::class.java.name).e(e)
    }

    private fun closeImage(image: ImageProxy, task: Task<*>) {
        image.close()
    }
}
