package com.obrevik.nmfrparking;

public final class BuildConfig {
  public BuildConfig() {
	  super();
  }
}
