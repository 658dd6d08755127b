/*
 * Encodes and decodes a signed-data structure made of a serial number, a public-key set, a signer
 * element, an optional certificate set and a block of certificate details, and checks the
 * certificate chain it carries. Every accessor except getCertificates goes through
 * dispatchInternal with a numeric id. That id is reduced by a divisor taken from MersenneRandom to
 * pick a case, and any result with no matching case goes to the parent's dispatch. The parsing
 * case fills the fields that the encoding, getter and verification cases read, so it has to run
 * before them. Checked exceptions from reflection and certificate verification leave as unchecked
 * throws through rethrow.
 */
package app.ui;

import com.milevo.payapp.certification.common.DerType;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.x500.X500Principal;

/**
 * The fields are public and are written by the parsing case. Code that sets them directly must
 * fill signer, serialNumber, publicKey and tbsCertificate, and give tbsCertificate a non-null
 * certChain, before encoding. Only certificates may be null or empty.
 */
public class SignedPayload extends ContentInfo2 {

    /**
     * Set once in the static initializer from code points built at class load. It is never
     * reassigned.
     */
    public static final String LABEL;

    /**
     * The signer element, parsed from the third sequence entry and written back as the third
     * encoded chunk.
     */
    public ContentInfo2 signer;
    /**
     * Top-level serial number: the first element in both directions, DER INTEGER encoded.
     */
    public BigInteger serialNumber;
    /**
     * Parsed X.509 certificates, in the order they appear in the set. The verification case treats
     * each entry as issued by the next one.
     */
    public List<X509Certificate> certificates;
    /**
     * Public key payload, stored without its surrounding SET wrapper. The encoder re-wraps it, and
     * the parser takes the first set element.
     */
    public EncodedPayload publicKey;
    /**
     * Certificate detail block, kept as the decoded field values of the last top-level element.
     */
    public CertificateInfo tbsCertificate;

    static {
        // Both keys are combined with constants. The short cast keeps only the low 16 bits, so
        // shift always fits in a short whatever the key values are.
        int key = BaseKey.value() ^ 0x316ac8d0;
        short shift = (short) (ShiftKey.value() ^ key);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int c = chars.next();
            GlyphMap map = GlyphMap.forCodePoint(c);
            // Each code point is turned into an offset inside its GlyphMap, moved by shift XOR the
            // position, and mapped back. The same character therefore maps differently at each
            // position: position 0 adds shift, position 1 adds shift ^ 1.
            codes[length] = map.fromOffset((shift ^ length) + map.toOffset(c));
            length++;
        }
        // Only the first length entries are used, which matches the number of code points read.
        LABEL = new String(codes, 0, length);
    }

    @Override
    public void onPackConstructed() {
        // Runs the construction-time step through the dispatcher, as the other accessors do,
        // rather than calling a case directly.
        dispatchInternal(1018922);
    }

    public ContentInfo2 getSigner() {
        // The cast holds only if the selected case returns a ContentInfo2. A null result passes
        // the cast and is returned as is.
        return (ContentInfo2) dispatchInternal(157696);
    }

    public boolean isVerified() {
        // Unboxing fails with a NullPointerException if the selected case returns null instead of
        // a Boolean.
        return (Boolean) dispatchInternal(48530);
    }

    public void dispose() {
        dispatchInternal(1140231);
    }

    public EncodedPayload getPublicKey() {
        return (EncodedPayload) dispatchInternal(1115965);
    }

    public BigInteger getSerialNumber() {
        return (BigInteger) dispatchInternal(509468);
    }

    /**
     * Returns the field itself rather than dispatching. Changes a caller makes to the list are
     * seen by the verification and encoding cases.
     */
    public List<X509Certificate> getCertificates() {
        return certificates;
    }

    public CertificateInfo getTbsCertificate() {
        return (CertificateInfo) dispatchInternal(630767);
    }

    @Override
    public byte[] getEncoded2() {
        return (byte[]) dispatchInternal(133431);
    }

    @Override
    public Object dispatch(int id, Object... objects) {
        // Public entry point that passes the id and arguments straight to the private dispatcher.
        return dispatchInternal(id, objects);
    }

    private Object dispatchInternal(int id, Object... objects) {
        try {
            Object result = null;
            // Java's % takes the sign of the dividend, so the positive ids used by the accessors
            // give a non-negative index whatever the divisor's sign. The divisor comes from
            // MersenneRandom at every call.
            int index = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (index) {
                case 1: {
                    // Builds the top-level sequence in a fixed order: serial, key set, signer,
                    // optional certificate set, detail block. The parsing case reads entries back
                    // by position, so this order must not change.
                    byte[] serialBytes = DerCodec.encodeInteger(serialNumber);
                    byte[] keyBytes = DerCodec.encodeSet(publicKey.getPayload());
                    byte[] signerBytes = signer.getEncoded2();
                    List<X509Certificate> certificates = this.certificates;
                    int tbsIndex = 4;
                    byte[] certSet;
                    int lastIndex;

                    // A null or empty list leaves out the certificate set entirely. lastIndex then
                    // drops to 3, giving a four-entry result instead of five.
                    if (certificates != null && !certificates.isEmpty()) {
                        byte[][] certs = new byte[this.certificates.size()][];

                        for (int i = 0; i < this.certificates.size(); i++) {
                            try {
                                // A certificate that fails to encode is reported and its slot
                                // stays null. The loop still goes on to the other certificates.
                                certs[i] = this.certificates.get(i).getEncoded();
                            } catch (CertificateEncodingException e) {
                                String detail = PayloadCodec.decodeStringWithKey("", (short) (MaskKey.value() ^ 0x3ec9));
                                ErrorLogger.reportWithCause(
                                        StringDecoderU.decodeString("", (short) (SaltKey.value() ^ 0xffffb790)),
                                        NeloThrowableEnum.CERTIFICATION,
                                        detail,
                                        e);
                            }
                        }
                        certSet = DerCodec.encodeSetOfChunks(certs);

                        // context-specific [0] tag for the optional certificate set
                        certSet[0] = (byte) 0xa0;
                        // With a certificate set, the result array holds serial, key, signer,
                        // certSet and details: indices 0 to 4.
                        lastIndex = 4;
                    } else {
                        certSet = null;
                        lastIndex = 3;
                    }

                    byte[][] bytes1 = new byte[2][];
                    CertificateInfo cert = tbsCertificate;
                    List<byte[]> list = new ArrayList<>();

                    // The detail block lists: modulus, then a (subjectName, serialNumber) pair,
                    // then subject, optional chain, issuer, signature and optional key. The parser
                    // reads the same positions.
                    list.add(DerCodec.encodeInteger(cert.modulus));

                    // The name's DER bytes come first and the serial second. The parser reads
                    // version[0] as the name and version[1] as the serial.
                    bytes1[0] = cert.subjectName.getEncoded();
                    bytes1[1] = DerCodec.encodeInteger(cert.serialNumber);
                    list.add(DerCodec.joinEncodedChunks(bytes1));
                    list.add(cert.subject.getPayload());

                    // An empty chain writes nothing, which the parser sees as a missing [0] entry.
                    // It then reads the issuer at position 3 instead of 4.
                    if (cert.certChain.size() > 0) {
                        byte[][] x = new byte[cert.certChain.size()][];

                        for (int i = 0; i < cert.certChain.size(); i++) {
                            x[i] = cert.certChain.get(i).getPayload();
                        }

                        byte[] der = DerCodec.joinEncodedChunks(x);

                        // Only the first tag byte is replaced, so the length bytes and content
                        // stay valid. The parser looks for this 0xa0 byte to find the optional
                        // chain.
                        der[0] = (byte) 0xa0;
                        list.add(der);
                    }

                    list.add(cert.issuer.getPayload());
                    list.add(DerCodec.encodeOctetString(cert.signature));
                    // The encoded key is appended raw with no extra wrapping. The parser keeps a
                    // trailing element only when its first byte is 0x81.
                    if (cert.encodedKey != null) {
                        list.add(cert.encodedKey);
                    }

                    byte[][] b = new byte[list.size()][];

                    for (int i = 0; i < list.size(); i++) {
                        b[i] = list.get(i);
                    }

                    // The joined detail elements are wrapped in a SET. The parser unwraps it with
                    // decodeSetElements(...)[0].
                    byte[] certificate = DerCodec.encodeSet(DerCodec.joinEncodedChunks(b));

                    byte[][] bytes = new byte[lastIndex + 1][];
                    bytes[0] = serialBytes;
                    bytes[1] = keyBytes;
                    bytes[2] = signerBytes;
                    if (certSet != null) {
                        bytes[3] = certSet;
                    } else {
                        // Without a certificate set, the details move from slot 4 to slot 3. That
                        // is the last slot of the four-entry array.
                        tbsIndex = 3;
                    }
                    bytes[tbsIndex] = certificate;

                    result = DerCodec.joinEncodedChunks(bytes);
                    break;
                }
                case 2: {
                    // The parent step runs first, and content is read right after it.
                    super.onPackConstructed();

                    byte[][] set = DerCodec.decodeSequenceElements(content);

                    serialNumber = DerCodec.decodeInteger(set[0]);
                    // The key is the first element of the SET at position 1, the reverse of
                    // encodeSet in the encoding case.
                    publicKey = EncodedPayload.fromBytes(DerCodec.decodeSetElements(set[1])[0]);
                    signer = ContentInfo2.parse(set[2]);

                    certificates = new ArrayList<>();
                    // idx points at the next unread top-level entry. It stays 3 when no
                    // certificate set is present.
                    int idx = 3;
                    byte[] certSet = set[3];

                    // A leading 0xa0 marks the optional certificate set. Its tag byte is changed
                    // in place to the SET tag so that decodeSetElements accepts it.
                    if (certSet[0] == (byte) 0xa0) {
                        certSet[0] = DerType.SET.getTagNum();

                        byte[][] certs = DerCodec.decodeSetElements(certSet);

                        for (byte[] certData : certs) {
                            // The type and provider strings are rebuilt for each certificate. Both
                            // become the two arguments of the factory method looked up below.
                            String type = StringDecoderR.decodeText("", (short) (OffsetKey.value() ^ 0xffffb53d));
                            String provider = LabelDecoder.decode("", (short) (SaltKey.value() ^ 0xffffd0e8));
                            String factoryClassName = NameDecoder.decodeWithSteps("",
                                    (short) (SaltKey.value() ^ 0xffffbe6a),
                                    (short) (SaltKey.value() ^ 0xffffbe8b));
                            try {
                                // Finds a static factory method by runtime-built class and method
                                // names, with two parameter types. It is invoked with a null
                                // target, and the result must be a CertificateFactory or the cast
                                // fails.
                                Class<?> factoryClass = Class.forName(factoryClassName);
                                Class<?>[] factoryParams = new Class[2];
                                factoryParams[0] = Class.forName(TypeDecoder.decodeShifted("",
                                        (short) (StepKey.value() ^ 0x7a65),
                                        (short) (StepKey.value() ^ 0x11c4)));
                                factoryParams[1] = Class.forName(NameDecoder.decodeWithTable("",
                                        (short) (MersenneRandom.nextInt() ^ 0xffffa524),
                                        (short) (MersenneRandom.nextInt() ^ 0xfffff891)));
                                Object[] factoryArgs = new Object[]{type, provider};

                                short base = (short) (StepKey.value() ^ 0xca3);
                                short step = (short) (StepKey.value() ^ 0x6839);
                                int[] codes = new int["".length()];
                                CodePointIterator chars = new CodePointIterator("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int c = chars.next();
                                    GlyphMap map = GlyphMap.forCodePoint(c);
                                    int offset = map.toOffset(c);
                                    short k = ShortTable.values[length % ShortTable.values.length];
                                    // Each character moves by a ShortTable entry, chosen by
                                    // position modulo the table length and XORed with 2·base +
                                    // position·step. For position 2 the entry is values[2 %
                                    // values.length] ^ (2·base + 2·step).
                                    codes[length] = map.fromOffset((k ^ (base + base + length * step)) + offset);
                                    length++;
                                }
                                String factoryMethodName = new String(codes, 0, length);

                                // getDeclaredMethod also finds non-public methods, and
                                // setAccessible below allows calling them.
                                Method factoryMethod = factoryClass.getDeclaredMethod(factoryMethodName, factoryParams);
                                Object factoryResult;
                                try {
                                    factoryMethod.setAccessible(true);
                                    factoryResult = factoryMethod.invoke(null, factoryArgs);
                                } catch (InvocationTargetException e) {
                                    // Unwrapping the cause hands the method's own exception to the
                                    // catch below. A cause that is not an Exception skips that
                                    // catch and leaves through the outer Throwable handler.
                                    throw e.getCause();
                                }
                                CertificateFactory cf = (CertificateFactory) factoryResult;
                                ByteArrayInputStream stream = new ByteArrayInputStream(certData);

                                // The parse method is looked up with public getMethod and called
                                // on the factory with a single stream argument. Its result must be
                                // an X509Certificate.
                                Class<?> parserClass = Class.forName(ClassNameDecoder.decode("", (short) (StepKey.value() ^ 0x3cdf)));
                                Class<?>[] parserParams = new Class[1];
                                parserParams[0] = Class.forName(ParamDecoder.decode("",
                                        (short) (OffsetKey.value() ^ 0xffff9c3c),
                                        (short) (OffsetKey.value() ^ 0xffffd090)));
                                Object[] parserArgs = new Object[]{stream};

                                Method parseMethod = parserClass.getMethod(
                                        MethodNameDecoder.decode("", (short) (MixKey.value() ^ 0x4ff1)), parserParams);
                                Object parsed;
                                try {
                                    parseMethod.setAccessible(true);
                                    parsed = parseMethod.invoke(cf, parserArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Only certificates that parse successfully are added. A bad entry
                                // is reported and skipped, so the list can be shorter than the
                                // encoded set.
                                certificates.add((X509Certificate) parsed);
                            } catch (Exception e) {
                                String detail = TypeDecoder.decodeMixed("",
                                        (short) (ShiftKey.value() ^ 0xffff9bb9),
                                        (short) (ShiftKey.value() ^ 0xffffb097));
                                short shift = (short) (BaseKey.value() ^ 0x20f6);
                                int[] codes = new int["".length()];
                                CodePointIterator chars = new CodePointIterator("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int c = chars.next();
                                    GlyphMap map = GlyphMap.forCodePoint(c);
                                    // This decoder subtracts shift plus the position from each
                                    // offset. Position 3, for example, takes off shift + 3.
                                    codes[length] = map.fromOffset(map.toOffset(c) - (shift + length));
                                    length++;
                                }
                                ErrorLogger.reportWithCause(
                                        new String(codes, 0, length),
                                        NeloThrowableEnum.CERTIFICATION,
                                        detail,
                                        e);
                            }
                        }
                        // After a certificate set, the next unread entry is at index 4.
                        idx = 4;
                    }

                    byte[] tbsSet = set[idx];

                    // An entry tagged 0xa1 is stepped over, so the detail block is taken from the
                    // entry after it.
                    if (tbsSet[0] == (byte) 0xa1) {
                        idx++;
                    }

                    // The details sit inside a SET whose first element is a SEQUENCE. Both layers
                    // are removed before tbs is read by position.
                    byte[][] tbs = DerCodec.decodeSequenceElements(DerCodec.decodeSetElements(set[idx])[0]);

                    CertificateInfo info = new CertificateInfo();
                    info.modulus = DerCodec.decodeInteger(tbs[0]);
                    byte[][] version = DerCodec.decodeSequenceElements(tbs[1]);
                    info.serialNumber = DerCodec.decodeInteger(version[1]);
                    // Built from the raw DER bytes of the name. The X500Principal constructor
                    // throws IllegalArgumentException if they are not a valid name.
                    info.subjectName = new X500Principal(version[0]);
                    info.subject = EncodedPayload.fromBytes(tbs[2]);
                    List<EncodedPayload> osElements = new ArrayList<>();

                    // A leading 0xa0 at position 3 marks the optional chain. It is retagged as a
                    // SEQUENCE in place so that its elements can be split.
                    if (tbs[3][0] == (byte) 0xa0) {
                        tbs[3][0] = DerType.SEQUENCE.getTagNum();

                        byte[][] os = DerCodec.decodeSequenceElements(tbs[3]);
                        for (byte[] osElement : os) {
                            osElements.add(EncodedPayload.fromBytes(osElement));
                        }

                        info.certChain = osElements;
                        // With a chain present, every later field moves one position down.
                        idx = 4;
                    } else {
                        // Without a chain, certChain is not assigned here and keeps whatever
                        // CertificateInfo sets by default.
                        idx = 3;
                    }

                    info.issuer = EncodedPayload.fromBytes(tbs[idx]);
                    info.signature = DerCodec.decodeOctetString(tbs[idx + 1]);

                    // The key is optional. With six elements and no chain, idx is 3: issuer is
                    // tbs[3], signature is tbs[4], and tbs[5] is checked since 5 < 6.
                    if (idx + 2 < tbs.length) {
                        byte[] rsaEncryption = tbs[idx + 2];

                        // Any trailing element that does not start with 0x81 is ignored, and
                        // encodedKey stays unset.
                        if (rsaEncryption[0] == (byte) 0x81) {
                            info.encodedKey = rsaEncryption;
                        }
                    }
                    // The detail block is published only after every field has been read. A parse
                    // failure leaves the earlier value in place.
                    tbsCertificate = info;
                    break;
                }
                case 5:
                    // Cases 5 to 8 return the parsed fields as they stand. Before parsing they
                    // return null.
                    result = publicKey;
                    break;
                case 6:
                    result = signer;
                    break;
                case 7:
                    result = tbsCertificate;
                    break;
                case 8:
                    result = serialNumber;
                    break;
                case 10: {
                    // Stays false unless the final self-signed check passes. Any exception thrown
                    // before that point leaves it false.
                    boolean verified = false;
                    try {
                        int i = 0;
                        while (true) {
                            // The loop walks adjacent pairs (i, i+1) and only goes to this final
                            // branch once i reaches the last index. With three certificates it
                            // checks pairs (0,1) and (1,2), then certificate 2 on its own.
                            if (i >= certificates.size() - 1) {
                                // the last certificate is accepted only when it is self-signed
                                X509Certificate last = certificates.get(certificates.size() - 1);

                                short issuerClassKey = (short) (SaltKey.value() ^ 0xffffade0);
                                short issuerClassStep = (short) (SaltKey.value() ^ 0xffff84bb);
                                int[] issuerClassCodes = new int["".length()];
                                CodePointIterator issuerClassChars = new CodePointIterator("");
                                int issuerClassLength = 0;
                                while (issuerClassChars.hasNext()) {
                                    int c = issuerClassChars.next();
                                    GlyphMap map = GlyphMap.forCodePoint(c);
                                    issuerClassCodes[issuerClassLength] = map.fromOffset(
                                            ((issuerClassLength * issuerClassStep) ^ issuerClassKey) + map.toOffset(c));
                                    issuerClassLength++;
                                }
                                // Class and method are resolved by name at run time. Both
                                // name-returning calls below are made on the same last
                                // certificate.
                                Class<?> issuerClass = Class.forName(new String(issuerClassCodes, 0, issuerClassLength));

                                String issuerMethodName = NameDecoder.decodeWithTable("",
                                        (short) (BaseKey.value() ^ 0x3cd),
                                        (short) (BaseKey.value() ^ 0x6754));
                                Method issuerMethod = issuerClass.getMethod(issuerMethodName);
                                Object issuerValue;
                                try {
                                    issuerMethod.setAccessible(true);
                                    issuerValue = issuerMethod.invoke(last);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                X500Principal issuer = (X500Principal) issuerValue;

                                short subjectClassKey = (short) (OffsetKey.value() ^ 0xffffee7a);
                                short subjectClassStep = (short) (OffsetKey.value() ^ 0xffffc434);
                                int[] subjectClassCodes = new int["".length()];
                                CodePointIterator subjectClassChars = new CodePointIterator("");
                                int subjectClassLength = 0;
                                while (subjectClassChars.hasNext()) {
                                    int c = subjectClassChars.next();
                                    GlyphMap map = GlyphMap.forCodePoint(c);
                                    int offset = map.toOffset(c);
                                    short k = ShortTable.values[subjectClassLength % ShortTable.values.length];
                                    int mix = k ^ (subjectClassKey + subjectClassKey + subjectClassLength * subjectClassStep);
                                    subjectClassCodes[subjectClassLength] = map.fromOffset(mix + offset);
                                    subjectClassLength++;
                                }
                                Class<?> subjectClass = Class.forName(new String(subjectClassCodes, 0, subjectClassLength));

                                short subjectMethodKey = (short) (MersenneRandom.nextInt() ^ 0xffffd6ee);
                                int[] subjectMethodCodes = new int["".length()];
                                CodePointIterator subjectMethodChars = new CodePointIterator("");
                                int subjectMethodLength = 0;
                                while (subjectMethodChars.hasNext()) {
                                    int c = subjectMethodChars.next();
                                    GlyphMap map = GlyphMap.forCodePoint(c);
                                    subjectMethodCodes[subjectMethodLength] = map.fromOffset(
                                            map.toOffset(c) - (subjectMethodKey ^ subjectMethodLength));
                                    subjectMethodLength++;
                                }
                                Method subjectMethod = subjectClass.getMethod(new String(subjectMethodCodes, 0, subjectMethodLength));
                                Object subject;
                                try {
                                    subjectMethod.setAccessible(true);
                                    subject = subjectMethod.invoke(last);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }

                                // The equals check compares the two names taken from the last
                                // certificate. verify throws if the signature does not check out
                                // against the certificate's own key, so verified is only set after
                                // a successful check.
                                if (issuer.equals((X500Principal) subject)) {
                                    last.verify(last.getPublicKey());
                                    verified = true;
                                }
                                // The last certificate is the end of the walk, whether or not it
                                // matched.
                                break;
                            }

                            // i is incremented between the two reads, so next is always the
                            // certificate right after cert.
                            X509Certificate cert = certificates.get(i);
                            i++;
                            X509Certificate next = certificates.get(i);

                            short certClassKey = (short) (MersenneRandom.nextInt() ^ 0xffffe771);
                            int[] certClassCodes = new int["".length()];
                            CodePointIterator certClassChars = new CodePointIterator("");
                            int certClassLength = 0;
                            while (certClassChars.hasNext()) {
                                int c = certClassChars.next();
                                GlyphMap map = GlyphMap.forCodePoint(c);
                                int offset = map.toOffset(c);
                                // This decoder takes three times the key plus the position off
                                // each offset.
                                int shift = certClassKey + certClassKey + certClassKey;
                                certClassCodes[certClassLength] = map.fromOffset(offset - (shift + certClassLength));
                                certClassLength++;
                            }
                            Class<?> certClass = Class.forName(new String(certClassCodes, 0, certClassLength));

                            short issuerMethodKey = (short) (MixKey.value() ^ 0x15b8);
                            int[] issuerMethodCodes = new int["".length()];
                            CodePointIterator issuerMethodChars = new CodePointIterator("");
                            int issuerMethodLength = 0;
                            while (issuerMethodChars.hasNext()) {
                                int c = issuerMethodChars.next();
                                GlyphMap map = GlyphMap.forCodePoint(c);
                                int offset = map.toOffset(c);
                                issuerMethodCodes[issuerMethodLength] = map.fromOffset(
                                        issuerMethodKey + issuerMethodKey + issuerMethodLength + offset);
                                issuerMethodLength++;
                            }
                            Method issuerMethod = certClass.getMethod(new String(issuerMethodCodes, 0, issuerMethodLength));
                            Object issuerValue;
                            try {
                                issuerMethod.setAccessible(true);
                                // The first name is read from the current certificate.
                                issuerValue = issuerMethod.invoke(cert);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            X500Principal issuer = (X500Principal) issuerValue;

                            String nextClassName = StringDecoderU.decodeWithPair("",
                                    (short) (MixKey.value() ^ 0x32f9),
                                    (short) (MixKey.value() ^ 0x450));
                            Class<?> nextClass = Class.forName(nextClassName);
                            String subjectMethodName = SymbolDecoder.decode("",
                                    (short) (MixKey.value() ^ 0x3473),
                                    (short) (MixKey.value() ^ 0x5d85));
                            Method subjectMethod = nextClass.getMethod(subjectMethodName);
                            Object subject;
                            try {
                                subjectMethod.setAccessible(true);
                                // The second name is read from the following certificate, to be
                                // compared with the first.
                                subject = subjectMethod.invoke(next);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }

                            // A mismatch only prints a line. It does not end the walk, and the
                            // verify call below still decides whether the pair passes.
                            if (!issuer.equals((X500Principal) subject)) {
                                StringBuilder mismatch = new StringBuilder();

                                short labelKey = (short) (ShiftKey.value() ^ 0xffffcb21);
                                int[] labelCodes = new int["".length()];
                                CodePointIterator labelChars = new CodePointIterator("");
                                int labelLength = 0;
                                while (labelChars.hasNext()) {
                                    int c = labelChars.next();
                                    GlyphMap map = GlyphMap.forCodePoint(c);
                                    labelCodes[labelLength] = map.fromOffset((labelKey ^ labelLength) + map.toOffset(c));
                                    labelLength++;
                                }
                                StringBuilder mismatchLine = mismatch.append(new String(labelCodes, 0, labelLength));

                                short printClassKey = (short) (StepKey.value() ^ 0x65f9);
                                int[] printClassCodes = new int["".length()];
                                CodePointIterator printClassChars = new CodePointIterator("");
                                int printClassLength = 0;
                                while (printClassChars.hasNext()) {
                                    int c = printClassChars.next();
                                    GlyphMap map = GlyphMap.forCodePoint(c);
                                    int offset = map.toOffset(c);
                                    short k = ShortTable.values[printClassLength % ShortTable.values.length];
                                    int mix = printClassKey + printClassKey + printClassLength;
                                    // The class name uses a ShortTable entry XORed with twice the
                                    // key plus the position. The table index wraps at the table's
                                    // length.
                                    printClassCodes[printClassLength] = map.fromOffset((k ^ mix) + offset);
                                    printClassLength++;
                                }
                                Class<?> printClass = Class.forName(new String(printClassCodes, 0, printClassLength));

                                short printMethodKey = (short) (StepKey.value() ^ 0x55d4);
                                int[] printMethodCodes = new int["".length()];
                                CodePointIterator printMethodChars = new CodePointIterator("");
                                int printMethodLength = 0;
                                while (printMethodChars.hasNext()) {
                                    int c = printMethodChars.next();
                                    GlyphMap map = GlyphMap.forCodePoint(c);
                                    int offset = map.toOffset(c);
                                    printMethodCodes[printMethodLength] = map.fromOffset(
                                            offset - (printMethodKey + printMethodKey + printMethodLength));
                                    printMethodLength++;
                                }
                                Method printMethod = printClass.getMethod(new String(printMethodCodes, 0, printMethodLength));
                                Object printed;
                                try {
                                    printMethod.setAccessible(true);
                                    // The printed value is read from the current certificate, not
                                    // the following one.
                                    printed = printMethod.invoke(cert);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                System.out.println(mismatchLine.append((X500Principal) printed).toString());
                            }

                            // Checks cert's signature against the following certificate's public
                            // key. A failure throws, leaves the loop and leaves verified false.
                            cert.verify(next.getPublicKey());
                            StringBuilder builder = new StringBuilder();
                            StringBuilder line = builder.append(
                                    StringDecoderR.decodeText("", (short) (MaskKey.value() ^ 0x6bd0)));

                            short verifiedClassKey = (short) (MersenneRandom.nextInt() ^ 0xfffff98a);
                            int[] verifiedClassCodes = new int["".length()];
                            CodePointIterator verifiedClassChars = new CodePointIterator("");
                            int verifiedClassLength = 0;
                            while (verifiedClassChars.hasNext()) {
                                int c = verifiedClassChars.next();
                                GlyphMap map = GlyphMap.forCodePoint(c);
                                int offset = map.toOffset(c);
                                verifiedClassCodes[verifiedClassLength] = map.fromOffset(
                                        verifiedClassKey + verifiedClassKey + verifiedClassKey + verifiedClassLength + offset);
                                verifiedClassLength++;
                            }
                            Class<?> verifiedClass = Class.forName(new String(verifiedClassCodes, 0, verifiedClassLength));

                            short verifiedMethodKey = (short) (OffsetKey.value() ^ 0xffffe7e3);
                            short verifiedMethodAdd = (short) (OffsetKey.value() ^ 0xffffdec9);
                            int[] verifiedMethodCodes = new int["".length()];
                            CodePointIterator verifiedMethodChars = new CodePointIterator("");
                            int verifiedMethodLength = 0;
                            while (verifiedMethodChars.hasNext()) {
                                int c = verifiedMethodChars.next();
                                GlyphMap map = GlyphMap.forCodePoint(c);
                                verifiedMethodCodes[verifiedMethodLength] = map.fromOffset(
                                        map.toOffset(c) - (verifiedMethodKey + verifiedMethodLength) + verifiedMethodAdd);
                                verifiedMethodLength++;
                            }
                            Method verifiedMethod = verifiedClass.getMethod(new String(verifiedMethodCodes, 0, verifiedMethodLength));
                            Object verifiedName;
                            try {
                                verifiedMethod.setAccessible(true);
                                verifiedName = verifiedMethod.invoke(cert);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The success line is printed only after verify has returned for this
                            // pair.
                            System.out.println(line.append((X500Principal) verifiedName).toString());
                        }
                    } catch (Exception e) {
                        // any lookup or verification failure ends the check with the current result
                    }
                    // Boxed into the shared result and returned as a Boolean.
                    result = verified;
                    break;
                }
                case 11:
                    // Case 11 does nothing and returns null.
                    break;
                default:
                    // Passes the reduced index, not the original id, to the parent's dispatch.
                    return super.dispatch(index, objects);
            }
            return result;
        } catch (Throwable t) {
            // Every Throwable, checked ones included, is thrown on unchanged. rethrow never
            // returns, so this throw statement is there only to satisfy the compiler.
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time. This lets a checked exception leave a
        // method that does not declare it.
        throw (T) thrown;
    }
}
