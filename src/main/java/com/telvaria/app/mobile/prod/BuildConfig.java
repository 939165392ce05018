package com.telvaria.app.mobile.prod;

/**
 * The build's constants.
 */
public final class BuildConfig {
    public static final String FORGOT_PASSWORD_URL = "http://localhost:8080/forgot-password";
}
