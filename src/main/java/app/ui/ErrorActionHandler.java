/*
 * Handles start and end events for an ApiResponse27 for a DownloadController, reaching the
 * presenter's view and context through the stored field. Both event callbacks and dispatch feed
 * one opcode switch. One branch logs the failed body and shows a network error. The other tries to
 * parse the body with Gson and show its detail, falling back to logging and the same error message
 * when the body is null or parsing fails. Log tags, class names and method names are built at
 * runtime, and the error text is fetched by reflection on the context.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ErrorActionHandler extends BaseEventHandler {
    /**
     * Source of the view that gets loading, message and detail updates, and of the context used
     * for the reflective text lookup.
     */
    public final DownloadController presenter;

    public ErrorActionHandler(DownloadController downloadController) {
        this.presenter = downloadController;
    }

    /**
     * Reduces the opcode modulo a runtime-derived value and runs the matching branch; every path
     * returns null. Any Throwable, including a cause unwrapped from a reflective call, leaves
     * through rethrow unchanged.
     */
    private Object dispatchResponse(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Error branch: stops the loading indicator, logs the response body under
                // POINT_LINK with a runtime-built prefix, then shows the network error text.
                case 1: {
                    ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                    this.presenter.view.setLoading(false);
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.POINT_LINK;
                    short key = (short) (PcgRandom.seedInt() ^ 0xffffd2f9);
                    // The result array has one slot per source character, and i2 counts how many
                    // slots the loop has filled.
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int iNextChar = stringCursor.nextChar();
                        ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
                        int iMeasure = shiftStrategyForCode.measure(iNextChar);
                        // The loop below adds i4 to i3, using XOR for the sum bits and AND-shift
                        // for the carry, so i3 ends as key + key + i2; for example, key 3 and i2 2
                        // give 8.
                        int i3 = key + key;
                        int i4 = i2;
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        iArr[i2] = shiftStrategyForCode.transform(iMeasure - i3);
                        // (a & 1) + (a | 1) equals a + 1, because AND and OR together hold every
                        // bit of both operands; 4 gives 0 + 5 = 5.
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    String prefix = new String(iArr, 0, i2);
                    // The log message is the decoded prefix followed by the raw response body.
                    String message = new StringBuilder(prefix).append(apiResponse27.body).toString();
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff989c);
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i6 = 0;
                    while (stringCursor2.hasNext()) {
                        int iNextChar2 = stringCursor2.nextChar();
                        ShiftStrategy shiftStrategyForCode2 = ShiftStrategy.forCode(iNextChar2);
                        int iMeasure2 = shiftStrategyForCode2.measure(iNextChar2);
                        // (a & b) + (a | b) equals a + b, so i7 is key2 + i6, and each character
                        // becomes its measure plus that sum.
                        int i7 = (key2 & i6) + (key2 | i6);
                        iArr2[i6] = shiftStrategyForCode2.transform((i7 & iMeasure2) + (i7 | iMeasure2));
                        i6++;
                    }
                    // The report is logged under a decoded tag before any UI work, so it is
                    // recorded even if the reflective lookup below throws.
                    ErrorLogger.reportSimple(new String(iArr2, 0, i6), neloThrowableEnum, message);
                    PaymentView paymentView = this.presenter.view;
                    Context context = this.presenter.context;
                    int common_error_network = AppResources5.string.common_error_network;
                    // The class and method names are decoded at runtime; getMethod finds only a
                    // public method taking exactly one int.
                    Class<?> targetClass = Class.forName(ByteUtils2.decodeWithShift("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffcf59)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {common_error_network};
                    int seed = SecureSeed.randomInt();
                    int seed2 = SecureSeed.randomInt();
                    // (s | K) & (~s | ~K) equals s ^ K, so both keys are a seed XORed with a
                    // constant; for s = 1 and K = 3, 3 & ~1 = 2, which is 1 ^ 3.
                    Method method = targetClass.getMethod(KeyedStringDecoder.decode("",
                            (short) ((seed | 0x5e81) & (~seed | ~24193)), (short) ((seed2 | 0x7d92) & (~seed2 | ~32146))),
                            parameterTypes);
                    Object result;
                    try {
                        // The method is invoked on the context with the common_error_network id;
                        // an InvocationTargetException is replaced by its cause so the real error
                        // reaches the outer catch.
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflective result is cast to String, so a method returning any other
                    // type makes this throw ClassCastException.
                    paymentView.showMessage((String) result);
                    break;
                }
                // Result branch: parses the body into an ApiResponse3 and shows its result as
                // detail. The labelled blocks steer failures. A parse or display exception jumps
                // to the generic report at the end. A null response first tries a dedicated
                // message and drops to the generic report only if that step throws an Exception.
                case 2: {
                    ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                    this.presenter.view.setLoading(false);
                    int seed = PcgRandom.seedInt();
                    int seed2 = PcgRandom.seedInt();
                    // Log tag shared by the null-response report and the generic fallback report.
                    String tag = PairShiftDecoder.decode("",
                            (short) ((seed | 0xfffff7c4) & (~seed | ~-2108)),
                            (short) ((seed2 | 0xffffc221) & (~seed2 | ~-15839)));
                    parseFailed:
                    {
                        NeloThrowableEnum neloThrowableEnum;
                        try {
                            if (apiResponse27 != null) {
                                // The type token supplies the full generic type to Gson; any
                                // exception here or in the cast and display below, including a
                                // ClassCastException, goes to the catch and skips to the generic
                                // report.
                                ApiResponse3 parsed = (ApiResponse3) new GsonBuilder().create().fromJson(apiResponse27.body, new MileageTypeToken(this).getType());
                                this.presenter.view.showDetail((AutoChargeSettings2) parsed.result);
                                // A plain break leaves the enclosing switch, so a success skips
                                // all error reporting.
                                break;
                            }
                            // Reached only for a null response, because the non-null path either
                            // breaks out of the switch or throws into the catch.
                            neloThrowableEnum = NeloThrowableEnum.POINT_LINK;
                        } catch (Exception e) {
                            // On a parse or display failure, the null-response handling is skipped
                            // and control goes straight to the generic report below the labelled
                            // blocks.
                            break parseFailed;
                        }
                        int cachedSeed = SeedGenerator.getCachedInt();
                        // Both values are the cached seed XORed with a constant, by the identity
                        // (s | K) & (~s | ~K) = s ^ K.
                        short key = (short) ((cachedSeed | 0x4b80) & (~cachedSeed | ~19328));
                        int cachedSeed2 = SeedGenerator.getCachedInt();
                        short step = (short) ((cachedSeed2 | 0x2175) & (~cachedSeed2 | ~8565));
                        int[] iArr = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int i2 = 0;
                        while (stringCursor.hasNext()) {
                            int iNextChar = stringCursor.nextChar();
                            ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
                            // Each character is shifted down by a table entry, chosen by index
                            // modulo the table length and XORed with i2 * step + key.
                            // Multiplication binds before addition, and both bind before XOR.
                            iArr[i2] = shiftStrategyForCode.transform(shiftStrategyForCode.measure(iNextChar) - (ShortTable.values[i2 % ShortTable.values.length] ^ i2 * step + key));
                            i2++;
                        }
                        String nullBodyMessage = new String(iArr, 0, i2);
                        // A break out of this block from either catch below skips the dedicated
                        // message and lands on the generic report.
                        reportFailed:
                        {
                            PaymentView paymentView;
                            Context context;
                            int common_error_network;
                            try {
                                // Reports the null response with a runtime-built message under the
                                // shared tag.
                                ErrorLogger.reportSimple(tag, neloThrowableEnum, nullBodyMessage);
                                paymentView = this.presenter.view;
                                context = this.presenter.context;
                                common_error_network = AppResources5.string.common_error_network;
                            } catch (Exception e) {
                                break reportFailed;
                            }
                            int seed3 = MersenneRandom.nextInt();
                            String className = ByteUtils2.decodeWithKeys("",
                                    (short) ((seed3 | 0xffff8bb2) & (~seed3 | ~-29774)), (short) (MersenneRandom.nextInt() ^ 0xffffb06b));
                            Class targetClass;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                targetClass = Class.forName(className);
                                parameterTypes = new Class[]{int.class};
                                arguments = new Object[]{common_error_network};
                            } catch (Exception e) {
                                break reportFailed;
                            }
                            short key2 = (short) (SecureSeed.randomInt() ^ 0x7c);
                            int[] iArr2 = new int["".length()];
                            StringCursor stringCursor2 = new StringCursor("");
                            int i3 = 0;
                            while (stringCursor2.hasNext()) {
                                int iNextChar2 = stringCursor2.nextChar();
                                ShiftStrategy shiftStrategyForCode2 = ShiftStrategy.forCode(iNextChar2);
                                // (~a & b) | (~b & a) is a ^ b, so each character is shifted down
                                // by i3 XOR key2.
                                iArr2[i3] = shiftStrategyForCode2.transform(shiftStrategyForCode2.measure(iNextChar2) - (~i3 & key2 | ~key2 & i3));
                                i3 = (i3 & 1) + (i3 | 1);
                            }
                            String methodName = new String(iArr2, 0, i3);
                            try {
                                // On success the returned String is shown, and break leaves the
                                // switch. Any Exception from the lookup, the invoke or the cast
                                // lands in the empty catch and continues to the generic report.
                                Method method = targetClass.getMethod(methodName, parameterTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, arguments);
                                } catch (InvocationTargetException invocationException) {
                                    throw invocationException.getCause();
                                }
                                paymentView.showMessage((String) result);
                                break;
                            } catch (Exception e) {
                                // Falls through to the generic error report below.
                            }
                        }
                    }
                    // Generic fallback, reached after a parse failure or a failed null-response
                    // message: logs the body with a runtime prefix under the shared tag and shows
                    // the network error text.
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.POINT_LINK;
                    int seed4 = PcgRandom.seedInt();
                    int seed5 = PcgRandom.seedInt();
                    String prefix = MaskedStringDecoder.decode("",
                            (short) (~-28650 & seed4 | ~seed4 & ~0x6fe9),
                            (short) ((seed5 | 0xffffd337) & (~seed5 | ~-11465)));
                    ErrorLogger.reportSimple(tag, neloThrowableEnum, new StringBuilder(prefix).append(apiResponse27.body).toString());
                    PaymentView paymentView = this.presenter.view;
                    Context context = this.presenter.context;
                    int common_error_network = AppResources5.string.common_error_network;
                    int seed6 = SecureSeed.randomInt();
                    Class<?> targetClass = Class.forName(PayloadParser.shiftString("",
                            (short) (~18026 & seed6 | ~seed6 & 0x466a)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {common_error_network};
                    short key = (short) (RegisterBank.computeIntHash() ^ 0x65f3);
                    short offset = (short) (RegisterBank.computeIntHash() ^ 0x2dc1);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int iNextChar = stringCursor.nextChar();
                        ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
                        int iMeasure = shiftStrategyForCode.measure(iNextChar);
                        // The inner loop adds the character's measure to key + i2 without the +
                        // operator, then offset is subtracted; for example, key 10, i2 1, measure
                        // 100 and offset 5 give 106.
                        int i3 = key + i2;
                        while (iMeasure != 0) {
                            int i4 = i3 ^ iMeasure;
                            iMeasure = (i3 & iMeasure) << 1;
                            i3 = i4;
                        }
                        iArr[i2] = shiftStrategyForCode.transform(i3 - offset);
                        // Adds 1 to i2 with the same carry loop; for example, 3 becomes 4 after
                        // three rounds.
                        int i5 = 1;
                        while (i5 != 0) {
                            int i6 = i2 ^ i5;
                            i5 = (i2 & i5) << 1;
                            i2 = i6;
                        }
                    }
                    // Same reflective pattern as the error branch: a public one-int method is
                    // looked up by its decoded name and invoked on the context with the network
                    // error id.
                    Method method = targetClass.getMethod(new String(iArr, 0, i2), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    paymentView.showMessage((String) result);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the response to the dispatch switch; the runtime divisor decides which branch it
     * reaches.
     */
    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        dispatchResponse(934011, apiResponse27);
    }

    /**
     * Same entry as onEventStart, with a different opcode.
     */
    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatchResponse(1103832, apiResponse27);
    }

    /**
     * Lets callers reach the opcode switch directly with their own arguments array.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchResponse(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check occurs and the original throwable
        // propagates. The RuntimeException return type lets callers write throw rethrow(...) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
