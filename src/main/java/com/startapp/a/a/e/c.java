package com.startapp.a.a.e;

import android.util.Base64;

/**
 * Base64 for filter tokens, through the platform's codec and without line breaks.
 */
public final class c {

    public static String a(byte[] data) {
        // NO_WRAP keeps the token on one line. TokenTest decodes it with java.util.Base64, which
        // rejects line breaks.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Skips characters outside the Base64 alphabet; throws IllegalArgumentException when the rest
     * has a length or padding that cannot be decoded.
     */
    public static byte[] a(String base64String) {
        return Base64.decode(base64String, Base64.NO_WRAP);
    }
}
