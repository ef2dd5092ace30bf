package com.obrevik.wallet.di;

/**
 * Empty final class; it declares no fields, methods or behavior.
 */
public final class WalletDiMarker {
}
