/*
 * Handles the events of a meal-ticket merge request, holding the requesting presenter, the merge
 * key and the request parameters. Both event callbacks go through one handler keyed by a method
 * id. The failure branch looks up the empty_error string by reflection on the presenter's context,
 * passes it to the optional callback's onError, and logs the merge key, the response message and
 * the params. The completion branch parses the response body into ApiResponse2. It keeps a
 * successful MealTicketMergeResult on the presenter, and otherwise reports server errors or parse
 * exceptions to the callback and the error logger. Any throwable leaves the handler unchecked.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMergeResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class MealTicketMergeRequest extends BaseEventHandler {
    /**
     * Supplies the context used for resource lookups, the optional resultCallback, and the result
     * field written on success.
     */
    public final MealTicketMergeRequester presenter;
    /**
     * Merge key echoed into every failure log entry.
     */
    public final String mergeKey;
    /**
     * Request parameters, used here only when formatting log messages.
     */
    public final Map params;

    public MealTicketMergeRequest(MealTicketMergeRequester presenter, String mergeKey, Map params) {
        this.presenter = presenter;
        this.mergeKey = mergeKey;
        this.params = params;
    }

    @Override
    public void onEventStart(ApiResponse27 call) {
        // The call object becomes args[0] for the handler.
        handle(849101, call);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // The response object becomes args[0]. Its body and message fields are what the branches
        // read.
        handle(521592, response);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object... args) {
        try {
            // Calls are routed by id modulo a runtime key.
            switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Failure branch. The log entry at the end is written even when no callback is
                // registered.
                case 1: {
                    ApiResponse27 networkResponse = (ApiResponse27) args[0];
                    // The callback is optional. Without it, this branch only logs.
                    if (this.presenter.resultCallback != null) {
                        LoadCallback2<MealTicketMergeResult> loadCallback2 = this.presenter.resultCallback;
                        Context context = this.presenter.context;
                        int i = ResourceIds6.string.empty_error;
                        int seedInt = RandomGenerator.getSeedInt();
                        // (seed | k) & (~seed | ~k) equals seed ^ k. For example, seed 6 and k 3
                        // give 7 & ~2 = 5, which is 6 ^ 3.
                        short s = (short) ((seedInt | (-6272)) & ((~seedInt) | (~(-6272))));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int i2 = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            int measure = strategy.measure(nextChar);
                            int i3 = s;
                            int i4 = s;
                            // This carry loop adds i4 to i3 without +. With both equal to s it
                            // yields 2*s. For s = 3: 3^3 = 0 with carry 6, then 0^6 = 6 with carry
                            // 0.
                            while (i4 != 0) {
                                int i5 = i3 ^ i4;
                                i4 = (i3 & i4) << 1;
                                i3 = i5;
                            }
                            int i5 = i3 + i2;
                            // (a & b) + (a | b) equals a + b. For example, a 5 and b 3 give 1 + 7
                            // = 8, so the character value is measure + 2*s + i2.
                            codes[i2] = strategy.transform((i5 & measure) + (i5 | measure));
                            // (i2 & 1) + (i2 | 1) equals i2 + 1. For example, 2 gives 0 + 3 = 3.
                            // After the loop, i2 is the character count passed to new String.
                            i2 = (i2 & 1) + (i2 | 1);
                        }
                        Class<?> decodedClass = Class.forName(new String(codes, 0, i2));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {i};
                        // A fresh pair of keys is drawn from MersenneRandom for the method name,
                        // separate from the class-name key above.
                        int seedInt2 = MersenneRandom.nextInt();
                        short s2 = (short) ((seedInt2 | (-18900)) & ((~seedInt2) | (~(-18900))));
                        int seedInt3 = MersenneRandom.nextInt();
                        short s3 = (short) ((seedInt3 | (-10791)) & ((~seedInt3) | (~(-10791))));
                        int[] codes2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int i6 = 0;
                        while (cursor2.hasNext()) {
                            int nextChar2 = cursor2.nextChar();
                            ShiftStrategy strategy2 = ShiftStrategy.forCode(nextChar2);
                            int measure2 = strategy2.measure(nextChar2);
                            int i7 = i6 * s3;
                            // Each character is measure minus ((i6 * s3) ^ s2), using the same XOR
                            // identity as the key lines.
                            codes2[i6] = strategy2.transform(measure2 - ((i7 | s2) & ((~i7) | (~s2))));
                            i6 = (i6 & 1) + (i6 | 1);
                        }
                        // The lookup needs a public method taking a single int, which matches the
                        // int resource id in arguments.
                        Method method = decodedClass.getMethod(new String(codes2, 0, i6), parameterTypes);
                        Object message;
                        // Invoke the decoded method on the context with the resource id.
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // The target's own exception is rethrown in place of the reflection
                            // wrapper, and the outer catch passes it on unchanged.
                            throw e.getCause();
                        }
                        // The reflective result is cast to String and becomes the user-facing
                        // error text.
                        loadCallback2.onError((String) message);
                    }
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.MEAL_TICKET_MERGE_RESULT_REQUEST_FAIL;
                    String str = this.mergeKey;
                    String str2 = networkResponse.message;
                    Map map = this.params;
                    int computeIntHash = RegisterBank.computeIntHash();
                    // The format text comes from DualKeyDecoder with two keys derived from
                    // RegisterBank. The merge key, the response message and the params fill it in.
                    String str3 = MealTicketApi.formatWithMapArgs(DualKeyDecoder.decode("", (short) ((computeIntHash | 6494) & ((~computeIntHash) | (~6494))), (short) (RegisterBank.computeIntHash() ^ 19919)), str, str2, map);
                    int seedValue = SeedProviderT.getSeedValue();
                    // The first logger argument is built from SeedProviderT, and the category is
                    // MEAL_TICKET_MERGE_RESULT_REQUEST_FAIL.
                    ErrorLogger.reportSimple(SwitchHelper.decodeName("", (short) ((seedValue | (-13473)) & ((~seedValue) | (~(-13473))))), neloThrowableEnum, str3);
                    return null;
                }
                // Completion branch. str3 (a format) and str4 (the first logger argument) are
                // built before the try, so every logging path below can use them.
                case 2: {
                    ApiResponse27 networkResponse = (ApiResponse27) args[0];
                    int seedInt4 = MersenneRandom.nextInt();
                    short s4 = (short) ((seedInt4 | (-26526)) & ((~seedInt4) | (~(-26526))));
                    int[] codes3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int i8 = 0;
                    while (cursor3.hasNext()) {
                        int nextChar3 = cursor3.nextChar();
                        ShiftStrategy strategy3 = ShiftStrategy.forCode(nextChar3);
                        int measure3 = strategy3.measure(nextChar3);
                        // The key and position, (s4 + s4) + i8, are XORed with a ShiftTable offset
                        // chosen by i8 modulo the table length, so the offsets repeat over long
                        // text.
                        codes3[i8] = strategy3.transform((ShiftTable.offsets[i8 % ShiftTable.offsets.length] ^ ((s4 + s4) + i8)) + measure3);
                        i8++;
                    }
                    String str3 = new String(codes3, 0, i8);
                    short s5 = (short) (SecureSeed.randomInt() ^ 19592);
                    int[] codes4 = new int["".length()];
                    StringCursor cursor4 = new StringCursor("");
                    int i9 = 0;
                    while (cursor4.hasNext()) {
                        int nextChar4 = cursor4.nextChar();
                        ShiftStrategy strategy4 = ShiftStrategy.forCode(nextChar4);
                        int measure4 = strategy4.measure(nextChar4);
                        // i10 starts at 2*s5, and the carry loop adds i9. For s5 = 1 and i9 = 2:
                        // 2^2 = 0 with carry 4, then 0^4 = 4.
                        int i10 = s5 + s5;
                        int i11 = i9;
                        while (i11 != 0) {
                            int i12 = i10 ^ i11;
                            i11 = (i10 & i11) << 1;
                            i10 = i12;
                        }
                        codes4[i9] = strategy4.transform(measure4 - i10);
                        // Adding 1 by carry loop increments i9. For 3: 3^1 = 2 with carry 2, then
                        // 2^2 = 0 with carry 4, then 0^4 = 4.
                        int i13 = 1;
                        while (i13 != 0) {
                            int i14 = i9 ^ i13;
                            i13 = (i9 & i13) << 1;
                            i9 = i14;
                        }
                    }
                    String str4 = new String(codes4, 0, i9);
                    try {
                        // The parse type comes from MergeResultTypeToken, and the parsed object is
                        // then cast to ApiResponse2. A wrong shape surfaces as an exception in the
                        // catch below.
                        Type type = new MergeResultTypeToken(this).getType();
                        Object parsed = JsonUtils3.fromJson12(networkResponse.body, type);
                        ApiResponse2 apiResponse = (ApiResponse2) parsed;
                        // On success the result is stored on the presenter before the optional
                        // callback sees it. This path returns early, so nothing is logged.
                        if (apiResponse.isSuccessCode()) {
                            this.presenter.result = (MealTicketMergeResult) apiResponse.result;
                            if (this.presenter.resultCallback != null) {
                                this.presenter.resultCallback.onSuccess(this.presenter.result);
                            }
                            return null;
                        } else if (apiResponse.code == -3) {
                            Context context2 = this.presenter.context;
                            int seedValue = SeedProviderT.getSeedValue();
                            BroadcastHelper.sendAction(context2, SwitchHelper.decodeSwitch("", (short) ((seedValue | (-11026)) & ((~seedValue) | (~(-11026))))));
                            if (this.presenter.resultCallback != null) {
                                this.presenter.resultCallback.onServerError(apiResponse.code, apiResponse.getClientMessage());
                            }
                        } else if (this.presenter.resultCallback != null) {
                            this.presenter.resultCallback.onServerError(apiResponse.code, apiResponse.getClientMessage());
                        }
                        // Reached for every non-success code, -3 included. It logs the raw
                        // response body rather than the message.
                        ErrorLogger.reportSimple(str4, NeloThrowableEnum.MEAL_TICKET_MERGE_RESULT_REQUEST_FAIL, MealTicketApi.formatWithMapArgs(str3, this.mergeKey, networkResponse.body, this.params));
                        return null;
                    } catch (Exception e) {
                        if (this.presenter.resultCallback != null) {
                            LoadCallback2<MealTicketMergeResult> loadCallback23 = this.presenter.resultCallback;
                            Context context3 = this.presenter.context;
                            int i15 = ResourceIds6.string.empty_error;
                            int keyValue = KeyTable.getIntValue();
                            // The class name comes from ClassNameDecoder with a key from KeyTable.
                            // The method name is built by the loop below.
                            Class<?> decodedClass = Class.forName(ClassNameDecoder.decode("", (short) ((keyValue | 19071) & ((~keyValue) | (~19071)))));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {i15};
                            short s6 = (short) (MersenneRandom.nextInt() ^ (-2049));
                            short s7 = (short) (MersenneRandom.nextInt() ^ (-29788));
                            int[] codes5 = new int["".length()];
                            StringCursor cursor5 = new StringCursor("");
                            int i17 = 0;
                            while (cursor5.hasNext()) {
                                int nextChar5 = cursor5.nextChar();
                                ShiftStrategy strategy5 = ShiftStrategy.forCode(nextChar5);
                                // Each character is measure - (s6 + i17), then s7 is added by the
                                // carry loop. For example, measure 10, s6 2, i17 1 and s7 4 give 7
                                // + 4 = 11.
                                int i18 = strategy5.measure(nextChar5) - (s6 + i17);
                                int i19 = s7;
                                while (i19 != 0) {
                                    int i20 = i18 ^ i19;
                                    i19 = (i18 & i19) << 1;
                                    i18 = i20;
                                }
                                codes5[i17] = strategy5.transform(i18);
                                i17 = (i17 & 1) + (i17 | 1);
                            }
                            Method method = decodedClass.getMethod(new String(codes5, 0, i17), parameterTypes);
                            Object message;
                            // Invoke the decoded method on the context with the resource id.
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context3, arguments);
                            } catch (InvocationTargetException e1) {
                                throw e1.getCause();
                            }
                            // onException gets both the looked-up text and the caught exception.
                            loadCallback23.onException((String) message, e);
                        }
                        // Logs twice: first a formatted entry including the exception message,
                        // then a context log carrying the exception and the full response.
                        ErrorLogger.reportSimple(str4, NeloThrowableEnum.MEAL_TICKET_MERGE_RESULT_REQUEST_FAIL, MealTicketApi.formatWithParams(str3, this.mergeKey, networkResponse.body, e.getMessage(), this.params));
                        ErrorReporter4.logWithContext(str4, NeloThrowableEnum.MEAL_TICKET_MERGE_RESULT_REQUEST_FAIL, e, networkResponse);
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or Class.forName leave here without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T never actually checks the type. The RuntimeException return type
        // only lets callers write throw rethrow(...), and the method itself always throws.
        throw (T) thrown;
    }
}
