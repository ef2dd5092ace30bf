package com.obrevik.media;

public final class BuildConfig {
}
