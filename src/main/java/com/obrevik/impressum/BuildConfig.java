package com.obrevik.impressum;

public final class BuildConfig {
}
