package com.obrevik.traffic;

public final class BuildConfig {
}
