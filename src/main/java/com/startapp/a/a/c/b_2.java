/*
 * Shared state and buffer handling for a block codec, with block sizes fixed at 3 unencoded and 4
 * encoded bytes. Subclasses supply the processing step a(byte[],int,int,a_2) and the alphabet test
 * a(byte). The static a grows the output buffer held in a_2 before writes, and b reports whether
 * an array holds any pad or alphabet byte. State for each pass lives in a_2, not in the codec.
 */
package com.startapp.a.a.c;

import java.util.Arrays;

/**
 * Base class for Base-N style codecs; '=' is used as the pad byte.
 */
public abstract class b_2 {
	
	private byte pad;   
	
	private final int unencodedBlockSize;

	private final int encodedBlockSize;

    /**
     * Always 0, because it is set only in the constructor.
     */
    protected final int a;

    private final int chunkSize;


    protected b_2(final int chunkSize) {
        pad = 61; // '='
    	this.unencodedBlockSize =3;
    	this.encodedBlockSize =4;
        this.a = 0;
        this.chunkSize = chunkSize;

    }

    
    
    /**
     * Mutable state for one pass: the output buffer with separate write (pos) and read (readPos)
     * cursors, plus work fields that subclasses update.
     */
    static final class a_2{
		boolean eof; // end of the data reached
		byte[] buffer; // buffer holding the processed data
		int currentLinePos;
		int ibitWorkArea;
		int modulus;
		int pos; // write position in the buffer
		int readPos; // read position in the buffer

        @Override
        public final String toString() {
            // Prints lbitWorkArea as a fixed 0L, since this class has no such field.
            return String.format("%s[buffer=%s, currentLinePos=%s, eof=%s, ibitWorkArea=%s, lbitWorkArea=%s, modulus=%s, pos=%s, readPos=%s]", getClass().getSimpleName(),
                    Arrays.toString(buffer), currentLinePos, eof, ibitWorkArea, 0L, modulus, pos, readPos
            );
        }
    }
	
    abstract void a(byte[] pArray, int i, int length, a_2 context);


    /**
     * Returns context.buffer with room for at least 4 more bytes at pos. The first call allocates
     * 8192 bytes and zeroes both cursors. Later, when fewer than 4 bytes remain, it doubles the
     * length and copies the contents: for example, length 8192 with pos 8190 becomes 16384.
     * minCapacity is not read.
     */
    protected static byte[] a(final int minCapacity, final a_2 context) {
        if (context.buffer == null) {
            context.buffer = new byte[8192];
            context.pos = 0;
            context.readPos = 0;
        } 
        else if (context.buffer.length < context.pos + 4) {            
        	final byte[] newBuffer = new byte[context.buffer.length << 1];
            System.arraycopy(context.buffer, 0, newBuffer, 0, context.buffer.length);
            context.buffer = newBuffer;
        }
        return context.buffer;
    }

    protected abstract boolean a(byte value);
    
    protected final boolean b(final byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        }
        for (final byte element : arrayOctet) {
            // Returns true at the first byte that is the pad or is accepted by a(byte). A null or
            // empty array gives false.
            if (pad == element || a(element)) {
                return true;
            }
        }
        return false;
    }

    
    
}
