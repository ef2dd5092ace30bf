package com.obrevik.places;

public final class BuildConfig {
}
