package com.obrevik.user;

public final class BuildConfig {
}
