/*
 * Signs a page of items with the user's local certificate and passes the signed results on for
 * submission. View events such as order confirmation, the password dialog, start and release reach
 * CertificationApi and CertificationRequester, each with a callback object. A later step calls
 * startSignTask, which runs CertificateSignAsyncTask on one page. That task opens the key store,
 * checks device binding, builds and RSA-signs a CMS SignedData structure for each item in the
 * page, and collects SignedDataInfo entries. Progress and failure go back through publishProgress
 * to the view, and a non-null result list goes to showPurchaseResult, which posts it together with
 * an OrderSubmitRequest. Several entry points go through dispatch methods, which pick a branch by
 * taking an integer code modulo a value derived from ShortTable.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.milevo.payapp.certification.common.ObjectIdentifier;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.certification.enums.PaycoCertificationPasswordType;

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

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Implements PurchaseView as the controller between a SignView and the certification network
 * calls. It holds the Context, view and CertificationApi that the inner signing task reads through
 * CertificateSignController.this.
 */
public class CertificateSignController implements PurchaseView {
    public static final String EMPTY = "";

    public Context context;
    /**
     * Created once in the constructor from the same context. Every request branch takes its
     * context from certHelper.context rather than from the field above.
     */
    public CertificationApi certHelper;
    public SignView view;

    public CertificateSignController(Context context, SignView view) {
        this.context = context;
        this.view = view;
        certHelper = new CertificationApi(context);
    }

    /**
     * Extends raw AsyncTask, so the framework calls the erased Object overrides. Those overrides
     * forward to dispatch. The typed overloads hold the same logic and run only when called with
     * the matching argument types.
     */
    public class CertificateSignAsyncTask extends AsyncTask {
        public CertificateChain certChain;
        public String certId;
        public String content;
        public String hashAlgorithm;
        public SecretHolder info;
        public String keyAlias;
        public List<SignData> items;
        /**
         * Zero-based page of 30 items. For example, page 2 covers item indices 60 to 89, and fewer
         * if the list is shorter.
         */
        public int page;
        /**
         * Milliseconds passed to SimpleDateFormat.format, which accepts a Number as epoch
         * milliseconds. The result becomes the signing-time attribute of every item in this task.
         */
        public long timestamp;

        public CertificateSignAsyncTask(String certId, String content, CertificateChain certChain, List<SignData> items, String hashAlgorithm, int page, SecretHolder info, String keyAlias, long timestamp) {
            this.certId = certId;
            this.content = content;
            this.certChain = certChain;
            this.items = items;
            this.hashAlgorithm = hashAlgorithm;
            this.info = info;
            this.keyAlias = keyAlias;
            this.timestamp = timestamp;
            this.page = page;
        }

        /**
         * Only an explicit call with an Integer array reaches this overload, not the framework's
         * erased call.
         */
        public void onProgressUpdate(Integer... progress) {
            dispatch(133433, new Object[]{progress});
        }

        @Override
        public void onProgressUpdate(Object[] progress) {
            // The progress varargs array is wrapped again in a one-element array, so a branch that
            // handles it must unwrap args[0] as Object[] first.
            dispatch(7, new Object[]{progress});
        }

        @Override
        public void onPostExecute(Object result) {
            // The whole result object is passed as dispatch's single argument, so a handling
            // branch reads it from args[0].
            dispatch(194086, result);
        }

        /**
         * A null result means doInBackground has already reported the failure and published -999,
         * so nothing is submitted here.
         */
        public void onPostExecute(List<SignedDataInfo> result) {
            super.onPostExecute(result);
            if (result != null) {
                CertificateSignController.this.showPurchaseResult(certId, content, certChain, items, hashAlgorithm, page, info, keyAlias, timestamp, result);
            }
        }

        @Override
        public Object doInBackground(Object[] args) {
            // Wraps the params array as args[0]. The branch that runs the signing casts it back to
            // Void[] before calling the typed doInBackground.
            return dispatch(412425, new Object[]{args});
        }

        /**
         * Returns the signed entries for this page. It returns null after an error report when
         * binding fails or any Exception is thrown.
         */
        public List<SignedDataInfo> doInBackground(Void... args) throws Throwable {
            try {
                // Reads the stored PKCS file for certId, turns it into bytes, parses it and opens
                // it with the context to get the key store entry. The entry's decrypt with
                // keyAlias yields the RSA private key and the secret that are used later for each
                // item.
                KeyStoreEntry keyStore = CertFactory.parse(CertificationHelper2.toBytes(CertificationLauncher.readCertificateFile(CertificateSignController.this.context, PaycoCertificationPasswordType.PKCS_LOCAL_PASSWORD, certId))).open(CertificateSignController.this.context);
                DecryptedKey decryptedKey = keyStore.decrypt(keyAlias);
                // Compares the key store with a second stored file read for the same certId under
                // the MAC type. If they do not match, nothing is signed.
                if (!CertificationHelper2.isDeviceBound(keyStore, CertificationLauncher.readCertificateFile(CertificateSignController.this.context, PaycoCertificationPasswordType.PKCS_MAC, certId))) {
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CERTIFICATION;
                    int failureSeed = XorSource.value();
                    // The base and mask are derived from XorSource at run time. Each output code
                    // point is the input value minus (failureBase plus the index) minus
                    // failureMask.
                    short failureBase = (short) ((failureSeed | 0xffff8e01) & (~failureSeed | ~-29183));
                    int failureMaskSeed = XorSource.value();
                    short failureMask = (short) (~-26482 & failureMaskSeed | ~failureMaskSeed & ~0x6771);
                    int[] failureCodes = new int["".length()];
                    CodePointIterator failureIterator = new CodePointIterator("");
                    int failureLength = 0;
                    while (failureIterator.hasNext()) {
                        int codePoint = failureIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toInt(codePoint);
                        int sum = failureBase;
                        int carry = failureLength;
                        // Adds carry into sum by repeated XOR and shifted AND. For example, 5 + 3:
                        // partial 6 with carry 2, then 4 with carry 4, then 0 with carry 8, and
                        // finally 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        failureCodes[failureLength] = mapper.fromInt(value - sum - failureMask);
                        int step = 1;
                        // Increments failureLength by one using the same carry-addition loop.
                        while (step != 0) {
                            int partial = failureLength ^ step;
                            step = (failureLength & step) << 1;
                            failureLength = partial;
                        }
                    }
                    String failureMessage = new String(failureCodes, 0, failureLength);
                    ErrorReporter.send("", neloThrowableEnum, failureMessage);
                    // The -999 sentinel makes the progress handler show the sign-error string
                    // instead of a percentage.
                    publishProgress(new Integer[]{-999});
                    return null;
                }
                List<SignedDataInfo> signedDatas = new ArrayList<>();
                // each task signs one page of 30 items
                int current = 30 * page;
                // Caps the end at the list size. With 75 items and page 2, current is 60 and next
                // drops from 90 to 75, giving 15 items. With page 3, current 90 exceeds the size
                // and subList throws, which the catch below reports.
                int next = current + 30;
                if (!(items.size() > next)) {
                    next = items.size();
                }
                for (SignData signData : items.subList(current, next)) {
                    // The outer ContentInfo is typed as signed data. The SignedData built below is
                    // encoded into its content at the end of the loop body.
                    ContentInfo2 contentInfo = new ContentInfo2();
                    contentInfo.contentType = ObjectIdentifier.CONTENT_TYPE_SIGNED_DATA;
                    CertificateChain signedData = new CertificateChain();
                    signedData.version = BigInteger.valueOf(1);
                    EncodedPayload digestAlgorithm = new EncodedPayload();
                    // An empty or null hashAlgorithm means this code hashes the content itself
                    // with SHA-256. Otherwise the algorithm OID is looked up by name and the
                    // caller's precomputed hash is used. The same choice recurs for the content,
                    // both digest OIDs and the message digest.
                    if (TextUtils.isEmpty(hashAlgorithm)) {
                        digestAlgorithm.oid = ObjectIdentifier.SHA_256_NIST_ALGORITHM.getIdentifierBytes();
                    } else {
                        digestAlgorithm.oid = AlgorithmOids.fromName(hashAlgorithm);
                    }
                    digestAlgorithm.value = null;
                    signedData.digestAlgorithm = digestAlgorithm;
                    ContentInfo2 contentInfo2 = new ContentInfo2();
                    contentInfo2.contentType = ObjectIdentifier.CONTENT_TYPE_DATA;
                    if (TextUtils.isEmpty(hashAlgorithm)) {
                        // The raw contents are embedded only when hashing locally. With a
                        // caller-supplied hash the content stays null.
                        contentInfo2.content = DerCodec.decodeOidContent(signData.contents.getBytes());
                    } else {
                        contentInfo2.content = null;
                    }
                    signedData.contentInfo = contentInfo2;
                    List<X509Certificate> certChains = new ArrayList<>();
                    // Copies the chain from index 1 onward and skips index 0. A chain of one
                    // certificate yields an empty list.
                    for (int i = 1; i < certChain.certificates.size(); i++) {
                        certChains.add(certChain.certificates.get(i));
                    }
                    signedData.certificates = certChains;
                    CertificateInfo8 certificateInfo = new CertificateInfo8();
                    certificateInfo.version = BigInteger.valueOf(1);
                    // The signer certificate is taken as the last entry of the chain. An empty
                    // chain throws here, and the catch reports it.
                    X509Certificate certificate = certChain.certificates.get(certChain.certificates.size() - 1);

                    int serialClassSeed = ShiftSource.value();
                    // Each class-name code point gets the key XOR index added to it, because (a &
                    // b) + (a | b) equals a + b. For example, (3 & 5) + (3 | 5) = 1 + 7 = 8.
                    short serialClassKey = (short) (~31892 & serialClassSeed | ~serialClassSeed & 0x7c94);
                    int[] serialClassCodes = new int["".length()];
                    CodePointIterator serialClassIterator = new CodePointIterator("");
                    int serialClassLength = 0;
                    while (serialClassIterator.hasNext()) {
                        int codePoint = serialClassIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toInt(codePoint);
                        int mixed = serialClassKey ^ serialClassLength;
                        serialClassCodes[serialClassLength] = mapper.fromInt((mixed & value) + (mixed | value));
                        // (n & 1) + (n | 1) equals n + 1. For example, 4 gives 0 + 5 = 5 and 5
                        // gives 1 + 5 = 6.
                        serialClassLength = (serialClassLength & 1) + (serialClassLength | 1);
                    }
                    // The name built above is loaded as a class, and a no-argument public method
                    // on it is invoked on the signer certificate. Its result is cast to
                    // BigInteger, so the method that is found must return one.
                    Class certificateClass = Class.forName(new String(serialClassCodes, 0, serialClassLength));
                    Class[] serialParameterTypes = new Class[0];
                    Object[] serialArguments = new Object[0];
                    short serialMethodKey = (short) (ShiftSource.value() ^ 0x58f0);
                    int[] serialMethodCodes = new int["".length()];
                    CodePointIterator serialMethodIterator = new CodePointIterator("");
                    int serialMethodLength = 0;
                    while (serialMethodIterator.hasNext()) {
                        int codePoint = serialMethodIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toInt(codePoint);
                        // Cycles through the ShortKeys table by index. Each code point gets
                        // (tableKey XOR (2 * key + index)) added to it.
                        short tableKey = ShortKeys.values[serialMethodLength % ShortKeys.values.length];
                        int sum = serialMethodKey + serialMethodKey;
                        int carry = serialMethodLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        serialMethodCodes[serialMethodLength] = mapper.fromInt((tableKey ^ sum) + value);
                        serialMethodLength = (serialMethodLength & 1) + (serialMethodLength | 1);
                    }
                    Method serialGetter = certificateClass.getMethod(new String(serialMethodCodes, 0, serialMethodLength), serialParameterTypes);
                    Object serial;
                    try {
                        serialGetter.setAccessible(true);
                        serial = serialGetter.invoke(certificate, serialArguments);
                    } catch (InvocationTargetException e1) {
                        // Rethrows the method's own exception. An Exception reaches the catch at
                        // the end of this method, while an Error propagates out of the task.
                        throw e1.getCause();
                    }
                    certificateInfo.serialNumber = (BigInteger) serial;

                    int principalSeed = OffsetSource.value();
                    // The class is named by TextDecoder with a key from OffsetSource. Its
                    // no-argument method is called on the certificate, and the result is cast to
                    // X500Principal for the subject name.
                    String principalClassName = TextDecoder.decode("", (short) (~-2010 & principalSeed | ~principalSeed & ~0x7d9));
                    Class principalClass = Class.forName(principalClassName);
                    Class[] principalParameterTypes = new Class[0];
                    Object[] principalArguments = new Object[0];
                    int principalMethodSeed = OffsetSource.value();
                    short principalMethodKey = (short) (~-26301 & principalMethodSeed | ~principalMethodSeed & ~0x66bc);
                    int[] principalMethodCodes = new int["".length()];
                    CodePointIterator principalMethodIterator = new CodePointIterator("");
                    int principalMethodLength = 0;
                    while (principalMethodIterator.hasNext()) {
                        int codePoint = principalMethodIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toInt(codePoint);
                        // Adds the key plus index to each code point, using the same a + b
                        // identity as before.
                        int mixed = principalMethodKey + principalMethodLength;
                        principalMethodCodes[principalMethodLength] = mapper.fromInt((mixed & value) + (mixed | value));
                        principalMethodLength = (principalMethodLength & 1) + (principalMethodLength | 1);
                    }
                    Method principalGetter = principalClass.getMethod(new String(principalMethodCodes, 0, principalMethodLength), principalParameterTypes);
                    Object principal;
                    try {
                        principalGetter.setAccessible(true);
                        principal = principalGetter.invoke(certificate, principalArguments);
                    } catch (InvocationTargetException e1) {
                        throw e1.getCause();
                    }
                    certificateInfo.subjectName = (X500Principal) principal;

                    EncodedPayload signerDigestAlgorithm = new EncodedPayload();
                    if (TextUtils.isEmpty(hashAlgorithm)) {
                        signerDigestAlgorithm.oid = ObjectIdentifier.SHA_256_NIST_ALGORITHM.getIdentifierBytes();
                    } else {
                        signerDigestAlgorithm.oid = AlgorithmOids.fromName(hashAlgorithm);
                    }
                    signerDigestAlgorithm.value = null;
                    certificateInfo.digestAlgorithm = signerDigestAlgorithm;
                    // The signed attributes are added at the end of the loop body in a fixed
                    // order. The signature covers the encoded signer info, so reordering them
                    // changes the signed bytes.
                    List<EncodedPayload> signerInfo = new ArrayList<>();
                    EncodedPayload contentType = new EncodedPayload();
                    contentType.oid = ObjectIdentifier.SIGNER_CONTENT_TYPE.getIdentifierBytes();
                    // The PKCS7_DATA OID bytes go through DerCodec.encodeOctetString and then
                    // decodeOctetString to form the attribute value.
                    contentType.value = DerCodec.decodeOctetString(DerCodec.encodeOctetString(ObjectIdentifier.PKCS7_DATA.getIdentifierBytes()));
                    EncodedPayload contentSigningTime = new EncodedPayload();
                    contentSigningTime.oid = ObjectIdentifier.SIGNER_CONTENT_SIGNING_TIME.getIdentifierBytes();

                    int patternSeed = XorSource.value();
                    // The pattern comes from TextUnmasker with a key derived from XorSource. The
                    // formatted text is passed to DerCodec.encodeUtcTime, so it must be text that
                    // encoder accepts.
                    String datePattern = TextUnmasker.decode("", (short) ((patternSeed | 0xffffb709) & (~patternSeed | ~-18679)));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
                    int zoneSeed = XorSource.value();
                    short zoneShift = (short) ((zoneSeed | 0xffff82e6) & (~zoneSeed | ~-32026));
                    int zoneMaskSeed = XorSource.value();
                    short zoneMask = (short) ((zoneMaskSeed | 0xffff969d) & (~zoneMaskSeed | ~-26979));
                    int[] zoneCodes = new int["".length()];
                    CodePointIterator zoneIterator = new CodePointIterator("");
                    int zoneLength = 0;
                    while (zoneIterator.hasNext()) {
                        int codePoint = zoneIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Subtracts (zoneShift + index) from each code point and then adds
                        // zoneMask, again using the (a & b) + (a | b) sum.
                        int shifted = mapper.toInt(codePoint) - ((zoneShift & zoneLength) + (zoneShift | zoneLength));
                        zoneCodes[zoneLength] = mapper.fromInt((shifted & zoneMask) + (shifted | zoneMask));
                        int step = 1;
                        while (step != 0) {
                            int partial = zoneLength ^ step;
                            step = (zoneLength & step) << 1;
                            zoneLength = partial;
                        }
                    }
                    String timeZoneId = new String(zoneCodes, 0, zoneLength);
                    // TimeZone.getTimeZone returns GMT for an ID it does not recognize, so a wrong
                    // ID silently changes the formatted time instead of failing.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                    contentSigningTime.value = DerCodec.decodeOctetString(DerCodec.encodeUtcTime(simpleDateFormat.format(Long.valueOf(timestamp))));
                    EncodedPayload contentMessageDigest = new EncodedPayload();
                    contentMessageDigest.oid = ObjectIdentifier.SIGNER_MESSAGE_DIGEST.getIdentifierBytes();

                    // One provider name is resolved here and reused for MessageDigest, Cipher and
                    // Signature. If no such provider is installed, getInstance throws and the
                    // catch reports the failure.
                    short providerBase = (short) (OffsetSource.value() ^ 0xffffdaea);
                    int providerSeed = OffsetSource.value();
                    short providerStep = (short) (~-16734 & providerSeed | ~providerSeed & ~0x415d);
                    int[] providerCodes = new int["".length()];
                    CodePointIterator providerIterator = new CodePointIterator("");
                    int providerLength = 0;
                    while (providerIterator.hasNext()) {
                        int codePoint = providerIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toInt(codePoint);
                        int step = providerLength * providerStep;
                        // (a | b) & (~a | ~b) is a XOR b. For example, 6 and 3 give 7 & ~2 = 5.
                        // Each code point gets (index * providerStep) XOR providerBase added to
                        // it.
                        int mixed = (step | providerBase) & (~step | ~providerBase);
                        providerCodes[providerLength] = mapper.fromInt((mixed & value) + (mixed | value));
                        providerLength = (providerLength & 1) + (providerLength | 1);
                    }
                    String provider = new String(providerCodes, 0, providerLength);
                    if (TextUtils.isEmpty(hashAlgorithm)) {
                        int digestSeed = ShortTable.value();
                        // The digest name comes from TextUnscrambler with two keys from
                        // ShortTable. Only this local-hash branch uses it.
                        String digestName = TextUnscrambler.decode("", (short) ((digestSeed | 0xffffb8d9) & (~digestSeed | ~-18215)), (short) (ShortTable.value() ^ 0xffff803f));
                        MessageDigest messageDigest = MessageDigest.getInstance(digestName, provider);
                        messageDigest.update(signData.contents.getBytes());
                        contentMessageDigest.value = DerCodec.decodeOctetString(DerCodec.encodeSet(messageDigest.digest()));
                    } else {
                        // With a named algorithm, the caller's signData.hash is converted to bytes
                        // and used as the digest as given, with no recomputation.
                        contentMessageDigest.value = DerCodec.decodeOctetString(DerCodec.encodeSet(CertificationHelper2.toBytes(signData.hash)));
                    }

                    EncodedPayload encodedPayload5 = new EncodedPayload();
                    if (TextUtils.isEmpty(hashAlgorithm)) {
                        encodedPayload5.oid = ObjectIdentifier.SHA_256_NIST_ALGORITHM.getIdentifierBytes();
                    } else {
                        encodedPayload5.oid = AlgorithmOids.fromName(hashAlgorithm);
                    }
                    encodedPayload5.value = null;
                    // Builds the CMS algorithm-protection value from two encodings: the digest
                    // algorithm first and the signature algorithm second.
                    byte[][] protectedAlgorithms = new byte[2][];
                    EncodedPayload encodedPayload6 = new EncodedPayload();
                    encodedPayload6.oid = ObjectIdentifier.SHA256_WITH_RSA_ENCRYPTIION.getIdentifierBytes();
                    encodedPayload6.value = null;
                    protectedAlgorithms[0] = encodedPayload5.getPayload();
                    protectedAlgorithms[1] = encodedPayload6.getPayload();
                    // context-specific tag [1] for the signature algorithm
                    protectedAlgorithms[1][0] = -95;
                    EncodedPayload cmsAlgorithmProtection = new EncodedPayload();
                    cmsAlgorithmProtection.oid = ObjectIdentifier.CMS_ALGORITHM_PROTECTION.getIdentifierBytes();
                    // The two encodings are joined by DerCodec and then run through
                    // decodeOctetString to form the attribute value.
                    cmsAlgorithmProtection.value = DerCodec.decodeOctetString(DerCodec.joinEncodedChunks(protectedAlgorithms));
                    String ivText = info.keySet.iv;

                    int ivClassSeed = ShiftSource.value();
                    int ivClassMaskSeed = ShiftSource.value();
                    // The class name comes from TextUnmasker.decodeWithMask with two keys from
                    // ShiftSource. The method found on it takes a String and an int.
                    String ivDecoderClassName = TextUnmasker.decodeWithMask("", (short) (~22191 & ivClassSeed | ~ivClassSeed & 0x56af), (short) ((ivClassMaskSeed | 0x775a) & (~ivClassMaskSeed | ~30554)));
                    Class ivDecoderClass = Class.forName(ivDecoderClassName);
                    Class[] ivParameterTypes = new Class[2];
                    int ivParamSeed = MaskSource.value();
                    String ivParamClassName = TextRestorer.restore("", (short) (~-17183 & ivParamSeed | ~ivParamSeed & ~0x431e));
                    ivParameterTypes[0] = Class.forName(ivParamClassName);
                    ivParameterTypes[1] = int.class;
                    // The IV text and the int 11 are the two arguments. The same int is passed to
                    // the matching key and output calls below.
                    Object[] ivArguments = new Object[]{ivText, 11};
                    int ivMethodSeed = ShortTable.value();
                    int ivMethodMaskSeed = ShortTable.value();
                    String ivDecoderMethodName = TextDeobfuscator.decode("", (short) ((ivMethodSeed | 0xffffc599) & (~ivMethodSeed | ~-14951)), (short) (~-14218 & ivMethodMaskSeed | ~ivMethodMaskSeed & ~0x3789));
                    Method ivDecoder = ivDecoderClass.getDeclaredMethod(ivDecoderMethodName, ivParameterTypes);
                    Object ivResult;
                    try {
                        ivDecoder.setAccessible(true);
                        // The null target means the resolved method must be static. Its result is
                        // cast to the byte array used as the IV.
                        ivResult = ivDecoder.invoke(null, ivArguments);
                    } catch (InvocationTargetException e1) {
                        throw e1.getCause();
                    }
                    byte[] iv = (byte[]) ivResult;
                    String keyText = info.keySet.key;

                    String keyDecoderClassName = TextResolver.resolve("", (short) (MaskSource.value() ^ 0xffffe035));
                    Class keyDecoderClass = Class.forName(keyDecoderClassName);
                    Class[] keyParameterTypes = new Class[2];
                    int keyParamSeed = ShiftSource.value();
                    short keyParamBase = (short) (~30663 & keyParamSeed | ~keyParamSeed & 0x77c7);
                    int keyParamMaskSeed = ShiftSource.value();
                    short keyParamMask = (short) (~21209 & keyParamMaskSeed | ~keyParamMaskSeed & 0x52d9);
                    int[] keyParamCodes = new int["".length()];
                    CodePointIterator keyParamIterator = new CodePointIterator("");
                    int keyParamLength = 0;
                    while (keyParamIterator.hasNext()) {
                        int codePoint = keyParamIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toInt(codePoint);
                        // Each code point gets (keyParamBase + index) added and keyParamMask
                        // subtracted, which gives the first parameter type's name.
                        int mixed = (keyParamBase & keyParamLength) + (keyParamBase | keyParamLength);
                        keyParamCodes[keyParamLength] = mapper.fromInt((mixed & value) + (mixed | value) - keyParamMask);
                        int step = 1;
                        while (step != 0) {
                            int partial = keyParamLength ^ step;
                            step = (keyParamLength & step) << 1;
                            keyParamLength = partial;
                        }
                    }
                    keyParameterTypes[0] = Class.forName(new String(keyParamCodes, 0, keyParamLength));
                    keyParameterTypes[1] = int.class;
                    Object[] keyArguments = new Object[]{keyText, 11};
                    int keyMethodSeed = ShortTable.value();
                    String keyDecoderMethodName = TextRestorer.restoreShifted("", (short) (~-11207 & keyMethodSeed | ~keyMethodSeed & ~0x2bc6));
                    Method keyDecoder = keyDecoderClass.getDeclaredMethod(keyDecoderMethodName, keyParameterTypes);
                    Object keyResult;
                    try {
                        keyDecoder.setAccessible(true);
                        keyResult = keyDecoder.invoke(null, keyArguments);
                    } catch (InvocationTargetException e1) {
                        throw e1.getCause();
                    }
                    // The key bytes come from info.keySet.key in the same reflective way as the
                    // IV, through a separately named class and method.
                    byte[] keyBytes = (byte[]) keyResult;

                    int algorithmSeed = SaltSource.value();
                    // The key is the seed XOR a constant. The two carry loops below make sum equal
                    // to three times the key, and each code point then has 3 * key + index
                    // subtracted from it.
                    short algorithmKey = (short) ((algorithmSeed | 0x6555) & (~algorithmSeed | ~25941));
                    int[] algorithmCodes = new int["".length()];
                    CodePointIterator algorithmIterator = new CodePointIterator("");
                    int algorithmLength = 0;
                    while (algorithmIterator.hasNext()) {
                        int codePoint = algorithmIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toInt(codePoint);
                        int sum = algorithmKey;
                        int carry = algorithmKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int extra = algorithmKey;
                        while (extra != 0) {
                            int partial = sum ^ extra;
                            extra = (sum & extra) << 1;
                            sum = partial;
                        }
                        algorithmCodes[algorithmLength] = mapper.fromInt(value - ((sum & algorithmLength) + (sum | algorithmLength)));
                        algorithmLength++;
                    }
                    String keyAlgorithm = new String(algorithmCodes, 0, algorithmLength);
                    // The key material comes from the holder, and the algorithm name is the one
                    // built above.
                    SecretKeySpec keySpec = new SecretKeySpec(keyBytes, keyAlgorithm);

                    // The two-loop pattern makes each transformation code point equal to its value
                    // plus 2 * key + index.
                    short transformationKey = (short) (ShiftSource.value() ^ 0x4850);
                    int[] transformationCodes = new int["".length()];
                    CodePointIterator transformationIterator = new CodePointIterator("");
                    int transformationLength = 0;
                    while (transformationIterator.hasNext()) {
                        int codePoint = transformationIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toInt(codePoint);
                        int sum = transformationKey;
                        int carry = transformationKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mixed = (sum & transformationLength) + (sum | transformationLength);
                        transformationCodes[transformationLength] = mapper.fromInt((mixed & value) + (mixed | value));
                        transformationLength++;
                    }
                    String transformation = new String(transformationCodes, 0, transformationLength);
                    Cipher cipher = Cipher.getInstance(transformation, provider);
                    // Mode 1 is Cipher.ENCRYPT_MODE. The IV and key are the ones read from the
                    // SecretHolder above.
                    cipher.init(1, keySpec, new IvParameterSpec(iv));
                    EncodedPayload paycoOid = new EncodedPayload();
                    paycoOid.oid = ObjectIdentifier.PAYCO_PKCS7_OID.getIdentifierBytes();
                    // Encrypts the secret from the decrypted key store entry. The ciphertext,
                    // wrapped by DerCodec.encodeSet, becomes the value of an app-specific
                    // attribute.
                    paycoOid.value = DerCodec.decodeOctetString(DerCodec.encodeSet(cipher.doFinal(decryptedKey.secret)));
                    // Attribute order is the app-specific OID, content type, signing time,
                    // algorithm protection and message digest.
                    signerInfo.add(paycoOid);
                    signerInfo.add(contentType);
                    signerInfo.add(contentSigningTime);
                    signerInfo.add(cmsAlgorithmProtection);
                    signerInfo.add(contentMessageDigest);
                    certificateInfo.signedAttributes = signerInfo;
                    EncodedPayload encodedPayload8 = new EncodedPayload();
                    encodedPayload8.oid = ObjectIdentifier.SHA256_WITH_RSA_ENCRYPTIION.getIdentifierBytes();
                    encodedPayload8.value = null;
                    // Only the algorithm OID is recorded here. The actual signing algorithm is the
                    // name resolved below.
                    certificateInfo.signatureAlgorithm = encodedPayload8;
                    RSAPrivateKey rsaKey = decryptedKey.keyPair.privateKey;

                    int signatureSeed = OffsetSource.value();
                    String signatureAlgorithm = TextDecoder.decodeWithMask("", (short) ((signatureSeed | 0xfffff41c) & (~signatureSeed | ~-3044)), (short) (OffsetSource.value() ^ 0xffffbc0a));
                    // The signature uses the same provider name as the digest and cipher.
                    Signature signer = Signature.getInstance(signatureAlgorithm, provider);
                    signer.initSign(rsaKey);
                    // Signs the bytes getEncodedKey returns for the signer info as assembled so
                    // far. The signature is then stored back into the same object before it is
                    // attached to SignedData.
                    signer.update(certificateInfo.getEncodedKey());
                    certificateInfo.signature = signer.sign();
                    signedData.signerInfo = certificateInfo;
                    // Encoded in two levels: SignedData becomes the ContentInfo content, and the
                    // ContentInfo encoding is what is passed on.
                    contentInfo.content = signedData.getEncoded();
                    byte[] encoded = contentInfo.getEncoded();

                    int encoderSeed = SaltSource.value();
                    // The encoder class comes from TextRevealer with keys from SaltSource. Its
                    // static method takes the encoded bytes and 11, and returns the String stored
                    // as signedData.
                    String encoderClassName = TextRevealer.reveal("", (short) (~20160 & encoderSeed | ~encoderSeed & 0x4ec0), (short) (SaltSource.value() ^ 0x3c59));
                    Class encoderClass = Class.forName(encoderClassName);
                    Class[] encoderParameterTypes = new Class[]{byte[].class, int.class};
                    Object[] encoderArguments = new Object[]{encoded, 11};
                    int encoderMethodSeed = ShortTable.value();
                    short encoderMethodKey = (short) ((encoderMethodSeed | 0xffffc55d) & (~encoderMethodSeed | ~-15011));
                    int[] encoderMethodCodes = new int["".length()];
                    CodePointIterator encoderMethodIterator = new CodePointIterator("");
                    int encoderMethodLength = 0;
                    while (encoderMethodIterator.hasNext()) {
                        int codePoint = encoderMethodIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // (~i & k | ~k & i) is i XOR k. Each method-name code point gets index XOR
                        // key added to it.
                        encoderMethodCodes[encoderMethodLength] = mapper.fromInt((~encoderMethodLength & encoderMethodKey | ~encoderMethodKey & encoderMethodLength) + mapper.toInt(codePoint));
                        int step = 1;
                        while (step != 0) {
                            int partial = encoderMethodLength ^ step;
                            step = (encoderMethodLength & step) << 1;
                            encoderMethodLength = partial;
                        }
                    }
                    Method encoder = encoderClass.getDeclaredMethod(new String(encoderMethodCodes, 0, encoderMethodLength), encoderParameterTypes);
                    Object encodedResult;
                    try {
                        encoder.setAccessible(true);
                        encodedResult = encoder.invoke(null, encoderArguments);
                    } catch (InvocationTargetException e1) {
                        throw e1.getCause();
                    }
                    String encodeStr = (String) encodedResult;
                    SignedDataInfo signedDataInfo = new SignedDataInfo();
                    signedDataInfo.signId = signData.id;
                    signedDataInfo.signedData = encodeStr;
                    signedDatas.add(signedDataInfo);
                    Integer[] progress = new Integer[1];
                    // The percentage counts items from earlier pages plus those done in this task,
                    // using integer division. For example, 75 items on page 1: after the fifth
                    // item, (30 + 5) * 100 / 75 = 46.
                    progress[0] = Integer.valueOf((current + signedDatas.size()) * 100 / items.size());
                    publishProgress(progress);
                    // Pauses 10 ms between items. An interruption throws InterruptedException,
                    // which the catch below reports like any other failure.
                    Thread.sleep(10);
                }
                return signedDatas;
            } catch (Exception e) {
                // Any Exception in the whole signing path ends here. The path includes parsing,
                // reflective calls, provider lookup and subList bounds. It reports a prefix plus
                // the exception message, publishes -999 and returns null, so no partial page is
                // submitted.
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CERTIFICATION;
                int prefixSeed = XorSource.value();
                String errorPrefix = TextExpander.expand("", (short) (~-6169 & prefixSeed | ~prefixSeed & ~0x1818));
                ErrorReporter.send("", neloThrowableEnum, new StringBuilder(errorPrefix).append(e.getMessage()).toString());
                publishProgress(new Integer[]{-999});
                return null;
            }
        }

        /**
         * The branch comes from the code modulo 0x586c8949 XOR ShortTable.value(), so the mapping
         * depends on that runtime value. Codes that fall outside every case return null, and any
         * Throwable is rethrown unchecked.
         */
        private Object dispatch(int code, Object... args) {
            try {
                switch (code % (0x586c8949 ^ ShortTable.value())) {
                    case 3: {
                        // This branch expects an Integer array directly in args[0], unlike the
                        // case 7 branch, which unwraps an Object array first.
                        Integer[] progress = (Integer[]) args[0];
                        super.onProgressUpdate(progress);
                        // -999 marks a signing failure
                        if (progress[0].intValue() == -999) {
                            SignView signView = CertificateSignController.this.view;
                            Context viewContext = CertificateSignController.this.context;
                            int seed = SeedSource.value();
                            // Resolves a class and a no-argument method by name and invokes it on
                            // the controller's context. The result is cast to Resources to load
                            // the sign-error string.
                            Class<?> targetClass = Class.forName(TextDecoder.decode("", (short) ((seed | 0x77f6) & (~seed | ~30710))));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            short key = (short) (MaskSource.value() ^ 0xffffe286);
                            int[] nameCodes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // Each code point gets the key plus index added to it.
                                nameCodes[index] = mapper.fromInt(key + index + mapper.toInt(codePoint));
                                index = (index & 1) + (index | 1);
                            }
                            Method method = targetClass.getMethod(new String(nameCodes, 0, index), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(viewContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            signView.showError(((Resources) resources).getString(AppResources5.string.payco_certification_sign_error));
                            break;
                        }
                        // The percentage is shown only for lists over 30 items. This matches
                        // showOrderConfirmation, which shows a progress bar only in that case.
                        if (items.size() > 30) {
                            CertificateSignController.this.view.showProgress(progress[0]);
                        }
                        break;
                    }
                    case 5:
                        // Runs the full signing synchronously on whichever thread calls dispatch
                        // with a code that lands here.
                        return doInBackground((Void[]) (Object[]) args[0]);
                    case 6: {
                        List signedDatas = (List) args[0];
                        // Same as the typed onPostExecute: a non-null list goes to
                        // showPurchaseResult together with all the task's inputs.
                        super.onPostExecute(signedDatas);
                        if (signedDatas != null) {
                            CertificateSignController.this.showPurchaseResult(certId, content, certChain, items, hashAlgorithm, page, info, keyAlias, timestamp, signedDatas);
                        }
                        break;
                    }
                    case 7: {
                        Integer[] progress = (Integer[]) (Object[]) args[0];
                        super.onProgressUpdate(progress);
                        if (progress[0].intValue() == -999) {
                            SignView signView = CertificateSignController.this.view;
                            Context viewContext = CertificateSignController.this.context;
                            int seed = SeedSource.value();
                            short key = (short) ((seed | 0x34d3) & (~seed | ~13523));
                            int[] classCodes = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int value = mapper.toInt(codePoint);
                                // The carry loop makes sum equal to three times the key. Each
                                // class-name code point then gets 3 * key + index added to it.
                                int sum = key + key;
                                int carry = key;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int offset = sum + classLength;
                                classCodes[classLength] = mapper.fromInt((offset & value) + (offset | value));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int offsetSeed = OffsetSource.value();
                            short shift = (short) (~-27427 & offsetSeed | ~offsetSeed & ~0x6b22);
                            short mask = (short) (OffsetSource.value() ^ 0xffff8f4b);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // Subtracts (shift + index) from each code point and then adds the
                                // mask.
                                int shifted = mapper.toInt(codePoint) - ((shift & methodLength) + (shift | methodLength));
                                methodCodes[methodLength] = mapper.fromInt((shifted & mask) + (shifted | mask));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(viewContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            signView.showError(((Resources) resources).getString(AppResources5.string.payco_certification_sign_error));
                            break;
                        }
                        if (items.size() > 30) {
                            CertificateSignController.this.view.showProgress(progress[0]);
                        }
                        break;
                    }
                    default:
                        return null;
                }
                return null;
            } catch (Throwable thrown) {
                // rethrow never returns, so the throw statement only satisfies the compiler. The
                // unchecked generic cast lets checked Throwables leave a method that declares
                // none.
                throw rethrow(thrown);
            }
        }

        public Object handleEvent(int code, Object... args) {
            return dispatch(code, args);
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private void requestCertificate(String certId) {
        // Passes certId as the single argument to the controller's dispatch.
        dispatch(1006794, certId);
    }

    @Override
    public void showOrderConfirmation(String certId, String certContent, CertificateChain certChain, List<SignData> items, String hashAlgorithm, SecretHolder info, String keyAlias) {
        // Clears any spinner first. Lists over 30 items then get a progress bar starting at 0, and
        // shorter lists get the loading spinner again.
        view.showLoading(false);
        if (items.size() > 30) {
            view.showProgress(0);
        } else {
            view.showLoading(true);
        }
        CertificationApi certificationApi = certHelper;
        // The callback captures every signing input. prepareSign is given the context and this
        // callback, and the inputs are not used here otherwise.
        SignCertCallback callback = new SignCertCallback(this, certId, certContent, certChain, items, hashAlgorithm, info, keyAlias);
        certificationApi.prepareSign(context, callback);
    }

    @Override
    public void showPasswordDialog(String jsParam, String certId, boolean changePwd) {
        // Packs the boolean as Boolean. The three-argument branch in dispatch reads a String, a
        // String and a Boolean in this order.
        dispatch(483693, jsParam, certId, Boolean.valueOf(changePwd));
    }

    @Override
    public void showPurchaseResult(String certId, String content, CertificateChain certChain, List<SignData> items, String hashAlgorithm, int page, SecretHolder info, String keyAlias, long timestamp, List<SignedDataInfo> signedDatas) {
        CertificationApi certificationApi = certHelper;
        // The request carries all the task inputs, including page and timestamp, and is handed to
        // CertificationPresenter2. SignedDataRequest carries only the content and the signed
        // entries.
        OrderSubmitRequest request = new OrderSubmitRequest(this, certId, content, certChain, items, hashAlgorithm, page, info, keyAlias, timestamp);
        Context apiContext = certificationApi.context;
        CertificationPresenter2 presenter = new CertificationPresenter2(certificationApi, request);
        CertificationRequester.send(apiContext, new SignedDataRequest(content, signedDatas, presenter, apiContext));
    }

    @Override
    public void showMessage(String message) {
        dispatch(85706, message);
    }

    @Override
    public void release() {
        // Passes no arguments, so any branch this code reaches must not read args.
        dispatch(773471);
    }

    @Override
    public void start() {
        dispatch(338007);
    }

    public Object dispatch(int code, Object... args) {
        // Uses the same divisor scheme as the task's dispatch. Unmatched codes return null without
        // touching the view.
        switch (code % (0x586c8949 ^ ShortTable.value())) {
            case 4: {
                String url = (String) args[0];
                view.showLoading(true);
                CertificationApi certificationApi = certHelper;
                SignResponseListener callback = new SignResponseListener(this);
                // Shows loading and then loads the certificate from the given URL string, with
                // SignResponseListener wrapped in NetworkResponseHandler4.
                CertificationRequester.loadCertificate(certificationApi.context, url, new NetworkResponseHandler4(certificationApi, callback));
                break;
            }
            case 796: {
                String strJsParam = (String) args[0];
                view.showLoading(true);
                // Marks the view as waiting in addition to loading, before the request is sent
                // through CertificationApiWrapper.
                view.setWaiting(true);
                CertificationApi certificationApi2 = certHelper;
                SignErrorCallback errorCallback = new SignErrorCallback(this, strJsParam);
                Context apiContext = certificationApi2.context;
                CertificationHandler4 handler = new CertificationHandler4(certificationApi2, errorCallback);
                CertificationRequester.send(apiContext, new CertificationApiWrapper(strJsParam, apiContext, handler));
                break;
            }
            case 9281:
                break;
            case 10497:
                // Initializes the view before attaching its listeners.
                view.initView();
                view.initListener();
                break;
            case 10623: {
                String description = (String) args[0];
                String info = (String) args[1];
                boolean isPasswordChange = ((Boolean) args[2]).booleanValue();
                view.showLoading(true);
                CertificationApi certificationApi3 = certHelper;
                AuthResultCallback6 authResultCallback = new AuthResultCallback6(this, description);
                // Sends the description, info and change-password flag to submitPassword. The
                // callback keeps the description.
                CertificationRequester.submitPassword(certificationApi3.context, description, info, isPasswordChange, new CertificationApiBuilder(certificationApi3, authResultCallback));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static void startSignTask(CertificateSignController signController, String certId, String content, CertificateChain certChain, List items, String hashAlgorithm, int page, SecretHolder info, String keyAlias, long timestamp) {
        // The task is an inner class, so it is created through the controller instance and shares
        // the controller's context and view. Each call signs one page.
        signController.new CertificateSignAsyncTask(certId, content, certChain, items, hashAlgorithm, page, info, keyAlias, timestamp).execute(new Void[0]);
    }

    public static void requestCertificateStatic(CertificateSignController signController, String certId) {
        dispatchStatic(727802, signController, certId);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Unlike the instance dispatch, args[0] here is the controller and args[1] is the string
        // passed to loadCertificate.
        switch (code % (0x586c8949 ^ ShortTable.value())) {
            case 2: {
                CertificateSignController controller = (CertificateSignController) args[0];
                String strJsParam = (String) args[1];
                controller.view.showLoading(true);
                CertificationApi certificationApi = controller.certHelper;
                SignResponseListener callback = new SignResponseListener(controller);
                CertificationRequester.loadCertificate(certificationApi.context, strJsParam, new NetworkResponseHandler4(certificationApi, callback));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object handleEvent(int code, Object... args) {
        return dispatch(code, args);
    }
}
