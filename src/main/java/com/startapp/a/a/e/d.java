/*
 * Reverses the serializer. It decodes a text token to bytes with c.a, wraps them as a DataInput
 * and lets a subclass build the filter from it. Subclasses read their own header and can then call
 * the static a to fill pages in the same 4096-per-page order the writer used.
 */
package com.startapp.a.a.e;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;

public abstract class d {

    private final c a = new c();

    /**
     * Returns null when c.a yields null or any step throws. Only exceptions whose message mentions
     * HighPageCountException are printed to stderr, together with the token.
     */
    public final com.startapp.a.a.a.b_2 a(String base64String) {
        com.startapp.a.a.a.b_2 bloomFilter = null;
        try {
            byte[] rawData = c.a(base64String);
            if (rawData != null) {
                bloomFilter = a(a(rawData));
            }
        } catch (Exception e) {
            if (e.getMessage() != null && e.getMessage().contains("HighPageCountException")) {
                System.err.println("HighPageCountException (PLM-2573) " + e.getMessage() + ", bad bloom token: " + base64String);
            }
        }
        return bloomFilter;
    }

    protected abstract com.startapp.a.a.a.b_2 a(DataInput dataInput) throws IOException;

    /**
     * Fills at most numLongsToRead words across the filter's pages and stops early once the count
     * runs out. If too few bytes remain, readLong throws EOFException.
     */
    protected static void a(DataInput in, com.startapp.a.a.a.b_2 bloomFilter, long numLongsToRead) throws IOException {
        int numPages = bloomFilter.c();

        long numLongsLeft = numLongsToRead;
        for (int pageIndex = 0; pageIndex < numPages; pageIndex++) {
            long[] bits = bloomFilter.a(pageIndex);

            for (int wordIndex = 0; wordIndex < 4096; wordIndex++) {
                if (numLongsLeft-- > 0) {
                    bits[wordIndex] = in.readLong();
                } else
                    break;
            }
        }
    }

    /**
     * Overridable, so subclasses can supply a different DataInput over the raw bytes.
     */
    protected DataInput a(byte[] rawData) {
        return new DataInputStream(new ByteArrayInputStream(rawData));
    }
}
