/*
 * Round-trips a two-page filter through a token string, checks that bad tokens give null, and
 * checks the quiet close in com.startapp.a.a.c. The unqualified b_2 is this package's class, so
 * the filter type is written out in full.
 */
package com.startapp.a.a.e;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInput;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

import org.junit.Test;

public class TokenTest {

    /** The library caller's reader: a filter of the size it expects, filled by d's own reader. */
    static final class Reader extends d {
        private final int count;

        Reader(int count) {
            this.count = count;
        }

        @Override
        protected com.startapp.a.a.a.b_2 a(DataInput dataInput) throws IOException {
            com.startapp.a.a.a.b_2 filter = new com.startapp.a.a.a.b_2(count);
            a(dataInput, filter, count);
            return filter;
        }
    }

    @Test
    public void twoPageFilterRoundTripsThroughToken() {
        com.startapp.a.a.a.b_2 filter = new com.startapp.a.a.a.b_2(5000);
        for (int i = 0; i < 5000; i++) {
            // Long i lands on page i / 4096 at slot i % 4096; for i = 4500 that is page 1, slot
            // 404.
            filter.a(i / 4096)[i % 4096] = 31L * i + 7;
        }
        String token = b_2.a(filter);
        // 5000 longs of 8 bytes make 40000 bytes, so only the used longs are written, not all 8192
        // slots of both pages.
        assertEquals(5000 * 8, Base64.getDecoder().decode(token).length);

        com.startapp.a.a.a.b_2 read = new Reader(5000).a(token);
        assertArrayEquals(filter.a(0), read.a(0));
        // Page 1 is also compared past its 904 used slots, where both stay zero.
        assertArrayEquals(filter.a(1), read.a(1));
    }

    @Test
    public void badTokenGivesNull() {
        assertNull(new Reader(0).a("not base64"));
        // A token of two longs read as three is too short and must also give null.
        assertNull(new Reader(3).a(b_2.a(new com.startapp.a.a.a.b_2(2))));
    }

    @Test
    public void quietCloseSkipsNullAndSwallowsCloseFailure() {
        com.startapp.a.a.c.d.a(null);
        final boolean[] closed = {false};
        com.startapp.a.a.c.d.a(new OutputStream() {
            @Override
            public void write(int b) {
            }

            @Override
            public void close() throws IOException {
                closed[0] = true;
                throw new IOException("close failed");
            }
        });
        // Close ran, and its IOException did not reach the test.
        assertTrue(closed[0]);
    }
}
