package com.startapp.a.a.c;

import java.io.Writer;

/**
 * A Writer that collects what it is given in a StringBuilder.
 */
final class e extends Writer {

    private final StringBuilder a = new StringBuilder();

    @Override
    public void write(char[] cbuf, int off, int len) {
        a.append(cbuf, off, len);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
