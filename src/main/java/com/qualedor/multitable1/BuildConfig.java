package com.qualedor.multitable1;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
