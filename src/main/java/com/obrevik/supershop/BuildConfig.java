package com.obrevik.supershop;

public final class BuildConfig {
}
