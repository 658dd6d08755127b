/*
 * Turns the response of a point-card API call into a ResultCallback15 outcome. onEventStart and
 * onEventEnd both hand the ApiResponse27 to dispatch, and the selected case does one of two
 * things. One case logs the response message and reports a protocol error. The other parses the
 * body with Gson and calls onSuccess with the PointCardResult, or calls onFailure with the
 * server's code and message. Every failure path logs through ErrorLogger under
 * NeloThrowableEnum.PAYCO_POINT_CARD. Where no server code exists, onFailure gets -1 and the
 * network_protocol_error text from the context's Resources. Any throwable leaves dispatch
 * unchecked through sneakyThrow.
 */
package app.ui;

import pointcard.ActivityHolder2;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NetworkResponseHandler extends BaseEventHandler {

    /**
     * Supplies the Context whose Resources provide the error text on every -1 failure.
     */
    public final ActivityHolder2 contextHolder;
    public final ResultCallback15 callback;

    public NetworkResponseHandler(ActivityHolder2 contextHolder, ResultCallback15 callback) {
        this.contextHolder = contextHolder;
        this.callback = callback;
    }

    private Object dispatch(int i, Object... args) {
        try {
            // The whole switch sits in a try so that reflection's checked exceptions, and causes
            // unwrapped from InvocationTargetException, can escape a method that declares none.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response1 = (ApiResponse27) args[0];
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffa444);
                    short step = (short) (MersenneRandom.nextInt() ^ 0xffffc8c9);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CodePointShifter shifter = CodePointShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        // Multiplication binds tighter than XOR, so index 2 subtracts (2 * step) ^
                        // key from the offset.
                        codes[length] = shifter.fromOffset(offset - (length * step ^ key));
                        length++;
                    }
                    // The built prefix is joined with the response message. A null message appends
                    // the text "null" rather than failing.
                    String message = new StringBuilder(new String(codes, 0, length)).append(response1.message).toString();
                    ErrorLogger.reportSimple(PairDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0x777f), (short) (RandomGenerator.getSeedInt() ^ 0x188d)), NeloThrowableEnum.PAYCO_POINT_CARD, message);

                    // The context's resources are looked up reflectively
                    Context context = contextHolder.context;
                    // Resources are obtained by loading a class by name and invoking one of its
                    // no-argument methods on the context. The result is cast to Resources, so that
                    // method must return one or the cast throws ClassCastException.
                    Class<?> contextClass = Class.forName(RotateDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x5a61)));
                    short nameKey = (short) (NoiseSeed.value() ^ 0xffffe7a0);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CodePointShifter shifter = CodePointShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        // The method name's shift mixes twice nameKey plus the index with a
                        // ShiftTable entry, and the index wraps around the table. With four
                        // entries, for example, index 5 uses entry 1.
                        short tableKey = ShiftTable.values[nameLength % ShiftTable.values.length];
                        nameCodes[nameLength] = shifter.fromOffset(((nameKey + nameKey + nameLength) ^ tableKey) + offset);
                        nameLength++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), new Class[0]);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException invocationError) {
                        // The cause is thrown instead of the wrapper, so callers see the exception
                        // the invoked method raised.
                        throw invocationError.getCause();
                    }
                    // -1 marks a failure with no server result code. An empty Bundle is passed
                    // rather than null.
                    callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // The three strings are built before the inner try so that the catch block can
                    // also log under the same tag.
                    String tag = StringDecoder2.decode("", (short) (SaltSeed.value() ^ 0xffffa9ef));
                    String callbackFailPrefix = RotateDecoder.unscramble("", (short) (RandomGenerator.getSeedInt() ^ 0x2913));
                    String failurePrefix = LookupDecoder.decode("", (short) (MaskSeed.value() ^ ~0x3d1f));

                    try {
                        if (response.success) {
                            Gson gson = new GsonBuilder().create();
                            // PointCardResponseType supplies the full generic Type, so Gson builds
                            // the typed result. Gson returns null for a null or empty body, which
                            // the next branch treats as a protocol error.
                            ApiResponse3 responsex = gson.fromJson(response.body, new PointCardResponseType(this).getType());
                            if (responsex == null) {
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, StringDecoder2.decode("", (short) (NoiseSeed.value() ^ 0xfffffa8c), (short) (NoiseSeed.value() ^ 0xffffcba5)));
                                Context context = contextHolder.context;
                                Class<?> contextClass = Class.forName(StringDecoder2.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff91e5), (short) (MersenneRandom.nextInt() ^ 0xfffff5e6)));
                                Method method = contextClass.getMethod(StringDecoder2.decode("", (short) (SaltSeed.value() ^ ~0x773f), (short) (SaltSeed.value() ^ 0xffffc3ab)), new Class[0]);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, new Object[0]);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());

                            } else if (responsex.isSuccessful() && responsex.result != null) {
                                callback.onSuccess((PointCardResult) responsex.result);

                            } else {
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, callbackFailPrefix + response.body);
                                // A server-side failure passes the server's own code and message
                                // instead of -1 and the local string.
                                callback.onFailure(Integer.valueOf(responsex.resultCode), responsex.resultMessage, new Bundle());

                            }
                        } else {
                            // When the transport reports no success, the raw body is logged and a
                            // protocol error is reported.
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, failurePrefix + response.body);
                            Context context = contextHolder.context;
                            Class<?> contextClass = Class.forName(LookupDecoder.decodePair("", (short) (MersenneRandom.nextInt() ^ ~0x7b71), (short) (MersenneRandom.nextInt() ^ 0xffffee6b)));
                            Method method = contextClass.getMethod(MixDecoder.decode("", (short) (PepperSeed.value() ^ 0x5c2c)), new Class[0]);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());

                        }
                    } catch (Exception e) {
                        // Any Exception from the inner try, such as a Gson parse error, is logged
                        // together with the exception itself and turned into a -1 failure.
                        short start = (short) (PepperSeed.value() ^ 0x3692);
                        short key = (short) (PepperSeed.value() ^ 0x77c4);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CodePointShifter shifter = CodePointShifter.of(codePoint);
                            int offset = shifter.toOffset(codePoint);
                            // Each code point shifts by start + key + index, so index 2 adds start
                            // + key + 2 to its offset.
                            codes[length] = shifter.fromOffset(start + length + offset + key);
                            length++;
                        }
                        ErrorLogger.reportException(tag, NeloThrowableEnum.PAYCO_POINT_CARD, new String(codes, 0, length) + e.getMessage(), e);

                        Context context = contextHolder.context;
                        Class<?> contextClass = Class.forName(StringDecoder2.decode("", (short) (EntropySeed.value() ^ 0x4f11)));
                        short nameStart = (short) (RandomGenerator.getSeedInt() ^ 0x6e2a);
                        short nameEnd = (short) (RandomGenerator.getSeedInt() ^ 0x2d34);
                        int[] nameCodes = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameLength = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CodePointShifter shifter = CodePointShifter.of(codePoint);
                            int offset = shifter.toOffset(codePoint);
                            // The method name's shift is nameStart + index - nameEnd, which grows
                            // by one per position.
                            nameCodes[nameLength] = shifter.fromOffset(nameStart + nameLength + offset - nameEnd);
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
                        // Exceptions thrown inside this catch block are not caught by it. They
                        // reach the outer catch of Throwable and are rethrown there.
                        callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());

                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void onEventStart(ApiResponse27 arg) {
        // Both event callbacks pass the same response. The code alone selects what is done with
        // it.
        dispatch(327511, arg);
    }


    @Override
    public void onEventEnd(ApiResponse27 arg) {
        dispatch(169822, arg);
    }


    @Override
    public Object invokeDispatch(int __operation, Object... __args) {
        return dispatch(__operation, __args);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked at runtime. The
        // RuntimeException return type lets dispatch write throw sneakyThrow(thrown), and the
        // compiler then treats that path as ending.
        throw (T) thrown;
    }
}
