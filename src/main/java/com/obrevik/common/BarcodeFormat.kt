/*
 * Lists the barcode types that BarcodeGenerator can render through ZXing.
 */
package com.obrevik.common

enum class BarcodeFormat {
    QR,
    CODE128,
    PDF417
}
