package com.obrevik.nmfrvignette;

public final class BuildConfig {
}
