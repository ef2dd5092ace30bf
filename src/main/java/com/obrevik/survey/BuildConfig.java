package com.obrevik.survey;

public final class BuildConfig {

}
