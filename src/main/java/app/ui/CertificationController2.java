/*
 * Bridges certificate-dialog events to `CertificationClient` requests and issues a locally stored
 * certificate from a server-supplied one. Most `show*` methods follow one pattern: they take the
 * shared `session`, build a handler that holds this controller, wrap it in a request callback
 * bound to `session`, and pass `session.context` to a `CertificationClient` call.
 * `showPaymentDialog` turns the request's encoded certificate into an `X509Certificate` through
 * three reflective calls, then `issueCertificate` builds keys, writes two files under the given
 * path prefix and finally calls `showCardDialog` with the new certificate. Failures in the issue
 * path are logged and reported to `listener.onError`, while `dispatch` routes integer codes to
 * these methods.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.certification.enums.PaycoCertificationPasswordType;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.security.auth.x500.X500Principal;

public class CertificationController2 implements PaymentDialogListener {

    /**
     * Computed once while the class is initialized, so the `KeySeed` source must already be usable
     * before anything touches this class.
     */
    public static final String LABEL;

    static {
        LABEL = ConstantDecoder.decodeConstant("", (short) (KeySeed.get() ^ 0xffffe445),
                (short) (KeySeed.get() ^ 0xffffadcb));
    }

    /**
     * Used directly by the issue path for hashing, file writes and resource lookup, unlike the
     * `show*` methods, which use `session.context`.
     */
    public Context context;
    public PaymentEventHandler listener;
    /**
     * Created once per controller and shared by every request method, so all dialogs from one
     * controller go through the same api object.
     */
    public CertificationApi session;

    public CertificationController2(Context context, PaymentEventHandler listener) {
        this.context = context;
        this.listener = listener;
        this.session = new CertificationApi(context);
    }

    /**
     * Both the request and the handler receive `title`; the handler keeps it for the later
     * response.
     */
    @Override
    public void showConfirm(String title, String message, boolean callback) {
        CertificationApi api = session;
        AuthenticationResponseHandler handler = new AuthenticationResponseHandler(this, title);
        CertificationClient.requestConfirm(api.context, title, message, callback, new ConfirmRequestCallback(api, handler));
    }

    /**
     * `constId` is given both to the alert request and to the handler, so the response can be
     * matched to the same id.
     */
    @Override
    public void showAlert(String constId, String title, String message) {
        CertificationApi api = session;
        AuthTypeCallback handler = new AuthTypeCallback(this, constId);
        CertificationClient.requestAlert(api.context, constId, title, message, new AlertRequestCallback(api, handler));
    }

    @Override
    public void showPaymentDialog(String certPath, String certAlias, CertificationRequest certificationRequest, String decodedTag) {
        // The outer catch covers everything, including the argument decoding above the inner try,
        // and rethrows unchecked. Only failures inside the inner try are logged and reported to
        // the listener.
        try {
            // Arguments and member names used below are decoded at runtime
            String firstFactoryArgument = ArgumentDecoder.decode("", (short) (KeyShift.get() ^ 0x797),
                    (short) (KeyShift.get() ^ 0x1d63));
            // Each loop of this shape reads the source string code point by code point and shifts
            // each code by a key that depends on its position. It then builds a `String` from the
            // filled part of the array.
            short secondKey = (short) (KeyPad.get() ^ 0x1f0c);
            // The array is sized by the `char` count. A surrogate pair yields one code point from
            // two chars, so the count never exceeds the size, and only `secondLength` entries are
            // used.
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The shift is `secondKey ^ index`; for example, with a key of 5, the code at
                // index 3 is shifted by 5 ^ 3 = 6.
                secondCodes[secondLength] = codec.fromCode((secondKey ^ secondLength) + codec.toCode(codePoint));
                secondLength++;
            }
            String secondFactoryArgument = new String(secondCodes, 0, secondLength);
            short classKey = (short) (KeyPad.get() ^ 0x3313);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The table index wraps with modulo, so with a table of 4 entries the character at
                // index 5 uses entry 1.
                short tableKey = KeyTable.VALUES[classLength % KeyTable.VALUES.length];
                classCodes[classLength] = codec.fromCode(((classKey + classKey + classLength) ^ tableKey) + codec.toCode(codePoint));
                classLength++;
            }
            String factoryClassName = new String(classCodes, 0, classLength);
            // Everything from class lookup through issuing is inside this try, so a failed lookup,
            // cast or issue step ends in the logged error path below.
            try {
                Class<?> factoryClass = Class.forName(factoryClassName);
                Class[] factoryParameterTypes = new Class[2];
                factoryParameterTypes[0] = Class.forName(TypeNameDecoder.decode("", (short) (KeySalt.get() ^ 0x7238)));
                short typeKey = (short) (KeySalt.get() ^ 0x34c5);
                int[] typeCodes = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    typeCodes[typeLength] = codec.fromCode(typeKey + typeLength + codec.toCode(codePoint));
                    typeLength++;
                }
                factoryParameterTypes[1] = Class.forName(new String(typeCodes, 0, typeLength));
                Object[] factoryArguments = {firstFactoryArgument, secondFactoryArgument};
                // `getDeclaredMethod` plus `setAccessible` also reaches non-public members, and
                // `invoke` with a null target requires the method to be static.
                Method factoryMethod = factoryClass.getDeclaredMethod(
                        ConstantDecoder.decodeMethodName("", (short) (KeyOffset.get() ^ 0x6207)), factoryParameterTypes);
                Object factoryResult;
                try {
                    factoryMethod.setAccessible(true);
                    factoryResult = factoryMethod.invoke(null, factoryArguments);
                } catch (InvocationTargetException e1) {
                    // Unwrapping makes the logged message come from the called method's own
                    // exception instead of the reflection wrapper.
                    throw e1.getCause();
                }
                // The factory call's result must be a `CertificateFactory`; anything else throws
                // `ClassCastException` into the logged path.
                CertificateFactory factory = (CertificateFactory) factoryResult;
                String encodedCertificate = certificationRequest.encodedCertificate;
                Class<?> decoderClass = Class.forName(MemberDecoder.decodeClassName("",
                        (short) (KeySeed.get() ^ 0xffffa4fb), (short) (KeySeed.get() ^ 0xffffd565)));
                Class[] decodeParameterTypes = new Class[2];
                short decodeKey = (short) (KeyOffset.get() ^ 0x6e15);
                short decodeStep = (short) (KeyOffset.get() ^ 0x6882);
                int[] decodeCodes = new int["".length()];
                CodePointReader decodeReader = new CodePointReader("");
                int decodeLength = 0;
                while (decodeReader.hasNext()) {
                    int codePoint = decodeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decodeCodes[decodeLength] = codec.fromCode(((decodeLength * decodeStep) ^ decodeKey) + codec.toCode(codePoint));
                    decodeLength++;
                }
                decodeParameterTypes[0] = Class.forName(new String(decodeCodes, 0, decodeLength));
                decodeParameterTypes[1] = int.class;
                // The encoded certificate text and the fixed int 10 are passed to the static
                // method; its result must be a `byte[]`, as the next step casts it.
                Object[] decodeArguments = {encodedCertificate, 10};
                Method decodeMethod = decoderClass.getDeclaredMethod(MemberDecoder.decodeMethodName("",
                        (short) (KeyTweak.get() ^ 0xffffc268), (short) (KeyTweak.get() ^ 0xffffeefb)), decodeParameterTypes);
                Object decodeResult;
                try {
                    decodeMethod.setAccessible(true);
                    decodeResult = decodeMethod.invoke(null, decodeArguments);
                } catch (InvocationTargetException e1) {
                    throw e1.getCause();
                }
                ByteArrayInputStream stream = new ByteArrayInputStream((byte[]) decodeResult);
                short factoryTypeKey = (short) (KeyPad.get() ^ 0x2184);
                short factoryTypeStep = (short) (KeyPad.get() ^ 0x7d4d);
                int[] factoryTypeCodes = new int["".length()];
                CodePointReader factoryTypeReader = new CodePointReader("");
                int factoryTypeLength = 0;
                while (factoryTypeReader.hasNext()) {
                    int codePoint = factoryTypeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short tableKey = KeyTable.VALUES[factoryTypeLength % KeyTable.VALUES.length];
                    // The base is twice the key plus `index * step`, and it is then XORed with the
                    // cycling table entry. For example, with a key of 2 and a step of 3, index 4
                    // gives a base of 4 + 12 = 16 before the XOR.
                    int base = factoryTypeKey + factoryTypeKey + factoryTypeLength * factoryTypeStep;
                    factoryTypeCodes[factoryTypeLength] = codec.fromCode((base ^ tableKey) + codec.toCode(codePoint));
                    factoryTypeLength++;
                }
                Class<?> factoryType = Class.forName(new String(factoryTypeCodes, 0, factoryTypeLength));
                Class[] generateParameterTypes = new Class[1];
                generateParameterTypes[0] = Class.forName(TextDecoder.decode("", (short) (KeySeed.get() ^ 0xffff8f7c)));
                Object[] generateArguments = {stream};
                short generateKey = (short) (KeyMask.get() ^ 0xffffe885);
                short generateOffset = (short) (KeyMask.get() ^ 0xffff9bcf);
                int[] generateCodes = new int["".length()];
                CodePointReader generateReader = new CodePointReader("");
                int generateLength = 0;
                while (generateReader.hasNext()) {
                    int codePoint = generateReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    generateCodes[generateLength] = codec.fromCode(generateKey + generateLength + codec.toCode(codePoint) + generateOffset);
                    generateLength++;
                }
                // `getMethod` finds only public methods, including inherited ones, and the call
                // runs on the factory instance with the byte stream as its one argument.
                Method generateMethod = factoryType.getMethod(new String(generateCodes, 0, generateLength), generateParameterTypes);
                Object certificate;
                try {
                    generateMethod.setAccessible(true);
                    certificate = generateMethod.invoke(factory, generateArguments);
                } catch (InvocationTargetException e1) {
                    throw e1.getCause();
                }
                // Any exception that `issueCertificate` itself rethrows from its own error path is
                // caught again by the handler below and logged a second time.
                issueCertificate(certPath, certAlias, certificationRequest, (X509Certificate) certificate, decodedTag);
            } catch (Exception e) {
                // Concatenation turns a null exception message into the text "null", so the log
                // line is always produced.
                String message = NameDecoder.decodeMessage("", (short) (KeyOffset.get() ^ 0x65bb)) + e.getMessage();
                short tagKey = (short) (KeySalt.get() ^ 0x7fb5);
                short tagOffset = (short) (KeySalt.get() ^ 0x43ed);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(codePoint) - tagOffset);
                    tagLength++;
                }
                // The tag string is decoded afresh on each failure, and the entry is filed under
                // the certification category.
                NeloLog.error(new String(tagCodes, 0, tagLength), NeloThrowableEnum.CERTIFICATION, message);
                PaymentEventHandler handler = listener;
                Context currentContext = context;
                short contextKey = (short) (KeyBias.get() ^ 0xffffbdf7);
                int[] contextCodes = new int["".length()];
                CodePointReader contextReader = new CodePointReader("");
                int contextLength = 0;
                while (contextReader.hasNext()) {
                    int codePoint = contextReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // This form subtracts `key + index`, so with a key of 5, the code at index 2
                    // is lowered by 7.
                    contextCodes[contextLength] = codec.fromCode(codec.toCode(codePoint) - (contextKey + contextLength));
                    contextLength++;
                }
                // Look up the error text through reflection on the context
                Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
                // The resources are fetched by a no-argument method looked up on the decoded class
                // and invoked on the current context. The result is cast to `Resources` so the
                // issue-error text can be read.
                Method resourcesMethod = contextClass.getMethod(
                        NameDecoder.decodeMethodName("", (short) (KeySeed.get() ^ 0xffffb936)), new Class[0]);
                Object resources;
                try {
                    resourcesMethod.setAccessible(true);
                    resources = resourcesMethod.invoke(currentContext, new Object[0]);
                } catch (InvocationTargetException e1) {
                    throw e1.getCause();
                }
                handler.onError(((Resources) resources).getString(ResourceIds6.string.payco_certification_issue_error));
            }
        } catch (Throwable thrown) {
            // Because `rethrow` never returns, the `throw` here just tells the compiler the path
            // ends; checked throwables leave undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void showCardDialog(String title, String message, PaycoCertificate paycoCertificate, String decodedTag) {
        try {
            // A null certificate ends the call with no request and no callback, so the caller gets
            // no response at all.
            if (paycoCertificate == null) {
                return;
            }
            CertificationApi api = session;
            // The certificate's encoded bytes and the fixed int 10 go to a reflectively found
            // static method whose result is cast to `String`.
            byte[] encoded = paycoCertificate.getEncoded();
            Class<?> encoderClass = Class.forName(ClassNameDecoder.decode("", (short) (KeyBias.get() ^ 0xffffd098)));
            Class[] parameterTypes = {byte[].class, int.class};
            Object[] arguments = {encoded, 10};
            short encodeKey = (short) (KeyMask.get() ^ 0xffffcee7);
            short encodeStep = (short) (KeyMask.get() ^ 0xffffa855);
            int[] encodeCodes = new int["".length()];
            CodePointReader encodeReader = new CodePointReader("");
            int encodeLength = 0;
            while (encodeReader.hasNext()) {
                int codePoint = encodeReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The shift here is `(index * step) ^ key`, subtracted from each code. For
                // example, with a step of 2 and a key of 1, index 3 gives (6 ^ 1) = 7.
                encodeCodes[encodeLength] = codec.fromCode(codec.toCode(codePoint) - ((encodeLength * encodeStep) ^ encodeKey));
                encodeLength++;
            }
            Method encodeMethod = encoderClass.getDeclaredMethod(new String(encodeCodes, 0, encodeLength), parameterTypes);
            Object encodeResult;
            try {
                encodeMethod.setAccessible(true);
                encodeResult = encodeMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String encodedText = (String) encodeResult;
            // `title` and `decodedTag` stay with the handler, while only `message` and the encoded
            // text go to the request.
            CardDialogCallback handler = new CardDialogCallback(this, title, decodedTag);
            CertificationClient.requestCardDialog(api.context, message, encodedText, new CardDialogRequestCallback(api, handler));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void showInfo(String title, String message, String certAlias) {
        // `message` and `certAlias` go to the info request; the handler holds only this
        // controller.
        CertificationApi api = session;
        CertificationHandler3 handler = new CertificationHandler3(this);
        CertificationClient.requestInfo(api.context, message, certAlias, new InfoRequestCallback(api, handler));
    }

    @Override
    public void showMessage(String title, String message) {
        CertificationApi api = session;
        CallbackHandler3 handler = new CallbackHandler3(this, title);
        CertificationClient.requestMessage(api.context, title, message, new MessageRequestCallback(api, handler));
    }

    /**
     * The handler keeps `message`, which is also the first argument of the warning request.
     */
    @Override
    public void showWarning(String message, String title, String certAlias) {
        CertificationApi api = session;
        AuthResultCallback4 handler = new AuthResultCallback4(this, message);
        CertificationClient.requestWarning(api.context, message, title, certAlias, new WarningRequestCallback(api, handler));
    }

    @Override
    public void dismissDialog() {
        CertificationApi api = session;
        CertificationErrorHandler2 handler = new CertificationErrorHandler2(this);
        Context apiContext = api.context;
        DismissRequestCallback requestCallback = new DismissRequestCallback(api, handler);
        // The only request here whose callback is wrapped in a further request object built from
        // the same context.
        CertificationClient.requestDismiss(apiContext, new PaycoApiRequest(apiContext, requestCallback));
    }

    @Override
    public void showToast(String message) {
        CertificationApi api = session;
        CertificationResultHandler3 handler = new CertificationResultHandler3(this);
        CertificationClient.requestToast(api.context, message, new ToastRequestCallback(api, handler));
    }

    @Override
    public void start() {
        // No dialog is shown: the listener is told to close and then to complete, synchronously
        // and in that order.
        listener.onClose();
        listener.onComplete();
    }

    /**
     * Nothing is held that needs freeing, so this does nothing.
     */
    @Override
    public void release() {
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The modulus comes from `KeySeed` at run time, so a code reaches a case only when its
        // remainder matches. A negative code gives a negative remainder in Java and falls to
        // `default`.
        switch (code % (0x586c8949 ^ KeySeed.get())) {
            case 3:
                // Only this case returns a value: the issued certificate, or null when issuing
                // failed. Every other case returns null.
                return issueCertificate((String) args[0], (String) args[1], (CertificationRequest) args[2],
                        (X509Certificate) args[3], (String) args[4]);
            case 610:
                showAlert((String) args[0], (String) args[1], (String) args[2]);
                return null;
            case 646:
                // Unboxing throws `NullPointerException` if `args[2]` is null; wrong types or too
                // few args throw before any dialog starts.
                showConfirm((String) args[0], (String) args[1], (Boolean) args[2]);
                return null;
            case 967:
                showPaymentDialog((String) args[0], (String) args[1], (CertificationRequest) args[2], (String) args[3]);
                return null;
            case 1247:
                showInfo((String) args[0], (String) args[1], (String) args[2]);
                return null;
            case 6477:
                showMessage((String) args[0], (String) args[1]);
                return null;
            case 7032:
                dismissDialog();
                return null;
            case 7073:
                showToast((String) args[0]);
                return null;
            case 9281:
                release();
                return null;
            case 10497:
                start();
                return null;
            case 10629:
                showCardDialog((String) args[0], (String) args[1], (PaycoCertificate) args[2], (String) args[3]);
                return null;
            case 11161:
                showWarning((String) args[0], (String) args[1], (String) args[2]);
                return null;
            default:
                return null;
        }
    }

    /**
     * `str` is the file path prefix, `str2` is the value shown as the card message, and `str3`
     * feeds the hash.
     */
    private PaycoCertificate issueCertificate(String str, String str2, CertificationRequest certReq, X509Certificate cert, String str3) {
        try {
            // Decoded outside the inner try, so a failure here is rethrown without being logged or
            // reported.
            String subjectPrefix = TextDecoder.decode("", (short) (KeyMask.get() ^ 0xffffd7cf));
            try {
                KeyPair generateKeyPair = CertificationHelper2.generateKeyPair();
                byte[] generateBytes = CertificationHelper2.generateBytes(40);
                // A key pair that is not RSA fails these casts and goes to the logged path.
                RSAPrivateKey rSAPrivateKey = (RSAPrivateKey) generateKeyPair.getPrivate();
                RSAPublicKey rSAPublicKey = (RSAPublicKey) generateKeyPair.getPublic();
                // The principal name is the decoded prefix, then the request's subject, then a
                // decoded suffix. `X500Principal` rejects a malformed name with
                // `IllegalArgumentException`, which is also caught below.
                String subject = subjectPrefix + certReq.info.subject;
                short suffixKey = (short) (KeyMask.get() ^ 0xffffac3d);
                short suffixOffset = (short) (KeyMask.get() ^ 0xffffaf14);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Shift is `key + index + offset`, so with a key of 1 and an offset of 2,
                    // index 3 adds 6.
                    suffixCodes[suffixLength] = codec.fromCode(suffixKey + suffixLength + codec.toCode(codePoint) + suffixOffset);
                    suffixLength++;
                }
                // The null argument and the 40-byte value built above are passed straight through.
                // The same 40-byte value is reused in the binding below, so both refer to one
                // value.
                PaycoCertificate createWithKeys = PaycoCertificate.createWithKeys(cert, rSAPrivateKey, rSAPublicKey,
                        new X500Principal(subject + new String(suffixCodes, 0, suffixLength)), null, generateBytes);

                byte[] generateBytes2 = CertificationHelper2.generateBytes(8);
                // The hash takes the context, the request's key alias, `str3` and a fresh 8-byte
                // value, and its hex form becomes both the binding input and the card dialog tag.
                String hexString = CertificationHelper2.toHexString(CryptoUtil.hashBytes(context, certReq.info.keyAlias, str3, generateBytes2));
                DeviceBinding deviceBinding = DeviceBinding.encrypt((RSAPrivateKey) generateKeyPair.getPrivate(),
                        hexString, generateBytes2, generateBytes);
                // The store is built from the binding, and its encoded form is written as hex text
                // in the first file.
                LocalCertificateStore createStore = LocalCertificateStore.createStore(this.context, deviceBinding);
                // Deleting files with the same prefix first means a later read under this prefix
                // sees only the two files written next.
                CertificationLauncher.deleteCertificateFilesWithPrefix(this.context, str);
                CertificationLauncher.writeCertificateFile(this.context, PaycoCertificationPasswordType.PKCS_LOCAL_PASSWORD, CertificationHelper2.toHexString(createStore.getEncodedStore()), str);
                CertificationLauncher.writeCertificateFile(this.context, PaycoCertificationPasswordType.PKCS_MAC, CertificationHelper2.encodeRecord(deviceBinding), str);
                // The path and alias become the card dialog's title and message, and the hex hash
                // becomes its tag, so issuing ends by starting the card dialog request.
                showCardDialog(str, str2, createWithKeys, hexString);
                return createWithKeys;
            } catch (Exception e) {
                short messageKey = (short) (KeySeed.get() ^ 0xfffffc44);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short tableKey = KeyTable.VALUES[messageLength % KeyTable.VALUES.length];
                    // Each code is lowered by `(key + index) ^ tableEntry`, with the table index
                    // wrapping as in the other loops.
                    messageCodes[messageLength] = codec.fromCode(codec.toCode(codePoint) - ((messageKey + messageLength) ^ tableKey));
                    messageLength++;
                }
                // A null exception message appears as "null" after the decoded prefix.
                String message = new String(messageCodes, 0, messageLength) + e.getMessage();
                short tagKey = (short) (KeySalt.get() ^ 0x266c);
                NeloLog.error(TagDecoder.decode("", tagKey, (short) (KeySalt.get() ^ 0x1d0c)),
                        NeloThrowableEnum.CERTIFICATION, message);
                PaymentEventHandler handler = listener;
                Context currentContext = context;
                short contextKey = (short) (KeyMask.get() ^ 0xffffac8d);
                int[] contextCodes = new int["".length()];
                CodePointReader contextReader = new CodePointReader("");
                int contextLength = 0;
                while (contextReader.hasNext()) {
                    int codePoint = contextReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    contextCodes[contextLength] = codec.fromCode(codec.toCode(codePoint) - (contextKey + contextLength));
                    contextLength++;
                }
                // Look up the error text through reflection on the context
                Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
                Method resourcesMethod = contextClass.getMethod(
                        NameDecoder.decodeMethodName("", (short) (KeyOffset.get() ^ 0x345c)), new Class[0]);
                Object resources;
                try {
                    resourcesMethod.setAccessible(true);
                    resources = resourcesMethod.invoke(currentContext, new Object[0]);
                } catch (InvocationTargetException e1) {
                    throw e1.getCause();
                }
                handler.onError(((Resources) resources).getString(ResourceIds6.string.payco_certification_issue_error));
                // Null is returned only after the listener has been told of the error, so
                // `dispatch` case 3 yields null on failure.
                return null;
            }
        } catch (Throwable thrown) {
            // Throwables from the error path itself, such as a failed resource lookup, leave this
            // method unchecked and unlogged here.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable object is thrown
        // with its type and stack trace as they were.
        throw (T) thrown;
    }

}
