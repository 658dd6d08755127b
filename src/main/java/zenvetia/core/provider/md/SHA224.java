/*
 * Computes a SHA-224 digest as a java.security MessageDigestSpi. Input bytes collect in buf until
 * a 64-byte block is full, and coreUpdate then compresses that block into the eight-word state in
 * context. digest() pads the pending bytes, compresses the final block or blocks, writes the state
 * big-endian and keeps the first 28 bytes. engineReset restores the starting state; the
 * constructor and each digest() call it. All fields are shared mutable state, so an instance
 * handles one message at a time.
 */
package zenvetia.core.provider.md;

import java.security.MessageDigestSpi;

public class SHA224 extends MessageDigestSpi implements Cloneable
{

    /**
     * One constant per round, added into t at round l of coreUpdate's 64-round loop, so the array
     * must hold exactly 64 entries.
     */
    public static final int[]	K =
    {
        0x428A2F98, 0x71374491, 0xB5C0FBCF, 0xE9B5DBA5, 0x3956C25B,
        0x59F111F1, 0x923F82A4, 0xAB1C5ED5, 0xD807AA98, 0x12835B01,
        0x243185BE, 0x550C7DC3, 0x72BE5D74, 0x80DEB1FE, 0x9BDC06A7,
        0xC19BF174, 0xE49B69C1, 0xEFBE4786, 0x0FC19DC6, 0x240CA1CC,
        0x2DE92C6F, 0x4A7484AA, 0x5CB0A9DC, 0x76F988DA, 0x983E5152,
        0xA831C66D, 0xB00327C8, 0xBF597FC7, 0xC6E00BF3, 0xD5A79147,
        0x06CA6351, 0x14292967, 0x27B70A85, 0x2E1B2138, 0x4D2C6DFC,
        0x53380D13, 0x650A7354, 0x766A0ABB, 0x81C2C92E, 0x92722C85,
        0xA2BFE8A1, 0xA81A664B, 0xC24B8B70, 0xC76C51A3, 0xD192E819,
        0xD6990624, 0xF40E3585, 0x106AA070, 0x19A4C116, 0x1E376C08,
        0x2748774C, 0x34B0BCB5, 0x391C0CB3, 0x4ED8AA4A, 0x5B9CCA4F,
        0x682E6FF3, 0x748F82EE, 0x78A5636F, 0x84C87814, 0x8CC70208,
        0x90BEFFFA, 0xA4506CEB, 0xBEF9A3F7, 0xC67178F2
    };

    /**
     * Byte size of the full eight-word state; digest() truncates it to 28 bytes.
     */
    public final static int	HASH_SIZE = 32;
    public final static int	BLOCK_SIZE = 64;

    public final int[]		context = new int[8];
    /**
     * Per-block message schedule: words 0..15 come from the input and words 16..63 are expanded
     * from earlier words.
     */
    public final int[]		buffer = new int[64];
    public final byte[]	buf  = new byte[BLOCK_SIZE];

    /**
     * Number of pending bytes in buf; it stays below 64 between calls because a full block is
     * compressed at once.
     */
    public int		bufOff;
    /**
     * Total bytes since reset; padding turns it into the bit length.
     */
    public long		byteCount;

    public SHA224() {
    	engineReset();
    }

    public final int digestSize() {
        return 32 * 8;
    }

    @Override
    public void engineUpdate(byte b)
    {
        byteCount++;
        buf[bufOff++] = b;
        if(bufOff == BLOCK_SIZE) {
            coreUpdate(buf, 0);
            bufOff = 0;
        }
    }

    @Override
    public void engineUpdate(byte[] b, int off, int len)
    {
        byteCount += len;
        // Example: with bufOff 60 and len 10, the first pass copies 4 bytes and compresses, and
        // the next pass stores the other 6 bytes, leaving bufOff 6. If bufOff + len is exactly 64,
        // the next pass copies zero bytes and returns.
        do
            if(bufOff + len >= BLOCK_SIZE) {
                System.arraycopy(b, off, buf, bufOff, BLOCK_SIZE-bufOff);
                coreUpdate(buf, 0);
                len -= (BLOCK_SIZE-bufOff);
                off += (BLOCK_SIZE-bufOff);
                bufOff = 0;
            } else {
                System.arraycopy(b, off, buf, bufOff, len);
                bufOff += len;
                return;
            }
        while(true);
    }

    @Override
    public byte[] engineDigest() {
    	return digest();
    }

    @Override
    public void engineReset()
    {
        bufOff = 0;
        byteCount = 0L;

        context[0] = 0xc1059ed8;
        context[1] = 0x367cd507;
        context[2] = 0x3070dd17;
        context[3] = 0xf70e5939;
        context[4] = 0xffc00b31;
        context[5] = 0x68581511;
        context[6] = 0x64f98fa7;
        context[7] = 0xbefa4fa4;
    }

    public void coreDigest(byte[] digest, int offset)
    {
        // Emits each word most significant byte first, filling 32 bytes from offset.
        for(int i = 0; i < context.length; i++)
            for(int j = 0; j < 4; j++)
                digest[(i*4 + (3-j)) + offset] = (byte)(context[i] >>> (j*8));

    }
    public void coreUpdate(byte abyte0[], int i)
    {
        // The leading byte needs no mask because its sign-extended bits are shifted out of the
        // int.
        for(int j = 0; j < 16; j++)
            buffer[j] = abyte0[i++] << 24 | (abyte0[i++] & 0xff) << 16
    			    | (abyte0[i++] & 0xff) << 8 | (abyte0[i++] & 0xff);

        for(int k = 16; k < 64; k++)
            buffer[k] = sig1(buffer[k - 2]) + buffer[k - 7] + sig0(buffer[k - 15]) + buffer[k - 16];

        int a = context[0];
        int b = context[1];
        int c = context[2];
        int d = context[3];
        int e = context[4];
        int f = context[5];
        int g = context[6];
        int h = context[7];

        // Int additions wrap modulo 2^32, which the round arithmetic relies on.
        for(int l = 0; l < 64; l++)
        {
        	int t = h + Sig1(e) + Ch(e, f, g) + K[l] + buffer[l];
            int t2 = Sig0(a) + Maj(a, b, c);
            h = g;
            g = f;
            f = e;
            e = d + t;
            d = c;
            c = b;
            b = a;
            a = t + t2;
        }

        // Feeding the working values back into context carries this block's result into the next
        // block.
        context[0] += a;
        context[1] += b;
        context[2] += c;
        context[3] += d;
        context[4] += e;
        context[5] += f;
        context[6] += g;
        context[7] += h;
    }

    /**
     * ai needs room for i + 8 entries.
     */
    public void extract(int ai[], int i)
    {
        for(int j = 0; j < context.length; j++)
            ai[j + i] = context[j];
    }

    public byte[] digest() {
    	byte[] b = new byte[HASH_SIZE];

        privateDigest(b, 0, b.length, true);

        // SHA-224 output is the first 28 bytes of the state
        byte[] ret = new byte[HASH_SIZE - 4];
        for(int i = 0; i < HASH_SIZE - 4; i++) {
    		ret[i] = b[i];
        }
        return ret;
    }

     public void digest(boolean reset, byte[] output, int offset) {
        privateDigest(buf, offset, output.length, true);
    }

    private int privateDigest(byte[] output, int offset, int outlen, boolean reset)
    {
        int i = 8;

        // append the terminating 0x80 byte, pad with zeros, then the bit length
        buf[bufOff++] = (byte)-128;
        // The 8-byte length must fit after the 0x80 byte. Example: 56 pending bytes become 57
        // here, so the current block is zero-filled and compressed first. With 55 pending bytes,
        // the count reaches exactly 56 and fits.
        if(bufOff > 56) {
	        while(bufOff < 64) {
	        	buf[bufOff++] = 0;
	        }
            coreUpdate(buf, 0);
            bufOff = 0;
        }
        while(bufOff < 56) {
        	buf[bufOff++] = 0;
        }
        // Writes the bit length big-endian into bytes 56..63, shifting by k*8 for k from 7 down to
        // 0; 3 message bytes give 24 in buf[63].
        long l = byteCount * 8L;
        for(int k = i - 1; k >= 0; k--)
            buf[bufOff++] = (byte)(int)(l >>> k * i);

        coreUpdate(buf, 0);
        coreDigest(output, offset);
        if(reset) {
            engineReset();
        }
        return HASH_SIZE;

    }

    private final int Ch(int x, int y, int z)
    {
        // Precedence makes this (x & y) ^ (~x & z): each set bit of x selects y, each clear bit
        // selects z.
        return x & y ^ ~x & z;
    }

    private final int Sig0(int x) {
        return rotateRight(2, x) ^ rotateRight(13, x) ^ rotateRight(22, x);
    }

    private final int Sig1(int x) {
        return rotateRight(6, x) ^ rotateRight(11, x) ^ rotateRight(25, x);
    }

    /**
     * Used for schedule expansion; unlike the round functions, the last term is a plain shift.
     */
    private final int sig0(int x) {
        return rotateRight(7, x) ^ rotateRight(18, x) ^ shiftRight(3, x);
    }

    private final int sig1(int x) {
        return rotateRight(17, x) ^ rotateRight(19, x) ^ shiftRight(10, x);
    }

    private final int shiftRight(int n, int x) {
        return x >>> n;
    }

    private final int rotateRight(int n, int x) {
        // Subtraction binds before the shift, so this is x << (32 - n); it is valid for n from 1
        // to 31.
        return x << 32 - n | x >>> n;
    }

    private final int Maj(int x, int y, int z) {
        // Each result bit is the majority value of the three input bits.
        return x & y ^ x & z ^ y & z;
    }


}
