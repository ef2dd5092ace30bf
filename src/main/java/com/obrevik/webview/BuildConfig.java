package com.obrevik.webview;

public final class BuildConfig {
}
