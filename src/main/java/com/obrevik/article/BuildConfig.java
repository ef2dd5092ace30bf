package com.obrevik.article;

public final class BuildConfig {
}
