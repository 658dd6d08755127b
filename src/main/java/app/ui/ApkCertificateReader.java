/*
 * Extracts X.509 certificate chains from an APK file's signing data. readCertificateChains asks
 * AppUtils2.readRecord for a record under one block id and, if that throws ConfigLoadException,
 * retries with a second id. parseCertificateChains builds a CertificateFactory through a static
 * method found by reflection, then parses each entry of the record's signer data into one chain.
 * loadCertificates opens the file, flattens all chains into one list, swallows any Exception and
 * then appends the certificates from ApkCertLoader. Class names, the method name, the file mode
 * and error messages are rebuilt at run time from encoded text and keys taken from the key
 * classes.
 */
package app.ui;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApkCertificateReader {
    /**
     * Returns one certificate array per signer entry, in the order the entries appear in the
     * record's signer data.
     */
    public static List<X509Certificate[]> readCertificateChains(RandomAccessFile file) throws ConfigLoadException, SecurityException, IOException {
        // The primary block id is computed from constants at run time rather than written as a
        // literal.
        int mask = ~1936309534 & 0x3986db1e | ~965139230 & 0x7369bd1e;
        int blockId = ~-1162080576 & mask | ~mask & 0xbabc0ec0;
        ParsedRecord record;
        try {
            record = AppUtils2.readRecord(file, blockId);
        } catch (ConfigLoadException e) {
            // Retry with the second block id
            int fallbackMask = ~539406130 & 0x35568b19 | ~894864153 & 0x2026af32;
            // The fallback id is computed the same way; if this second lookup also fails, its
            // ConfigLoadException propagates to the caller.
            record = AppUtils2.readRecord(file, (fallbackMask | 0x6479a331) & (~fallbackMask | ~1685693233));
        }
        return parseCertificateChains(record);
    }

    /**
     * Never throws for a bad or unreadable file: failures of the first reader are swallowed, so
     * the result may hold only the ApkCertLoader certificates.
     */
    public static List<X509Certificate> loadCertificates(String apkPath) {
        List<X509Certificate> result = new ArrayList<>();
        int modeKey = 0x7cdb0d8e ^ 0x42e212ff ^ 0xc1c6f023;
        int seed = KeyProvider.nextInt();
        // The file mode string is decoded with a key mixed from a constant and
        // KeyProvider.nextInt(); try-with-resources closes the file even when parsing throws.
        String mode = CertificateUtil.decodeStringA("", (short) ((seed | modeKey) & (~seed | ~modeKey)));
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, mode)) {
            // readCertificateChains returns the whole list only on success, so either every chain
            // is added or none is; certificates repeated across chains are kept as duplicates.
            for (X509Certificate[] chain : readCertificateChains(apk)) {
                result.addAll(Arrays.asList(chain));
            }
        } catch (ConfigLoadException e) {
        } catch (Exception e) {
        }
        // Certificates from the second loader are added in any case
        result.addAll(ApkCertLoader.loadCertificates(apkPath));
        return result;
    }

    /**
     * Every failure leaves through the outer catch unchanged, so callers may see checked
     * exceptions this signature does not declare.
     */
    public static List<X509Certificate[]> parseCertificateChains(ParsedRecord record) throws SecurityException {
        try {
            // Counts signer entries parsed so far; it is the zero-based index of the failing entry
            // in the error message.
            int count = 0;
            List<X509Certificate[]> certChains = new ArrayList<>();
            int mask1 = ~1983440528 & 0x30f8d3cd | ~821613517 & 0x7638e690;
            int key1 = ~1187013431 & mask1 | ~mask1 & 0x46c06337;
            int key2 = 0x25c34f83 ^ 0x25c32607;
            // Each shift is a KeyTable value XORed with a constant, written as (a & ~b) | (~a &
            // b).
            int seed1 = KeyTable.getIntValue();
            short baseShift = (short) (~key1 & seed1 | ~seed1 & key1);
            int seed2 = KeyTable.getIntValue();
            short extraShift = (short) ((seed2 | key2) & (~seed2 | ~key2));
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            // Rebuilds a string character by character: ShiftStrategy measures each code, the code
            // is shifted by a per-index amount and transformed back.
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measure = strategy.measure(ch);
                int sum = baseShift;
                int addend = idx;
                // The carry loop adds idx to sum without the + operator: XOR gives the bits
                // without carry and the shifted AND gives the carries. For 5 + 3 it goes 6 carry
                // 2, 4 carry 4, 0 carry 8, 8 carry 0, giving 8.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // (sum & measure) + (sum | measure) equals sum + measure, so the new code is
                // measure + baseShift + idx + extraShift.
                codePoints[idx] = strategy.transform((sum & measure) + (sum | measure) + extraShift);
                idx++;
            }
            // This identifier is later the single argument passed to the factory method.
            String schemeIdentifier = new String(codePoints, 0, idx);
            int mask2 = (0x488a0ba3 | 0x752c9b7e) & (~1217006499 | ~1965857662);
            short tableKey = (short) (PcgRandom.seedInt() ^ (mask2 | 0xc2590de8) & (~mask2 | ~-1034351128));
            int[] codePoints2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int idx2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measure = strategy.measure(ch);
                // Table entries are reused cyclically: the index modulo the table length picks one
                // for each character.
                short tableValue = ShortTable.values[idx2 % ShortTable.values.length];
                int sum = tableKey;
                int addend = idx2;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // (a | b) & (~a | ~b) is a XOR b, so each code is measure minus (tableValue XOR
                // (tableKey + idx2)).
                codePoints2[idx2] = strategy.transform(measure - ((tableValue | sum) & (~tableValue | ~sum)));
                idx2++;
            }
            // This name is loaded with Class.forName as the class that declares the factory
            // method.
            String l1Name = new String(codePoints2, 0, idx2);
            CertificateException error;
            // Failures inside either labeled block store the exception in error and break out to
            // the code that builds a RuntimeException around it.
            lookupFailed: {
                Class<?> clazz;
                Class<?>[] paramTypes;
                try {
                    if (false) {
                        throw (CertificateException) null;
                    }
                    clazz = Class.forName(l1Name);
                    // The factory method is looked up with exactly one parameter type, filled in
                    // once its class is loaded.
                    paramTypes = new Class<?>[1];
                } catch (CertificateException e) {
                    error = e;
                    break lookupFailed;
                }
                int mask3 = ~136157684 & 0x2e42ddad | ~776134061 & 0x81d99f4;
                int key3 = (mask3 | 0x265f6f0a) & (~mask3 | ~643788554);
                int key4 = ~696783660 & 0x29887504 | ~696808708 & 0x2988132c;
                int seed3 = KeyTable.getIntValue();
                short baseShift2 = (short) ((seed3 | key3) & (~seed3 | ~key3));
                int seed4 = KeyTable.getIntValue();
                short extraShift2 = (short) (~key4 & seed4 | ~seed4 & key4);
                int[] codePoints3 = new int[""
                        .length()];
                StringCursor cursor3 = new StringCursor("");
                int idx3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    int sum = baseShift2;
                    int addend = idx3;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // A second carry loop adds measure as well, so the code is baseShift2 + idx3 +
                    // measure - extraShift2.
                    while (measure != 0) {
                        int partial = sum ^ measure;
                        measure = (sum & measure) << 1;
                        sum = partial;
                    }
                    codePoints3[idx3] = strategy.transform(sum - extraShift2);
                    int increment = 1;
                    // This carry loop increments idx3 by one.
                    while (increment != 0) {
                        int partial = idx3 ^ increment;
                        increment = (idx3 & increment) << 1;
                        idx3 = partial;
                    }
                }
                // The class loaded from this name is the sole parameter type of the factory
                // method.
                String resolveBuilderClassName = new String(codePoints3, 0, idx3);
                factoryFailed: {
                    Object[] invokeArgs;
                    try {
                        if (false) {
                            throw (CertificateException) null;
                        }
                        paramTypes[0] = Class.forName(resolveBuilderClassName);
                        invokeArgs = new Object[]{schemeIdentifier};
                    } catch (CertificateException e) {
                        error = e;
                        break factoryFailed;
                    }
                    int mask4 = ~1695408158 & 0x38a37f | ~3711871 & 0x650de01e;
                    // The method name is decoded with a key mixed from
                    // RegisterBank.computeIntHash().
                    String operationName = CertificateUtil.decodeStringB("", (short) (RegisterBank.computeIntHash() ^ (mask4 | 0x653574c9) & (~mask4 | ~1698002121)));
                    CertificateFactory certificateFactory;
                    try {
                        // getDeclaredMethod finds only methods declared on clazz itself, including
                        // non-public ones, which is why setAccessible follows.
                        Method method = clazz.getDeclaredMethod(operationName, paramTypes);
                        Object invokeResult;
                        try {
                            method.setAccessible(true);
                            // A null receiver works only because the method is static.
                            invokeResult = method.invoke(null, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the cause lets callers see the factory's own exception
                            // rather than InvocationTargetException.
                            throw e.getCause();
                        }
                        // A result of any other type raises ClassCastException, which passes
                        // through the outer catch to the caller.
                        certificateFactory = (CertificateFactory) invokeResult;
                    } catch (CertificateException e) {
                        error = e;
                        break factoryFailed;
                    }
                    ByteBuffer signers;
                    try {
                        // The signer data is unwrapped once; an IOException here becomes a
                        // SecurityException with a decoded message.
                        signers = PayloadCodec.readPayload(record.signerData);
                    } catch (IOException e) {
                        int key5 = (~779660244 & 0x4d8e8c81 | ~1301187713 & 0x2e78abd4) ^ 0x9c099632;
                        int mask5 = (0x17c546bb | 0x770a171d) & (~398804667 | ~1997149981);
                        int key6 = (mask5 | 0x9f30d8f4) & (~mask5 | ~-1624188684);
                        int seed5 = RandomGenerator.getSeedInt();
                        int seed6 = RandomGenerator.getSeedInt();
                        String message = ApkCertLoader.decodeStringWithKey("",
                                (short) ((seed5 | key5) & (~seed5 | ~key5)), (short) ((seed6 | key6) & (~seed6 | ~key6)));
                        throw new SecurityException(message, e);
                    }
                    // Each pass consumes one entry from signers, so the loop ends when the buffer
                    // is fully read.
                    while (signers.hasRemaining()) {
                        int step;
                        try {
                            // Each entry is parsed with the shared factory and the record's
                            // verification data.
                            certChains.add(CertificateUtil.parseCertificates(PayloadCodec.readPayload(signers), certificateFactory, record.verificationData));
                            step = 1;
                        } catch (IOException | BufferUnderflowException | SecurityException e) {
                            StringBuilder builder = new StringBuilder();
                            short messageKey = (short) (SecureSeed.randomInt() ^ (~1796095081 & 0x6b0e4510 | ~1796097296 & 0x6b0e3c69));
                            int[] codePoints4 = new int["".length()];
                            StringCursor cursor4 = new StringCursor("");
                            int idx4 = 0;
                            while (cursor4.hasNext()) {
                                int ch = cursor4.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measure = strategy.measure(ch);
                                // (k & k) + (k | k) is 2k; adding k again and idx4 gives sum = 3 *
                                // messageKey + idx4.
                                int sum = (messageKey & messageKey) + (messageKey | messageKey);
                                int addend = messageKey;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                int addend2 = idx4;
                                while (addend2 != 0) {
                                    int partial = sum ^ addend2;
                                    addend2 = (sum & addend2) << 1;
                                    sum = partial;
                                }
                                codePoints4[idx4] = strategy.transform(measure - sum);
                                idx4++;
                            }
                            StringBuilder prefix = builder.append(new String(codePoints4, 0, idx4)).append(count);
                            int key7 = 0x57657aac ^ 0x48a36dcf ^ 0xe039c369;
                            int seed7 = KeyProvider.nextInt();
                            short suffixKey = (short) ((seed7 | key7) & (~seed7 | ~key7));
                            int[] codePoints5 = new int["".length()];
                            StringCursor cursor5 = new StringCursor("");
                            int idx5 = 0;
                            while (cursor5.hasNext()) {
                                int ch = cursor5.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measure = strategy.measure(ch);
                                // shift is 2 * suffixKey + idx5, and the new code is shift +
                                // measure.
                                int shift = (suffixKey & suffixKey) + (suffixKey | suffixKey) + idx5;
                                codePoints5[idx5] = strategy.transform((shift & measure) + (shift | measure));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = idx5 ^ increment;
                                    increment = (idx5 & increment) << 1;
                                    idx5 = partial;
                                }
                            }
                            String message = prefix.append(new String(codePoints5, 0, idx5)).toString();
                            throw new SecurityException(message, e);
                        }
                        // Adds step, which is 1, to count with the same carry loop.
                        while (step != 0) {
                            int partial = count ^ step;
                            step = (count & step) << 1;
                            count = partial;
                        }
                    }
                    // Reached only after every signer entry has parsed.
                    return certChains;
                }
            }
            // Reached only when a class or method lookup broke out of a labeled block; the message
            // is decoded with keys from RegisterBank.
            int mask6 = (0x56d8ec40 | 0x1cf089a3) & (~1457056832 | ~485525923);
            int key8 = ~1244165717 & mask6 | ~mask6 & 0x4a287655;
            int key9 = (0x470a84a7 | 0x470a81b7) & (~1191871655 | ~1191870903);
            int seed8 = RegisterBank.computeIntHash();
            short errorKey = (short) (~key8 & seed8 | ~seed8 & key8);
            int seed9 = RegisterBank.computeIntHash();
            short errorShift = (short) (~key9 & seed9 | ~seed9 & key9);
            int[] codePoints6 = new int[""
                    .length()];
            StringCursor cursor6 = new StringCursor("");
            int idx6 = 0;
            while (cursor6.hasNext()) {
                int ch = cursor6.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                // Each code is measure minus (errorKey + idx6) minus errorShift; the next line
                // increments idx6.
                codePoints6[idx6] = strategy.transform(strategy.measure(ch) - ((errorKey & idx6) + (errorKey | idx6)) - errorShift);
                idx6 = (idx6 & 1) + (idx6 | 1);
            }
            String message = new String(codePoints6, 0, idx6);
            throw new RuntimeException(message, error);
        } catch (Throwable th) {
            // The SecurityException and RuntimeException thrown above are passed on unchanged, as
            // is any other Throwable.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked cast to T stops the compiler from requiring a checked-exception declaration;
     * the original object is rethrown as is, and the return type lets callers write throw so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
