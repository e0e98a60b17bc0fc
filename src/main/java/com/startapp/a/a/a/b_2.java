package com.startapp.a.a.a;

/**
 * A filter's bits as pages of 4096 longs.
 */
public class b_2 {

    private final int a;

    private final long[][] b;

    /**
     * Makes enough pages for numLongs longs, for example two pages for 5000.
     */
    public b_2(int numLongs) {
        a = numLongs;
        b = new long[(numLongs + 4095) / 4096][4096];
    }

    /** The number of longs. */
    public int b() {
        return a;
    }

    /** The number of pages. */
    public int c() {
        return b.length;
    }

    public long[] a(int pageIndex) {
        return b[pageIndex];
    }
}
