/*
 * Helpers for locating certificates, reading certificate and private-key files, checking expiry
 * and producing PKCS#7 signed-data strings. The load methods fill a CertinfoList and fall back to
 * an empty list on any failure. The sign methods share one pipeline: read the key and certificate
 * for a path, feed bytes to SGSignedDataGenerator, turn the encoded CMS bytes into a String
 * through a static method found by reflection, and on failure report to ErrorLogger and return an
 * empty string. buildSignedRequest assembles a consent request object and passes its encoding to
 * signBytes. Constant strings come from decode and from seed-keyed decoder classes at run time.
 */
package app.ui;

import com.milevo.payapp.R;
import com.ellazo.android.util.CertSet;
import com.ellazo.android.util.CertinfoList;
import com.ellazo.ucpid.asn1.PersonInfoReq;
import com.ellazo.ucpid.asn1.UCPIDRequestInfo;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.pkcs7.SGSignedDataGenerator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CertHelper {

    /**
     * Set once in the static initializer; it is only written there, never reassigned.
     */
    public static final String TEXT;

    static {
        // key and shift are derived from the seed classes before decode runs, and each code point
        // becomes key + index + value - shift. With hypothetical key 5 and shift 2, value 100 at
        // index 1 gives 104.
        int seed = ~401250770 & 0x49978154 | ~1234665812 & 0x17ea99d2;
        int hashSeed = HashSeed.value() ^ (0x34418c48 ^ 0x12ade75a);
        short key = (short) (KeySeed.value() ^ seed ^ 0x5e7d3c68);
        short shift = (short) (KeySeed.value() ^ hashSeed);
        TEXT = decode("", (value, index) -> key + index + value - shift);
    }

    // ============================================================
    //  Certificates
    // ============================================================

    /**
     * 전체 인증서 로드 (OID 패턴 필터)
     */
    public static List<CertSet> loadCertSets() {
        try {
            CertinfoList certInfoList = new CertinfoList();
            int seed = MixSeed.value();
            // The OID filter pattern is set before load(), so the filter is in place when
            // certificates are read.
            certInfoList.setAllowOidPattern(StringDecoderM.decodeText("", (short) ~(seed ^ 0x2c0a)));
            certInfoList.load();

            return certInfoList.getCertSetList();
        } catch (Exception e) {
            // Any failure in setup, loading or listing returns a fresh empty list, so callers
            // cannot tell a failure from having no certificates.
            return new ArrayList<>();
        }
    }

    /**
     * OID 배열로 인증서 로드
     */
    public static List<CertSet> loadAllowedCerts(String[] allowedCertList) {
        try {
            CertinfoList certInfoList = new CertinfoList();
            // Exact OID array rather than a pattern; otherwise the same sequence and empty-list
            // fallback as loadCertSets.
            certInfoList.setAllowOid(allowedCertList);
            certInfoList.load();

            return certInfoList.getCertSetList();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 앱 인증서 로드 (OID 패턴 필터)
     */
    public static List<CertSet> loadAppCerts(final String resource) {
        try {
            CertinfoList certInfoList = new CertinfoList();
            short first = (short) (WordSeed.value() ^ 0x6865);
            int seed = WordSeed.value();
            certInfoList.setAllowOidPattern(StringDecoderW.decodeWithKeys("", first, (short) (seed ^ 0x6081)));
            // Certificates are read through loadAppCert using the given resource instead of
            // load().
            certInfoList.loadAppCert(resource);

            return certInfoList.getCertSetList();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 앱 인증서를 OID 배열로 로드
     */
    public static List<CertSet> loadAppCertsWithOids(final String resource, final String[] allowedCertList) {
        try {
            CertinfoList certInfoList = new CertinfoList();
            certInfoList.setAllowOid(allowedCertList);
            certInfoList.loadAppCert(resource);

            return certInfoList.getCertSetList();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }


    /**
     * 인증서 이미지 리소스 ID
     */
    public static int getCertImageId(CertSet certSet) {
        try {
            // loadCertificate returns null on a read failure; getCertificateImageId then sees
            // isCertExpired answer true, so the over image is shown.
            SGCertificate certificate = loadCertificate(certSet.getCertPath());

            return getCertificateImageId(certificate);
        } catch (Exception e) {
            // A failure here, such as a null certSet, also selects the expired image.
            return R.drawable.img_cerfi_over;
        }
    }


    /**
     * 인증서 이미지 리소스 ID
     */
    public static int getCertificateImageId(SGCertificate certificate) {
        try {
            // An expired certificate, or any failure while checking, maps to img_cerfi_over; only
            // a certificate whose end date is still ahead maps to img_cerfi.
            return isCertExpired(certificate) ? R.drawable.img_cerfi_over : R.drawable.img_cerfi;
        } catch (Exception e) {
            return R.drawable.img_cerfi_over;
        }
    }

    /**
     * 인증서 만료 여부
     */
    public static boolean isCertExpired(CertSet certSet) {
        // This runs outside any try, so a null certSet throws NullPointerException to the caller
        // rather than counting as expired.
        SGCertificate certificate = loadCertificate(certSet.getCertPath());
        return isCertExpired(certificate);
    }

    public static boolean isCertExpired(SGCertificate certificate) {
        try {
            Date now = new Date();
            final String endDate = certificate.getEndDate();
            short key = (short) ~(MixSeed.value() ^ 0x326e);
            // The date pattern handed to FormatUtils.parseDate is built at run time; each code
            // point becomes value + 2 * key + index.
            String datePattern = decode("", (value, index) -> value + key + key + index);

            // The check is strict: now must be after the parsed end date, so the exact end instant
            // still counts as not expired.
            return now.after(FormatUtils.parseDate(endDate, datePattern));
        } catch (Exception e) {
            // A null certificate, a missing end date or a parse failure all make the certificate
            // count as expired.
            return true;
        }
    }

    /**
     * 경로에 해당하는 SGCertificate 반환
     */
    public static SGCertificate loadCertificate(String certPath) {
        try {
            // A decoded suffix is appended to certPath before the bytes are read, so certPath is a
            // base path, not the full file name.
            return SGCertificateFactory.getInstance()
                    .generateCertificate(SGFile.readBytes(certPath
                            + StringDecoderM.decodeWithOffset("", (short) ~(ValueSeed.value() ^ 0x38c))));
        } catch (Exception e) {
            // Read and parse errors are swallowed; callers get null and must handle it.
            return null;
        }
    }

    // ============================================================
    //  Private Key
    // ============================================================

    /**
     * 경로에 해당하는 SGPrivateKey 반환
     */
    public static SGPrivateKey loadPrivateKey(String keyPath, String pw) {
        try {
            // Like loadCertificate, a decoded suffix is appended to keyPath; the password decrypts
            // the key, and a wrong password or a read error yields null.
            return SGKeyFactory.getInstance().generatePrivate(0, SGFile.readBytes(keyPath
                    + OffsetStringDecoder.decode("", (short) (WordSeed.value() ^ 0x5497))), pw);
        } catch (Exception e) {
            return null;
        }
    }

    // ============================================================
    //  Status Text
    // ============================================================

    /**
     * 상태 텍스트
     */
    public static String getStatusText(final boolean status) {
        // true and false select two different decoders, so the two results come from separate
        // encoded strings and keys.
        if (status) {
            short key = (short) (WordSeed.value() ^ 0x30e);
            return decode("", (value, index) ->
                    value - (KeyTable.values[index % KeyTable.values.length] ^ (key + index)));
        }
        int seed = KeySeed.value();
        return StringDecoderJ.decodeWithKeys("", (short) (seed ^ 0x37f8), (short) (KeySeed.value() ^ 0xf00));
    }

    // ============================================================
    //  Sign (PKCS#7)
    // ============================================================
    /**
     * 인증서 기반 서명
     */
    public static String signWithCert(CertSet certSet, String pw, String nonce, String textToSign) {
        String encodedSignature = "";

        // Either a null certSet or a null pw skips signing, reports the problem and returns "".
        if (certSet != null && pw != null) {
            encodedSignature = signDataWithCert(certSet.getCertPath(), pw, nonce, textToSign);
        } else {
            // The message and the tag are both decoded at run time with keys derived from KeySeed.
            String message = StringDecoderM.decodeWithOffset("", (short) (KeySeed.value() ^ 0x686e));
            ErrorLogger.reportSimple(
                    OffsetStringDecoder.decode("", (short) (KeySeed.value() ^ 0x4360)),
                    NeloThrowableEnum.CERTIFICATION,
                    message
            );
        }

        return encodedSignature;
    }

    /**
     * Signs the given bytes and returns the reflected encoder output directly, without the resolve
     * and normalize step that signDataWithCert applies.
     */
    public static String signBytes(String certPath, String pw, byte[] content) {
        String encodedSignature = "";
        short tagKey = (short) (ValueSeed.value() ^ 0xffffa7f3);
        short tagFactor = (short) (ValueSeed.value() ^ 0xfffffae7);
        // certMethod is built before the null check because both the error report and the
        // null-input report use it as the tag.
        String certMethod = decode("", (value, index) -> value - ((index * tagFactor) ^ tagKey));

        if (certPath != null && pw != null) {
            try {
                // certPath 기반 개인키, 인증서 반환
                SGPrivateKey privateKey = loadPrivateKey(certPath, pw);
                SGCertificate cert = loadCertificate(certPath);

                // 전자 서명
                String signatureAlgorithmName = StringDecoderF.decodeString("",
                        (short) (TableSeed.value() ^ 0xffffee33), (short) (TableSeed.value() ^ 0xffffe8fd));
                SGSignedDataGenerator signedDataGenerator = new SGSignedDataGenerator(signatureAlgorithmName);
                signedDataGenerator.init(0);
                signedDataGenerator.addSignerCertificate(cert, privateKey);
                signedDataGenerator.update(content);
                // getEncoded is called only after the content has been fed with update, so the CMS
                // bytes cover all of content.
                byte[] cmsBytes = signedDataGenerator.getEncoded();

                String className = StringDecoderR.decodeTextAlt("", (short) (HashSeed.value() ^ 0x3b4d));
                // Class.forName throws ClassNotFoundException when the decoded name does not
                // resolve; the outer catch reports it.
                Class<?> encoderClass = Class.forName(className);
                int seed = ValueSeed.value();
                Method encodeMethod = encoderClass.getDeclaredMethod(
                        StringDecoderH.decodeStringWithKey("", (short) ~(seed ^ 0x2e47)), byte[].class, int.class);

                String a = "";
                try {
                    encodeMethod.setAccessible(true);
                    // The target is static, so the receiver is null; the int argument here is 10,
                    // while signDataWithCert and signFileWithKey pass 2 to their reflected
                    // methods.
                    Object result = encodeMethod.invoke(null, cmsBytes, 10);
                    a = (String) result;
                } catch (InvocationTargetException e) {
                    // The cause is rethrown unwrapped, so the outer catch reports the real
                    // exception instead of InvocationTargetException; a cause that is an Error is
                    // not an Exception and escapes that catch.
                    throw sneakyThrow(e.getCause());
                }

                encodedSignature = a;
            } catch (Exception e) {
                // The report message is decoded as value - (2 * messageKey + index) for each code
                // point.
                short messageKey = (short) (MixSeed.value() ^ 0xffff90a3);
                ErrorLogger.reportWithCause(
                        certMethod,
                        NeloThrowableEnum.CERTIFICATION,
                        decode("", (value, index) -> value - (messageKey + messageKey + index)),
                        e
                );
                return encodedSignature;
            }
        } else {
            // Reached when certPath or pw is null; nothing is signed and "" is returned.
            ErrorLogger.reportSimple(
                    certMethod,
                    NeloThrowableEnum.CERTIFICATION,
                    StringDecoderR.decodeText("", (short) (WordSeed.value() ^ 0x7c1d))
            );
        }

        return encodedSignature;
    }

    public static String signText(String certPath, String pw, String plainText) {
        // A null plainText returns "" without any report; String.getBytes() uses the platform
        // default charset.
        return plainText == null ? "" : signBytes(certPath, pw, plainText.getBytes());
    }

    /**
     * 인증서 기반 전자 서명 생성
     */
    public static String signDataWithCert(String certPath, String pw, String nonce, String textToSign) {
        String encodedSignature = "";
        short tagKey = (short) ~(TableSeed.value() ^ 0x588c);
        // Each code point of the tag becomes value + tagKey + index; with hypothetical tagKey 3,
        // value 100 at index 2 gives 105.
        String certMethod = decode("", (value, index) -> value + tagKey + index);

        if (certPath != null && pw != null) {
            try {
                // certPath 기반 개인키, 인증서 반환
                SGPrivateKey privateKey = loadPrivateKey(certPath, pw);
                SGCertificate cert = loadCertificate(certPath);
                // Only nonce is signed; textToSign is used afterwards with the encoded result. A
                // null nonce throws here inside the try, so it is reported and "" is returned.
                byte[] bytes = nonce.getBytes();

                // 전자 서명
                short algorithmKey = (short) ~(MixSeed.value() ^ 0x63ad);
                String signatureAlgorithmName = decode("", (value, index) ->
                        value + algorithmKey + algorithmKey + algorithmKey + index);

                SGSignedDataGenerator signedDataGenerator = new SGSignedDataGenerator(signatureAlgorithmName);
                signedDataGenerator.init(0);
                signedDataGenerator.addSignerCertificate(cert, privateKey);
                signedDataGenerator.update(bytes);
                byte[] cmsBytes = signedDataGenerator.getEncoded();

                short classKey = (short) (TableSeed.value() ^ 0xffffc813);
                short classShift = (short) (TableSeed.value() ^ 0xffffe9e7);
                // Each code point of the class name becomes value - (classKey + index) +
                // classShift.
                String className = decode("", (value, index) -> value - (classKey + index) + classShift);
                Class<?> encoderClass = Class.forName(className);

                short methodKey = (short) (KeySeed.value() ^ 0x5df4);
                short methodFactor = (short) (KeySeed.value() ^ 0x1779);
                String methodName = decode("", (value, index) -> value + ((index * methodFactor) ^ methodKey));
                Method encodeMethod = encoderClass.getDeclaredMethod(methodName, byte[].class, int.class);

                String a = "";
                try {
                    encodeMethod.setAccessible(true);
                    Object result = encodeMethod.invoke(null, cmsBytes, 2);
                    a = (String) result;
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getCause());
                }

                // The encoder output is combined with textToSign through
                // ActivityStateChecker.resolve and then passed through FormatUtils.normalize.
                encodedSignature = FormatUtils.normalize(ActivityStateChecker.resolve(textToSign, a));
            } catch (Exception e) {
                short messageKey = (short) ~(ValueSeed.value() ^ 0x6fce);
                short messageFactor = (short) (ValueSeed.value() ^ 0xffffde6c);
                ErrorLogger.reportWithCause(
                        certMethod,
                        NeloThrowableEnum.CERTIFICATION,
                        decode("", (value, index) -> value
                                - (((index * messageFactor) + messageKey)
                                ^ KeyTable.values[index % KeyTable.values.length])),
                        e
                );
                return encodedSignature;
            }
        } else {
            short first = (short) (WordSeed.value() ^ 0x4579);
            int seed = WordSeed.value();
            ErrorLogger.reportSimple(
                    certMethod,
                    NeloThrowableEnum.CERTIFICATION,
                    StringDecoderL.decodeWithKey("", first, (short) (seed ^ 0x4d1d))
            );
        }

        return encodedSignature;
    }


    /**
     * Unlike the path-based methods, the key and certificate are read from the explicit keyPath
     * and certPath of certFileSpec with no suffix appended, and data is signed while nonce joins
     * the result afterwards, the reverse of signDataWithCert's use of its nonce.
     */
    public static String signFileWithKey(CertFileSpec certFileSpec, String pw, String data, String nonce) {
        String encodedSignature = "";
        short tagKey = (short) (HashSeed.value() ^ 0x7dd5);
        String certMethod = decode("", (value, index) -> value + tagKey + tagKey + index);

        if (certFileSpec != null && pw != null) {
            SGPrivateKey privateKey = null;
            SGCertificate cert = null;
            byte[] bytes = null;

            try {
                SGSignedDataGenerator signedDataGenerator;
                byte[] cmsBytes;
                // Errors from reading or decrypting are not turned into null here; they reach the
                // catch below and are reported.
                privateKey = SGKeyFactory.getInstance().generatePrivate(0, SGFile.readBytes(certFileSpec.keyPath), pw);
                cert = SGCertificateFactory.getInstance().generateCertificate(SGFile.readBytes(certFileSpec.certPath));
                bytes = data.getBytes();
                signedDataGenerator = new SGSignedDataGenerator(StringDecoderU.decodeStringWithKey("",
                        (short) (HashSeed.value() ^ 0x55d8), (short) (HashSeed.value() ^ 0x7aa7)));
                signedDataGenerator.init(0);
                signedDataGenerator.addSignerCertificate(cert, privateKey);
                signedDataGenerator.update(bytes);
                cmsBytes = signedDataGenerator.getEncoded();
                Class<?> encoderClass = Class.forName(StringDecoderF.decodeString("",
                        (short) (ShiftSeed.value() ^ 0x24e), (short) (ShiftSeed.value() ^ 0xf0c)));
                short methodKey = (short) (ShiftSeed.value() ^ 0x4e1b);
                Method encodeMethod = encoderClass.getDeclaredMethod(
                        decode("", (value, index) -> value + (methodKey ^ index)), byte[].class, Integer.TYPE);
                String a = "";
                try {
                    encodeMethod.setAccessible(true);
                    // Same reflective encoding as signDataWithCert, with the arguments passed as
                    // an explicit Object array.
                    Object result = encodeMethod.invoke(null, new Object[]{cmsBytes, 2});
                    a = (String) result;
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getCause());
                }

                // Here nonce, not the signed data, is combined with the encoder output.
                encodedSignature = FormatUtils.normalize(ActivityStateChecker.resolve(nonce, a));
            } catch (Exception e2) {
                ErrorLogger.reportWithCause(certMethod, NeloThrowableEnum.CERTIFICATION,
                        StringDecoderH.decodeStringWithKey("", (short) (KeySeed.value() ^ 0x3f2b)), e2);
                return encodedSignature;
            }
        } else {
            short messageKey = (short) (ShiftSeed.value() ^ 0x4796);
            ErrorLogger.reportSimple(certMethod, NeloThrowableEnum.CERTIFICATION,
                    decode("", (value, index) -> value - (messageKey + messageKey + index)));
        }

        return encodedSignature;
    }


    // ============================================================
    //  Auth Signature 생성
    // ============================================================

    /**
     * 인증 전자 서명 생성
     */
    public static String buildSignedRequest(String certPath, String pw, final AgreementInfo2 dto) {
        // Any exception in this method, including a null dto or a null field in dto.userAgreeInfo,
        // makes it return "".
        String encodedSignature = "";

        try {
            // 개인정보 제공 동의 정보 스트링 concat
            String personInfoAgreeinfo =
                    getStatusText(dto.userAgreeInfo.part1) +
                            getStatusText(dto.userAgreeInfo.part2) +
                            getStatusText(dto.userAgreeInfo.part3) +
                            getStatusText(dto.userAgreeInfo.part4) +
                            getStatusText(dto.userAgreeInfo.part5);

            final String sign = dto.ucpidNonce;

            String className = StringDecoderL.decodeWithShift("", (short) (HashSeed.value() ^ 0x652e));
            Class<?> encoderClass = Class.forName(className);

            short typeKey = (short) (HashSeed.value() ^ 0xa34);
            short typeShift = (short) (HashSeed.value() ^ 0x388);
            String className1 = decode("", (value, index) -> value - (typeKey + index) + typeShift);
            // The parameter types are a class resolved from a decoded name plus int, and they must
            // match the declared method exactly or getDeclaredMethod throws NoSuchMethodException.
            Class<?>[] paramTypes = new Class<?>[]{Class.forName(className1), int.class};
            Object[] params = new Object[]{sign, 10};

            String methodName = StringDecoderJ.decodeWithKeyA("",
                    (short) (ShiftSeed.value() ^ 0x1f57), (short) (ShiftSeed.value() ^ 0x5251));
            Method encodeMethod = encoderClass.getDeclaredMethod(methodName, paramTypes);

            byte[] baContent = null;
            try {
                encodeMethod.setAccessible(true);
                // Converts the nonce string with the int argument 10 into the byte array placed in
                // the request.
                Object result = encodeMethod.invoke(null, params);
                baContent = (byte[]) result;
            } catch (InvocationTargetException e) {
                throw sneakyThrow(e.getCause());
            }

            String certPath1 = dto.userAgreement;
            // Pairs dto.userAgreement with the concatenated consent text.
            final PersonInfoReq personInfoReq = new PersonInfoReq(certPath1, personInfoAgreeinfo);

            // 요청전문
            String certPath2 = dto.ispUrlInfo;
            // The request combines the consent object, dto.ispUrlInfo and the converted nonce
            // bytes; its DER encoding is what signBytes signs.
            final UCPIDRequestInfo ucpidRequestInfo = new UCPIDRequestInfo(personInfoReq, certPath2, baContent);
            byte[] requestData = ucpidRequestInfo.getEncoded();

            encodedSignature = signBytes(certPath, pw, requestData);
        } catch (Exception e) {
            // Because signBytes itself returns "" on failure, an empty result from this method
            // does not reveal which step failed.
            return "";
        }

        return encodedSignature;
    }

    // ============================================================
    //  Internal
    // ============================================================

    /**
     * 코드 포인트 값과 위치로 새 값을 계산
     */
    private interface CodeShift {
        /**
         * Receives the value from CharCodec.toValue and the code point's position, and returns the
         * value that fromValue turns back into a code point.
         */
        int apply(int value, int index);
    }

    /**
     * 인코딩된 문자열을 코드 포인트 단위로 복원
     */
    private static String decode(String encoded, CodeShift shift) {
        // The array is sized by UTF-16 length, which is at least the code point count, so it
        // always has room; for example, three chars that hold one surrogate pair give two code
        // points.
        int[] codes = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // index counts code points, not chars, so every CodeShift sees positions 0, 1, 2 and
            // so on even when a surrogate pair occupies two chars.
            codes[index] = codec.fromValue(shift.apply(codec.toValue(codePoint), index));
            index++;
        }
        // Only the first index entries are used, so spare slots left by surrogate pairs are
        // dropped.
        return new String(codes, 0, index);
    }

    /**
     * 리플렉션 호출의 원인 예외를 검사 예외 선언 없이 다시 던짐
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions leave the method without a throws
        // clause; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
