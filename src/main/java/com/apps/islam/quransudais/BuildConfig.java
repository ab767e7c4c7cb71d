package com.apps.islam.quransudais;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
