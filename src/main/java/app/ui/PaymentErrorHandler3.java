/*
 * Turns the outcome of a point-card API call into a success or failure result for the UI.
 * onEventStart and onEventEnd pass the response to handleAction, whose switch has two working
 * branches. One branch logs the response message to ErrorLogger and reports the
 * network_protocol_error string through the callback. The other parses the body with Gson and
 * calls onSuccess, or onFailure with the server's code, message and error fields, or with the
 * protocol-error string. The string comes from a Resources object fetched by a reflective call on
 * the host's Context, and any throwable leaves unchecked through sneakyThrow.
 */
package app.ui;

import pointcard.ActivityHolder2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentErrorHandler3 extends BaseEventHandler {
    /**
     * Supplies the Context that the reflective lookup runs on in every failure branch.
     */
    public final ActivityHolder2 host;
    /**
     * Gets the outcome; each branch that finishes normally calls it once, but a branch that throws
     * outside its own catch blocks never calls it.
     */
    public final ResultCallback15 callback;

    public PaymentErrorHandler3(ActivityHolder2 activityHolder, ResultCallback15 resultCallback) {
        this.host = activityHolder;
        this.callback = resultCallback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleAction(254731, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleAction(278992, response);
    }

    /**
     * The branch is chosen by action modulo a divisor built from MersenneRandom.nextInt() XOR a
     * constant. Java's remainder takes the sign of the dividend, so a negative action can only
     * reach default. Both working branches cast args[0] to ApiResponse27, and a wrong type throws
     * ClassCastException, which the outer catch rethrows.
     */
    private Object handleAction(int action, Object... args) {
        try {
            switch (action % (MersenneRandom.nextInt() ^ 0x586c8949)) {
                case 1: {
                    // This branch reads only the response message, not its body or success flag.
                    ApiResponse27 errorResponse = (ApiResponse27) args[0];
                    NeloThrowableEnum neloTag = NeloThrowableEnum.PAYCO_POINT_CARD;
                    // The seed XOR 0xffffed18 is cut to a short, which keeps only the low 16 bits
                    // of the result.
                    short prefixKey = (short) (CipherSeed.value() ^ 0xffffed18);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Each code point moves back by twice the key plus its index, measured in
                        // GlyphCodec offsets; for example, with key k, the code point at index 2
                        // moves back by 2k + 2.
                        prefixCodes[prefixLength] = codec.fromOffset(offset - (prefixKey + prefixKey + prefixLength));
                        prefixLength++;
                    }
                    // Only the first prefixLength slots are used, so the String gets exactly the
                    // produced code points; the response message is appended after them.
                    String payloadTag = new String(prefixCodes, 0, prefixLength) + errorResponse.message;
                    int tagSeed = SecureSeed.randomInt();
                    // 6812 equals 0x1a9c, so (~6812 & s | ~s & 0x1a9c) is simply s XOR 0x1a9c, cut
                    // to 16 bits.
                    short tagKey = (short) (~6812 & tagSeed | ~tagSeed & 0x1a9c);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Unlike the prefix loop, this one shifts forward by the key plus the
                        // index.
                        tagCodes[tagLength] = codec.fromOffset(tagKey + tagLength + offset);
                        tagLength++;
                    }
                    // reportSimple takes the tag text first, then the category, then the payload
                    // built above.
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), neloTag, payloadTag);
                    ResultCallback15 resultCallback = this.callback;
                    Context context = this.host.context;
                    short classKey = (short) (DispatchSeed.get() ^ 0xffff8f08);
                    int[] classCodes = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Each code point moves forward by three times the key plus its index.
                        classCodes[classLength] = codec.fromOffset(classKey + classKey + classKey + classLength + offset);
                        classLength++;
                    }
                    // Resources are looked up reflectively on the host context
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    // Empty parameter and argument arrays make getMethod look up a public method
                    // that takes no arguments.
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int firstSeed = MersenneRandom.nextInt();
                    int secondSeed = MersenneRandom.nextInt();
                    // Both keys are cut to 16 bits. Because -28704 is ~0x701f, the first key is
                    // the bitwise complement of firstSeed XOR 0x701f. The second key is secondSeed
                    // XOR 0xffffd46c, since 0xffffd46c equals -11156.
                    Method method = contextClass.getMethod(PairKeyDecoder.decode("", (short) (~-28704 & firstSeed | ~firstSeed & ~0x701f),
                            (short) ((secondSeed | 0xffffd46c) & (~secondSeed | ~-11156))), parameterTypes);
                    Object resources;
                    try {
                        // setAccessible(true) turns off Java access checks, so invoke does not
                        // fail with IllegalAccessException.
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets the exception thrown inside the invoked method
                        // propagate instead of the reflection wrapper; the outer catch then
                        // rethrows it.
                        throw e.getCause();
                    }
                    // The reflective result must be a Resources object, or the cast throws. The
                    // failure is reported with code -1 and an empty Bundle.
                    resultCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    // This branch handles both outcomes of the call, using response.success and
                    // response.body.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int tagSeed = CipherSeed.value();
                    // (s | c) & (~s | ~c) equals s XOR c, and 0xffffe0c3 is -7997, so tagKey is
                    // the low 16 bits of tagSeed XOR 0xffffe0c3; tagStep follows the same pattern.
                    short tagKey = (short) ((tagSeed | 0xffffe0c3) & (~tagSeed | ~-7997));
                    int tagStepSeed = CipherSeed.value();
                    short tagStep = (short) ((tagStepSeed | 0xffffa82b) & (~tagStepSeed | ~-22485));
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        int mask = (tagLength * tagStep) ^ tagKey;
                        // Each code point moves forward by (index × step) XOR key; for example,
                        // index 3, step 5 and key 2 give 15 XOR 2 = 13.
                        tagCodes[tagLength] = codec.fromOffset(mask + offset);
                        tagLength++;
                    }
                    // Every ErrorLogger call in this branch uses this tag, including the exception
                    // report in the shared tail.
                    String logTag = new String(tagCodes, 0, tagLength);
                    int rejectedSeed = DispatchSeed.get();
                    short rejectedKey = (short) ((rejectedSeed | 0xffffb1af) & (~rejectedSeed | ~-20049));
                    int rejectedStepSeed = DispatchSeed.get();
                    short rejectedStep = (short) ((rejectedStepSeed | 0xffffd9da) & (~rejectedStepSeed | ~-9766));
                    int[] rejectedCodes = new int["".length()];
                    CodePointIterator rejectedIterator = new CodePointIterator("");
                    int rejectedLength = 0;
                    while (rejectedIterator.hasNext()) {
                        int codePoint = rejectedIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // The table key repeats with the index modulo the table length.
                        short tableKey = KeyTable.keys[rejectedLength % KeyTable.keys.length];
                        int mask = rejectedLength * rejectedStep + rejectedKey;
                        // For example, index 2, step 3 and key 4 give a mask of 10; the code point
                        // moves back by 10 XOR the table key.
                        rejectedCodes[rejectedLength] = codec.fromOffset(offset - (mask ^ tableKey));
                        rejectedLength++;
                    }
                    // This prefix is put before the body when parsing succeeds but the result code
                    // is not a success.
                    String rejectedPrefix = new String(rejectedCodes, 0, rejectedLength);
                    int unsuccessfulSeed = MixSeed.value();
                    int unsuccessfulStepSeed = MixSeed.value();
                    // This prefix is put before the body when response.success is false.
                    String unsuccessfulPrefix = PrefixDecoder.decode("",
                            (short) (~29989 & unsuccessfulSeed | ~unsuccessfulSeed & 0x7525),
                            (short) ((unsuccessfulStepSeed | 0x3e72) & (~unsuccessfulStepSeed | ~15986)));
                    // Holds whatever exception sends control to the shared tail, which logs it and
                    // reports the protocol-error string.
                    Exception failure;
                    // A plain break leaves the switch once a callback has run. break failed goes
                    // to the exception tail. break emptyResult runs the handling for a null parse,
                    // and break rejected fills a Bundle with the server's error fields.
                    failed: {
                        NeloThrowableEnum neloTag;
                        emptyResult: {
                            ApiResponse3 data;
                            Bundle bundle;
                            rejected: {
                                ResultCallback15 protocolCallback;
                                Context protocolContext;
                                try {
                                    if (response.success) {
                                        // The anonymous TypeToken subclass keeps the generic type,
                                        // so Gson builds an ApiResponse3.
                                        data = (ApiResponse3) new GsonBuilder().create()
                                                .fromJson(response.body, new ApiResponse3TypeToken(this).getType());
                                        // Gson returns null for an empty body, which leads to the
                                        // null-result handling below.
                                        if (data == null) {
                                            neloTag = NeloThrowableEnum.PAYCO_POINT_CARD;
                                            break emptyResult;
                                        }
                                        // A success code calls onSuccess(null) and leaves the
                                        // switch without logging anything.
                                        if (data.isSuccessCode()) {
                                            this.callback.onSuccess(null);
                                            break;
                                        }
                                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, rejectedPrefix + response.body);
                                        // The Bundle is created here so the rejected handling
                                        // after the block can fill it.
                                        bundle = new Bundle();
                                        break rejected;
                                    }
                                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, unsuccessfulPrefix + response.body);
                                    protocolCallback = this.callback;
                                    // Callback and Context are read inside the try, so an
                                    // exception while reading them goes to the failure tail.
                                    protocolContext = this.host.context;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                                short classKey = (short) (SpinSeed.value() ^ 0x60f9);
                                int[] classCodes = new int["".length()];
                                CodePointIterator classIterator = new CodePointIterator("");
                                int classLength = 0;
                                while (classIterator.hasNext()) {
                                    int codePoint = classIterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    int offset = codec.toOffset(codePoint);
                                    // Each code point moves back by three times the key plus its
                                    // index.
                                    classCodes[classLength] = codec.fromOffset(offset - (classKey + classKey + classKey + classLength));
                                    classLength++;
                                }
                                String className = new String(classCodes, 0, classLength);
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    // If the class cannot be loaded, the ClassNotFoundException is
                                    // stored and control goes to the failure tail.
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                                int nameSeed = CipherSeed.value();
                                String methodName = SingleKeyDecoder.decode("",
                                        (short) ((nameSeed | 0xffff9ffb) & (~nameSeed | ~-24581)));
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(protocolContext, arguments);
                                    } catch (InvocationTargetException e) {
                                        // An Exception cause is caught just below and goes to the
                                        // failure tail; a cause that is not an Exception escapes
                                        // to the outer catch.
                                        throw e.getCause();
                                    }
                                    protocolCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // Reached only from break rejected, after the non-success body has
                            // been logged and data and bundle have been set.
                            int typeKeySeed = DispatchSeed.get();
                            int typeKeyStepSeed = DispatchSeed.get();
                            String typeKey = IntMath.decode("", (short) (~-24111 & typeKeySeed | ~typeKeySeed & ~0x5e2e),
                                    (short) (~-19586 & typeKeyStepSeed | ~typeKeyStepSeed & ~0x4c81));
                            try {
                                // The server's error type is stored as an int under the derived
                                // key.
                                bundle.putInt(typeKey, data.errorType);
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            int detailKeySeed = MixSeed.value();
                            String detailKey = ExtraKeyDecoder.decode("", (short) ((detailKeySeed | 0x6864) & (~detailKeySeed | ~26724)));
                            try {
                                bundle.putInt(detailKey, data.errorDetail);
                                // The server's result code and message go to the callback with the
                                // Bundle. If anything here throws, including the callback itself,
                                // the tail runs and calls onFailure again with -1.
                                this.callback.onFailure(Integer.valueOf(data.resultCode), data.resultMessage, bundle);
                                break;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        // Reached only from break emptyResult, with neloTag already set. 4538
                        // equals 0x11ba, so emptyKey is emptySeed XOR 0x11ba.
                        int emptySeed = SpinSeed.value();
                        short emptyKey = (short) (~4538 & emptySeed | ~emptySeed & 0x11ba);
                        int[] emptyCodes = new int["".length()];
                        CodePointIterator emptyIterator = new CodePointIterator("");
                        int emptyLength = 0;
                        while (emptyIterator.hasNext()) {
                            int codePoint = emptyIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            // Each code point moves back by its index XOR the key.
                            emptyCodes[emptyLength] = codec.fromOffset(codec.toOffset(codePoint) - (emptyLength ^ emptyKey));
                            emptyLength++;
                        }
                        String emptyMessage = new String(emptyCodes, 0, emptyLength);
                        // Every failure inside this block stores the exception and drops into the
                        // shared tail; success leaves the switch instead.
                        lookupFailed: {
                            ResultCallback15 emptyCallback;
                            Context emptyContext;
                            try {
                                ErrorLogger.reportSimple(logTag, neloTag, emptyMessage);
                                emptyCallback = this.callback;
                                emptyContext = this.host.context;
                            } catch (Exception e) {
                                failure = e;
                                break lookupFailed;
                            }
                            int emptyClassSeed = SpinSeed.value();
                            // 8443 is 0x20fb and 15863 is 0x3df7, so the key and step are their
                            // seeds XORed with those values and cut to 16 bits.
                            short emptyClassKey = (short) (~8443 & emptyClassSeed | ~emptyClassSeed & 0x20fb);
                            int emptyClassStepSeed = SpinSeed.value();
                            short emptyClassStep = (short) ((emptyClassStepSeed | 0x3df7) & (~emptyClassStepSeed | ~15863));
                            int[] emptyClassCodes = new int["".length()];
                            CodePointIterator emptyClassIterator = new CodePointIterator("");
                            int emptyClassLength = 0;
                            while (emptyClassIterator.hasNext()) {
                                int codePoint = emptyClassIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                int offset = codec.toOffset(codePoint);
                                // Each code point moves forward by the key plus the step plus its
                                // index.
                                emptyClassCodes[emptyClassLength] = codec.fromOffset(emptyClassKey + emptyClassLength + offset + emptyClassStep);
                                emptyClassLength++;
                            }
                            String emptyClassName = new String(emptyClassCodes, 0, emptyClassLength);
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                contextClass = Class.forName(emptyClassName);
                                parameterTypes = new Class[0];
                                arguments = new Object[0];
                            } catch (Exception e) {
                                failure = e;
                                break lookupFailed;
                            }
                            int lookupSeed = TwistSeed.value();
                            String lookupName = IntMath.decode("",
                                    (short) ((lookupSeed | 0x1d5a) & (~lookupSeed | ~7514)));
                            try {
                                Method method = contextClass.getMethod(lookupName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(emptyContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                emptyCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error),
                                        new Bundle());
                                break;
                            } catch (Exception e) {
                                // There is no break here, because the end of the block already
                                // leads into the shared tail.
                                failure = e;
                            }
                        }
                    }
                    // Shared tail: reached from every break failed and from failures in the
                    // null-result block, always with failure set.
                    NeloThrowableEnum failureTag = NeloThrowableEnum.PAYCO_POINT_CARD;
                    short exceptionKey = (short) (MixSeed.value() ^ 0x2993);
                    int exceptionStepSeed = MixSeed.value();
                    // 2812 equals 0xafc, so the step is exceptionStepSeed XOR 0xafc; the key is
                    // MixSeed XOR 0x2993, cut to 16 bits.
                    short exceptionStep = (short) ((exceptionStepSeed | 0xafc) & (~exceptionStepSeed | ~2812));
                    int[] exceptionCodes = new int["".length()];
                    CodePointIterator exceptionIterator = new CodePointIterator("");
                    int exceptionLength = 0;
                    while (exceptionIterator.hasNext()) {
                        int codePoint = exceptionIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        int mask = exceptionLength * exceptionStep;
                        exceptionCodes[exceptionLength] = codec.fromOffset(offset - (mask ^ exceptionKey));
                        exceptionLength++;
                    }
                    String exceptionPrefix = new String(exceptionCodes, 0, exceptionLength);
                    // The exception message goes after the prefix, and the exception itself is
                    // passed as the cause. A null message is appended as the text "null".
                    ErrorLogger.reportWithCause(logTag, failureTag, exceptionPrefix + failure.getMessage(), failure);
                    ResultCallback15 failureCallback = this.callback;
                    Context failureContext = this.host.context;
                    int classSeed = TwistSeed.value();
                    int classStepSeed = TwistSeed.value();
                    Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                            (short) (~29953 & classSeed | ~classSeed & 0x7501), (short) (~10757 & classStepSeed | ~classStepSeed & 0x2a05)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = MersenneRandom.nextInt();
                    short methodKey = (short) ((methodSeed | 0xffff97c4) & (~methodSeed | ~-26684));
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Each code point moves forward by its index XOR the key; 0xffff97c4
                        // equals -26684.
                        methodCodes[methodLength] = codec.fromOffset((methodLength ^ methodKey) + offset);
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(failureContext, arguments);
                    } catch (InvocationTargetException e) {
                        // Nothing in this tail catches its own exceptions, so a failure here
                        // reaches the outer catch and the callback is not called again.
                        throw e.getCause();
                    }
                    failureCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including checked reflection exceptions.
            // sneakyThrow never returns, so this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // Exposes the same switch as handleAction for any action code.
        return handleAction(action, args);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast has no runtime effect and the original object is
        // thrown.
        throw (T) thrown;
    }
}
