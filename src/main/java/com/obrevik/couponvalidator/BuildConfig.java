package com.obrevik.couponvalidator;

public final class BuildConfig {
}
