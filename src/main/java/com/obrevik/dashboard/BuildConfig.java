package com.obrevik.dashboard;

public final class BuildConfig {
}
