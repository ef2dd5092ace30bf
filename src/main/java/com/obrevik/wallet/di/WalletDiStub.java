package com.obrevik.wallet.di;

/**
 * Empty final class that contributes only its name to this package.
 */
public final class WalletDiStub {
}
