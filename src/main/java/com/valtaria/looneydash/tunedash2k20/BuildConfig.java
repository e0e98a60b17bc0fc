package com.valtaria.looneydash.tunedash2k20;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
