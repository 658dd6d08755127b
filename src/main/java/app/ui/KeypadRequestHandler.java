/*
 * Handles the start and end events of a keypad certificate request. onEventEnd parses the response
 * body into ApiResponse3 and, on a successful result, stores the certificate and certSeq on the
 * keypad, splits a key text built from the certificate data, shows the keypad, announces it for
 * accessibility and posts KeypadShowRunnable. Each failure branch logs through ErrorLogger and
 * calls callback.onSubmit, mostly with a request-fail string read from Resources. Resources are
 * reached by calling, through reflection, a no-arg method on the keypad's Context, with class and
 * method names built at runtime. onEventStart sends the request-fail string and logs the body, and
 * dispatch maps ids 1 and 2 to the two handlers.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

// Handles the certificate request of the number keypad
public class KeypadRequestHandler extends BaseEventHandler {
    /**
     * Keypad that receives the certificate and certSeq and whose Context supplies resources and
     * accessibility announcements.
     */
    public final PaycoNumberKeypad keypad;
    /**
     * Receives failure text via onSubmit, and onClose once the keypad has been shown.
     */
    public final AccountActionListener callback;

    public KeypadRequestHandler(PaycoNumberKeypad keypad, AccountActionListener callback) {
        this.keypad = keypad;
        this.callback = callback;
    }

    /**
     * Any Throwable, including the underlying cause of a failed reflective call, leaves through
     * rethrow unchanged.
     */
    @Override
    public void onEventEnd(ApiResponse27 data) {
        try {
            // The decoded tag is reused as the error tag for every report made in this method.
            short tagBase = (short) (OffsetSeed.value() ^ 0xffff945a);
            int tagSeed = OffsetSeed.value();
            String errorTag = StringDecoder.decodePair("", tagBase,
                    (short) (~-4431 & tagSeed | ~tagSeed & ~0x114e));
            // prefix logged when the response carries no certificate
            int noResultSeed = SaltSeed.value();
            // The key is the SaltSeed value XOR 0xffffc797 cut to a short.
            short noResultKey = (short) ((noResultSeed | 0xffffc797) & (~noResultSeed | ~-14441));
            int[] noResultCodes = new int["".length()];
            CharCursor noResultCursor = new CharCursor("");
            int noResultIndex = 0;
            while (noResultCursor.hasNext()) {
                int ch = noResultCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // The shift is index XOR key, since ~a & b | ~b & a is XOR; with key 5 at index 3
                // the code drops by 6.
                noResultCodes[noResultIndex] = mapper.fromCode(mapper.toCode(ch) - (~noResultIndex & noResultKey | ~noResultKey & noResultIndex));
                noResultIndex++;
            }
            String noResultPrefix = new String(noResultCodes, 0, noResultIndex);
            // prefix logged when the response is not successful
            short failureBase = (short) (MaskSeed.value() ^ 0x59c4);
            int failureSeed = MaskSeed.value();
            // The step is the MaskSeed value XOR 0x1d3e, written as (s | k) & (~s | ~k).
            short failureStep = (short) ((failureSeed | 0x1d3e) & (~failureSeed | ~7486));
            int[] failureCodes = new int["".length()];
            CharCursor failureCursor = new CharCursor("");
            int failureIndex = 0;
            while (failureCursor.hasNext()) {
                int ch = failureCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // (a & b) + (a | b) equals a + b, so offset is failureBase plus the index, and sum
                // then adds the character code the same way.
                int offset = (failureBase & failureIndex) + (failureBase | failureIndex);
                int sum = (offset & code) + (offset | code);
                int carry = failureStep;
                // Carry-propagating addition adds failureStep, so each code grows by base + index
                // + step; with base 10, index 2, step 4 a code of 100 becomes 116.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                failureCodes[failureIndex] = mapper.fromCode(sum);
                failureIndex++;
            }
            String failurePrefix = new String(failureCodes, 0, failureIndex);
            int nullSeed = MaskSeed.value();
            // The key is the MaskSeed value XOR 0x1338.
            String nullPrefix = LabelDecoder.decode("",
                    (short) (~4920 & nullSeed | ~nullSeed & 0x1338));
            try {
                // The type token carries the full generic Type so the parser can build a typed
                // result, later cast to CertResponse.
                Type type = new KeypadCertTypeToken(this).getType();
                ApiResponse3 apiResponse = (ApiResponse3) JsonParser2.fromJson(data.body, type);

                // A null parse is logged with the raw body before the user is told the request
                // failed.
                if (apiResponse == null) {
                    ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.PAYCO_NUMBER_KEYPAD, nullPrefix + data.body);
                    AccountActionListener listener = this.callback;
                    Context context = this.keypad.getContext();
                    int padSeedA = PadSeed.value();
                    // padBase is the PadSeed value XOR 0x44ea, and padStep below is the same seed
                    // XOR 0xa35.
                    short padBase = (short) (~17642 & padSeedA | ~padSeedA & 0x44ea);
                    int padSeedB = PadSeed.value();
                    short padStep = (short) ((padSeedB | 0xa35) & (~padSeedB | ~2613));
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        // Each code becomes padBase + index + code - padStep, with the carry loop
                        // doing the addition of the code.
                        int sum = padBase + classIndex;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        classCodes[classIndex] = mapper.fromCode(sum - padStep);
                        // (i & 1) + (i | 1) is i + 1, so the index advances by one per character.
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    // The loaded class must declare a public no-arg method of the decoded name
                    // that returns Resources when invoked on the Context; a mismatch throws and
                    // lands in the catch below.
                    Class<?> ownerClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    int saltSeed = SaltSeed.value();
                    String methodName = KeyDecoder.decode("", (short) ((saltSeed | 0xffffa26f) & (~saltSeed | ~-23953)));
                    Method method = ownerClass.getMethod(methodName, paramTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, args);
                    } catch (InvocationTargetException invocationError) {
                        // Unwrapping the InvocationTargetException lets the method's own exception
                        // propagate instead of the reflective wrapper.
                        throw invocationError.getCause();
                    }
                    listener.onSubmit(((Resources) resources).getString(ResourceIds6.string.number_keypad_request_fail));
                    return;
                } else if (apiResponse.isSuccessCode()) {
                    // A success code with a null result falls through to the request-fail branch
                    // further down.
                    CertResponse response = (CertResponse) apiResponse.result;
                    if (response != null) {
                        // certSeq must be stored before the key text is built, because
                        // buildFincBytes reads it back from the keypad as a Long.
                        this.keypad.certificate = response.certificate;
                        NumberKeypadInfo.CertData certData = response.certData;
                        this.keypad.certSeq = certData.certSeq;
                        String keyText = new String(ActivityUtils.buildFincBytes(Long.valueOf(this.keypad.certSeq), certData.fincData));
                        int separatorSeed = OffsetSeed.value();
                        // separatorKey is the OffsetSeed value XOR 0xffffe7d6, cut to a short.
                        short separatorKey = (short) ((separatorSeed | 0xffffe7d6) & (~separatorSeed | ~-6186));
                        int[] separatorCodes = new int["".length()];
                        CharCursor separatorCursor = new CharCursor("");
                        int separatorIndex = 0;
                        while (separatorCursor.hasNext()) {
                            int ch = separatorCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            // (k & k) + (k | k) is 2k and the carry loop then adds k once more, so
                            // sum is three times the key.
                            int sum = (separatorKey & separatorKey) + (separatorKey | separatorKey);
                            int carry = separatorKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // Each code drops by 3·key + index; with key 2 at index 1 that is 7.
                            separatorCodes[separatorIndex] = mapper.fromCode(code - ((sum & separatorIndex) + (sum | separatorIndex)));
                            separatorIndex = (separatorIndex & 1) + (separatorIndex | 1);
                        }
                        String separator = new String(separatorCodes, 0, separatorIndex);
                        // split treats the separator as a regular expression, and the limit of 11
                        // keeps at most eleven pieces, the last holding the rest of the text
                        // unsplit.
                        String[] keys = keyText.split(separator, 11);
                        // The keys are handed over before onClose and before the keypad becomes
                        // visible.
                        PaycoNumberKeypad.show(this.keypad, keys, this.callback);
                        this.callback.onClose();
                        this.keypad.setVisibility(View.VISIBLE);
                        Context announceContext = this.keypad.getContext();
                        Context resourceContext = this.keypad.getContext();
                        int mixSeed = MixSeed.value();
                        // mixKey is the MixSeed value XOR 0x2f1f; each code then gains twice the
                        // key plus its index.
                        short mixKey = (short) (~12063 & mixSeed | ~mixSeed & 0x2f1f);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            int doubled = (mixKey & mixKey) + (mixKey | mixKey);
                            classCodes[classIndex] = mapper.fromCode((doubled & classIndex) + (doubled | classIndex) + code);
                            classIndex++;
                        }
                        Class<?> ownerClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] paramTypes = new Class[0];
                        Object[] args = new Object[0];
                        short shiftBase = (short) (ShiftSeed.value() ^ 0xffffd5f9);
                        int shiftSeed = ShiftSeed.value();
                        String methodName = SymbolDecoder.decodePair("", shiftBase,
                                (short) (~-28279 & shiftSeed | ~shiftSeed & ~0x6e76));
                        Method method = ownerClass.getMethod(methodName, paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(resourceContext, args);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        // The announcement uses the secure-keypad string from the Resources
                        // obtained just above.
                        AccessibilityHelper4.announceText(announceContext, ((Resources) resources).getString(ResourceIds6.string.accessibility_show_secure_keypad));
                        // The runnable is posted only when both the container and layout exist;
                        // posting queues it on the container's UI thread instead of running it
                        // now.
                        if (this.keypad.keypadContainer != null && this.keypad.keypadLayout != null) {
                            this.keypad.keypadContainer.post(new KeypadShowRunnable(this));
                            return;
                        }
                        return;
                    }
                    // Reached only for a success code whose result is null.
                    AccountActionListener listener = this.callback;
                    Context context = this.keypad.getContext();
                    int dispatchSeedA = DispatchSeed.value();
                    int dispatchSeedB = DispatchSeed.value();
                    String className = NameDecoder.decodePair("",
                            (short) ((dispatchSeedA | 0xffffc53c) & (~dispatchSeedA | ~-15044)),
                            (short) ((dispatchSeedB | 0xffffb533) & (~dispatchSeedB | ~-19149)));
                    Class<?> ownerClass = Class.forName(className);
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    int padSeed = PadSeed.value();
                    // padKey is the PadSeed value XOR 0x1b61; each code becomes (index XOR key)
                    // plus the code, added through the carry loop.
                    short padKey = (short) (~7009 & padSeed | ~padSeed & 0x1b61);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        int sum = ~methodIndex & padKey | ~padKey & methodIndex;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        methodCodes[methodIndex] = mapper.fromCode(sum);
                        // Carry-propagating increment of the index by one.
                        int carry = 1;
                        while (carry != 0) {
                            int next = methodIndex ^ carry;
                            carry = (methodIndex & carry) << 1;
                            methodIndex = next;
                        }
                    }
                    Method method = ownerClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, args);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    listener.onSubmit(((Resources) resources).getString(ResourceIds6.string.number_keypad_request_fail));
                    // Logged after the failure message, with the no-result prefix and raw body.
                    ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.PAYCO_NUMBER_KEYPAD, noResultPrefix + data.body);
                    return;
                } else {
                    // An unsuccessful code is logged with the failure prefix, and the server's
                    // client message is shown as is, with no resource lookup.
                    ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.PAYCO_NUMBER_KEYPAD, failurePrefix + data.body);
                    this.callback.onSubmit(apiResponse.getClientMessage());
                    return;
                }
            } catch (Exception e) {
                AccountActionListener listener = this.callback;
                Context context = this.keypad.getContext();
                int padSeed = PadSeed.value();
                Class<?> ownerClass = Class.forName(TokenDecoder.decode("",
                        (short) ((padSeed | 0x75cd) & (~padSeed | ~30157))));
                Class[] paramTypes = new Class[0];
                Object[] args = new Object[0];
                int xorSeed = XorSeed.value();
                // xorKey is the XorSeed value XOR 0x5764; each code drops by twice the key plus
                // its index.
                short xorKey = (short) ((xorSeed | 0x5764) & (~xorSeed | ~22372));
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodIndex = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    int doubled = xorKey + xorKey;
                    methodCodes[methodIndex] = mapper.fromCode(code - ((doubled & methodIndex) + (doubled | methodIndex)));
                    int carry = 1;
                    while (carry != 0) {
                        int next = methodIndex ^ carry;
                        carry = (methodIndex & carry) << 1;
                        methodIndex = next;
                    }
                }
                Method method = ownerClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, args);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getCause();
                }
                listener.onSubmit(((Resources) resources).getString(ResourceIds6.string.number_keypad_request_fail));
                int messageSeed = XorSeed.value();
                // messageKey is the XorSeed value XOR 0xdb6; each code gains the key plus its
                // index.
                short messageKey = (short) ((messageSeed | 0xdb6) & (~messageSeed | ~3510));
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    messageCodes[messageIndex] = mapper.fromCode(messageKey + messageIndex + mapper.toCode(ch));
                    int carry = 1;
                    while (carry != 0) {
                        int next = messageIndex ^ carry;
                        carry = (messageIndex & carry) << 1;
                        messageIndex = next;
                    }
                }
                // Unlike the other reports, this one passes the caught exception along as the
                // cause.
                ErrorLogger.reportWithCause(errorTag, NeloThrowableEnum.PAYCO_NUMBER_KEYPAD, new String(messageCodes, 0, messageIndex), e);
            }
        } catch (Throwable thrown) {
            // Throwables that are not Exceptions, and those raised inside the catch block, leave
            // through here without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the request-fail text to the callback, then logs the request body under a tag built at
     * runtime; failures propagate through rethrow.
     */
    @Override
    public void onEventStart(ApiResponse27 data) {
        try {
            AccountActionListener listener = this.callback;
            Context context = this.keypad.getContext();
            int maskSeed = MaskSeed.value();
            Class<?> ownerClass = Class.forName(StringDecoder.decode("",
                    (short) (~1726 & maskSeed | ~maskSeed & 0x6be)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            // decodes the name of the method that yields the Resources
            short methodBase = (short) (MixSeed.value() ^ 0x5d80);
            int mixSeed = MixSeed.value();
            // methodStep is the MixSeed value XOR 0x714e; methodBase above is the same seed XOR
            // 0x5d80.
            short methodStep = (short) ((mixSeed | 0x714e) & (~mixSeed | ~29006));
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int offset = methodBase;
                int carry = methodIndex;
                // Carry-propagating addition makes offset methodBase + index, so each code becomes
                // code - base - index + step.
                while (carry != 0) {
                    int next = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = next;
                }
                int shifted = code - offset;
                methodCodes[methodIndex] = mapper.fromCode((shifted & methodStep) + (shifted | methodStep));
                methodIndex = (methodIndex & 1) + (methodIndex | 1);
            }
            Method method = ownerClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context, args);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            listener.onSubmit(((Resources) resources).getString(ResourceIds6.string.number_keypad_request_fail));
            NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_NUMBER_KEYPAD;
            int detailSeed;
            // The logged detail is a prefix decoded with two OffsetSeed-derived keys followed by
            // the raw body.
            String detail = new StringBuilder(TextDecoder.decodePair("",
                    (short) (~-2477 & (detailSeed = OffsetSeed.value()) | ~detailSeed & ~0x9ac), (short) (OffsetSeed.value() ^ 0xffffafa3)))
                    .append(data.body).toString();
            int shiftSeedA = ShiftSeed.value();
            // tagStart is the ShiftSeed value XOR 0xffff8f65, cut to a short.
            short tagStart = (short) ((shiftSeedA | 0xffff8f65) & (~shiftSeedA | ~-28827));
            int shiftSeedB = ShiftSeed.value();
            short tagFactor = (short) (~-28442 & shiftSeedB | ~shiftSeedB & ~0x6f19);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // ^ binds looser than + and *, so the table value is XOR-ed with index·factor +
                // start; with table value 5, index 2, factor 3 and start 1 that is 5 ^ 7 = 2
                // subtracted.
                tagCodes[tagIndex] = mapper.fromCode(mapper.toCode(ch) - (KeyTable.values[tagIndex % KeyTable.values.length] ^ tagIndex * tagFactor + tagStart));
                int carry = 1;
                while (carry != 0) {
                    int next = tagIndex ^ carry;
                    carry = (tagIndex & carry) << 1;
                    tagIndex = next;
                }
            }
            // The decoded text serves as the report tag, and the body-bearing text is the detail.
            ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), throwableType, detail);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Remainder 1 runs onEventStart and 2 runs onEventEnd, both returning null; other
        // remainders do nothing.
        switch (id % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                return null;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                return null;
            default:
                return null;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
