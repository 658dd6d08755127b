/*
 * Builds a signed structure in the style of a PKCS#7 / CMS SignedData over a certificate chain and
 * returns it as text, logging and returning an empty string when a step fails. buildSignature
 * forwards its three arguments to dispatch, which decodes the provider, class, method and
 * algorithm names at run time. It then reads the serial number and subject of the last certificate
 * in the chain by reflection. Next it assembles signed attributes from the given time and a
 * digest, and signs them with the bundle's RSA key. Finally it encodes the outer content and turns
 * the bytes into a string through a reflectively called static helper.
 */
package app.ui;

import com.milevo.payapp.certification.common.ObjectIdentifier;
import com.milevo.payapp.toast.logger.Log2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.security.auth.x500.X500Principal;

public class CertificateSigner {

    /**
     * Takes a selector and an argument array and returns the result of the case the selector
     * picks. Case 2 expects a SignedPayload, a SignedPrivateKeyBundle and a Long time in that
     * order, and returns a String.
     */
    public static Object dispatch(int i, Object... objArr) throws Throwable {
        // The divisor is derived from MersenneRandom.nextInt(), so the case reached by a given
        // selector depends on the value that call returns.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    SignedPayload certificateChain = (SignedPayload) objArr[0];
                    SignedPrivateKeyBundle signedPrivateKeyBundle = (SignedPrivateKeyBundle) objArr[1];
                    // The time is kept as a Long; it is formatted later as the signing time
                    // attribute.
                    Long l = (Long) objArr[2];
                    // Decode the security provider name
                    int g = SeedGenerator.getCachedInt();
                    // ~31791 & g | ~g & 0x7c2f is g XOR 0x7c2f, because 31791 equals 0x7c2f; the
                    // short cast keeps the low 16 bits.
                    short providerKey = (short) (~31791 & g | ~g & 0x7c2f);
                    short providerOffset = (short) (SeedGenerator.getCachedInt() ^ 0x7222);
                    // One output code is produced per source character, so the array is sized to
                    // the source length and providerLength counts the codes filled.
                    int[] providerCodes = new int["".length()];
                    CharIterator providerChars = new CharIterator("");
                    int providerLength = 0;
                    while (providerChars.hasNext()) {
                        int ch = providerChars.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // The key plus the character's position is the base that the code and then
                        // the offset are added to.
                        int sum = providerKey + providerLength;
                        // Adds code to sum without the + operator: XOR gives the bits without
                        // carries, AND shifted left gives the carries, and the loop repeats until
                        // no carry is left.
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        // Adds the offset the same way, so each output code is key + index + code
                        // + offset, mapped back through the same codec.
                        int carry = providerOffset;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        providerCodes[providerLength] = codec.fromCode(sum);
                        providerLength++;
                    }
                    // The resulting name is passed as the provider to both
                    // MessageDigest.getInstance and Signature.getInstance below.
                    String str = new String(providerCodes, 0, providerLength);
                    // Holds the first exception from any step; every failing step stores it here
                    // and breaks out of its labelled block to reach the logging path.
                    Exception exception;
                    prepare: {
                        ContentInfo2 contentInfo;
                        SignedPayload signedData;
                        CertificateInfo certificateInfo;
                        X509Certificate x509Certificate;
                        try {
                            // The outer wrapper is typed as signed data; its content is filled in
                            // only after the inner structure is signed and encoded.
                            contentInfo = new ContentInfo2();
                            contentInfo.contentType = ObjectIdentifier.CONTENT_TYPE_SIGNED_DATA;
                            signedData = new SignedPayload();
                            // The serial number field of the signed structure is fixed at 1.
                            signedData.serialNumber = BigInteger.valueOf(1L);
                            EncodedPayload encodedPayload = new EncodedPayload();
                            // The digest algorithm identifier bytes are stored in the publicKey
                            // field with no header.
                            encodedPayload.payload = ObjectIdentifier.SHA_256_NIST_ALGORITHM.getIdentifierBytes();
                            encodedPayload.header = null;
                            signedData.publicKey = encodedPayload;
                            // The inner content info is typed as plain data and carries no content
                            // of its own.
                            ContentInfo2 contentInfo2 = new ContentInfo2();
                            contentInfo2.contentType = ObjectIdentifier.CONTENT_TYPE_DATA;
                            contentInfo2.content = null;
                            signedData.signer = contentInfo2;
                            signedData.certificates = null;
                            certificateInfo = new CertificateInfo();
                            // The modulus field of the signer info is fixed at 1.
                            certificateInfo.modulus = BigInteger.valueOf(1L);
                            // The last certificate of the chain is the one whose serial number and
                            // subject are read; an empty list makes get throw, which is caught and
                            // logged.
                            x509Certificate = certificateChain.certificates.get(certificateChain.certificates.size() - 1);
                        } catch (Exception e) {
                            exception = e;
                            break prepare;
                        }
                        // Decode the certificate class name
                        int iComputeIntHash = RegisterBank.computeIntHash();
                        // (x | 0x75e5) & (~x | ~30181) is x XOR 0x75e5, since 30181 equals 0x75e5.
                        short classKey = (short) ((iComputeIntHash | 0x75e5) & (~iComputeIntHash | ~30181));
                        int[] classNameCodes = new int["".length()];
                        CharIterator classNameChars = new CharIterator("");
                        int classNameLength = 0;
                        while (classNameChars.hasNext()) {
                            int ch = classNameChars.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // The table key is chosen by position modulo the table length, so it
                            // cycles when the source is longer than KeyTable.values.
                            short tableKey = KeyTable.values[classNameLength % KeyTable.values.length];
                            int sum = classKey;
                            int carry = classNameLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The mask subtracted is tableKey XOR (classKey + index); the inner
                            // expression (a | b) & (~a | ~b) is a XOR b.
                            classNameCodes[classNameLength] = codec.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
                            // (n & 1) + (n | 1) equals n + 1: n = 4 gives 0 + 5 = 5, and n = 5
                            // gives 1 + 5 = 6.
                            classNameLength = (classNameLength & 1) + (classNameLength | 1);
                        }
                        String str3 = new String(classNameCodes, 0, classNameLength);
                        build: {
                            Class<?> cls;
                            Class<?>[] clsArr;
                            Object[] objArr2;
                            try {
                                // The decoded name is loaded as a class; a failed lookup is caught
                                // and sends control to the log path.
                                cls = Class.forName(str3);
                                // The getter is looked up and called with no parameter types and
                                // no arguments.
                                clsArr = new Class[0];
                                objArr2 = new Object[0];
                            } catch (Exception e) {
                                exception = e;
                                break build;
                            }
                            // Decode the serial number getter name
                            int methodSeed = SecureSeed.randomInt();
                            short methodKey = (short) ((methodSeed | 0x590d) & (~methodSeed | ~22797));
                            int methodOffsetSeed = SecureSeed.randomInt();
                            // Both method key and offset are seeds XORed with a constant; the
                            // offset is subtracted from each sum below.
                            short methodOffset = (short) ((methodOffsetSeed | 0x7ab0) & (~methodOffsetSeed | ~31408));
                            int[] methodNameCodes = new int["".length()];
                            CharIterator methodNameChars = new CharIterator("");
                            int methodNameLength = 0;
                            while (methodNameChars.hasNext()) {
                                int ch = methodNameChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int sum = methodKey;
                                int carry = methodNameLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                // Each output code is key + index + code - offset.
                                methodNameCodes[methodNameLength] = codec.fromCode(sum - methodOffset);
                                methodNameLength = (methodNameLength & 1) + (methodNameLength | 1);
                            }
                            String str4 = new String(methodNameCodes, 0, methodNameLength);
                            try {
                                // getMethod finds only public methods, including inherited ones,
                                // so the decoded name must name a public zero-argument method.
                                Method method = cls.getMethod(str4, clsArr);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    // The method is invoked on the selected X509Certificate, and
                                    // its result is stored as the signer's serial number.
                                    result = method.invoke(x509Certificate, objArr2);
                                } catch (InvocationTargetException e) {
                                    // The real failure inside the invoked method is rethrown. An
                                    // Exception is caught just below and logged, while an Error
                                    // escapes through the throws Throwable clause.
                                    throw e.getCause();
                                }
                                certificateInfo.serialNumber = (BigInteger) result;
                            } catch (Exception e) {
                                exception = e;
                                break build;
                            }
                            // The second class name is decoded with a key from
                            // RandomGenerator.getSeedInt() XORed with a constant.
                            String str5 = StringDecoder.decode("",
                                    (short) (RandomGenerator.getSeedInt() ^ 0xffff9243));
                            Class<?> cls2;
                            Class<?>[] clsArr2;
                            Object[] objArr3;
                            try {
                                cls2 = Class.forName(str5);
                                clsArr2 = new Class[0];
                                objArr3 = new Object[0];
                            } catch (Exception e) {
                                exception = e;
                                break build;
                            }
                            int subjectSeed = MersenneRandom.nextInt();
                            String subjectMethodName = StringUnmasker.unmask("",
                                    (short) ((subjectSeed | 0xffff86f5) & (~subjectSeed | ~-30987)));
                            List<EncodedPayload> arrayList;
                            EncodedPayload encodedPayload3;
                            EncodedPayload encodedPayload4;
                            try {
                                Method method2 = cls2.getMethod(subjectMethodName, clsArr2);
                                Object result;
                                try {
                                    method2.setAccessible(true);
                                    // Called on the same certificate as the serial number getter;
                                    // the result must be an X500Principal or the cast below throws
                                    // and is logged.
                                    result = method2.invoke(x509Certificate, objArr3);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                certificateInfo.subjectName = (X500Principal) result;
                                EncodedPayload encodedPayload2 = new EncodedPayload();
                                encodedPayload2.payload = ObjectIdentifier.SHA_256_NIST_ALGORITHM.getIdentifierBytes();
                                encodedPayload2.header = null;
                                // The subject field of the signer info holds the digest algorithm
                                // identifier with no header.
                                certificateInfo.subject = encodedPayload2;
                                // Signed attributes are gathered here; each attribute is an
                                // identifier in payload with a DER SET of values in header.
                                arrayList = new ArrayList<>();
                                encodedPayload3 = new EncodedPayload();
                                encodedPayload3.payload = ObjectIdentifier.SIGNER_CONTENT_TYPE.getIdentifierBytes();
                                // The content type attribute holds a SET containing the OID of the
                                // data content type.
                                encodedPayload3.header = DerCodec.encodeSet(DerCodec.encodeOidBytes(ObjectIdentifier.PKCS7_DATA.getIdentifierBytes()));
                                encodedPayload4 = new EncodedPayload();
                                // The signing time attribute's value is filled only after the date
                                // format and time zone are ready.
                                encodedPayload4.payload = ObjectIdentifier.SIGNER_CONTENT_SIGNING_TIME.getIdentifierBytes();
                            } catch (Exception e) {
                                exception = e;
                                break build;
                            }
                            int dateSeed = PcgRandom.seedInt();
                            String strDecodeString = PayloadCodec.decodeString("",
                                    (short) (~-25485 & dateSeed | ~dateSeed & ~0x638c));
                            SimpleDateFormat simpleDateFormat;
                            try {
                                // The decoded text is used as the SimpleDateFormat pattern; an
                                // invalid pattern throws IllegalArgumentException, which is
                                // caught.
                                simpleDateFormat = new SimpleDateFormat(strDecodeString);
                            } catch (Exception e) {
                                exception = e;
                                break build;
                            }
                            int zoneSeed = SecureSeed.randomInt();
                            int zoneOffsetSeed = SecureSeed.randomInt();
                            String strDecodeStringWithKey = ApkCertLoader.decodeStringWithKey("", (short) ((zoneSeed | 0x45e8) & (~zoneSeed | ~17896)),
                                    (short) (~12813 & zoneOffsetSeed | ~zoneOffsetSeed & 0x320d));
                            EncodedPayload encodedPayload5;
                            try {
                                // TimeZone.getTimeZone returns GMT for an ID it does not
                                // recognise, so a bad decoded ID does not throw here.
                                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(strDecodeStringWithKey));
                                // The Long goes through DateFormat's Number overload, which treats
                                // it as milliseconds since the epoch; the text is then wrapped as
                                // a UTC time inside a SET.
                                encodedPayload4.header = DerCodec.encodeSet(DerCodec.encodeUtcTime(simpleDateFormat.format(l)));
                                encodedPayload5 = new EncodedPayload();
                                encodedPayload5.payload = ObjectIdentifier.SIGNER_MESSAGE_DIGEST.getIdentifierBytes();
                            } catch (Exception e) {
                                exception = e;
                                break build;
                            }
                            int digestSeed = RegisterBank.computeIntHash();
                            int digestOffsetSeed = RegisterBank.computeIntHash();
                            // The digest algorithm name is decoded with two keys, each a hash
                            // XORed with a constant.
                            String strDecodeString2 = Sha256Util.decodeString("", (short) ((digestSeed | 0x4213) & (~digestSeed | ~16915)),
                                    (short) ((digestOffsetSeed | 0x22b2) & (~digestOffsetSeed | ~8882)));
                            RSAPrivateKey rsaPrivateKey;
                            try {
                                // The digest is created with the decoded provider, so an absent
                                // provider or algorithm throws and is logged.
                                MessageDigest messageDigest = MessageDigest.getInstance(strDecodeString2, str);
                                messageDigest.update("".getBytes());
                                // The message digest attribute holds the digest as an OCTET STRING
                                // inside a SET.
                                encodedPayload5.header = DerCodec.encodeSet(DerCodec.encodeOctetString(messageDigest.digest()));
                                // Two encoded algorithm identifiers, the digest one then the
                                // signature one, are joined to form the algorithm protection
                                // attribute's value.
                                byte[][] bArr = new byte[2][];
                                EncodedPayload encodedPayload6 = new EncodedPayload();
                                encodedPayload6.payload = ObjectIdentifier.SHA_256_NIST_ALGORITHM.getIdentifierBytes();
                                encodedPayload6.header = null;
                                EncodedPayload encodedPayload7 = new EncodedPayload();
                                encodedPayload7.payload = ObjectIdentifier.SHA256_WITH_RSA_ENCRYPTIION.getIdentifierBytes();
                                encodedPayload7.header = null;
                                bArr[0] = encodedPayload6.getPayload();
                                bArr[1] = encodedPayload7.getPayload();
                                bArr[1][0] = -95;
                                EncodedPayload encodedPayload8 = new EncodedPayload();
                                encodedPayload8.payload = ObjectIdentifier.CMS_ALGORITHM_PROTECTION.getIdentifierBytes();
                                encodedPayload8.header = DerCodec.encodeSet(DerCodec.joinEncodedChunks(bArr));
                                // The attributes are added as content type, signing time,
                                // algorithm protection and message digest, and this order is what
                                // getEncodedCertChain encodes and the signature covers.
                                arrayList.add(encodedPayload3);
                                arrayList.add(encodedPayload4);
                                arrayList.add(encodedPayload8);
                                arrayList.add(encodedPayload5);
                                // The certChain field of the signer info holds the signed
                                // attribute list, not certificates.
                                certificateInfo.certChain = arrayList;
                                EncodedPayload encodedPayload9 = new EncodedPayload();
                                encodedPayload9.payload = ObjectIdentifier.SHA256_WITH_RSA_ENCRYPTIION.getIdentifierBytes();
                                encodedPayload9.header = null;
                                // The issuer field holds the signature algorithm identifier.
                                certificateInfo.issuer = encodedPayload9;
                                // The RSA key comes from the bundle; a failing getPrivateKey call
                                // is caught like the other steps.
                                rsaPrivateKey = signedPrivateKeyBundle.getPrivateKey().privateKey;
                            } catch (Exception e) {
                                exception = e;
                                break build;
                            }
                            // Decode the signature algorithm name
                            short algorithmKey = (short) (SeedProviderT.randomInt() ^ 0xffffe914);
                            int[] algorithmCodes = new int["".length()];
                            CharIterator algorithmChars = new CharIterator("");
                            int algorithmLength = 0;
                            while (algorithmChars.hasNext()) {
                                int ch = algorithmChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                // The base is the key XOR the index, and the character code is
                                // then added to it with the carry loop.
                                int sum = (algorithmKey | algorithmLength) & (~algorithmKey | ~algorithmLength);
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                algorithmCodes[algorithmLength] = codec.fromCode(sum);
                                algorithmLength++;
                            }
                            String str6 = new String(algorithmCodes, 0, algorithmLength);
                            byte[] encoded2;
                            try {
                                // The signature uses the same decoded provider as the digest.
                                Signature signature = Signature.getInstance(str6, str);
                                signature.initSign(rsaPrivateKey);
                                // The signature covers the encoded signed attributes, so any
                                // change to the attribute list or its order changes the signed
                                // bytes.
                                signature.update(certificateInfo.getEncodedCertChain());
                                certificateInfo.signature = signature.sign();
                                signedData.tbsCertificate = certificateInfo;
                                // The signed structure is encoded first and placed as the outer
                                // content, and then the outer wrapper is encoded into the final
                                // bytes.
                                contentInfo.content = signedData.getEncoded2();
                                encoded2 = contentInfo.getEncoded2();
                            } catch (Exception e) {
                                exception = e;
                                break build;
                            }
                            // Decode the name of the class that turns the encoded bytes into text
                            short helperKey = (short) (SeedGenerator.getCachedInt() ^ 0xfd7);
                            int[] helperClassCodes = new int["".length()];
                            CharIterator helperClassChars = new CharIterator("");
                            int helperClassLength = 0;
                            while (helperClassChars.hasNext()) {
                                int ch = helperClassChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                short tableKey = KeyTable.values[helperClassLength % KeyTable.values.length];
                                // Adding the key to itself doubles it, so the base is 2 * key +
                                // index: key 3 at index 2 gives 6 + 2 = 8.
                                int doubled = helperKey;
                                int carry = helperKey;
                                while (carry != 0) {
                                    int partial = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = partial;
                                }
                                int sum = doubled + helperClassLength;
                                // The output code is (tableKey XOR base) + code.
                                helperClassCodes[helperClassLength] = codec.fromCode(((tableKey | sum) & (~tableKey | ~sum)) + code);
                                // Adds 1 to the index with the carry loop, which increments
                                // helperClassLength by exactly one.
                                int step = 1;
                                while (step != 0) {
                                    int partial = helperClassLength ^ step;
                                    step = (helperClassLength & step) << 1;
                                    helperClassLength = partial;
                                }
                            }
                            String str7 = new String(helperClassCodes, 0, helperClassLength);
                            Class<?> cls3;
                            Class<?>[] clsArr3;
                            Object[] objArr4;
                            try {
                                cls3 = Class.forName(str7);
                                // The helper is looked up by parameter types byte[] and int and is
                                // called with the final encoded bytes and the int 11.
                                clsArr3 = new Class[]{byte[].class, int.class};
                                objArr4 = new Object[]{encoded2, 11};
                            } catch (Exception e) {
                                exception = e;
                                break build;
                            }
                            int helperSeed = PcgRandom.seedInt();
                            String helperMethodName = ApkCertLoader.decodeString("",
                                    (short) ((helperSeed | 0xfffff3d4) & (~helperSeed | ~-3116)));
                            try {
                                // getDeclaredMethod also finds non-public methods declared on the
                                // class itself, and setAccessible allows calling one. The null
                                // receiver means it must be static.
                                Method declaredMethod = cls3.getDeclaredMethod(helperMethodName, clsArr3);
                                Object result;
                                try {
                                    declaredMethod.setAccessible(true);
                                    result = declaredMethod.invoke(null, objArr4);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // A successful run returns the helper's string directly and skips
                                // the logging below.
                                return (String) result;
                            } catch (Exception e) {
                                // A failure here falls out of both labelled blocks into the
                                // logging path, like every earlier break.
                                exception = e;
                            }
                        }
                    }
                    // Reached only after a caught failure; the decoded tag and message are logged
                    // with the stored exception.
                    String tag = StringRestorer.restore("", (short) (SecureSeed.randomInt() ^ 0x4004));
                    // Decode the log message
                    short messageKey = (short) (SeedProviderT.randomInt() ^ 0xffffacd1);
                    int[] messageCodes = new int["".length()];
                    CharIterator messageChars = new CharIterator("");
                    int messageLength = 0;
                    while (messageChars.hasNext()) {
                        int ch = messageChars.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each output code is 3 * key + index + code: key 2 at index 1 with code
                        // 10 gives 6 + 1 + 10 = 17.
                        messageCodes[messageLength] = codec.fromCode(messageKey + messageKey + messageKey + messageLength + codec.toCode(ch));
                        int step = 1;
                        while (step != 0) {
                            int partial = messageLength ^ step;
                            step = (messageLength & step) << 1;
                            messageLength = partial;
                        }
                    }
                    Log2.e.print(tag, new String(messageCodes, 0, messageLength), exception);
                    // Failure is reported to the caller as an empty string, not as an exception.
                    return "";
                }
            default:
                // Other remainders return null, which buildSignature's cast passes on unchanged.
                return null;
        }
    }

    /**
     * Boxes the arguments for dispatch; what comes back is the case's string, an empty string
     * after a logged failure, or null from the default case.
     */
    public static String buildSignature(SignedPayload certificateChain, SignedPrivateKeyBundle signedPrivateKeyBundle, Long l) throws Throwable {
        return (String) dispatch(994662, certificateChain, signedPrivateKeyBundle, l);
    }
}
