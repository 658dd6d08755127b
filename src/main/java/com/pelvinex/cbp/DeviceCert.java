/*
 * Wraps the platform KeyFactory, Cipher and Signature APIs to encrypt with a supplied X.509 public
 * key, decrypt and sign with an enrollment key pair, verify signatures against a Base64 key
 * carried in a string, and encrypt with an ICC private key parsed from JSON, plus byte helpers for
 * copying, XOR, hex text and tag-length fields. Each crypto method first rebuilds its algorithm or
 * transformation name with decodeString, which runs a character-mixing loop whose steps are static
 * methods found by reflection and cached in MethodCache. Crypto failures of the caught types are
 * sent to ExceptionReporter and returned as null or false. The static counters stateA/stateB and
 * sequenceA/sequenceB are shared mutable state rewritten modulo 128 by the crypto and byte helpers
 * and by decodeString, with no synchronization.
 */
package com.pelvinex.cbp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.pelvinex.cbp.sdk.facade.IccKey;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class DeviceCert {
    /**
     * Each magic value is XORed with the same 64-bit constant inside decodeString and folded into
     * every decoded character; the second static block assigns them.
     */
    public static int magicInt;
    public static char magicChar;
    public static long magicLong;

    /**
     * Byte source that decodeLiteral subtracts from when it builds more than one byte; initStatics
     * sets it to an empty array.
     */
    public static byte[] seedBytes;
    public static int seedLength;

    // Counters driving the obfuscated control flow
    public static int sequenceA = 0, sequenceB = 1;
    /**
     * A method adds a constant to one counter and stores the sum modulo 128 in the other; the
     * sum's parity chooses branches in copyBytes, writeField, toHexString and verifySignature.
     * Example: stateB 20 plus 49 gives 69, stored as stateA 69.
     */
    public static int stateA = 0, stateB = 1;

    /**
     * Returns byteData encrypted under an X.509 SubjectPublicKeyInfo-encoded key, or null after
     * reporting any exception, including a malformed key, a null argument or input the cipher
     * rejects.
     */
    public static byte[] encryptWithPublicKey(Context applicationContext,
                                              final byte[] byteData, byte[] publicKeyByteArray) {
        int unused = 2 % 2;
        byte[] encryptedData;
        try {
            // Seed and offset go straight to decodeString; the decoded text names the KeyFactory
            // algorithm used to parse publicKeyByteArray.
            char algorithmSeed = (char) (50010 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int algorithmOffset = ExpandableListView.getPackedPositionGroup(0L) + 1329298941;
            Object[] algorithm = new Object[1];
            decodeString(algorithmSeed, algorithmOffset, "", "\0\0\0\0", "", algorithm);
            // An unknown name throws NoSuchAlgorithmException, which the catch-all below reports
            // and turns into null.
            KeyFactory keyFactory = KeyFactory.getInstance(((String) algorithm[0]).intern());
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(
                    publicKeyByteArray);
            PublicKey certPublicKey = keyFactory
                    .generatePublic(x509EncodedKeySpec);
            char transformationSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Takes the sign of the uptime and subtracts one; a positive elapsedRealtime gives 1 -
            // 1 = 0.
            int transformationOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
            Object[] transformation = new Object[1];
            decodeString(transformationSeed, transformationOffset, "", "\0\0\0\0",
                    "",
                    transformation);
            Cipher enc = Cipher
                    .getInstance(((String) transformation[0]).intern());
            enc.init(Cipher.ENCRYPT_MODE, certPublicKey);
            // doFinal handles the whole array in one call, so input the transformation cannot take
            // in one pass ends in the catch block and a null result.
            encryptedData = enc.doFinal(byteData);

        } catch (Exception e) {
            ExceptionReporter.report(applicationContext, e);
            encryptedData = null;
        }
        // Runs on both the success and failure paths, since the catch block does not return.
        int state = stateB + 49;
        stateA = state % 128;
        int parity = state % 2;
        return encryptedData;
    }

    /**
     * Decrypts with the private half of the key pair EnrollmentKeyStore holds under alias. The
     * lookup sits outside the try, so its exceptions, and a NullPointerException from a null key
     * pair, reach the caller; only the five listed crypto exceptions are reported and become null.
     */
    public static byte[] decryptWithEnrollmentKey(Context applicationContext, final byte[] byteData,
                                                  final String alias) {
        int unused = 2 % 2;
        KeyPair keyPair = new EnrollmentKeyStore().getKeyPair(alias);
        byte[] descryptiedData;
        try {
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is -16777216, so
            // adding 16777216 gives seed 0.
            char transformationSeed = (char) (Color.rgb(0, 0, 0) + 16777216);
            // combineMeasuredStates ORs its two arguments, so 0 | 0 yields offset 0.
            int transformationOffset = View.combineMeasuredStates(0, 0);
            Object[] transformation = new Object[1];
            decodeString(transformationSeed, transformationOffset, "", "\0\0\0\0",
                    "",
                    transformation);
            Cipher enc = Cipher
                    .getInstance(((String) transformation[0]).intern());
            enc.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            descryptiedData = enc.doFinal(byteData);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
            ExceptionReporter.report(applicationContext, e);
            descryptiedData = null;
            // The failure path updates stateB and returns null before the success-path updates
            // below.
            int state = stateA + 83;
            stateB = state % 128;
            int parity = state % 2;
            return descryptiedData;
        }
        // stateB is written twice and only the second value, (stateA + 83) % 128, remains; with
        // stateA 10 it ends as 93.
        int state = stateA + 49;
        stateB = state % 128;
        int parity = state % 2;
        int nextState = stateA + 83;
        stateB = nextState % 128;
        int nextParity = nextState % 2;
        return descryptiedData;
    }

    /**
     * Treats alias as text holding a Base64 public key: three strings from decodeString are
     * removed with replace, which drops every occurrence, and the remainder is decoded and parsed
     * as X.509 data. InvalidKeyException from initVerify propagates through the throws clause; the
     * caught types return false after reporting.
     */
    public static boolean verifySignature(Context context, final byte[] byteData,
                                          final String alias, final byte[] signature) throws InvalidKeyException {
        int unused = 2 % 2;
        char headerSeed = (char) (1390 - Color.red(0));
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume is positive, so the offset becomes 1 - 1 = 0; a zero volume would give 1.
        int headerOffset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] header = new Object[1];
        decodeString(headerSeed, headerOffset, "", "\0\0\0\0",
                "",
                header);
        String publicKeyStr = alias.replace(((String) header[0]).intern(), "");
        char footerSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int footerOffset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
        Object[] footer = new Object[1];
        decodeString(footerSeed, footerOffset, "", "\0\0\0\0",
                "",
                footer);
        publicKeyStr = publicKeyStr.replace(((String) footer[0]).intern(), "");
        char separatorSeed = (char) (TextUtils.getCapsMode("", 0, 0) + 22822);
        int separatorOffset = 23617840 - Color.green(0);
        Object[] separator = new Object[1];
        decodeString(separatorSeed, separatorOffset, "", "\0\0\0\0", "", separator);
        // Markers are removed one after another in this order, so text left by an earlier removal
        // can still match a later marker.
        publicKeyStr = publicKeyStr.replace(((String) separator[0]).intern(), "");

        boolean isSigSuccess;

        try {
            // Base64.decode throws IllegalArgumentException on bad input; that type is not caught
            // here and reaches the caller.
            byte[] publicBytes = Base64.decode(publicKeyStr,
                    Base64.DEFAULT);

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(
                    publicBytes);

            char algorithmSeed = (char) (50010 - (KeyEvent.getMaxKeyCode() >> 16));
            int algorithmOffset = MotionEvent.axisFromString("") + 1329298942;
            Object[] algorithm = new Object[1];
            decodeString(algorithmSeed, algorithmOffset, "", "\0\0\0\0", "", algorithm);
            // KeyFactory name lookup shares decodeString's inputs with the lookups in
            // encryptWithPublicKey and encryptWithIccPrivateKey, apart from the
            // framework-dependent terms added to the constants.
            KeyFactory keyFactory = KeyFactory.getInstance(((String) algorithm[0]).intern());

            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            char signatureSeed = (char) (58837 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int signatureOffset = 1091195846 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] signatureAlgorithm = new Object[1];
            decodeString(signatureSeed, signatureOffset, "", "\0\0\0\0",
                    "", signatureAlgorithm);
            java.security.Signature rsaSign = java.security.Signature
                    .getInstance(((String) signatureAlgorithm[0]).intern());
            rsaSign.initVerify(publicKey);
            rsaSign.update(byteData);
            // A mismatching signature yields false; a signature the engine cannot parse throws
            // SignatureException, which the catch turns into false as well.
            isSigSuccess = rsaSign.verify(signature);

        } catch (NoSuchAlgorithmException | InvalidKeySpecException
                | SignatureException e) {
            ExceptionReporter.report(context, e);
            return false;
        }
        int state = stateB + 33;
        stateA = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return isSigSuccess;
    }

    /**
     * Parses iccKeyJson with Gson into IccKey, builds a private key from the hex modulus and
     * exponent, and encrypts byteData with it. JSON errors arise before the try, and
     * NumberFormatException from bad hex is not in the catch list, so both reach the caller.
     */
    public static byte[] encryptWithIccPrivateKey(Context context, final byte[] byteData,
                                                  final String iccKeyJson) throws InvalidKeyException {
        int unused = 2 % 2;
        byte[] encryptedData;
        Gson gson = new Gson();
        IccKey iccKeyObj = gson.fromJson(iccKeyJson, IccKey.class);

        try {
            // Only the modulus and exponent are read, each parsed in radix 16, so "0F" becomes 15;
            // the key is built from those two values alone.
            RSAPrivateKeySpec rsaPrivateKeySpec = new RSAPrivateKeySpec(
                    new BigInteger(iccKeyObj.getIccCRTPrivateKey()
                            .getModulus(), 16), new BigInteger(iccKeyObj
                    .getIccCRTPrivateKey().getExponent(), 16));
            char algorithmSeed = (char) (50010 - TextUtils.indexOf("", ""));
            // TextUtils.indexOf("", "") is 0 and indexOf("", '0', 0, 0) finds nothing and returns
            // -1, so seed 50010 and offset 1329298941 are passed, as encryptWithPublicKey does
            // when its framework terms are 0.
            int algorithmOffset = 1329298942 + TextUtils.indexOf("", '0', 0, 0);
            Object[] algorithm = new Object[1];
            decodeString(algorithmSeed, algorithmOffset, "", "\0\0\0\0", "", algorithm);
            KeyFactory fact = KeyFactory
                    .getInstance(((String) algorithm[0]).intern());

            // Generating Private Key
            PrivateKey rsaPrivateKey = fact
                    .generatePrivate(rsaPrivateKeySpec);

            char transformationSeed = (char) (25529 - TextUtils.getCapsMode("", 0, 0));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) returns 0.0, so the sign test gives offset 0.
            int transformationOffset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
            Object[] transformation = new Object[1];
            decodeString(transformationSeed, transformationOffset, "", "\0\0\0\0",
                    "",
                    transformation);
            Cipher enc = Cipher
                    .getInstance(((String) transformation[0]).intern());
            // Cipher is initialized for encryption with a private key; InvalidKeyException from
            // this call propagates through the throws clause.
            enc.init(Cipher.ENCRYPT_MODE, rsaPrivateKey);

            encryptedData = enc.doFinal(byteData);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException | BadPaddingException | IllegalBlockSizeException e) {
            ExceptionReporter.report(context, e);
            return null;
        }
        int state = stateA + 13;
        stateB = state % 128;
        int parity = state % 2;
        return encryptedData;
    }

    /**
     * Signs byteData with the private key of the enrollment pair stored under
     * ChannelSecurityContext.instance.getKeyAlias(). Key lookup is outside the try, so its
     * failures propagate; the caught types are reported and give null.
     */
    public static byte[] signWithEnrollmentKey(Context context, final byte[] byteData) throws InvalidKeyException {
        int unused = 2 % 2;
        final EnrollmentKeyStore certificateGenerator = new EnrollmentKeyStore();
        final KeyPair keyPair = certificateGenerator
                .getKeyPair(ChannelSecurityContext.instance.getKeyAlias());
        final PrivateKey privateKey = keyPair.getPrivate();
        byte[] signatureBytes;
        try {
            char signatureSeed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58837);
            // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format 0, giving offset
            // 1091195846; with a zero shift term in verifySignature, signer and verifier pass
            // decodeString the same seed 58837 and offset.
            int signatureOffset = 1091195845 - ImageFormat.getBitsPerPixel(0);
            Object[] signatureAlgorithm = new Object[1];
            decodeString(signatureSeed, signatureOffset, "", "\0\0\0\0",
                    "", signatureAlgorithm);
            final java.security.Signature signature = java.security.Signature
                    .getInstance(((String) signatureAlgorithm[0]).intern());
            signature.initSign(privateKey);
            signature.update(byteData);
            signatureBytes = signature.sign();
        } catch (NoSuchAlgorithmException | SignatureException e) {
            ExceptionReporter.report(context, e);
            return null;

        }
        int state = stateA + 83;
        stateB = state % 128;
        int parity = state % 2;
        return signatureBytes;
    }


    /**
     * Copies len bytes from source_buff starting at source_offset into dest_buff at dest_offset.
     * The short parameters cap offsets and length at 32767, and both arrays must hold the full
     * range or an ArrayIndexOutOfBoundsException is thrown. In the branch that advances count by
     * one, source byte source_offset + i lands at dest_offset + i.
     */
    public static void copyBytes(byte[] source_buff, short source_offset,
                                 byte[] dest_buff, short dest_offset, short len) {
        int unused = 2 % 2;
        int entryState = stateB + 109;
        stateA = entryState % 128;
        int entryParity = entryState % 2;
        for (int count = 0; count < len; ) {
            int state = stateA + 113;
            stateB = state % 128;
            if ((state % 2) == 0) {
                dest_buff[dest_offset >>> count] = source_buff[source_offset + count];
                count += 32;
            } else {
                dest_buff[dest_offset + count] = source_buff[source_offset + count];
                count++;
            }
        }
        int exitState = stateB + 5;
        stateA = exitState % 128;
        int exitParity = exitState % 2;
    }

    /**
     * Write field to buffer
     *
     * @param destbuff Buffer to hold composed data fields
     * @param tag      the field Tag
     * @param data     the expected content to write
     * @param start    start offset
     * @return offset after writing field
     */
    public static int writeField(byte[] destbuff, int tag,
                                 byte[] data, int start) {
        int unused = 2 % 2;
        int entryState = stateB + 37;
        int currentState = stateA = entryState % 128;
        int entryParity = entryState % 2;
        // offset is a short, so a position past 32767 wraps to a negative index.
        short offset = (short) start;
        // Field layout is one tag byte, one length byte and one zero byte, then the data. Example:
        // tag 0x9F with data {1, 2} at start 0 writes 9F 02 00 01 02 and, in the += branch,
        // returns 5.
        destbuff[offset++] = (byte) tag;
        // The cast keeps only the low 8 bits of the length, so a 300-byte array is recorded as 44
        // while all 300 bytes are still copied.
        destbuff[offset++] = (byte) (data == null ? 0 : data.length);
        destbuff[offset++] = 0;
        // Null or empty data leaves only the three header bytes, so the result is start + 3.
        if ((null != data) && (data.length > 0)) {
            int state = currentState + 55;
            stateB = state % 128;
            if ((state % 2) == 0) {
                copyBytes(data, (short) 0, destbuff, offset, (short) data.length);
                offset >>>= data.length;
            } else {
                copyBytes(data, (short) 0, destbuff, offset, (short) data.length);
                offset += data.length;
            }

            int exitState = stateA + 93;
            stateB = exitState % 128;
            if (exitState % 2 == 0) {
                int filler = 5 / 4;
            }
        }
        return offset;
    }

    /**
     * Result length follows bytes1; bytes2 must be at least that long or an
     * ArrayIndexOutOfBoundsException is thrown, and its extra bytes are ignored. Example: {0x0F,
     * 0xF0} XOR {0xFF, 0xFF} gives {0xF0, 0x0F}.
     */
    public static byte[] xorBytes(byte[] bytes1, byte[] bytes2) {
        int unused = 2 % 2;
        // The local copy shadows the field, so both state updates start from the same stateA
        // value.
        int stateA = DeviceCert.stateA;
        int state = stateA + 3;
        stateB = state % 128;
        int parity = state % 2;
        byte[] xorBytes = new byte[bytes1.length];
        int nextState = stateA + 95;
        stateB = nextState % 128;
        int nextParity = nextState % 2;

        for (short i = 0; i < bytes1.length; i++) {
            xorBytes[i] = (byte) (bytes1[i] ^ bytes2[i]);
        }
        return xorBytes;
    }

    /**
     * Get hex string from byte array, every byte separated by separator.
     *
     * @param data      the byte stream
     * @param offset    offset
     * @param length    length to extract
     * @param separator separator
     * @return hex string
     */
    // CHECKSTYLE:OFF MagicNumber
    public static String toHexString(final byte[] data, final int offset,
                                     final int length, final String separator) {
        int unused = 2 % 2;
        // Only length bytes from offset onward are read; offset + length must stay within data.
        // Null data returns the empty string.
        int count = length;

        String str = "";
        if (null != data) {
            // The capacity argument is only a starting size; StringBuffer grows as the text
            // exceeds it.
            StringBuffer buff = new StringBuffer(count);
            for (int i = 0; i < count; i++) {
                int state = stateB + 35;
                int reduced = state % 128;
                stateA = reduced;
                if (state % 2 != 0) {
                    throw null;
                }
                if (i != 0) {
                    int column = i % 16;
                    reduced += 49;
                    stateB = reduced % 128;
                    if (reduced % 2 == 0) {
                        int filler = 4 % 5;
                    }
                }

                // Masking with 0xFF turns the signed byte into 0..255, so -85 becomes 171, "ab",
                // then "AB" after upper-casing.
                str = Integer.toHexString(data[i + offset] & 0xFF);
                if (str.length() == 1) {
                    str = "" + str;
                }
                str = str.toUpperCase(Locale.US);
                // The separator follows every byte, including the last one, so {0xAB, 0x3C} with
                // ":" becomes "AB:3C:".
                buff.append(str + separator);

            }
            str = buff.toString();
        }
        return str;
    }


    /**
     * Decodes an obfuscated string literal and stores it in {@code _result[0]}.
     */
    public static void decodeString(final char _CHR, final int _SEQ,
                                    String _CHARS, String _BYTES, final String _KEY, Object[] _result) {
        // Every Throwable, including causes unwrapped from reflective calls, is rethrown unchanged
        // through sneakyThrow, so checked exceptions leave a method that declares none.
        try {
            Object localChars = _CHARS;
            Object localBytes = _BYTES;
            Object localKey = _KEY;
            int unused = 2 % 2;
            // A null _KEY leaves localKey null, and the later key.length read throws
            // NullPointerException.
            if (_KEY != null) {
                localKey = _KEY.toCharArray();
                int sequence = sequenceB + 85;
                sequenceA = sequence % 128;
                int parity = sequence % 2;
            }
            char[] key = (char[]) localKey;
            if (_BYTES != null) {
                int sequence = sequenceB + 97;
                sequenceA = sequence % 128;
                int parity = sequence % 2;
                localBytes = _BYTES.toCharArray();
            }
            char[] btyd = (char[]) localBytes;
            char[] chars = (char[]) (_CHARS != null ? _CHARS.toCharArray() : localChars);

            AidInfo h = new AidInfo();
            int charsLength = chars.length;
            char[] encr = new char[charsLength];
            int bytesLength = btyd.length;
            char[] decr = new char[bytesLength];
            System.arraycopy(chars, 0, encr, 0, charsLength);
            System.arraycopy(btyd, 0, decr, 0, bytesLength);
            // Seed and offset perturb the working copies only, never the caller's strings; decr
            // must have at least three chars and encr at least one.
            encr[0] ^= _CHR;
            decr[2] += (char) _SEQ;
            int keyLength = key.length;
            char[] decoded = new char[keyLength];
            h.index = 0;

            // One output char is produced per key char, so the result's length equals the key's
            // length.
            while (h.index < keyLength) {
                int sequence = sequenceB + 21;
                sequenceA = sequence % 128;
                int parity = sequence % 2;

                int firstIndex;
                try {
                    Object[] args = {h};
                    // The first call resolves the helper through MethodCache.loadClass and
                    // decodeLiteral and stores the Method under its int key; later iterations and
                    // calls reuse the cached Method.
                    Object method = MethodCache.methods.get(289206960);
                    if (method == null) {
                        char classSeed = (char) (64509 - ExpandableListView.getPackedPositionType(0L));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) MethodCache.loadClass(classSeed,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 20, (ViewConfiguration.getWindowTouchSlop() >> 8) + 773);
                        byte zero = (byte) 0;
                        byte nameSeed = (byte) zero;
                        Object[] name = new Object[1];
                        decodeLiteral(zero, nameSeed, (byte) (nameSeed + 3), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        MethodCache.methods.put(289206960, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause hands back the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int secondIndex;
                try {
                    Object[] args = {h};
                    Object method = MethodCache.methods.get(-310878596);
                    if (method == null) {
                        char classSeed = (char) (TextUtils.indexOf("", "") + 56556);
                        float complexFloat = TypedValue.complexToFloat(0);
                        method = ((Class) MethodCache.loadClass(classSeed,
                                (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 29,
                                Color.argb(0, 0, 0, 0) + 2028)).getMethod("", Object.class);
                        MethodCache.methods.put(-310878596, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Index h.index % 4 cycles through encr's first four chars, so encr needs four
                // entries once the key is longer than four.
                int growRate = encr[h.index % 4] * 32718;
                // firstIndex and secondIndex come from the helpers and must fall within decr and
                // encr.
                char delimiter = decr[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) delimiter;
                    args[1] = growRate;
                    args[0] = h;
                    Object method = MethodCache.methods.get(-1089956638);
                    if (method == null) {
                        Class owner = (Class) MethodCache.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                >> 16), 24 - TextUtils.getTrimmedLength(""),
                                1844 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        byte nameSeed = (byte) zero;
                        Object[] name = new Object[1];
                        decodeLiteral(zero, nameSeed, (byte) (nameSeed + 2), name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        MethodCache.methods.put(-1089956638, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int mixRate = encr[secondIndex] * 32718;
                char mixSource = decr[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixSource;
                    args[0] = mixRate;
                    Object method = MethodCache.methods.get(1915060530);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) MethodCache.loadClass((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19,
                                1646 - TextUtils.getCapsMode("", 0, 0));
                        byte zero = (byte) 0;
                        byte nameSeed = (byte) zero;
                        Object[] name = new Object[1];
                        decodeLiteral(zero, nameSeed, (byte) nameSeed, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(1915060530, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Writing the mixed char and the holder's value back into the working arrays makes
                // each iteration depend on all earlier ones, so steps cannot be reordered.
                decr[secondIndex] = mixed;
                encr[secondIndex] = h.value;
                int position = h.index;
                char keyChar = key[h.index];
                // Each magic value is XORed with the same constant before use, and the final cast
                // keeps only the low 16 bits of the combined result.
                decoded[position] = (char) (int) (encr[secondIndex] ^ keyChar ^ (magicLong ^ 0x2f4ce937aa35dd61L)
                        ^ (int) (magicInt ^ 0x2f4ce937aa35dd61L)
                        ^ (char) (int) (magicChar ^ 0x2f4ce937aa35dd61L));
                h.index++;
            }
            _result[0] = new String(decoded);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Rebuilds a short literal from the seed bytes and stores it in {@code ret[0]}.
     */
    public static void decodeLiteral(final short _CNT,
                                     final short _POS,
                                     final int _ST, final Object[] ret) {
        // Builds count + 1 = _POS * 3 + 1 bytes: the first is 108 - _ST, and each later one
        // subtracts seedBytes[items] from the previous, with items starting at 4 - 2 * _CNT on the
        // first read and advancing by one per byte. When _POS is 0 a single byte is written and
        // the loop returns before reading seedBytes.
        int items = 3 - _CNT * 2;
        int count = _POS * 3;
        int karma = 108 - _ST;
        byte[] seedbcc = seedBytes;
        byte[] hoard = new byte[count + 1];
        int embo;
        if (seedbcc == null) {
            // With no seed array the first byte becomes count - (108 - _ST) instead.
            karma = -karma + count;
            embo = 0;
        } else {
            embo = 0;
        }
        while (true) {
            hoard[embo] = (byte) karma;
            items++;
            int next = embo + 1;
            if (embo == count) {
                // The hibyte constructor makes each char (0 << 8) | (byte & 0xFF), so a byte of -1
                // becomes char 255.
                ret[0] = new String(hoard, 0);
                return;
            }
            karma = -seedbcc[items] + karma;
            embo = next;
        }
    }

    /**
     * Called from the first static block, so seedBytes is non-null before any decodeLiteral call.
     */
    public static void initStatics() {
        seedBytes = new byte[]{};
        seedLength = 168;
    }

    /**
     * The cast to the type parameter is erased, so the throwable leaves as-is without a checked
     * declaration; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {

        // Static blocks run in textual order, so seedBytes is set before the magic values, and
        // both blocks finish before any static method of the class runs.
        initStatics();
    }
    static{
        magicInt = -1439310495;
        magicChar = 27373;
        magicLong = 3408355443300752737L;
    }

}
