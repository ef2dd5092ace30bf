package com.obrevik.common;

public final class BuildConfig {
}
