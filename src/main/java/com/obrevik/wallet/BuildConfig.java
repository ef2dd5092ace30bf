package com.obrevik.wallet;

public final class BuildConfig {
}
