package com.obrevik.push;

public final class BuildConfig {
}
