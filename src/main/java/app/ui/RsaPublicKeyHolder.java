/*
 * Wraps an RSA public key together with its modulus and exponent. It is built either from an
 * existing key or from a DER-style byte blob whose first two elements are the modulus and
 * exponent. getEncodedKey turns a held key back into bytes by encoding both integers and joining
 * them, so the two directions mirror each other through DerCodec. Calls go through one instance
 * router and one static router, each choosing its branch by a computed selector. Parse failures
 * are reported through ErrorLogger and produce null instead of throwing.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

public class RsaPublicKeyHolder {
    public static final String emptyValue;
    /**
     * Both factory branches set this together with publicExponent. The no-argument constructor
     * leaves all three fields null.
     */
    public BigInteger modulus;
    public BigInteger publicExponent;
    public RSAPublicKey publicKey;

    static {
        // decoded at class load
        int mask = ~1620945205 & 0x750edcdb | ~1963908315 & 0x609da935;
        // mixed is mask XOR a constant, and s is seed XOR mixed narrowed to a short.
        int mixed = (mask | 0xea6cfd23) & (~mask | ~-361956061);
        int seed = RandomGenerator.getSeedLong();
        short s = (short) ((seed | mixed) & (~seed | ~mixed));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measured = strategy.measure(nextChar);
            // Because + binds tighter than ^, the table entry is XORed with s + s + index, and the
            // measured value is added afterwards. The table is reused in a cycle through index
            // modulo its length.
            codes[index] = strategy.transform((ShortTable.values[index % ShortTable.values.length] ^ s + s + index) + measured);
            index++;
        }
        emptyValue = new String(codes, 0, index);
    }

    private Object dispatch(int op, Object... p) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // With no key there is nothing to encode, so null is returned rather than an empty
                // array.
                if (this.publicKey == null) {
                    return null;
                }
                // Modulus comes first and exponent second, the same order fromBytes reads back
                // from parts[0] and parts[1].
                return DerCodec.joinEncodedChunks(new byte[][]{DerCodec.encodeInteger(this.publicKey.getModulus()), DerCodec.encodeInteger(this.publicKey.getPublicExponent())});
            case 2:
                return this.publicKey;
            default:
                return null;
        }
    }

    public static RsaPublicKeyHolder fromBytes(byte[] blob) {
        return (RsaPublicKeyHolder) dispatchStatic(642896, new Object[]{blob});
    }

    public static Object dispatchStatic(int op, Object... p) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // The key is stored as given and its exponent and modulus are read from it, so a
                // null key throws NullPointerException.
                RSAPublicKey key = (RSAPublicKey) p[0];
                RsaPublicKeyHolder holder = new RsaPublicKeyHolder();
                holder.publicKey = key;
                holder.publicExponent = holder.publicKey.getPublicExponent();
                holder.modulus = holder.publicKey.getModulus();
                return holder;
            case 6:
                byte[] blob = (byte[]) p[0];
                int seedInt = KeyTable.getIntValue();
                // Decoded once before parsing and reused as the first argument of every error
                // report below.
                String str = ApkCertLoader.decodeString("", (short) (~-15034 & seedInt | ~seedInt & ~0x3ab9));
                try {
                    RsaPublicKeyHolder parsed = new RsaPublicKeyHolder();
                    // A blob with fewer than two elements makes the index access throw, which
                    // lands in the generic Exception handler.
                    byte[][] parts = DerCodec.decodeSequenceElements(blob);
                    parsed.modulus = DerCodec.decodeInteger(parts[0]);
                    parsed.publicExponent = DerCodec.decodeInteger(parts[1]);
                    RSAPublicKeySpec spec = new RSAPublicKeySpec(parsed.modulus, parsed.publicExponent);
                    int seedInt2 = SecureSeed.randomInt();
                    // The KeyFactory algorithm name is decoded at runtime; an unknown name raises
                    // NoSuchAlgorithmException.
                    parsed.publicKey = (RSAPublicKey) KeyFactory.getInstance(ByteUtils4.decodeText("", (short) (~26310 & seedInt2 | ~seedInt2 & 0x66c6))).generatePublic(spec);
                    return parsed;
                } catch (InvalidKeySpecException e2) {
                    NeloThrowableEnum neloThrowableEnum2 = NeloThrowableEnum.CERTIFICATION;
                    short firstKey = (short) (MersenneRandom.nextInt() ^ 0xffff863e);
                    int seedInt3 = MersenneRandom.nextInt();
                    ErrorLogger.reportWithCause(str, neloThrowableEnum2,
                            DualKeyDecoder.decode("", firstKey, (short) (~-27497 & seedInt3 | ~seedInt3 & ~0x6b68)), e2);
                } catch (NoSuchAlgorithmException e3) {
                    // Builds its message inline. Each code is shifted down by base + index and
                    // then up by shift, since (d & s) + (d | s) equals d + s. With base 2, index 3
                    // and shift 1, a measured 10 gives 6.
                    NeloThrowableEnum neloThrowableEnum3 = NeloThrowableEnum.CERTIFICATION;
                    int digest = MersenneRandom.value();
                    short base = (short) ((digest | 0x7296) & (~digest | ~29334));
                    short shift = (short) (MersenneRandom.value() ^ 0x7744);
                    int[] codes = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measured = strategy.measure(nextChar);
                        int sum = base;
                        int carry = index;
                        // adds the index through carry propagation
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int diff = measured - sum;
                        codes[index] = strategy.transform((diff & shift) + (diff | shift));
                        index++;
                    }
                    ErrorLogger.reportWithCause(str, neloThrowableEnum3, new String(codes, 0, index), e3);
                } catch (Exception e4) {
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CERTIFICATION;
                    int seedInt4 = MersenneRandom.nextInt();
                    ErrorLogger.reportWithCause(str, neloThrowableEnum,
                            CharShiftDecoder.decode("", (short) (~-14162 & seedInt4 | ~seedInt4 & ~0x3751)), e4);
                }
                // Every failure path falls through to here, so callers of fromBytes must handle
                // null.
                return null;
            default:
                return null;
        }
    }

    /**
     * Unlike fromBytes, this path catches no errors.
     */
    public static RsaPublicKeyHolder fromKey(RSAPublicKey key) {
        return (RsaPublicKeyHolder) dispatchStatic(570115, key);
    }

    public byte[] getEncodedKey() {
        return (byte[]) dispatch(266861, new Object[0]);
    }

    public RSAPublicKey getPublicKey() {
        return (RSAPublicKey) dispatch(618632, new Object[0]);
    }

    public Object invoke(int op, Object... p) {
        return dispatch(op, p);
    }
}
