package com.obrevik.smartcity;

public final class BuildConfig {
}
