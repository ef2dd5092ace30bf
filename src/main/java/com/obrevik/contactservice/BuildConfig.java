package com.obrevik.contactservice;

public final class BuildConfig {}
