package com.obrevik.messaging;

public final class BuildConfig {
}
