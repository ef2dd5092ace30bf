/*
 * Internal singleton subclass of SparklingSdkException; every throw reuses the same instance.
 */
package com.obrevik.supershop.network

internal object RegisterDeviceFailedException : SparklingSdkException()
