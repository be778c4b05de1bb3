package com.valvotra.fjstbl172058;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
