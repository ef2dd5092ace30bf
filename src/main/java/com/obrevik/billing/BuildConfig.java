package com.obrevik.billing;

public final class BuildConfig {}
