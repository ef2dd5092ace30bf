/*
 * Receives the text of each non-blank barcode scan from the analyzer.
 */
package com.obrevik.common.barcode

interface BarcodeAnalyzerCallback {

    fun onBarcodeScanned(barcode: String)
}
