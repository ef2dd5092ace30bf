package com.obrevik.report;

public final class BuildConfig {
}
