/*
 * Turns a network response for a point-card request into a call on ResultCallback15, and logs each
 * failure through ErrorLogger. onEventStart and onEventEnd each pass the response to dispatch,
 * where a branch chosen by remainder does the work. One branch logs the response message and
 * reports a generic failure. The other parses a delivered body with Gson and reports success, a
 * coded server failure, or a generic failure. A generic failure carries code -1, the
 * network_protocol_error string from the context's Resources (obtained reflectively) and an empty
 * Bundle, and any Throwable leaving a branch is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import pointcard.ActivityHolder2;

import com.milevo.payapp.R;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MileageResultHandler extends BaseEventHandler {

    /**
     * Supplies the context object on which the reflective Resources lookup is invoked.
     */
    public final ActivityHolder2 contextHolder;
    /**
     * Receives the outcome: onSuccess with the parsed result, or onFailure with a code, a message
     * and an empty Bundle.
     */
    public final ResultCallback15 callback;

    public MileageResultHandler(ActivityHolder2 contextHolder, ResultCallback15 callback) {
        this.contextHolder = contextHolder;
        this.callback = callback;
    }

    // The remainder of the method code selects the handler branch
    public Object dispatch(int methodCode, Object... args) {
        try {
            // The branch is chosen by the remainder of methodCode divided by a value mixed with
            // MersenneRandom.nextInt(). Any other remainder reaches default and does nothing.
            switch (methodCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // args[0] must be an ApiResponse27; otherwise the cast throws
                    // ClassCastException, which the outer catch rethrows.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                    short messageKey = (short) (KeyBase.value() ^ 0x311f);
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    // Each code point read is shifted down by a table key combined with messageKey
                    // and its position, mapped back through its CharCodec, and stored at the next
                    // index. messageLength counts the stored values, so only that prefix of the
                    // array becomes the String.
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        messageChars[messageLength] = codec.fromCode(codec.toCode(codePoint)
                                - (KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ (messageKey + messageLength)));
                        messageLength++;
                    }
                    // The decoded text is put in front of the response's own message to form the
                    // log entry.
                    String message = new String(messageChars, 0, messageLength) + response.message;
                    ErrorLogger.reportSimple(TextDecoder.decode("", (short) (KeyOffset.value() ^ 0x4c7a),
                            (short) (KeyOffset.value() ^ 0x2ccc)), neloThrowableEnum, message);

                    // Obtains the context's Resources through a reflective call
                    short ownerKey = (short) (KeyOffset.value() ^ 0x1627);
                    int[] ownerChars = new int["".length()];
                    CodePointReader ownerReader = new CodePointReader("");
                    int ownerLength = 0;
                    while (ownerReader.hasNext()) {
                        int codePoint = ownerReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        ownerChars[ownerLength] = codec.fromCode(codec.toCode(codePoint) - (ownerKey + ownerLength));
                        ownerLength++;
                    }
                    // Class.forName throws ClassNotFoundException when the built name matches no
                    // class, and the exception goes on to the outer catch.
                    Class<?> owner = Class.forName(new String(ownerChars, 0, ownerLength));
                    short nameKey = (short) (MersenneRandom.nextInt() ^ 0xffff9ad8);
                    int[] nameChars = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        nameChars[nameLength] = codec.fromCode(codec.toCode(codePoint)
                                - (nameKey + nameKey + nameKey + nameLength));
                        nameLength++;
                    }
                    // getMethod with an empty parameter array only finds a public method that
                    // takes no arguments, inherited ones included.
                    Method method = owner.getMethod(new String(nameChars, 0, nameLength), new Class[0]);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(this.contextHolder.context, new Object[0]);
                    } catch (InvocationTargetException invocationError) {
                        // Unwraps the reflective wrapper so that the exception thrown by the
                        // invoked method itself reaches the outer catch.
                        throw invocationError.getCause();
                    }
                    // The invoke result is cast to Resources. -1 marks a failure that has no
                    // server code.
                    this.callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                    return null;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    short tagKey = (short) (KeyBase.value() ^ 0x636a);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // This loop adds the key-derived offset instead of subtracting it, so each
                        // loop's arithmetic belongs to its own key and cannot be reused for
                        // another.
                        tagChars[tagLength] = codec.fromCode(tagKey + tagKey + tagLength + codec.toCode(codePoint));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String failurePrefix = LabelDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffaaf3),
                            (short) (MersenneRandom.nextInt() ^ 0xffffa7d5));
                    String httpFailurePrefix = MessageDecoder.decode("", (short) (KeySalt.value() ^ 0xffffd89b),
                            (short) (KeySalt.value() ^ 0xffffb3d1));
                    try {
                        if (response.success) {
                            // The body is parsed with the generic type captured by
                            // ResponseTypeToken85, which is built with this handler. A malformed
                            // body throws from fromJson and lands in the catch below.
                            ApiResponse3 result = (ApiResponse3) new GsonBuilder().create().fromJson(response.body, new ResponseTypeToken85(this).getType());
                            // Gson returns null for a null or empty body, and that case is
                            // reported as a protocol error rather than a server failure.
                            if (result == null) {
                                String emptyMessage = SingleKeyDecoder.decode("", (short) ~(KeyMask.value() ^ 0x244a));
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, emptyMessage);

                                // Obtains the context's Resources through a reflective call
                                short ownerKey = (short) ~(MersenneRandom.nextInt() ^ 0x6086);
                                int[] ownerChars = new int["".length()];
                                CodePointReader ownerReader = new CodePointReader("");
                                int ownerLength = 0;
                                while (ownerReader.hasNext()) {
                                    int codePoint = ownerReader.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    // The shift mixes a table key with twice ownerKey plus the
                                    // position. The key is picked by the position modulo the table
                                    // length, so it wraps around for long names.
                                    int shift = KeyTable.KEYS[ownerLength % KeyTable.KEYS.length] ^ (ownerKey + ownerKey + ownerLength);
                                    ownerChars[ownerLength] = codec.fromCode(shift + codec.toCode(codePoint));
                                    ownerLength++;
                                }
                                Class<?> owner = Class.forName(new String(ownerChars, 0, ownerLength));
                                short nameKey = (short) (MersenneRandom.nextInt() ^ 0xffff928f);
                                int[] nameChars = new int["".length()];
                                CodePointReader nameReader = new CodePointReader("");
                                int nameLength = 0;
                                while (nameReader.hasNext()) {
                                    int codePoint = nameReader.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    nameChars[nameLength] = codec.fromCode(codec.toCode(codePoint) - (nameKey + nameKey + nameLength));
                                    nameLength++;
                                }
                                Method method = owner.getMethod(new String(nameChars, 0, nameLength), new Class[0]);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(this.contextHolder.context, new Object[0]);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                this.callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                return null;
                            }
                            // Only a response that was delivered and also carries a success code
                            // reaches onSuccess, and it receives the inner result payload.
                            if (result.isSuccessCode()) {
                                this.callback.onSuccess(result.result);
                                return null;
                            }
                            // A delivered response with a non-success code is logged with its raw
                            // body, then passed on with the server's own code and message instead
                            // of -1.
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(failurePrefix).append(response.body).toString());
                            this.callback.onFailure(Integer.valueOf(result.code), result.message, new Bundle());
                            return null;
                        }
                        // Reached when the response itself is not marked success; the raw body is
                        // logged before the generic failure is reported.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(httpFailurePrefix).append(response.body).toString());

                        // Obtains the context's Resources through a reflective call
                        short ownerKey = (short) (KeyShift.value() ^ 0xffffb9c6);
                        int[] ownerChars = new int["".length()];
                        CodePointReader ownerReader = new CodePointReader("");
                        int ownerLength = 0;
                        while (ownerReader.hasNext()) {
                            int codePoint = ownerReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            ownerChars[ownerLength] = codec.fromCode(ownerKey + ownerLength + codec.toCode(codePoint));
                            ownerLength++;
                        }
                        Class<?> owner = Class.forName(new String(ownerChars, 0, ownerLength));
                        short nameKey = (short) ~(KeyMask.value() ^ 0x3dae);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            nameChars[nameLength] = codec.fromCode(nameKey + nameKey + nameKey + nameLength + codec.toCode(codePoint));
                            nameLength++;
                        }
                        Method method = owner.getMethod(new String(nameChars, 0, nameLength), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(this.contextHolder.context, new Object[0]);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        this.callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        return null;
                    } catch (Exception e) {
                        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                        String errorPrefix = PrefixDecoder.decode("", (short) ~(KeyShift.value() ^ 0x7989),
                                (short) (KeyShift.value() ^ 0xfffff950));
                        // Unlike the other log calls, reportWithCause also receives the exception
                        // itself. A null e.getMessage() is appended by StringBuilder as the text
                        // "null".
                        ErrorLogger.reportWithCause(tag, neloThrowableEnum, new StringBuilder(errorPrefix).append(e.getMessage()).toString(), e);

                        // Obtains the context's Resources through a reflective call
                        short ownerKey = (short) (KeyBase.value() ^ 0x4030);
                        short ownerStep = (short) (KeyBase.value() ^ 0x70dc);
                        int[] ownerChars = new int["".length()];
                        CodePointReader ownerReader = new CodePointReader("");
                        int ownerLength = 0;
                        while (ownerReader.hasNext()) {
                            int codePoint = ownerReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // The offset XORs the key with the position times ownerStep, so it
                            // changes per character instead of rising by one.
                            int shift = ownerKey ^ (ownerLength * ownerStep);
                            ownerChars[ownerLength] = codec.fromCode(shift + codec.toCode(codePoint));
                            ownerLength++;
                        }
                        Class<?> owner = Class.forName(new String(ownerChars, 0, ownerLength));
                        short nameKey = (short) (KeyPad.value() ^ 0x104d);
                        short nameStep = (short) (KeyPad.value() ^ 0x2f86);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // The shift grows linearly with the position through nameStep and
                            // nameKey before being XORed with a table key that wraps by position.
                            int shift = (nameLength * nameStep + nameKey) ^ KeyTable.KEYS[nameLength % KeyTable.KEYS.length];
                            nameChars[nameLength] = codec.fromCode(codec.toCode(codePoint) - shift);
                            nameLength++;
                        }
                        Method method = owner.getMethod(new String(nameChars, 0, nameLength), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(this.contextHolder.context, new Object[0]);
                        } catch (InvocationTargetException invocationError) {
                            // An exception raised here, or anywhere else in this catch block, is
                            // not caught by this block again and goes to the outer Throwable
                            // handler.
                            throw invocationError.getCause();
                        }
                        this.callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        return null;
                    }
                }
                // Codes that match neither branch return null without touching the callback, so no
                // outcome is reported for them.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the original Throwable, checked or not, leaves
            // dispatch unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The response travels as args[0], and which branch handles it depends on the remainder
        // computed in dispatch.
        dispatch(1103831, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(12132, response);
    }

    public Object invokeMethod(int i, Object... objArr) {
        // Public entry to the same switch for callers that hold any code.
        return dispatch(i, objArr);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T, so checked exceptions get through without being
        // declared. The RuntimeException return type only lets callers write throw before the
        // call, and the method never returns normally.
        throw (T) thrown;
    }
}
