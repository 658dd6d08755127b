/*
 * Holds an RSA private key in CRT form and converts it to and from a byte sequence of nine DER
 * integers: a leading integer kept in label, then the modulus, the public and private exponents,
 * both primes, both prime exponents and the CRT coefficient. One static branch copies these values
 * from a live key. Another decodes them from bytes and rebuilds an RSAPrivateKey through a
 * KeyFactory whose algorithm and provider names are decoded at run time. The accessors and
 * factories route through handle and dispatchStatic, which pick a branch from the event code
 * modulo a divisor built from DispatchKey. Decoding failures are sent to ErrorLogger under the
 * CERTIFICATION category and give null.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateCrtKeySpec;

public class RsaKeyHolder {

    /**
     * Computed once, when the class is initialized, from MaskKey, OffsetKey and the rotating
     * KeyTable.
     */
    public static final String algorithm;

    /**
     * A cached byte form that only the plain get and set branches touch; the encoding branch
     * builds a new array and leaves this field unchanged.
     */
    public byte[] bytes;

    /*
     * The parameters of the key
     */
    public BigInteger label;

    /**
     * These eight values mirror the RSAPrivateCrtKey getters and follow label in this order in the
     * encoded sequence.
     */
    public BigInteger modulus;
    public BigInteger publicExponent;
    public BigInteger privateExponent;

    public BigInteger primeP;
    public BigInteger primeQ;
    public BigInteger primeExponentP;
    public BigInteger primeExponentQ;
    public BigInteger crtCoefficient;

    /**
     * Set by both factory branches; the encoding branch reads it and logs an error instead of
     * encoding when it is null.
     */
    public RSAPrivateKey privateKey;

    static {
        // Decodes the obfuscated constant.
        int maskSeed = MaskKey.value();
        // key and offsetKey combine seed reads with fixed masks; base and step then XOR further
        // seed reads against them, so every part depends on what the key classes return at
        // initialization.
        int key = (maskSeed | 0x82f27d46) & (~maskSeed | ~-2098037434);
        int offsetKey = OffsetKey.value() ^ (0x20015344 | 0x116beada) & (~536957764 | ~292285146);
        int baseSeed = MaskKey.value();
        short base = (short) (~key & baseSeed | ~baseSeed & key);
        int stepSeed = MaskKey.value();
        short step = (short) (~offsetKey & stepSeed | ~stepSeed & offsetKey);
        int[] codePoints = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int cp = it.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
            int value = codec.toValue(cp);
            // The mask cycles through KeyTable.values by index modulo the table length, so strings
            // longer than the table reuse entries from the start.
            short mask = KeyTable.values[n % KeyTable.values.length];
            // The offset grows in a straight line: index n adds 2*base + n*step, so index 3 gets
            // 2*base + 3*step before the XOR with the mask.
            int offset = base + base + n * step;
            codePoints[n] = codec.fromValue((mask ^ offset) + value);
            n++;
        }
        algorithm = new String(codePoints, 0, n);
    }

    //-------------------------------------------------------------------------
    // Factory methods
    public static RsaKeyHolder fromPrivateKey(RSAPrivateKey rsaKey) {
        // Returns null if the code's remainder matches no static branch.
        return (RsaKeyHolder) dispatchStatic(582247, rsaKey);
    }

    public static RsaKeyHolder fromBytes(byte[] seq) {
        return (RsaKeyHolder) dispatchStatic(921888, new Object[]{seq});
    }

    //---------------------------------------------------------------------
    public byte[] getBytes() {
        return (byte[]) handle(218342);
    }

    public void setBytes(byte[] seq) {
        handle(921884, new Object[]{seq});
    }

    public BigInteger getLabel() {
        return (BigInteger) handle(3);
    }

    public byte[] getKeyBytes() {
        return (byte[]) handle(836971);
    }

    public Object dispatch(int event, Object... params) {
        return handle(event, params);
    }

    /**
     * The static branches either build a holder from a live key or parse bytes; any other
     * remainder returns null.
     */
    public static Object dispatchStatic(int event, Object... params) {
        switch (event % (0x586c8949 ^ DispatchKey.value())) {
            case 7: {
                RSAPrivateKey rsaKey = (RSAPrivateKey) params[0];
                RsaKeyHolder holder = new RsaKeyHolder();
                // The cast needs a CRT key; a key without CRT parts throws ClassCastException
                // here, before any field of the holder is set.
                RSAPrivateCrtKey key = (RSAPrivateCrtKey) rsaKey;
                holder.privateKey = rsaKey;
                short labelKey = (short) (OffsetKey.value() ^ 0x694d);
                int[] codePoints = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    codePoints[n] = codec.fromValue(codec.toValue(cp) - (labelKey ^ n));
                    n++;
                }
                // label is parsed from a decoded decimal string; BigInteger throws
                // NumberFormatException if the text is not a valid integer.
                holder.label = new BigInteger(new String(codePoints, 0, n));
                holder.modulus = key.getModulus();
                holder.publicExponent = key.getPublicExponent();
                holder.privateExponent = key.getPrivateExponent();
                holder.primeP = key.getPrimeP();
                holder.primeQ = key.getPrimeQ();
                holder.primeExponentP = key.getPrimeExponentP();
                holder.primeExponentQ = key.getPrimeExponentQ();
                holder.crtCoefficient = key.getCrtCoefficient();
                return holder;
            }
            case 8: {
                // The tag and the algorithm and provider names are decoded before the try, so a
                // failure there is not caught by the handlers below.
                byte[] seq = (byte[]) params[0];

                int tagSeed = DispatchKey.value();
                short tagBase = (short) (~-32100 & tagSeed | ~tagSeed & ~0x7d63);
                short tagShift = (short) (DispatchKey.value() ^ 0xffffa18c);
                int[] tagCodePoints = new int["".length()];
                CodePointIterator tagIt = new CodePointIterator("");
                int tagLength = 0;
                while (tagIt.hasNext()) {
                    int cp = tagIt.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    tagCodePoints[tagLength] = codec.fromValue(tagBase + tagLength + codec.toValue(cp) + tagShift);
                    tagLength++;
                }
                String tag = new String(tagCodePoints, 0, tagLength);

                int padSeed = PadKey.value();
                String algorithmName = StringCodec.decode("", (short) ((padSeed | 0x591a) & (~padSeed | ~22810)));
                short providerBase = (short) (OffsetKey.value() ^ 0x7513);
                int providerSeed = OffsetKey.value();
                short providerShift = (short) (~18541 & providerSeed | ~providerSeed & 0x486d);
                int[] providerCodePoints = new int["".length()];
                CodePointIterator providerIt = new CodePointIterator("");
                int providerLength = 0;
                while (providerIt.hasNext()) {
                    int cp = providerIt.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    providerCodePoints[providerLength] =
                            codec.fromValue(providerBase + providerLength + codec.toValue(cp) - providerShift);
                    providerLength++;
                }
                String provider = new String(providerCodePoints, 0, providerLength);

                try {
                    RsaKeyHolder holder = new RsaKeyHolder();
                    // Elements are read at fixed indexes 0 to 8; an array with fewer than nine
                    // entries throws ArrayIndexOutOfBoundsException, which the generic Exception
                    // handler logs.
                    byte[][] sequences = DerCodec.decodeSequenceElements(seq);
                    holder.label = DerCodec.decodeInteger(sequences[0]);
                    holder.modulus = DerCodec.decodeInteger(sequences[1]);
                    holder.publicExponent = DerCodec.decodeInteger(sequences[2]);
                    holder.privateExponent = DerCodec.decodeInteger(sequences[3]);
                    holder.primeP = DerCodec.decodeInteger(sequences[4]);
                    holder.primeQ = DerCodec.decodeInteger(sequences[5]);
                    holder.primeExponentP = DerCodec.decodeInteger(sequences[6]);
                    holder.primeExponentQ = DerCodec.decodeInteger(sequences[7]);
                    holder.crtCoefficient = DerCodec.decodeInteger(sequences[8]);

                    // The spec is built from the eight CRT values only; label is stored on the
                    // holder but is not part of the key.
                    RSAPrivateCrtKeySpec spec = new RSAPrivateCrtKeySpec(
                        holder.modulus, holder.publicExponent, holder.privateExponent,
                            holder.primeP, holder.primeQ,
                            holder.primeExponentP, holder.primeExponentQ,
                            holder.crtCoefficient);
                    // Naming a provider makes getInstance throw NoSuchProviderException when that
                    // provider is absent; the generic handler below logs it.
                    KeyFactory keyFactory = KeyFactory.getInstance(algorithmName, provider);
                    holder.privateKey = (RSAPrivateKey) keyFactory.generatePrivate(spec);
                    return holder;
                }
                catch (InvalidKeySpecException e) {
                    // Every handler logs with the same tag and the CERTIFICATION category, then
                    // falls through to return null.
                    ErrorLogger.reportWithCause(tag, NeloThrowableEnum.CERTIFICATION,
                        TextCipher.decode("", (short) (DispatchKey.value() ^ 0xffffd5ec)), e);
                }
                catch (NoSuchAlgorithmException e) {
                    int messageSeed = PadKey.value();
                    ErrorLogger.reportWithCause(tag, NeloThrowableEnum.CERTIFICATION,
                        StringCodec.unscramble("", (short) (~16711 & messageSeed | ~messageSeed & 0x4147)), e);
                }
                catch (Exception e) {
                    int messageSeed = DispatchKey.value();
                    short messageBase = (short) (~-24210 & messageSeed | ~messageSeed & ~0x5e91);
                    int[] messageCodePoints = new int["".length()];
                    CodePointIterator messageIt = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIt.hasNext()) {
                        int cp = messageIt.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        // Here each value is reduced by messageBase + index, so the subtracted
                        // amount grows by one per position.
                        messageCodePoints[messageLength] = codec.fromValue(codec.toValue(cp) - (messageBase + messageLength));
                        messageLength++;
                    }
                    ErrorLogger.reportWithCause(tag, NeloThrowableEnum.CERTIFICATION,
                        new String(messageCodePoints, 0, messageLength), e);
                }
                // Reached only after one of the handlers has logged a failure.
                return null;
            }
            default:
                return null;
        }
    }

    private Object handle(int event, Object... params) {
        switch (event % (0x586c8949 ^ DispatchKey.value())) {
            // Encodes the current key as bytes; with no key it logs under CERTIFICATION and
            // returns null.
            case 1: {
                RSAPrivateKey current = this.privateKey;
                if (current == null) {
                    short messageFirst = (short) (DispatchKey.value() ^ 0xffffc60b);
                    int messageSeed = DispatchKey.value();
                    String message = StringCipher.decode("",
                            messageFirst, (short) (~-25043 & messageSeed | ~messageSeed & ~0x61d2));
                    short tagBase = (short) (DispatchKey.value() ^ 0xffff9b41);
                    short tagShift = (short) (DispatchKey.value() ^ 0xffffe259);
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIt = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIt.hasNext()) {
                        int cp = tagIt.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        tagCodePoints[tagLength] = codec.fromValue(codec.toValue(cp) - (tagBase + tagLength) - tagShift);
                        tagLength++;
                    }
                    ErrorLogger.reportSimple(new String(tagCodePoints, 0, tagLength),
                        NeloThrowableEnum.CERTIFICATION, message);
                    return null;
                }

                // As in the factory, the key must be a CRT key for the getters below.
                RSAPrivateCrtKey key = (RSAPrivateCrtKey) current;

                int versionSeed = ShiftKey.value();
                short versionMask = (short) (~22177 & versionSeed | ~versionSeed & 0x56a1);
                int[] codePoints = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    // index ^ versionMask is added to each value; at index 1, for example, the
                    // lowest bit of the mask is flipped before the addition.
                    int mixed = n ^ versionMask;
                    codePoints[n] = codec.fromValue(mixed + codec.toValue(cp));
                    n++;
                }

                // The order matches the decoding branch, with the leading integer first and the
                // eight CRT values after it, so the bytes decode back to the same fields.
                byte[][] bytes = {
                        DerCodec.encodeInteger(new BigInteger(new String(codePoints, 0, n))),
                        DerCodec.encodeInteger(key.getModulus()),
                        DerCodec.encodeInteger(key.getPublicExponent()),
                        DerCodec.encodeInteger(key.getPrivateExponent()),
                        DerCodec.encodeInteger(key.getPrimeP()),
                        DerCodec.encodeInteger(key.getPrimeQ()),
                        DerCodec.encodeInteger(key.getPrimeExponentP()),
                        DerCodec.encodeInteger(key.getPrimeExponentQ()),
                        DerCodec.encodeInteger(key.getCrtCoefficient())
                    };
                // The nine encoded integers are joined into one sequence, which is returned but
                // not stored in the bytes field.
                return DerCodec.joinEncodedChunks(bytes);
            }
            case 2:
                return bytes;
            case 3:
                return label;
            case 4:
                // Stores the given array reference as it is; the array is not copied.
                bytes = (byte[]) params[0];
                return null;
            default:
                return null;
        }
    }
}
