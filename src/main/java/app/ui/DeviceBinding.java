/*
 * Wraps an RSA private key in a PBES2-style structure, serializes it, parses it back, and decrypts
 * it with a password. The static dispatch method builds new instances: it encrypts a key with a
 * given or freshly generated salt, or reads one from encoded bytes. The instance method invoke
 * handles encoding, decryption and salt extraction, and reads only the two fields an instance
 * holds. The write path puts the KDF parameters first and the cipher IV second inside the
 * algorithm header, and each read path depends on that order. Failures are reported under the
 * CERTIFICATION category and then turned into a null result.
 */
package app.ui;

import com.milevo.payapp.certification.common.ObjectIdentifier;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.toast.logger.Log2;

import java.math.BigInteger;
import java.security.interfaces.RSAPrivateKey;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DeviceBinding {
    /**
     * Decoded once, at class load, and used as the tag for every error report and log line in this
     * class.
     */
    public static String logTag = ApkCertLoader.decodeStringWithKey("", (short) (PcgRandom.seedInt() ^ 0xFFFFF07A), (short) (PcgRandom.seedInt() ^ 0xFFFFED67));
    /**
     * Scheme identifier whose header holds a KeyPairBundle: the first entry is the PBKDF2 salt and
     * iteration count, and the second is the cipher identifier with its IV.
     */
    public EncodedPayload algorithm;
    /**
     * Ciphertext of the serialized private-key bundle, produced with the salt, iteration count and
     * IV stored in algorithm.
     */
    public byte[] encryptedData;

    /**
     * Uses a salt chosen by the caller; encryptWithDefaults generates one instead. It forwards a
     * fixed selector to dispatch and casts the result, which is null whenever dispatch reaches a
     * failing or unmatched case.
     */
    public static DeviceBinding encrypt(RSAPrivateKey key, String password, byte[] salt, byte[] extraBytes) {
        return (DeviceBinding) dispatch(230477, key, password, salt, extraBytes);
    }

    /**
     * The args array must match the chosen case in both length and type, because each case casts
     * its arguments by position without checking them.
     */
    public static Object dispatch(int selector, Object... args) {
        // The case is the remainder of the selector divided by a value XOR-ed with a
        // MersenneRandom result, and any remainder without a case returns null.
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6: {
                RSAPrivateKey key = (RSAPrivateKey) args[0];
                String password = (String) args[1];
                byte[] extraBytes = (byte[]) args[2];
                try {
                    // Generates 8 random salt bytes and re-enters dispatch through the public
                    // encrypt method, so both encryption paths share the same structure-building
                    // code.
                    return DeviceBinding.encrypt(key, password, CertificationHelper2.generateBytes(8), extraBytes);
                } catch (Exception e) {
                    // Any failure, including one raised inside the nested encrypt call, is
                    // reported with its cause, and the method then returns null instead of
                    // throwing.
                    int seed = SeedProviderT.getSeed();
                    int seed2 = SeedProviderT.getSeed();
                    ErrorLogger.reportWithCause(DeviceBinding.logTag, NeloThrowableEnum.CERTIFICATION,
                            StringDecoderN.decodeWithOffset("",
                                    (short) ((seed | 0xFFFFC00E) & (~seed | ~-16370)), (short) (~-16013 & seed2 | ~seed2 & ~0x3E8C)),
                            e);
                    return null;
                }
            }
            case 7: {
                RSAPrivateKey key = (RSAPrivateKey) args[0];
                String password = (String) args[1];
                byte[] salt = (byte[]) args[2];
                byte[] extraBytes = (byte[]) args[3];
                try {
                    DeviceBinding binding = new DeviceBinding();
                    // A fresh 16-byte IV is made on each call. The same array is written into the
                    // cipher parameters and passed to CryptoUtil, so the stored IV always matches
                    // the one used for encryption.
                    byte[] iv = CertificationHelper2.generateBytes(16);
                    int seed = SecureSeed.randomInt();
                    int seed2 = SecureSeed.randomInt();
                    // BigInteger(String) accepts only a decimal numeral, so any other decoded text
                    // throws NumberFormatException, which the catch below reports before returning
                    // null.
                    BigInteger iterations = new BigInteger(StringDecoderJ.decodeWithKeyA("",
                            (short) ((seed | 0x3018) & (~seed | ~12312)), (short) (~4133 & seed2 | ~seed2 & 0x1025)));
                    // PBES2 parameters: PBKDF2 (salt, iteration count) and the cipher IV
                    EncryptedPayload kdfParams = new EncryptedPayload();
                    // The salt array is stored by reference, so changing it after this call would
                    // alter the serialized parameters.
                    kdfParams.encodedPart = salt;
                    kdfParams.bigPart = iterations;
                    EncodedPayload kdf = new EncodedPayload();
                    kdf.payload = ObjectIdentifier.PKCS5_PBKDF2.getIdentifierBytes();
                    kdf.header = kdfParams.serialize();
                    EncodedPayload cipherParams = new EncodedPayload();
                    cipherParams.payload = ObjectIdentifier.PKCS5_NIST_ALGORITHM.getIdentifierBytes();
                    cipherParams.header = DerCodec.encodeOctetString(iv);
                    // The KDF goes in firstKey and the cipher parameters in secondKey. The decrypt
                    // and salt-reading cases take salt and iterations from firstKey and the IV
                    // from secondKey, so swapping these would break parsing.
                    KeyPairBundle bundle = new KeyPairBundle();
                    bundle.secondKey = cipherParams;
                    bundle.firstKey = kdf;
                    EncodedPayload scheme = new EncodedPayload();
                    scheme.payload = ObjectIdentifier.PKCS5_PBES2.getIdentifierBytes();
                    scheme.header = bundle.toBytes();
                    binding.algorithm = scheme;
                    // The int passed here comes from the same BigInteger that was stored. intValue
                    // keeps only the low 32 bits, so a count above Integer.MAX_VALUE would be
                    // stored in one form and used in another.
                    binding.encryptedData = CryptoUtil.encrypt(SignedPrivateKeyBundle.fromPrivateKey(key, extraBytes).getParameters(), password, salt, iv, iterations.intValue());
                    return binding;
                } catch (Exception e) {
                    int seed = SeedProviderT.getSeed();
                    ErrorLogger.reportWithCause(DeviceBinding.logTag, NeloThrowableEnum.CERTIFICATION,
                            StringDecoderN.decodeWithKey("",
                                    (short) ((seed | 0xFFFFB52A) & (~seed | ~-19158)), (short) (SeedProviderT.getSeed() ^ 0xFFFF9BC7)),
                            e);
                    return null;
                }
            }
            case 8: {
                // Expects a DER sequence: element 0 is the algorithm structure and element 1 is an
                // octet string holding the ciphertext.
                byte[] encoded = (byte[]) args[0];
                DeviceBinding binding = new DeviceBinding();
                // Unlike the other cases, this one has no try/catch, so decoding errors and a
                // sequence with fewer than two elements reach the caller as exceptions.
                byte[][] elements = DerCodec.decodeSequenceElements(encoded);
                binding.algorithm = EncodedPayload.fromBytes(elements[0]);
                binding.encryptedData = DerCodec.decodeOctetString(elements[1]);
                return binding;
            }
            default:
                return null;
        }
    }

    /**
     * Uses the same remainder-based case selection as dispatch, and any remainder without a case
     * returns null.
     */
    private Object invoke(int selector, Object... args) {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                EncodedPayload algorithm = this.algorithm;
                // Both fields must be set. An instance that was never encrypted or parsed leads to
                // an error report and a null result.
                if (algorithm != null && encryptedData != null) {
                    // Joins the algorithm's payload bytes with the ciphertext wrapped as an octet
                    // string, which gives the two-element layout the parsing case reads.
                    return DerCodec.joinEncodedChunks(new byte[][]{algorithm.getPayload(), DerCodec.encodeOctetString(encryptedData)});
                }
                int seed = RegisterBank.computeIntHash();
                short shift = (short) ((seed | 0x3A4A) & (~seed | ~14922));
                short step = (short) (RegisterBank.computeIntHash() ^ 0x7AB5);
                // The array is sized by char count, and the loop writes one entry per code point.
                // A code point never spans more chars than it adds to the count, so n stays within
                // bounds, and only the first n entries become the message.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int code = shifter.toCode(codePoint);
                    // The key is chosen from ShiftKeys cyclically by position and mixed with a
                    // position-dependent term, so the same code point at different positions maps
                    // to different outputs.
                    int mask = ShiftKeys.values[n % ShiftKeys.values.length] ^ (shift + shift + n * step);
                    codes[n] = shifter.fromCode(mask + code);
                    n++;
                }
                ErrorLogger.reportError(DeviceBinding.logTag, NeloThrowableEnum.CERTIFICATION, new String(codes, 0, n));
                return null;
            }
            case 2: {
                String password = (String) args[0];
                Exception error;
                try {
                    // Reads back the parameters in the order the encryption case wrote them. An
                    // exception here, including one from a null algorithm, skips every decrypt
                    // attempt and lands in the outer catch.
                    KeyPairBundle bundle = KeyPairBundle.fromBytes(this.algorithm.header);
                    EncryptedPayload kdfParams = EncryptedPayload.parse(bundle.firstKey.header);
                    byte[] salt = kdfParams.encodedPart;
                    // The iteration count goes through intValue, matching the conversion used at
                    // encryption time.
                    int iterations = kdfParams.bigPart.intValue();
                    byte[] iv = DerCodec.decodeOctetString(bundle.secondKey.header);
                    try {
                        // This is the primary attempt, using the same CryptoUtil routine that
                        // encrypt uses. It returns straight away on success.
                        return SignedPrivateKeyBundle.fromBytes(CryptoUtil.decrypt(encryptedData, password, salt, iv, iterations));
                    } catch (Exception primaryError) {
                        // Fallbacks: retry with alternative key derivations and ciphers
                        try {
                            String message;
                            {
                                short shift = (short) (SeedSupplier.get() ^ 0x2D6B);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    codes[n] = shifter.fromCode(shifter.toCode(codePoint) - (shift ^ n));
                                    n++;
                                }
                                message = new String(codes, 0, n);
                            }
                            // Each failed attempt is logged together with its exception before the
                            // next derivation is tried, so one decrypt call can log up to three
                            // failures.
                            Log2.e.printSend(DeviceBinding.logTag, message, primaryError);
                            byte[] data = encryptedData;
                            String derivationParam;
                            {
                                short base = (short) (MersenneRandom.nextInt() ^ 0xFFFFE814);
                                short offset = (short) (MersenneRandom.nextInt() ^ 0xFFFFF00F);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    codes[n] = shifter.fromCode(base + n + shifter.toCode(codePoint) + offset);
                                    n++;
                                }
                                derivationParam = new String(codes, 0, n);
                            }
                            // The second attempt derives the key with
                            // CertificationHelper2.deriveKey, passing a decoded parameter, and
                            // hex-decodes the result into raw key bytes.
                            byte[] keyBytes = HexCodec.hexToBytes(CertificationHelper2.deriveKey(password, salt, iterations, derivationParam, ""));
                            String keyAlgorithm;
                            {
                                short shift = (short) (RegisterBank.computeIntHash() ^ 0x4E99);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    codes[n] = shifter.fromCode(shifter.toCode(codePoint) - (ShiftKeys.values[n % ShiftKeys.values.length] ^ (shift + n)));
                                    n++;
                                }
                                keyAlgorithm = new String(codes, 0, n);
                            }
                            SecretKeySpec spec = new SecretKeySpec(keyBytes, keyAlgorithm);
                            String transformation;
                            {
                                int seed = RegisterBank.computeIntHash();
                                short base = (short) ((seed | 0x4395) & (~seed | ~17301));
                                short offset = (short) (RegisterBank.computeIntHash() ^ 0x7EF6);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    codes[n] = shifter.fromCode(base + n + shifter.toCode(codePoint) - offset);
                                    n++;
                                }
                                transformation = new String(codes, 0, n);
                            }
                            Cipher cipher = Cipher.getInstance(transformation);
                            // Mode 2 is Cipher.DECRYPT_MODE. Every fallback reuses the IV stored
                            // in the header.
                            cipher.init(2, spec, new IvParameterSpec(iv));
                            return SignedPrivateKeyBundle.fromBytes(cipher.doFinal(data));
                        } catch (Exception secondError) {
                            int seed = RandomGenerator.getSeedInt();
                            String message = StringDecoderM.decodeStringB("", (short) (~-996 & seed | ~seed & ~0x3E3));
                            Log2.e.printSend(DeviceBinding.logTag, message, secondError);
                            try {
                                byte[] data = encryptedData;
                                // The third attempt takes its key from computeMac applied to the
                                // same password, salt and iteration count, hex-decoded.
                                byte[] keyBytes = HexCodec.hexToBytes(CertificationHelper2.computeMac(password, salt, iterations));
                                String keyAlgorithm;
                                {
                                    int keySeed = SecureSeed.randomInt();
                                    short shift = (short) (~5801 & keySeed | ~keySeed & 0x16A9);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShifter shifter = CharShifter.of(codePoint);
                                        codes[n] = shifter.fromCode(shifter.toCode(codePoint) - (shift + shift + shift + n));
                                        n++;
                                    }
                                    keyAlgorithm = new String(codes, 0, n);
                                }
                                SecretKeySpec spec = new SecretKeySpec(keyBytes, keyAlgorithm);
                                int transformationSeed = SecureSeed.randomInt();
                                String transformation = PayloadCodec.decodeAlternate("", (short) ((transformationSeed | 0x3589) & (~transformationSeed | ~13705)));
                                short providerShift = (short) (RandomGenerator.getSeedInt() ^ 0xFFFF9B86);
                                int providerSeed = RandomGenerator.getSeedInt();
                                String provider = ApkCertLoader.decodeStringWithKey("", providerShift, (short) (~-17830 & providerSeed | ~providerSeed & ~0x45A5));
                                // This is the only attempt that asks for a named security
                                // provider, so it fails if that provider is not registered.
                                Cipher cipher = Cipher.getInstance(transformation, provider);
                                cipher.init(2, spec, new IvParameterSpec(iv));
                                return SignedPrivateKeyBundle.fromBytes(cipher.doFinal(data));
                            } catch (Exception thirdError) {
                                String thirdMessage;
                                {
                                    int baseSeed = SecureSeed.randomInt();
                                    short base = (short) ((baseSeed | 0x5DFE) & (~baseSeed | ~24062));
                                    int offsetSeed = SecureSeed.randomInt();
                                    short offset = (short) ((offsetSeed | 0x5871) & (~offsetSeed | ~22641));
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharShifter shifter = CharShifter.of(codePoint);
                                        codes[n] = shifter.fromCode(shifter.toCode(codePoint) - (base + n) - offset);
                                        n++;
                                    }
                                    thirdMessage = new String(codes, 0, n);
                                }
                                Log2.e.printSend(DeviceBinding.logTag, thirdMessage, thirdError);
                                // This is the last attempt, and it has no catch of its own. Its
                                // exception reaches the outer catch, which records it as the error
                                // to report.
                                byte[] data = encryptedData;
                                String derivationParam = TextDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x4FB5));
                                byte[] keyBytes = HexCodec.hexToBytes(CertificationHelper2.deriveKey(password, salt, iterations, derivationParam, ""));
                                String keyAlgorithm = PayloadCodec.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x669D));
                                SecretKeySpec spec = new SecretKeySpec(keyBytes, keyAlgorithm);
                                String transformation = ApkCertLoader.decodeString("", (short) (SeedProviderT.getSeed() ^ 0xFFFF9C8B));
                                Cipher cipher = Cipher.getInstance(transformation);
                                cipher.init(2, spec, new IvParameterSpec(iv));
                                return SignedPrivateKeyBundle.fromBytes(cipher.doFinal(data));
                            }
                        }
                    }
                } catch (Exception e) {
                    // This catch holds either a parsing failure from the header or the failure of
                    // the final fallback. Earlier fallback failures have already been logged and
                    // are not kept.
                    error = e;
                }
                // This point is reached only through the catch above, because every successful
                // attempt returns. That is why error is always assigned here.
                int seed = RegisterBank.computeIntHash();
                short shift = (short) (~12124 & seed | ~seed & 0x2F5C);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    codes[n] = shifter.fromCode(shift + n + shifter.toCode(codePoint));
                    n++;
                }
                // The report carries only the last exception, and the caller gets null rather than
                // an exception.
                ErrorLogger.reportWithCause(DeviceBinding.logTag, NeloThrowableEnum.CERTIFICATION, new String(codes, 0, n), error);
                return null;
            }
            case 3:
                try {
                    // Follows the same path as the decrypt case, through the algorithm header, the
                    // bundle's firstKey and the KDF parameters, and returns the salt array stored
                    // there. Any failure along the path is reported and returns null.
                    return EncryptedPayload.parse(KeyPairBundle.fromBytes(this.algorithm.header).firstKey.header).encodedPart;
                } catch (Exception e) {
                    int seed = SeedGenerator.getCachedInt();
                    ErrorLogger.reportWithCause(DeviceBinding.logTag, NeloThrowableEnum.CERTIFICATION,
                            ByteUtils2.decodeWithShift("", (short) ((seed | 0x382E) & (~seed | ~14382))), e);
                    return null;
                }
            default:
                return null;
        }
    }

    public static DeviceBinding parse(byte[] encoded) {
        // Passes the bytes inside an explicit array, so a null or byte[] argument is not mistaken
        // for the varargs array itself.
        return (DeviceBinding) dispatch(776328, new Object[]{encoded});
    }

    /**
     * Has three arguments instead of four. The salt is produced inside dispatch rather than
     * supplied by the caller.
     */
    public static DeviceBinding encryptWithDefaults(RSAPrivateKey key, String password, byte[] extraBytes) {
        return (DeviceBinding) dispatch(36396, key, password, extraBytes);
    }

    /**
     * Returns null, after logging and reporting, when the password fails under every derivation
     * that invoke tries.
     */
    public SignedPrivateKeyBundle decrypt(String password) {
        return (SignedPrivateKeyBundle) this.invoke(994662, password);
    }

    /**
     * Returns the two-element sequence that parse reads, or null if either field is missing.
     */
    public byte[] encode() {
        return (byte[]) this.invoke(230471);
    }

    /**
     * Despite the name, this returns the PBKDF2 salt read from the algorithm header.
     */
    public byte[] getKeyBytes() {
        return (byte[]) this.invoke(327513);
    }

    /**
     * Exposes invoke to callers with any selector and arguments. The result depends on the
     * remainder case reached, and a mismatched args array raises a cast or index exception.
     */
    public Object dispatchCall(int selector, Object... args) {
        return this.invoke(selector, args);
    }
}
