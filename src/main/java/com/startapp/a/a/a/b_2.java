package com.startapp.a.a.a;

/**
 * A filter's bits as pages of 4096 longs.
 */
public class b_2 {

    private final int numLongs;

    private final long[][] pages;

    /**
     * Makes enough pages for numLongs longs, for example two pages for 5000.
     */
    public b_2(int numLongs) {
        this.numLongs = numLongs;
        // Rounds up: (5000 + 4095) / 4096 = 2 pages. Every page is full size, so slots past
        // numLongs stay zero.
        pages = new long[(numLongs + 4095) / 4096][4096];
    }

    /** The number of longs. */
    public int b() {
        return numLongs;
    }

    /** The number of pages. */
    public int c() {
        return pages.length;
    }

    public long[] a(int pageIndex) {
        return pages[pageIndex];
    }
}
