/*
 * Reads one binary record from a byte array through ByteInputReader. The constructor picks a mode
 * from SDK_INT and flagA: ASCII mode reads one buffer and decodes it as a zero-terminated string,
 * and the other mode reads a header sized by headerSize and then a payload that it hands to
 * ParsedPayload. In ASCII mode parsedPayload is null and asciiValue may also be null; in the other
 * mode asciiValue is null.
 */
package app.ui;

import android.os.Build;

import java.io.IOException;

public class PayloadReader {
    public final String asciiValue;
    public final ParsedPayload parsedPayload;

    public static final int HEADER_SIZE = 128;
    public static final int BLOCK_SIZE_A = 372;
    public static final int BLOCK_SIZE_B = 380;
    public static final int BLOCK_SIZE_C = 388;
    public static final int BLOCK_SIZE_D = 416;
    public static final int BLOCK_SIZE_E = 424;
    public static final int BLOCK_SIZE_F = 432;
    public static final int BLOCK_SIZE_G = 456;
    public static final int BLOCK_SIZE_H = 416;

    public PayloadReader(byte[] data, boolean flagA, boolean flagB) throws IOException {
        ByteInputReader reader = new ByteInputReader(data, flagA, flagB);
        boolean asciiMode;
        // The SDK level is compared with a constant given as the XOR of two literals.
        if (Build.VERSION.SDK_INT == (0x46e4c52b ^ 0x46e4c53e)) {
            asciiMode = true;
        } else {
            int sdkIntA = Build.VERSION.SDK_INT;
            int c = SeedProvider3.computeIntHash();
            int o = 0x7ca269c2 ^ 0xb237551f;
            // (c | o) & (~c | ~o) equals c ^ o, so this threshold depends on the hash value at run
            // time.
            if (sdkIntA == ((c | o) & (~c | ~o))) {
                // At this SDK level ASCII mode is chosen only when flagA is false.
                asciiMode = !flagA;
            } else {
                asciiMode = false;
            }
        }

        if (asciiMode) {
            int mask = ~355683158 & 0x5e68e636 | ~1583932982 & 0x15334b56;
            byte[] buf = new byte[~1264299488 & mask | ~mask & 0x4b5bade0];
            reader.read(buf);
            // readAsciiString returns null for malformed input, so a caller has to check
            // asciiValue even in this mode.
            this.asciiValue = readAsciiString(buf);
            this.parsedPayload = null;
        } else {
            byte[] headerBuf = new byte[headerSize(flagA)];
            reader.read(headerBuf);

            // The payload length depends only on flagA; each choice is the XOR of two literals.
            byte[] payloadBuf = new byte[flagA
                    ? (0x5f448def | 0x5f448df7) & (~0x5f448def | ~0x5f448df7)
                    : (0x24e7eb7d | 0x24e7eb71) & (~0x24e7eb7d | ~0x24e7eb71)];
            reader.read(payloadBuf);

            this.parsedPayload = new ParsedPayload(payloadBuf, flagA, flagB);
            this.asciiValue = null;
        }
    }

    /**
     * Bytes before the first zero must each pass isMarker and are appended, and every byte after
     * it must be zero. With a bound of 4, {x, y, 0, 0} gives "xy" if isMarker accepts x and y,
     * while {x, 0, y, 0} gives null. A buffer with no zero also gives null.
     */
    private String readAsciiString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        boolean terminated = false;

        int i = 0;
        // the bound is fetched again on every pass
        while (i < (SeedProviderK.getCachedInt() ^ 0x58bf601c)) {
            byte current = bytes[i];
            if (terminated) {
                if (current != 0) {
                    return null;
                }
            } else if (current == 0) {
                terminated = true;
            } else {
                if (!ByteUtils2.isMarker(current)) {
                    return null;
                }
                sb.append((char) current);
            }
            // (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }

        return terminated ? sb.toString() : null;
    }

    /**
     * Checks the SDK level against thresholds taken from providers at run time. With flagA it
     * tries highSdk, lowSdk and then a third threshold from SecureSeed; without flagA it tries
     * highSdk and then lowSdk. Several of the returned sizes are themselves computed from provider
     * calls.
     */
    public static int headerSize(boolean flagA) {
        int t = SeedProviderT.nextValue();
        int lowSdk = ~523107250 & t | ~t & 0x1f2dfbb2;
        int t2 = SeedProviderT.nextValue();
        int mask = ~1462095605 & 0x48083579 | ~1208497529 & 0x5725cef5;
        int highSdk = ~mask & t2 | ~t2 & mask;
        if (flagA) {
            int sdk = Build.VERSION.SDK_INT;
            // (a | b) & (~a | ~b) equals a ^ b, and this value is returned from two separate
            // branches.
            int size = (0x25bd4c68 | 0x25bd4dc8) & (~633162856 | ~633163208);
            if (sdk >= highSdk) {
                return size;
            }
            if (Build.VERSION.SDK_INT >= lowSdk) {
                return SeedProvider3.computeIntHash() ^ (0x4bdb6a9f ^ 0x854e57e4);
            }
            int sdk2 = Build.VERSION.SDK_INT;
            int sr = SecureSeed.randomInt();
            if (sdk2 >= ((sr | 0xad951277) & (~sr | ~-1382739337))) {
                return size;
            }
            return (0x582a485b | 0x582a49f3) & (~1479166043 | ~1479166451);
        }

        if (Build.VERSION.SDK_INT >= highSdk) {
            int sr = SecureSeed.randomInt();
            int v1 = ~-1760304799 & 0x3a86f270 | ~981922416 & 0x9713e161;
            return ~v1 & sr | ~sr & v1;
        }

        if (Build.VERSION.SDK_INT >= lowSdk) {
            // & binds tighter than ^, so the AND is done first and its result is then XORed with
            // 0x711ab2d7.
            return (0x570535ae | 0x261f86fd) & (~1459959214 | ~639600381) ^ 0x711ab2d7;
        }

        int p = PcgRandom.seedInt();
        return ~2098063866 & p | ~p & 0x7d0de9fa;
    }
}
