/*
 * Holds the inputs of one certificate-issuance attempt. When run, it opens the stored key store
 * for `alias` and checks its MAC. It then signs data with the stored key, parses `certificateData`
 * into a certificate and sends an issuance request through the host's API, with a callback that
 * wraps this task. Every public entry point forwards to the private `handle`, which picks a body
 * by the remainder of an id against a key-derived divisor. Any failure during a run is gathered
 * into one `error`, logged, and shown on the host's view after loading is turned off.
 */
package app.ui;

import com.milevo.payapp.R;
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
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.security.auth.x500.X500Principal;

public class CertificateVerificationTask implements ResultCallback35 {
    /**
     * Selects which stored key-store data and stored MAC value are read from CertificationStore.
     */
    public final String alias;
    /**
     * Passed unchanged into the IssueRequest.
     */
    public final X500Principal principal;
    /**
     * Passed with the key entry and the time to SignedDataBuilder.
     */
    public final CertificateChain keyHolder;
    /**
     * Encoded certificate text; CertificationCodec.decode turns it into the bytes the certificate
     * factory parses.
     */
    public final String certificateData;
    /**
     * Passed unchanged into the IssueRequest.
     */
    public final byte[] sessionData;
    /**
     * Supplies the context, the view and the api that every body uses.
     */
    public final AuthFlowController host;
    /**
     * Sent with the issuance request, together with `sessionKey`.
     */
    public final String transactionId;
    public final String sessionKey;
    /**
     * Key used to look up the entry in the opened key store.
     */
    public final String requestId;

    /**
     * Only stores the arguments; nothing is checked here, so a bad value shows up only when a body
     * that uses it runs.
     */
    public CertificateVerificationTask(AuthFlowController host, String alias, String requestId, CertificateChain keyHolder,
            String certificateData, X500Principal principal, byte[] sessionData, String transactionId,
            String sessionKey) {
        this.host = host;
        this.alias = alias;
        this.requestId = requestId;
        this.keyHolder = keyHolder;
        this.certificateData = certificateData;
        this.principal = principal;
        this.sessionData = sessionData;
        this.transactionId = transactionId;
        this.sessionKey = sessionKey;
    }

    // Routes a dispatch id to the body it stands for.
    private Object handle(int id, Object... args) {
        try {
            // Java's % keeps the dividend's sign, so a negative id can only reach the default
            // branch. If the key-derived divisor were zero, the ArithmeticException would go to
            // the outer catch.
            switch (id % (0x586c8949 ^ DispatchKey.get())) {
                case 1:
                    {
                        // Loads the stored key, checks its MAC and requests issuance with the signed data.
                        Long time = (Long) args[0];
                        // Provider name derived from a key. It is used both for KeyFactory and as
                        // the second argument of the reflective factory call further down.
                        String provider = ShortKeyDecoder.decode("", (short) (StringKey.get() ^ 0x6a43));
                        Exception error;
                        // A step that throws stores its exception in `error` and leaves `failed`,
                        // which runs the logging and error-title code after this block. A MAC
                        // mismatch leaves `macMismatch` with `view` set. A complete run leaves the
                        // switch at the break after the request is sent, so neither path runs.
                        failed: {
                            CertificationView view;
                            macMismatch: {
                                KeyEntry entry;
                                String signedData;
                                RSAPublicKeySpec spec;
                                try {
                                    // The stored data is read under the PKCS_LOCAL_PASSWORD type,
                                    // decoded, parsed and opened with the context; an exception at
                                    // any stage goes to the failed path.
                                    KeyStoreContent content = KeyStoreParser.parse(CertificationCodec.decode(CertificationStore.read(this.host.context,
                                            PaycoCertificationPasswordType.PKCS_LOCAL_PASSWORD, alias))).open(this.host.context);
                                    entry = content.getEntry(requestId);
                                    // The opened content is compared with the separately stored
                                    // PKCS_MAC value. On a mismatch no data is signed and no
                                    // request is sent; only a title is shown.
                                    if (!CertificationCodec.verifyMac(content, CertificationStore.read(this.host.context, PaycoCertificationPasswordType.PKCS_MAC, alias))) {
                                        view = this.host.view;
                                        break macMismatch;
                                    }
                                    // Signed only after the MAC check passes; the result is sent
                                    // as-is alongside the request.
                                    signedData = SignedDataBuilder.build(keyHolder, entry, time);
                                    // Rebuilds the public key from the entry's modulus and
                                    // exponent; it later becomes the RSAPublicKey given to
                                    // IssueRequest.
                                    spec = new RSAPublicKeySpec(entry.keyPair.modulus, entry.keyPair.publicExponent);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                short providerKey = (short) (CipherKey.get() ^ 0x1972);
                                int cipherSeed = CipherKey.get();
                                String algorithm = PairKeyDecoder.decode("", providerKey, (short) ((cipherSeed | 0x428b) & (~cipherSeed | ~17035)));
                                PublicKey publicKey;
                                try {
                                    // KeyFactory.getInstance throws if the algorithm or the
                                    // provider is not available, and that exception goes to the
                                    // failed path.
                                    publicKey = KeyFactory.getInstance(algorithm, provider).generatePublic(spec);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int maskSeed = MaskKey.get();
                                String certificateType = StringUnmasker.unmask("", (short) ((maskSeed | 0x262d) & (~maskSeed | ~9773)));
                                short shift = (short) (ShiftKey.get() ^ 0xffffbee2);
                                // The array is sized by the source string's length, and each pass
                                // writes one code point. Only the first `index` slots become the
                                // class name.
                                int[] codes = new int[""
                                        .length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toCode(codePoint);
                                    // The table key cycles through KeySchedule.table by position,
                                    // wrapping with the modulo.
                                    short tableKey = KeySchedule.table[index % KeySchedule.table.length];
                                    // The XOR/carry loop is plain addition, so `sum` ends as shift
                                    // + shift, wrapping on int overflow.
                                    int sum = shift;
                                    int carry = shift;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // (a & b) + (a | b) equals a + b, so `offset` is sum + index.
                                    int offset = (sum & index) + (sum | index);
                                    // This expression is offset XOR tableKey.
                                    int mixed = ~offset & tableKey | ~tableKey & offset;
                                    // Adds `value` into `mixed` with the same carry loop. For
                                    // example, shift 3, index 2 and table key 5 give sum 6, offset
                                    // 8 and mixed 13, and the stored code is value + 13.
                                    while (value != 0) {
                                        int partial = mixed ^ value;
                                        value = (mixed & value) << 1;
                                        mixed = partial;
                                    }
                                    codes[index] = codec.fromCode(mixed);
                                    // Carry-loop increment: index becomes index + 1.
                                    int step = 1;
                                    while (step != 0) {
                                        int partial = index ^ step;
                                        step = (index & step) << 1;
                                        index = partial;
                                    }
                                }
                                String targetClassName = new String(codes, 0, index);
                                Class targetClass;
                                Class[] parameterTypes;
                                // If Class.forName cannot find the derived name,
                                // ClassNotFoundException goes to the failed path before the
                                // parameter array exists.
                                try {
                                    targetClass = Class.forName(targetClassName);
                                    parameterTypes = new Class[2];
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int cipherSeed2 = CipherKey.get();
                                // Equivalent to cipherSeed2 XOR 0x2546, truncated to a short.
                                short shift2 = (short) (~9542 & cipherSeed2 | ~cipherSeed2 & 0x2546);
                                int[] codes2 = new int["".length()];
                                CodePointIterator iterator2 = new CodePointIterator("");
                                int index2 = 0;
                                while (iterator2.hasNext()) {
                                    int codePoint = iterator2.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toCode(codePoint);
                                    int sum = shift2;
                                    int carry = shift2;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // Each code point is lowered by 2 × shift2 + index2. For
                                    // example, shift2 2 at position 3 subtracts 7.
                                    codes2[index2] = codec.fromCode(value - (sum + index2));
                                    // (i & 1) + (i | 1) equals i + 1.
                                    index2 = (index2 & 1) + (index2 | 1);
                                }
                                String firstParameterName = new String(codes2, 0, index2);
                                try {
                                    parameterTypes[0] = Class.forName(firstParameterName);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int xorSeed = XorKey.get();
                                String secondParameterName = StringUnmasker.unmaskAlt("",
                                        (short) (~-32064 & xorSeed | ~xorSeed & ~0x7d3f));
                                Object[] arguments;
                                try {
                                    parameterTypes[1] = Class.forName(secondParameterName);
                                    // The argument order matches `parameterTypes`: certificateType
                                    // first, provider second.
                                    arguments = new Object[]{certificateType, provider};
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                short shift3 = (short) (DispatchKey.get() ^ 0xffffb612);
                                int[] codes3 = new int["".length()];
                                CodePointIterator iterator3 = new CodePointIterator("");
                                int index3 = 0;
                                while (iterator3.hasNext()) {
                                    int codePoint = iterator3.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toCode(codePoint);
                                    // Two carry-loop additions leave `sum` as 3 × shift3.
                                    int sum = shift3;
                                    int carry = shift3;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int carry2 = shift3;
                                    while (carry2 != 0) {
                                        int partial = sum ^ carry2;
                                        carry2 = (sum & carry2) << 1;
                                        sum = partial;
                                    }
                                    // Each code point is raised by 3 × shift3 + index3. For
                                    // example, shift3 1 at position 4 adds 7.
                                    codes3[index3] = codec.fromCode((sum & index3) + (sum | index3) + value);
                                    index3 = (index3 & 1) + (index3 | 1);
                                }
                                String factoryMethodName = new String(codes3, 0, index3);
                                CertificateFactory factory;
                                ByteArrayInputStream stream;
                                try {
                                    // getDeclaredMethod finds only methods declared on
                                    // `targetClass` itself, of any access level. Invoking with a
                                    // null receiver only works if the method is static; otherwise
                                    // it throws NullPointerException.
                                    Method declaredMethod = targetClass.getDeclaredMethod(factoryMethodName, parameterTypes);
                                    Object result;
                                    try {
                                        declaredMethod.setAccessible(true);
                                        result = declaredMethod.invoke(null, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // A result of any other type throws ClassCastException, which
                                    // goes to the failed path.
                                    factory = (CertificateFactory) result;
                                    // The stream is created before the next lookups and is passed
                                    // later as the single argument of the certificate method.
                                    byte[] certificateBytes = CertificationCodec.decode(certificateData);
                                    stream = new ByteArrayInputStream(certificateBytes);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int maskSeed2 = MaskKey.get();
                                String factoryTypeName = StringUnscrambler.unscramble("",
                                        (short) (~1671 & maskSeed2 | ~maskSeed2 & 0x687), (short) (MaskKey.get() ^ 0x33f5));
                                Class factoryType;
                                Class[] streamParameterTypes;
                                try {
                                    factoryType = Class.forName(factoryTypeName);
                                    streamParameterTypes = new Class[1];
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int stringSeed = StringKey.get();
                                int stringSeed2 = StringKey.get();
                                String streamTypeName = StringUnshuffler.unshuffle("",
                                        (short) (~2480 & stringSeed | ~stringSeed & 0x9b0),
                                        (short) ((stringSeed2 | 0x7d40) & (~stringSeed2 | ~32064)));
                                Object[] streamArguments;
                                try {
                                    streamParameterTypes[0] = Class.forName(streamTypeName);
                                    streamArguments = new Object[]{stream};
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int cipherSeed3 = CipherKey.get();
                                int cipherSeed4 = CipherKey.get();
                                String certificateMethodName = StringUnscrambler.unscrambleAlt("",
                                        (short) (~18198 & cipherSeed3 | ~cipherSeed3 & 0x4716), (short) (~7090 & cipherSeed4 | ~cipherSeed4 & 0x1bb2));
                                try {
                                    // Unlike the lookup above, getMethod finds only public
                                    // methods, including inherited ones.
                                    Method method = factoryType.getMethod(certificateMethodName, streamParameterTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(factory, streamArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // The result must be an X509Certificate and the key from
                                    // KeyFactory must be an RSAPublicKey; otherwise the cast
                                    // throws and goes to the failed path.
                                    IssueRequest request = IssueRequest.create((X509Certificate) (Certificate) result, entry.keyPair.privateKey, (RSAPublicKey) publicKey, principal,
                                            sessionData, entry.attributes);
                                    // The request bytes are encoded with CertificationCodec. The
                                    // IssueResultCallback is given this task.
                                    this.host.api.requestIssue(transactionId, sessionKey, CertificationCodec.encode(request.toBytes()), signedData, new IssueResultCallback(this));
                                    // Success leaves the switch here; this body does not change
                                    // the loading state on this path.
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Reached only after a MAC mismatch. Builds the title message from a
                            // key-derived string.
                            int offsetSeed = OffsetKey.get();
                            // Equivalent to offsetSeed XOR -18612, truncated to a short; `factor`
                            // is built the same way with -1701.
                            short base = (short) (~-18612 & offsetSeed | ~offsetSeed & ~0x48b3);
                            int offsetSeed2 = OffsetKey.get();
                            short factor = (short) (~-1701 & offsetSeed2 | ~offsetSeed2 & ~0x6a4);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toCode(codePoint);
                                int scaled = index * factor;
                                // Each code point is lowered by (index × factor) XOR base. For
                                // example, index 2, factor 3 and base 1 subtract 6 XOR 1 = 7.
                                codes[index] = codec.fromCode(value - (~base & scaled | ~scaled & base));
                                int step = 1;
                                while (step != 0) {
                                    int partial = index ^ step;
                                    step = (index & step) << 1;
                                    index = partial;
                                }
                            }
                            String message = new String(codes, 0, index);
                            try {
                                // If showing the title throws, that exception becomes `error` and
                                // the logging path below runs.
                                view.showTitle(message);
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        // Error path, reached through `break failed` or a failed title. The log
                        // text is a key-derived prefix followed by error.getMessage();
                        // StringBuilder appends the text "null" when the message is null.
                        NeloThrowableEnum throwableType = NeloThrowableEnum.CERTIFICATION;
                        int restoreSeed;
                        String logMessage = new StringBuilder(StringRestorer.restore("",
                                (short) (~23217 & (restoreSeed = MaskKey.get()) | ~restoreSeed & 0x5ab1), (short) (MaskKey.get() ^ 0x259a)))
                                .append(error.getMessage()).toString();
                        int xorSeed = XorKey.get();
                        ErrorLogger.log(StringRevealer.reveal("",
                                (short) ((xorSeed | 0xffff9979) & (~xorSeed | ~-26247))), throwableType, logMessage);
                        // Loading is turned off before the error title is shown.
                        this.host.view.setLoading(false);
                        CertificationView errorView = this.host.view;
                        Context context = this.host.context;
                        short unwrapKey = (short) (StringKey.get() ^ 0x5d7b);
                        int stringSeed = StringKey.get();
                        // A class is loaded by a derived name and its no-argument method is
                        // invoked on the host context. The result is cast to Resources to read the
                        // issue-error string. Exceptions here are not caught in this body and
                        // leave `handle` through `rethrow`.
                        Class<?> contextClass = Class.forName(StringUnwrapper.unwrap("",
                                unwrapKey, (short) (~1897 & stringSeed | ~stringSeed & 0x769)));
                        Class[] noTypes = new Class[0];
                        Object[] noArguments = new Object[0];
                        int shiftSeed = ShiftKey.get();
                        Method method = contextClass.getMethod(StringExpander.expand("",
                                (short) (~-19367 & shiftSeed | ~shiftSeed & ~0x4ba6)), noTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, noArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        errorView.showTitle(((Resources) resources).getString(R.string.payco_certification_issue_error));
                        break;
                    }
                case 1260:
                    {
                        ((Integer) args[0]).intValue();
                        // This body needs four arguments in the order int, String, String, Bundle;
                        // a shorter array or another type throws before the view changes.
                        String message = (String) args[1];
                        String detail = (String) args[2];
                        Bundle bundle = (Bundle) args[3];
                        // Turns loading off and then shows the same issue-error string as the
                        // error path, without logging anything.
                        this.host.view.setLoading(false);
                        CertificationView view = this.host.view;
                        Context context = this.host.context;
                        short shift = (short) (CipherKey.get() ^ 0x21b6);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is lowered by shift + index. For example, shift 4 at
                            // position 2 subtracts 6.
                            codes[index] = codec.fromCode(codec.toCode(codePoint) - ((shift & index) + (shift | index)));
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, index));
                        Class[] noTypes = new Class[0];
                        Object[] noArguments = new Object[0];
                        int xorSeed = XorKey.get();
                        short offset = (short) ((xorSeed | 0xffffee68) & (~xorSeed | ~-4504));
                        int[] codes2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int index2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toCode(codePoint);
                            // `doubled` is 2 × offset, and (doubled & offset) + (doubled | offset)
                            // is 3 × offset.
                            int doubled = offset + offset;
                            // Each code point is lowered by 3 × offset + index2. For example,
                            // offset 2 at position 1 subtracts 7.
                            codes2[index2] = codec.fromCode(value - ((doubled & offset) + (doubled | offset) + index2));
                            int step = 1;
                            while (step != 0) {
                                int partial = index2 ^ step;
                                step = (index2 & step) << 1;
                                index2 = partial;
                            }
                        }
                        // getMethod looks up a public no-argument method, so `noTypes` and
                        // `noArguments` must both stay empty.
                        Method method = contextClass.getMethod(new String(codes2, 0, index2), noTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, noArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        view.showTitle(((Resources) resources).getString(R.string.payco_certification_issue_error));
                        break;
                    }
                case 8493:
                    // Calls `retry`, which re-enters `handle` with its own fixed id rather than
                    // running a body directly.
                    retry((Long) args[0]);
                    break;
                // Ids whose remainder matches no case do nothing and return null.
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(int code, String message, String detail, Bundle bundle) {
        // Passes all four callback values in the order the int/String/String/Bundle body reads
        // them.
        handle(61910, code, message, detail, bundle);
    }

    public void retry(Long time) {
        // Starts a run by forwarding the time as the single argument under its own fixed id.
        handle(982531, time);
    }

    @Override
    public void onSuccess(Object result) {
        // Passes the result through as the single argument; the body chosen by the remainder
        // decides how it is cast.
        handle(311743, result);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Lets callers choose a body by raw id; the remainder rule in `handle` still applies.
        return handle(id, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }
}
