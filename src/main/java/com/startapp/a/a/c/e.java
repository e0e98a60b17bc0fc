package com.startapp.a.a.c;

import java.io.Writer;

/**
 * A Writer that collects what it is given in a StringBuilder.
 */
final class e extends Writer {

    private final StringBuilder builder = new StringBuilder();

    @Override
    public void write(char[] cbuf, int off, int len) {
        builder.append(cbuf, off, len);
    }

    @Override
    public void flush() {
    }

    /**
     * Closing releases nothing and does not stop later writes from being appended.
     */
    @Override
    public void close() {
    }
}
