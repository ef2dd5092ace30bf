package com.obrevik.supershop.network

/** A failure of the loyalty SDK (no NFC, registration or activation failed). */
open class SparklingSdkException : Exception()
