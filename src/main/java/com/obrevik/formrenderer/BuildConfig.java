package com.obrevik.formrenderer;

public final class BuildConfig {
}
