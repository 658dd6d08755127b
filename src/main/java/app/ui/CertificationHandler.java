/*
 * Acts as a result callback in a certificate issuance flow, with every entry point funneling
 * through handle, which picks a branch from the code's remainder modulo a divisor derived from
 * DispatchSeed.value(). The branch taking a Long reads and decrypts the locally stored
 * certificate, checks its MAC, signs the request, rebuilds the RSA public key, parses certData as
 * an X.509 certificate through reflective factory calls, and stores and sends the combined
 * SignedCertificate. Any Exception there is logged through ErrorLogger and shown on the owner's
 * view as the issue-error subtitle. A branch taking an Integer, two Strings and a Bundle hides the
 * view and shows the same subtitle. The final fields are set once in the constructor and are the
 * only state the branches read.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.certification.enums.PaycoCertificationPasswordType;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.security.auth.x500.X500Principal;

public class CertificationHandler implements ResultCallback35 {
    /**
     * Supplies the context, the view that shows results and the handler that starts certification.
     */
    public final AuthFlowController owner;
    /**
     * Names the stored certificate and MAC files read through CertificateHelper.
     */
    public final String certKey;
    /**
     * Passed to decrypt to open the stored certificate.
     */
    public final String certSecret;
    /**
     * Passed with the decrypted certificate and the Long argument to
     * CertificateSigner.buildSignature.
     */
    public final SignedPayload signer;
    /**
     * Turned into bytes by HexCodec3.decodeKeyBytes and parsed as the X.509 certificate.
     */
    public final String certData;
    /**
     * Passed unchanged, with signature, into SignedCertificate.create.
     */
    public final X500Principal principal;
    public final byte[] signature;
    /**
     * Sent with clientId as the first two arguments of startCertification.
     */
    public final String nonce;
    public final String clientId;

    public CertificationHandler(AuthFlowController owner,
                         String certKey,
                         String certSecret,
                         SignedPayload signer,
                         String certData,
                         X500Principal principal,
                         byte[] signature,
                         String nonce,
                         String clientId) {
        this.owner = owner;
        this.certKey = certKey;
        this.certSecret = certSecret;
        this.signer = signer;
        this.certData = certData;
        this.principal = principal;
        this.signature = signature;
        this.nonce = nonce;
        this.clientId = clientId;
    }

    private Object handle(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ DispatchSeed.value())) {
                case 1: {
                    Long l = (Long) objArr[0];
                    // The provider name is built by shifting each code point of its source text
                    // down by providerKey XOR its index; the same provider is later used for both
                    // the key factory and the certificate factory.
                    int providerSeed = MaskSeed.value();
                    short providerKey = (short) ((providerSeed | 0x587f) & (~providerSeed | ~22655));
                    // The output array is sized by the source's char count, which is at least its
                    // code-point count, so one slot per code point always fits.
                    int[] providerCodes = new int["".length()];
                    CodePointReader providerReader = new CodePointReader("");
                    int providerLength = 0;
                    while (providerReader.hasNext()) {
                        int codePoint = providerReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        providerCodes[providerLength] = codec.fromCode(codec.toCode(codePoint) - (providerKey ^ providerLength));
                        providerLength++;
                    }
                    String provider = new String(providerCodes, 0, providerLength);
                    try {
                        // Reads the PKCS_LOCAL_PASSWORD file for certKey, turns it into bytes,
                        // parses it and binds the owner's context before decryption.
                        CertificateLocalData certificateLocalData = LocalCertificateParser.parse(HexCodec3.decodeKeyBytes(CertificateHelper.readCertificateFile(this.owner.context, PaycoCertificationPasswordType.PKCS_LOCAL_PASSWORD, this.certKey))).withContext(this.owner.context);
                        DecryptedCertificate decrypt = certificateLocalData.decrypt(this.certSecret);
                        // The MAC is checked against the separate PKCS_MAC file; on a mismatch
                        // only a subtitle is set and no certificate is written or sent.
                        if (!HexCodec3.verifyMac(certificateLocalData, CertificateHelper.readCertificateFile(this.owner.context, PaycoCertificationPasswordType.PKCS_MAC, this.certKey))) {
                            CertificationView view = this.owner.view;
                            int firstSeed = PairSeed.value();
                            int secondSeed = PairSeed.value();
                            String message = StringDecoderW.decode("", (short) ((firstSeed | 0x2d83) & (~firstSeed | ~11651)), (short) (~6045 & secondSeed | ~secondSeed & 0x179d));
                            view.setSubtitle(message);
                            return null;
                        }
                        // Computed before any reflective step, and later passed as the signature
                        // argument of startCertification.
                        String buildSignature = CertificateSigner.buildSignature(this.signer, decrypt, l);
                        // The public key is rebuilt from the decrypted modulus and exponent; it is
                        // cast to RSAPublicKey at the SignedCertificate step, so the factory must
                        // yield an RSA key.
                        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(decrypt.keyMaterial.modulus, decrypt.keyMaterial.publicExponent);
                        int algorithmSeed = ShiftSeed.value();
                        String algorithm = TextDecoder.decode("", (short) ((algorithmSeed | 0xffffd924) & (~algorithmSeed | ~-9948)));
                        PublicKey generatePublic = KeyFactory.getInstance(algorithm, provider).generatePublic(keySpec);

                        int typeSeed = OffsetSeed.value();
                        // Becomes the first argument of the reflective factory call below.
                        String certificateType = StringDecoder.decode("", (short) (~7906 & typeSeed | ~typeSeed & 0x1ee2), (short) (OffsetSeed.value() ^ 0x4abd));

                        short factoryClassKey = (short) (BaseSeed.value() ^ 0x38e);
                        int[] factoryClassCodes = new int["".length()];
                        CodePointReader factoryClassReader = new CodePointReader("");
                        int factoryClassLength = 0;
                        while (factoryClassReader.hasNext()) {
                            int codePoint = factoryClassReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            factoryClassCodes[factoryClassLength] = codec.fromCode(codec.toCode(codePoint) - (factoryClassKey + factoryClassLength));
                            // Adds one, since (x & 1) + (x | 1) equals x + 1: for x = 2 it gives 0
                            // + 3 = 3, and for x = 3 it gives 1 + 3 = 4.
                            factoryClassLength = (factoryClassLength & 1) + (factoryClassLength | 1);
                        }
                        Class factoryClass = Class.forName(new String(factoryClassCodes, 0, factoryClassLength));
                        Class[] factoryMethodTypes = new Class[2];

                        int firstTypeSeed = StepSeed.value();
                        short firstTypeKey = (short) ((firstTypeSeed | 0xffffafd4) & (~firstTypeSeed | ~-20524));
                        int[] firstTypeCodes = new int["".length()];
                        CodePointReader firstTypeReader = new CodePointReader("");
                        int firstTypeLength = 0;
                        while (firstTypeReader.hasNext()) {
                            int codePoint = firstTypeReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int doubled = firstTypeKey + firstTypeKey;
                            // Because (a & b) + (a | b) equals a + b, offset is three times the
                            // key; for a key of 1, doubled is 2 and offset is (2 & 1) + (2 | 1) =
                            // 0 + 3 = 3.
                            int offset = (doubled & firstTypeKey) + (doubled | firstTypeKey);
                            // Each code point is shifted down by offset plus its index, using the
                            // same sum identity.
                            firstTypeCodes[firstTypeLength] = codec.fromCode(code - ((offset & firstTypeLength) + (offset | firstTypeLength)));
                            firstTypeLength = (firstTypeLength & 1) + (firstTypeLength | 1);
                        }
                        factoryMethodTypes[0] = Class.forName(new String(firstTypeCodes, 0, firstTypeLength));

                        int secondTypeSeed = DispatchSeed.value();
                        String secondTypeName = StringDecoderG.decode("", (short) (~-25130 & secondTypeSeed | ~secondTypeSeed & ~0x6229));
                        factoryMethodTypes[1] = Class.forName(secondTypeName);
                        // The method is invoked with a null receiver, so it must be static and
                        // take these two Strings; its result is cast to CertificateFactory.
                        Object[] factoryMethodArgs = new Object[]{certificateType, provider};

                        int methodBaseSeed = OffsetSeed.value();
                        short methodBase = (short) (~937 & methodBaseSeed | ~methodBaseSeed & 0x3a9);
                        int methodStepSeed = OffsetSeed.value();
                        short methodStep = (short) (~15138 & methodStepSeed | ~methodStepSeed & 0x3b22);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            // The shift for each position is index times methodStep, XORed with
                            // methodBase.
                            methodCodes[methodLength] = codec.fromCode(codec.toCode(codePoint) - (methodLength * methodStep ^ methodBase));
                            methodLength++;
                        }
                        // getDeclaredMethod finds only methods declared on that class itself,
                        // which is why setAccessible is called before invoking.
                        Method factoryMethod = factoryClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), factoryMethodTypes);
                        Object factoryObject;
                        try {
                            factoryMethod.setAccessible(true);
                            factoryObject = factoryMethod.invoke(null, factoryMethodArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the cause lets an Exception from the factory reach the
                            // handler below; a non-Exception Throwable passes to the outer catch
                            // instead.
                            throw e.getCause();
                        }
                        CertificateFactory factory = (CertificateFactory) factoryObject;
                        ByteArrayInputStream stream = new ByteArrayInputStream(HexCodec3.decodeKeyBytes(this.certData));

                        short certificateClassBase = (short) (ShiftSeed.value() ^ 0xffffb144);
                        short certificateClassOffset = (short) (ShiftSeed.value() ^ 0xffff9e61);
                        int[] certificateClassCodes = new int["".length()];
                        CodePointReader certificateClassReader = new CodePointReader("");
                        int certificateClassLength = 0;
                        while (certificateClassReader.hasNext()) {
                            int codePoint = certificateClassReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            // By the same sum identity, each code point is shifted down by base
                            // plus index, and then down again by certificateClassOffset.
                            certificateClassCodes[certificateClassLength] = codec.fromCode(codec.toCode(codePoint) - ((certificateClassBase & certificateClassLength) + (certificateClassBase | certificateClassLength)) - certificateClassOffset);
                            int carry = 1;
                            // Adds one to the length by carry propagation: from 3, sum 2 with
                            // carry 2, then sum 0 with carry 4, then sum 4 with carry 0.
                            while (carry != 0) {
                                int sum = certificateClassLength ^ carry;
                                carry = (certificateClassLength & carry) << 1;
                                certificateClassLength = sum;
                            }
                        }
                        Class certificateFactoryClass = Class.forName(new String(certificateClassCodes, 0, certificateClassLength));
                        Class[] generateTypes = new Class[1];

                        int streamTypeSeed = OffsetSeed.value();
                        short streamTypeKey = (short) (~2395 & streamTypeSeed | ~streamTypeSeed & 0x95b);
                        int[] streamTypeCodes = new int["".length()];
                        CodePointReader streamTypeReader = new CodePointReader("");
                        int streamTypeLength = 0;
                        while (streamTypeReader.hasNext()) {
                            int codePoint = streamTypeReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int mixed = streamTypeKey ^ streamTypeLength;
                            // Adds key XOR index to each code point, since (m & c) + (m | c)
                            // equals m + c.
                            streamTypeCodes[streamTypeLength] = codec.fromCode((mixed & code) + (mixed | code));
                            streamTypeLength++;
                        }
                        generateTypes[0] = Class.forName(new String(streamTypeCodes, 0, streamTypeLength));
                        Object[] generateArgs = new Object[]{stream};

                        short generateKey = (short) (ShiftSeed.value() ^ 0xfffff1fe);
                        int[] generateCodes = new int["".length()];
                        CodePointReader generateReader = new CodePointReader("");
                        int generateLength = 0;
                        while (generateReader.hasNext()) {
                            int codePoint = generateReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            // The table key cycles through KeyTable.values by position.
                            short tableKey = KeyTable.values[generateLength % KeyTable.values.length];
                            int doubled = generateKey + generateKey;
                            // Addition binds tighter than XOR, so sum starts as tableKey XOR
                            // (twice generateKey plus the index).
                            int sum = tableKey ^ (doubled & generateLength) + (doubled | generateLength);
                            // Adds the code point to sum by carry propagation: 5 and 3 step
                            // through 6 and 2, then 4 and 4, then 0 and 8, ending at 8.
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            generateCodes[generateLength] = codec.fromCode(sum);
                            generateLength++;
                        }
                        // getMethod finds public methods, inherited ones included; it is invoked
                        // on the factory with the certificate byte stream, and its result is cast
                        // to X509Certificate.
                        Method generateMethod = certificateFactoryClass.getMethod(new String(generateCodes, 0, generateLength), generateTypes);
                        Object certificateObject;
                        try {
                            generateMethod.setAccessible(true);
                            certificateObject = generateMethod.invoke(factory, generateArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Combines the parsed certificate, the decrypted private key, the rebuilt
                        // public key, principal, signature and the decrypted extension data.
                        SignedCertificate signedCertificate = SignedCertificate.create((X509Certificate) certificateObject, decrypt.keyMaterial.privateKey, (RSAPublicKey) generatePublic, this.principal, this.signature, decrypt.extensionData);
                        Context context = this.owner.context;
                        PaycoCertificationPasswordType type = PaycoCertificationPasswordType.PKCS7;
                        String encoded = HexCodec3.toHexString(signedCertificate.getEncoded());
                        String fileKey = StringDecoderU.decode("", (short) (DispatchSeed.value() ^ 0xffffa6ae));
                        // The hex encoding is stored as the PKCS7 file before the request is sent.
                        CertificateHelper.writeCertificateFile(context, type, encoded, fileKey);
                        // Sends nonce, clientId, the hex-encoded signed certificate and the
                        // request signature; CertificationResultCallback wraps this handler to
                        // receive the outcome.
                        this.owner.handler.startCertification(this.nonce, this.clientId, HexCodec3.toHexString(signedCertificate.getEncoded()), buildSignature, new CertificationResultCallback(this));
                        return null;
                    } catch (Exception e) {
                        NeloThrowableEnum throwableType = NeloThrowableEnum.CERTIFICATION;
                        int detailSeed = DispatchSeed.value();
                        // The log detail is a fixed prefix followed by the exception's message.
                        String detail = new StringBuilder(ByteUtils4.decode("", (short) (~-25342 & detailSeed | ~detailSeed & ~0x62fd))).append(e.getMessage()).toString();
                        ErrorLogger.reportSimple(StringDecoderZ.decode("", (short) (TagSeed.value() ^ 0xffffccdc)), throwableType, detail);
                        CertificationView view = this.owner.view;
                        Context context = this.owner.context;
                        int nameSeed = ShiftSeed.value();
                        // Each code point of the class name is shifted down by nameBase plus its
                        // index, then up by nameOffset.
                        short nameBase = (short) (~-13004 & nameSeed | ~nameSeed & ~0x32cb);
                        short nameOffset = (short) (ShiftSeed.value() ^ 0xfffffdbc);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int sum = nameBase;
                            int carry = nameLength;
                            // Computes nameBase plus nameLength by carry propagation, without the
                            // + operator.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            nameCodes[nameLength] = codec.fromCode(code - sum + nameOffset);
                            nameLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(nameCodes, 0, nameLength));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int firstMaskSeed = MaskSeed.value();
                        int secondMaskSeed = MaskSeed.value();
                        // A public method with no parameters is looked up on the resolved class
                        // and called on the owner's context; its result is cast to Resources to
                        // read the issue-error string.
                        Method resourcesMethod = contextClass.getMethod(StringDecoder.unmask("", (short) (~15595 & firstMaskSeed | ~firstMaskSeed & 0x3ceb), (short) (~20089 & secondMaskSeed | ~secondMaskSeed & 0x4e79)), noTypes);
                        Object resources;
                        try {
                            resourcesMethod.setAccessible(true);
                            resources = resourcesMethod.invoke(context, noArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        view.setSubtitle(((Resources) resources).getString(ResourceIds6.string.payco_certification_issue_error));
                        return null;
                    }
                }
                case 1260: {
                    ((Integer) objArr[0]).intValue();
                    String message = (String) objArr[1];
                    String detail = (String) objArr[2];
                    Bundle bundle = (Bundle) objArr[3];
                    // The view is hidden before its subtitle is set to the issue-error string.
                    this.owner.view.setVisible(false);
                    CertificationView view = this.owner.view;
                    Context context = this.owner.context;
                    int baseSeed = StepSeed.value();
                    short nameBase = (short) ((baseSeed | 0xffff805a) & (~baseSeed | ~-32678));
                    int stepSeed = StepSeed.value();
                    short nameStep = (short) ((stepSeed | 0xffff82d6) & (~stepSeed | ~-32042));
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short tableKey = KeyTable.values[nameLength % KeyTable.values.length];
                        int stepped = nameLength * nameStep;
                        // Each code point is shifted down by the cycled table key XOR (index times
                        // nameStep plus nameBase).
                        nameCodes[nameLength] = codec.fromCode(code - (tableKey ^ (stepped & nameBase) + (stepped | nameBase)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = nameLength ^ carry;
                            carry = (nameLength & carry) << 1;
                            nameLength = sum;
                        }
                    }
                    Class<?> contextClass = Class.forName(new String(nameCodes, 0, nameLength));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodKey = (short) (MaskSeed.value() ^ 0x6fd4);
                    int methodSeed = MaskSeed.value();
                    // The name comes from two MaskSeed-derived keys, and the method is called with
                    // no arguments on the owner's context.
                    Method resourcesMethod = contextClass.getMethod(StringDecoderZ.decode("", methodKey, (short) ((methodSeed | 0x4760) & (~methodSeed | ~18272))), noTypes);
                    Object resources;
                    try {
                        resourcesMethod.setAccessible(true);
                        resources = resourcesMethod.invoke(context, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    view.setSubtitle(((Resources) resources).getString(ResourceIds6.string.payco_certification_issue_error));
                    return null;
                }
                case 8493:
                    // Re-enters handle through retry with that method's own fixed code.
                    retry((Long) objArr[0]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the thrown object reaches the caller unchanged; the
            // outer throw only ends this path.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(int code, String message, String detail, Bundle extras) {
        // Passes the callback arguments to handle in this order, matching the branch that reads an
        // Integer, two Strings and a Bundle.
        handle(765450, code, message, detail, extras);
    }

    public void retry(Long l) {
        // The result of handle is discarded.
        handle(72781, l);
    }

    @Override
    public void onSuccess(Object obj) {
        // The result of handle is discarded.
        handle(663513, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Rethrows checked exceptions from the reflective calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
