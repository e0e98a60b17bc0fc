/*
 * Serializes a paged bit set into text. It writes the filter's long words page by page through a
 * DataOutputStream and then passes the bytes to c.a for encoding. Each page holds 4096 longs, and
 * b() caps the total number written.
 */
package com.startapp.a.a.e;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class b_2 {
    private final c a = new c();

    public static String a(com.startapp.a.a.a.b_2 bloomFilter) {
        int numLongsLeft = bloomFilter.b();
        int numPages = bloomFilter.c();

        ByteArrayOutputStream byteOut = null;
        try {
            byteOut = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(byteOut);

            for (int pageIndex = 0; pageIndex < numPages; pageIndex++) {
                long[] bits = bloomFilter.a(pageIndex);

                for (int wordIndex = 0; wordIndex < 4096; wordIndex++) {
                    // The post-decrement counts down the total. For example, with b() = 5000 and
                    // two pages, all 4096 words of page 0 are written, then 904 of page 1, and any
                    // later page stops at once.
                    if (numLongsLeft-- > 0) {
                        out.writeLong(bits[wordIndex]);
                    } else
                        break;
                }
            }
        } catch (Exception e) {
            // Any failure, including a page array shorter than 4096, is rethrown unchecked with
            // this message.
            throw new RuntimeException("problem serializing bitSet", e);
        } finally {
            if (byteOut != null) {
                try {
                    byteOut.close();
                } catch (IOException ignore) {
                }
            }
        }

        return c.a(byteOut.toByteArray());
    }
}
