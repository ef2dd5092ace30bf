package com.obrevik.coupon;

public final class BuildConfig {
}
