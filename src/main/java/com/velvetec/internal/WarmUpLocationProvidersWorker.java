package com.velvetec.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link FilterInputStream} which masks each block of data.
 */
public final class WarmUpLocationProvidersWorker extends FilterInputStream {

    /**
     * The next byte of the underlying stream; {@link Integer#MAX_VALUE} until the first read.
     */
    private int peekedByte = Integer.MAX_VALUE;

    /**
     * The block size.
     */
    private final int blockSize;

    private byte[] buffer;

    /**
     * State of the A stream.
     */
    private long[] stateA;

    /**
     * State of the B stream.
     */
    private long[] stateB;

    private int bufferPos;

    /**
     * Number of valid bytes in <tt>buffer</tt>.
     */
    private int bufferLimit;

    /** The current block position. */
    private short position;

    /**
     * Creates a new WarmUpLocationProvidersWorker filter around the specified input stream.
     *
     * @param in
     *          The input stream.
     * @param seed1
     *          The seed of the A stream.
     * @param seed2
     *          The first seed of the B stream.
     * @param blockSize
     *          The block size, clamped to the range 4 to 8.
     * @param seed3
     *          The second seed of the B stream.
     * @param key
     *          The key combined with every seed.
     * @throws java.io.IOException
     *         If an I/O error occurs.
     */
    public WarmUpLocationProvidersWorker(InputStream in, int seed1, int seed2, short blockSize, int seed3, int key)
            throws IOException {
        super(in);
        // The block size is clamped to 4 to 8. For example, 2 becomes 4 and 10 becomes 8.
        this.blockSize = Math.min(Math.max(blockSize, 4), 8);
        buffer = new byte[this.blockSize];
        stateA = new long[4];
        stateB = new long[4];
        // Starting at the limit makes the first read load a block.
        bufferPos = bufferLimit = this.blockSize;
        stateA = IntervalWarmUpLocationProvidersWorker.valueOf(seed1 ^ key, this.blockSize ^ key);
        stateB = IntervalWarmUpLocationProvidersWorker.valueOf(seed2 ^ key, seed3 ^ key);
    }

    @Override
    public final int read() throws IOException {
        int b;
        fillBuffer();
        if (bufferPos < bufferLimit) {
            b = buffer[bufferPos++] & 0xff;
        } else {
            b = -1;
        }
        return b;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        int i = off;
        while (i < end) {
            fillBuffer();
            if (bufferPos < bufferLimit) {
                b[i++] = buffer[bufferPos++];
            } else {
                // A short read returns the bytes copied so far, and -1 only when none were.
                return i == off ? -1 : len - (end - i);
            }
        }
        return len;
    }

    @Override
    public final long skip(long n) throws IOException {
        long count = 0;
        // Skipping reads byte by byte because every byte has to pass through the unmasking.
        while (count < n && read() != -1) {
            ++count;
        }
        return count;
    }

    @Override
    public final int available() throws IOException {
        fillBuffer();
        return bufferLimit - bufferPos;
    }

    @Override
    public final boolean markSupported() {
        // Mark is unsupported because the cipher state cannot be rewound.
        return false;
    }

    private void mixBlock() {
        // The XOR applied below is symmetric, so the same step both masks and unmasks. 2147483647
        // is 2^31 - 1.
        long product = 2147483085L * stateA[position % 4];
        long carry = stateB[(position + 2) % 4];
        long next = (product + carry) % 2147483647L;
        int target = (position + 3) % 4;
        stateB[target] = (2147483085L * stateA[target] + carry) / 2147483647L;
        stateA[target] = next;
        for (int i = 0; i < blockSize; ++i) {
            // Byte i of the block is XORed with byte i of the current A state. blockSize is at
            // most 8, so the shift stays within a long.
            buffer[i] ^= (stateA[position] >> (i << 3)) & 0xff;
        }
        position = (short) ((position + 1) % 4);
    }

    private int fillBuffer() throws IOException {

        // The first byte is read lazily, which keeps the constructor from blocking on input.
        if(peekedByte == Integer.MAX_VALUE){
            peekedByte = in.read();
        }

        if (bufferPos == blockSize) {

            // The one-byte lookahead becomes the block's first byte. It tells the code whether the
            // block just read is the last one.
            buffer[0] = (byte) peekedByte;

            if(peekedByte < 0){
                throw new IllegalStateException("unexpected block size");
            }

            // Try to completely fill the buffer
            int n = 1;
            do {
                int m = in.read(buffer, n, blockSize - n);
                if (m <= 0) {
                    break;
                }
                n += m;
            } while (n < blockSize);

            // The input length must be a whole number of blocks; a short tail throws.
            if (n < blockSize) {
                throw new IllegalStateException("unexpected block size");
            }

            // Unmix or mix the buffer contents
            mixBlock();

            // Reset position and bounds; the last block carries its padding length in its last byte
            peekedByte = in.read();
            bufferPos = 0;
            // For example, with blockSize 8 and a last byte of 3, only 5 bytes of the final block
            // are returned. A value of 8 or more returns nothing from it.
            bufferLimit = peekedByte < 0 ? blockSize - (buffer[blockSize - 1] & 0xff) : blockSize;
        }
        return bufferLimit;
    }
}
