package com.obrevik.nmfrticket;

public final class BuildConfig {
}
