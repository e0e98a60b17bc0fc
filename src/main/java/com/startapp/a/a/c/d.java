package com.startapp.a.a.c;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

public final class d {

    /**
     * A null stream is skipped and an IOException from close is ignored.
     */
    public static void a(final OutputStream output) {
        try {
            if (output != null) {
                output.close();
            }
        } 
        catch (IOException ioe) {
            // ignore
        }
    }
    
    // runs once at class load: writes an empty line through e
    static{
        // The PrintWriter is closed right away, so nothing is kept open after class loading.
        final PrintWriter printWriter = new PrintWriter(new e());
        printWriter.println();
        printWriter.close();
    }


}
