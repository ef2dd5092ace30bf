package com.obrevik.nmfrvehicle;

public final class BuildConfig {
}
