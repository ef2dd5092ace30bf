package com.obrevik.nmfrcommon;

public final class BuildConfig {
  public BuildConfig() {
	  super();
  }
}
