package com.selrobex;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
