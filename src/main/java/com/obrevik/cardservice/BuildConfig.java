package com.obrevik.cardservice;

public final class BuildConfig {
}
