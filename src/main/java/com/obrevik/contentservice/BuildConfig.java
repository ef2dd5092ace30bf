package com.obrevik.contentservice;

public final class BuildConfig {}
