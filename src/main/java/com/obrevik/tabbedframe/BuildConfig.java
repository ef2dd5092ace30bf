package com.obrevik.tabbedframe;

public final class BuildConfig {}
