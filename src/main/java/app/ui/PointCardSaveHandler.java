/*
 * Handles the start and end events of a point-card save request, sending both into one id-keyed
 * dispatcher. Case 1 logs an error that includes the response's errorMessage and fails the
 * listener. Case 2 checks response.success, parses the body with Gson and passes the parsed result
 * to listener.onSuccess. On every other outcome it logs and calls onFailure with a code and
 * message. Before each generic failure, Resources are fetched reflectively from
 * contextHolder.context. Any throwable, checked or not, leaves the dispatcher through rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardSaveInfoResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardSaveHandler extends BaseEventHandler {
    /**
     * Receives the outcome: onSuccess with the parsed result, or onFailure with a code, a message
     * and an empty Bundle.
     */
    public final PointCardSaveCallback listener;
    /**
     * Supplies the context whose Resources give the localized failure text; it is read again each
     * time a failure is reported.
     */
    public final ContextHolder contextHolder;
    
    public PointCardSaveHandler(ContextHolder contextHolder, PointCardSaveCallback listener) {
        this.contextHolder = contextHolder;
        this.listener = listener;
    }
    
    @Override public void onEventStart(ApiResponse27 response) {
        dispatchEvent(1067441, response);
    }
    
    @Override public void onEventEnd(ApiResponse27 response) {
        dispatchEvent(48522, response);
    }private Object dispatchEvent(int eventId, Object... args) {
        try {
        // The outer try lets checked exceptions from Class.forName, getMethod and the reflective
        // invoke escape through rethrow without a throws clause.
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                final ApiResponse27 response = (ApiResponse27) args[0];
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                // inline string decoding
                short messageBase = (short) (CipherKey.get() ^ 0xa84);
                short messageStep = (short) (CipherKey.get() ^ 0x20c7);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // Keys cycle through CipherTable.keys. With a four-entry table, index 5 reuses
                    // keys[1], XORed with 5 * step + base, and the result is subtracted from the
                    // code point.
                    short key = CipherTable.keys[messageLength % CipherTable.keys.length];
                    int offset = messageLength * messageStep + messageBase;
                    messageCodes[messageLength] = codec.fromCode(code - (key ^ offset));
                    messageLength++;
                }
                // Concatenation turns a null errorMessage into the text "null" rather than
                // throwing.
                String message = new String(messageCodes, 0, messageLength) + response.errorMessage;
                short titleBase = (short) (CipherSeed.get() ^ 0xffffdf94);
                short titleStep = (short) (CipherSeed.get() ^ 0xffffe962);
                int[] titleCodes = new int["".length()];
                CodePointIterator titleIterator = new CodePointIterator("");
                int titleLength = 0;
                while (titleIterator.hasNext()) {
                    int codePoint = titleIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    short key = CipherTable.keys[titleLength % CipherTable.keys.length];
                    int offset = titleBase + titleBase + titleLength * titleStep;
                    // The title runs the other way: each code is raised by keys[i % n] XOR (2 *
                    // titleBase + i * titleStep).
                    titleCodes[titleLength] = codec.fromCode((key ^ offset) + code);
                    titleLength++;
                }
                ErrorLogger.reportSimple(new String(titleCodes, 0, titleLength), throwableEnum, message);
                Context context = contextHolder.context;
                // resources are looked up reflectively
                Class<?> contextClass = Class.forName(TextDecoder.decode("", (short) (CipherSalt.get() ^ 0x4594)));
                Method method = contextClass.getMethod(PairDecoder.decode("",
                        (short) (CipherShift.get() ^ 0xffffbe13),
                        (short) (CipherShift.get() ^ 0xffffd264)), new Class[0]);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException invocationError) {
                    // Unwrapping means the caller sees the exception the invoked method threw, not
                    // the reflection wrapper.
                    throw invocationError.getCause();
                }
                // -1 signals a failure that has no server code; the message is the localized
                // network_protocol_error string.
                listener.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                break;
            }case 2: {
                final ApiResponse27 response = (ApiResponse27) args[0];
                short titleBase = (short) (CipherOffset.get() ^ 0x47bc);
                int[] titleCodes = new int["".length()];
                CodePointIterator titleIterator = new CodePointIterator("");
                int titleLength = 0;
                while (titleIterator.hasNext()) {
                    int codePoint = titleIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    short key = CipherTable.keys[titleLength % CipherTable.keys.length];
                    // Here the shift for index i is keys[i % n] XOR (titleBase + i), subtracted
                    // from the code point.
                    titleCodes[titleLength] = codec.fromCode(code - (key ^ (titleBase + titleLength)));
                    titleLength++;
                }
                String logTitle = new String(titleCodes, 0, titleLength);
                // All three prefixes are built before the try, even though each outcome uses at
                // most one of them.
                String failureCodePrefix = DualKeyDecoder.decode("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffbf9f),
                        (short) (MersenneRandom.nextInt() ^ 0xffffd63d));
                short failedBase = (short) (CipherMask.get() ^ 0xffffbf23);
                int[] failedCodes = new int["".length()];
                CodePointIterator failedIterator = new CodePointIterator("");
                int failedLength = 0;
                while (failedIterator.hasNext()) {
                    int codePoint = failedIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The shift is base plus index, so with a base of 3 the character at index 4
                    // is lowered by 7.
                    failedCodes[failedLength] = codec.fromCode(codec.toCode(codePoint) - (failedBase + failedLength));
                    failedLength++;
                }
                String failedPrefix = new String(failedCodes, 0, failedLength);
                try {
                    // A response that is not successful is never parsed; its raw body is only
                    // logged behind failedPrefix.
                    if (response.success) {
                        final Gson gson = new GsonBuilder().create();
                        // SaveInfoResultType supplies the full generic type, so Gson builds an
                        // ApiResult with a typed PaycoPointCardSaveInfoResult. A null or empty
                        // body makes fromJson return null, which the next check handles. Malformed
                        // JSON throws and ends in the catch below.
                        final ApiResult<PaycoPointCardSaveInfoResult> baseResult = (ApiResult<PaycoPointCardSaveInfoResult>) gson.fromJson(response.body, new SaveInfoResultType(this).getType());
                        if (baseResult != null) {
                            // A parsed envelope with a non-success code reports the server's own
                            // code and message instead of the generic network error.
                            if (baseResult.isSuccessCode()) {
                                // Even with a success code, a missing result payload is treated as
                                // a protocol failure.
                                if (baseResult.result != null) {
                                    listener.onSuccess(baseResult.result);
                                } else {
                                    ErrorLogger.reportSimple(logTitle, NeloThrowableEnum.PAYCO_POINT_CARD, OffsetDecoder.decode("",
                                            (short) (CipherKey.get() ^ 0x3b88), (short) (CipherKey.get() ^ 0x4d29)));
                                    Context context = contextHolder.context;
                                    Class<?> contextClass = Class.forName(ShortKeyDecoder.decodeVariant("",
                                            (short) (CipherBase.get() ^ 0x4550)));
                                    short nameBase = (short) (CipherSalt.get() ^ 0x7035);
                                    int[] nameCodes = new int["".length()];
                                    CodePointIterator nameIterator = new CodePointIterator("");
                                    int nameLength = 0;
                                    while (nameIterator.hasNext()) {
                                        int codePoint = nameIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int code = codec.toCode(codePoint);
                                        short key = CipherTable.keys[nameLength % CipherTable.keys.length];
                                        // The shift for index i is keys[i % n] XOR (2 * nameBase +
                                        // i), added to the code point.
                                        nameCodes[nameLength] = codec.fromCode((key ^ (nameBase + nameBase + nameLength)) + code);
                                        nameLength++;
                                    }
                                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), new Class[0]);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    listener.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                }
                            } else {
                                // The whole raw body is logged so the server's failure code can be
                                // inspected.
                                ErrorLogger.reportSimple(logTitle, NeloThrowableEnum.PAYCO_POINT_CARD, failureCodePrefix + response.body);
                                listener.onFailure(Integer.valueOf(baseResult.code), baseResult.message, new Bundle());
                            }
                        } else {
                            ErrorLogger.reportSimple(logTitle, NeloThrowableEnum.PAYCO_POINT_CARD, MaskDecoder.decode("",
                                    (short) (CipherBase.get() ^ 0x437)));
                            // This branch is reached when parsing gave no envelope, for example a
                            // null body.
                            Context context = contextHolder.context;
                            Class<?> contextClass = Class.forName(SingleKeyDecoder.decode("",
                                    (short) (MersenneRandom.nextInt() ^ 0xffffbb13)));
                            Method method = contextClass.getMethod(TwoKeyDecoder.decode("",
                                    (short) (CipherBase.get() ^ 0x7ff2),
                                    (short) (CipherBase.get() ^ 0x3f8a)), new Class[0]);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            listener.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        }
                    } else {
                        // The body is logged with its prefix before the generic failure is sent to
                        // the listener.
                        ErrorLogger.reportSimple(logTitle, NeloThrowableEnum.PAYCO_POINT_CARD, failedPrefix + response.body);
                        Context context = contextHolder.context;
                        short classBase = (short) (CipherKey.get() ^ 0x4f1b);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is lowered by twice classBase plus its index.
                            classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (classBase + classBase + classLength));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Method method = contextClass.getMethod(ShortKeyDecoder.decode("",
                                (short) (CipherBase.get() ^ 0x676a)), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        listener.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                    }
                } catch (Exception e) {
                    short errorBase = (short) (CipherOffset.get() ^ 0xe35);
                    int[] errorCodes = new int["".length()];
                    CodePointIterator errorIterator = new CodePointIterator("");
                    int errorLength = 0;
                    while (errorIterator.hasNext()) {
                        int codePoint = errorIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // Each code is raised by three times errorBase plus its index.
                        errorCodes[errorLength] = codec.fromCode(errorBase + errorBase + errorBase + errorLength + code);
                        errorLength++;
                    }
                    String errorPrefix = new String(errorCodes, 0, errorLength);
                    // The exception is kept as the report's cause; a null getMessage() is
                    // concatenated as "null".
                    ErrorLogger.reportWithCause(logTitle, NeloThrowableEnum.PAYCO_POINT_CARD, errorPrefix + e.getMessage(), e);
                    Context context = contextHolder.context;
                    // An exception from this reflective lookup is not caught here and leaves
                    // through the outer catch and rethrow.
                    Class<?> contextClass = Class.forName(KeyPairDecoder.decode("",
                            (short) (CipherSalt.get() ^ 0x6c3d), (short) (CipherSalt.get() ^ 0x1490)));
                    Method method = contextClass.getMethod(DualKeyDecoder.decodeVariant("",
                            (short) (CipherShift.get() ^ 0xfffffa9c), (short) (CipherShift.get() ^ 0xffffaad0)), new Class[0]);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    listener.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                }
                break;
            }
        }
        return null;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only gives the catch block
            // a statement that ends it.
            throw rethrow(thrown);
        }
    }

    /**
     * Exposes the dispatcher so events can be fired by id from outside, with the same modulo
     * selection as the event callbacks.
     */
    @Override
    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(eventId, args);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // without being wrapped.
        throw (T) thrown;
    }
}
