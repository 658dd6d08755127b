package com.dranerio.samlib;

/**
 * X9.23 standard implementation for pad handling.
 */
public final class AnsiX923Padding
        implements PaddingScheme {

    public final byte padByte = (byte) 0;
    public String name = "ANSI-X.923-Padding";

    /**
     * @param  toPad
     *         Any array of bytes.
     * @return <code>toPad</code> unchanged if its length is a multiple of 16; otherwise a copy
     *         extended with zero bytes to a multiple of 16, whose last byte holds the number of added bytes.
     */
    @Override
    public final byte[] pad(byte[] toPad) {
        if (toPad.length % 16 != 0) {
            int paddingNeeded = 16 - toPad.length % 16;

            byte[] toReturn = new byte[toPad.length + paddingNeeded];
            System.arraycopy(toPad, 0, toReturn, 0, toPad.length);

            for (int pos = 0; pos < paddingNeeded; pos++) {
                toReturn[toPad.length + pos] = padByte;
            }
            toReturn[toReturn.length - 1] = (byte) paddingNeeded;
            toPad = toReturn;
        }

        return toPad;
    }

    /**
     *
     * @param  padded
     *         A padded array of bytes.
     * @return <code>padded</code> without as many trailing bytes as its last byte states,
     *         if that value is below 15; otherwise <code>padded</code> unchanged.
     */
    @Override
    public final byte[] unpad(byte[] padded) {
        byte paddingOctet = padded[padded.length - 1];

        if (paddingOctet < 15) {
            byte[] unPadded;
            int length = padded.length - paddingOctet;
            unPadded = new byte[length];
            System.arraycopy(padded, 0, unPadded, 0, unPadded.length);
            padded = unPadded;
        }

        return padded;
    }
}
