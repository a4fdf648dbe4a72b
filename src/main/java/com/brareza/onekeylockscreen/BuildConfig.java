package com.brareza.onekeylockscreen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
