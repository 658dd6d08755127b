/*
 * Handles the response to a meal ticket merge request, reporting the outcome to the result
 * callback held in a shared MergeIssueTask and logging failures with the API path and request
 * parameters. onEventStart treats the response as a failed request: it passes a localized error
 * string to onError and logs response.message. onEventEnd parses the body as ApiResponse3 of
 * AfterDeliveryMealTicketResult. On success it stores the result on the task and calls onSuccess.
 * On a server failure it calls onServerError, sending a broadcast action first when the code is
 * -3. If parsing or handling throws, it calls onException. Checked exceptions pass out unchanged
 * through rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.mealticket.delivery.AfterDeliveryMealTicketResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 식권 합치기
 */
public class MealTicketMergeHandler extends BaseEventHandler {
    public final String apiPath;
    public final Map requestParams;
    /**
     * Shared with the caller: it supplies the context and callback, and it receives
     * mealTicketResult on success.
     */
    public final MergeIssueTask state;


    public MealTicketMergeHandler(MergeIssueTask state, String apiPath, Map requestParams) {

        this.state = state;
        this.apiPath = apiPath;
        this.requestParams = requestParams;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        try {
            // Without a callback, only the failure log is written.
            if (state.resultCallback != null) {
                // the error text is read through a method looked up by reflection on the context
                Class<?> contextClass = Class.forName(DualKeyDecoder.decode("",
                        (short) (SeedSource.value() ^ 0x3719), (short) (SeedSource.value() ^ 0x6d4c)));
                // The looked-up method takes one int, here the string resource id, and its String
                // result becomes the error message.
                Method method = contextClass.getMethod(KeyedDecoder.decode("", (short) (SaltSource.value() ^ 0x252d)), int.class);
                Object message;
                try {
                    method.setAccessible(true);
                    message = method.invoke(state.context, R.string.empty_error);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the caller sees the method's own
                    // exception, which the outer catch then rethrows.
                    throw e.getCause();
                }
                state.resultCallback.onError((String) message);
            }
            String format = ShiftDecoder.decode("", (short) (MaskSource.value() ^ 0x4be8));
            ErrorLogger.reportSimple(MaskDecoder.decode("", (short) (SaltSource.value() ^ 0x1804)),
                    NeloThrowableEnum.MEAL_TICKET_MERGE_REQUEST_FAIL,
                    MealTicketApi.formatWithMapArgs(format, apiPath, response.message, requestParams));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            // decodes the embedded log format
            short formatKey = (short) (MaskSource.value() ^ 0x3e2b);
            String encodedFormat = "";
            // The buffer is sized to the encoded length, and only the first formatLength slots are
            // filled, one per code point read.
            int[] formatChars = new int[encodedFormat.length()];
            CodePointReader formatReader = new CodePointReader(encodedFormat);
            int formatLength = 0;
            while (formatReader.hasNext()) {
                int codePoint = formatReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each code is shifted by the key plus its position, so equal input characters at
                // different positions decode differently.
                formatChars[formatLength] = codec.fromCode(codec.toCode(codePoint) + formatKey + formatLength);
                formatLength++;
            }
            String format = new String(formatChars, 0, formatLength);
            String tag = ByteUtils2.decodeWithShift("", (short) (OffsetSource.value() ^ 0xffff8adc));

            try {
                // The anonymous subclass keeps the generic argument so Gson can rebuild the nested
                // ApiResponse3 type.
                Type listType = new TypeToken<ApiResponse3<AfterDeliveryMealTicketResult>>() {
                }.getType();
                ApiResponse3<AfterDeliveryMealTicketResult> serverResponse = JsonUtils3.fromJson12(response.body, listType);

                // If fromJson12 returns null, this call throws NullPointerException, which the
                // catch below handles as an exception.
                if (serverResponse.isSuccess()) {
                    // Stored on the shared task before the callback runs, so the callback can read
                    // it from there.
                    state.mealTicketResult = serverResponse.result;
                    if (state.resultCallback != null) state.resultCallback.onSuccess(state.mealTicketResult);
                } else {
                    // Code -3 also sends a broadcast action built from decoded text, and the
                    // server-error callback and log still follow.
                    if (serverResponse.resultCode == -3) {
                        // decodes the embedded alert text
                        short alertOffset = (short) (ShiftSource.value() ^ 0xffffb232);
                        short alertShift = (short) (ShiftSource.value() ^ ~0x5786);
                        String encodedAlert = "";
                        int[] alertChars = new int[encodedAlert.length()];
                        CodePointReader alertReader = new CodePointReader(encodedAlert);
                        int alertLength = 0;
                        while (alertReader.hasNext()) {
                            int codePoint = alertReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int code = codec.toCode(codePoint) - (alertOffset + alertLength);
                            alertChars[alertLength] = codec.fromCode(code + alertShift);
                            alertLength++;
                        }
                        BroadcastHelper.sendAction(state.context, new String(alertChars, 0, alertLength));
                    }

                    if (state.resultCallback != null) state.resultCallback.onServerError(serverResponse.resultCode, serverResponse.getResultMessage());
                    ErrorLogger.reportSimple(tag,
                            NeloThrowableEnum.MEAL_TICKET_MERGE_REQUEST_FAIL,
                            MealTicketApi.formatWithMapArgs(format, apiPath, response.body, requestParams));
                }
            } catch (Exception e) {

                // Reached by any Exception from parsing or from the callbacks above. The message
                // lookup mirrors onEventStart, but the method name is decoded with a
                // position-dependent key taken from KeyTable.keys.
                if (state.resultCallback != null) {
                    // the error text is read through a method looked up by reflection on the context
                    Class<?> contextClass = Class.forName(StringDecoder2.decodeWithKeyPair("",
                            (short) (MaskSource.value() ^ 0x32ee), (short) (MaskSource.value() ^ 0x631a)));
                    short nameBase = (short) (StepSource.value() ^ ~0x26);
                    short nameStep = (short) (StepSource.value() ^ ~0x62ca);
                    String encodedName = "";
                    int[] nameChars = new int[encodedName.length()];
                    CodePointReader nameReader = new CodePointReader(encodedName);
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        short key = KeyTable.keys[nameLength % KeyTable.keys.length];
                        int mix = nameLength * nameStep + nameBase;
                        nameChars[nameLength] = codec.fromCode(codec.toCode(codePoint) - (mix ^ key));
                        nameLength++;
                    }
                    Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), int.class);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(state.context, R.string.empty_error);
                    } catch (InvocationTargetException e1) {
                        throw e1.getCause();
                    }
                    state.resultCallback.onException((String) message, e);
                }

                // Logs the format-based message with the exception text, and separately logs the
                // request details with the exception itself.
                ErrorLogger.reportSimple(tag,
                        NeloThrowableEnum.MEAL_TICKET_MERGE_REQUEST_FAIL,
                        MealTicketApi.formatWithParams(format, apiPath, response.body, e.getMessage(), requestParams));

                ErrorReporter4.logRequest(tag,
                        NeloThrowableEnum.MEAL_TICKET_MERGE_REQUEST_FAIL, e, response);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // A remainder of 1 runs onEventStart, 2 runs onEventEnd, and any other value does nothing;
        // every path returns null.
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
