package com.elvivan.logging.android;

public final class R {
    private R() {}
}
