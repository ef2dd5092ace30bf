package com.obrevik.banner;

public final class BuildConfig {
}
