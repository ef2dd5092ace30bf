package com.obrevik.common.barcode

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import b8.j_2

import eo.a_2

import oc.c_2

class BarcodeAnalyzer(private val listener: BarcodeAnalyzerCallback) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        image.image?.let {
            val inputImage = sc.a_2.a(it, image.imageInfo.rotationDegrees)

            // Pass image to an ML Kit Vision API
            val scanner = c_2.a()

            scanner.R(inputImage)
                .f { barcodes ->
                    handleBarcodes(barcodes)
                }
                .d {
                    handleScanFailure(it)
                }
                .b { task ->
                    closeImage(image, task)
                }
        }
    }

    private fun handleBarcodes(barcodes: List<pc.a_2>) {
        // Values are joined with ", " and a null value becomes empty, so codes "A" and "B" give
        // "A, B".
        val barcodeString = barcodes.joinToString { it.b().orEmpty() }

        // Blank results, such as from an empty list, are not forwarded.
        if (barcodeString.trim().isNotEmpty()) {

            a_2.p(javaClass.name).a("Scanned barcode: $barcodeString")

            listener.onBarcodeScanned(barcodeString)
        }
    }

    private fun handleScanFailure(e: Exception) {
        a_2.p(javaClass.name).d("Barcode scan failed")
        a_2.p(BarcodeAnalyzer::class.java.name).e(e)
    }

    private fun closeImage(image: ImageProxy, task: j_2<*>) {
        // Frames must be closed here; under KEEP_ONLY_LATEST no new frame arrives until this one
        // is closed.
        image.close()
    }
}
