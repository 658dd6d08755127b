/*
 * Handles the two outcomes of an order-sheet list request. In one branch it reports a failure with
 * the request tag and the response message. In the other it parses the response body into a
 * ResultResponse24. On success it hands the result to OrderSheetLauncher; otherwise it reports the
 * body. Any exception in that work is reported both as a formatted message and through
 * CrashReporter. The branch is picked by the selector's remainder, 1 or 2.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.Type;

public class OrderSheetListCallback extends BaseEventHandler {
    public final Context context;
    public final OrderSheetLauncher manager;
    public final String requestTag;

    /**
     * The context must be an Activity for the success path, because it is cast before being passed
     * on.
     */
    public OrderSheetListCallback(OrderSheetLauncher manager, Context context, String requestTag) {
        this.manager = manager;
        this.context = context;
        this.requestTag = requestTag;
    }

    private Object fetchOrderSheetList(int arg, Object... varargs) {
        switch (arg % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) varargs[0];
                NeloThrowableEnum neloEnum = NeloThrowableEnum.APP_HOME_ORDER_SHEET_LIST_REQUEST_FAIL;
                String requestTag = this.requestTag;
                String message = response.message;
                // Decode the log message format
                short key = (short) (SecureSeed.randomInt() ^ 0x6f93);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    int sum = key + key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & value) + (sum | value) equals sum + value.
                    codes[index] = strategy.transform((sum & value) + (sum | value));
                    // (index & 1) + (index | 1) equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                String details = ErrorReporter4.format(new String(codes, 0, index), requestTag, message);
                int seed = SecureSeed.randomInt();
                int seed2 = SecureSeed.randomInt();
                ErrorReporter4.report(TextDecoder.decode("", (short) (~8614 & seed | ~seed & 0x21a6),
                        (short) (~13278 & seed2 | ~seed2 & 0x33de)), neloEnum, details);
                break;
            }
            case 2: {
                ApiResponse27 response2 = (ApiResponse27) varargs[0];
                // Decode the log tag
                int seed = SecureSeed.randomInt();
                short key = (short) (~3010 & seed | ~seed & 0xbc2);
                int seed2 = SecureSeed.randomInt();
                short offset = (short) ((seed2 | 0x47ae) & (~seed2 | ~18350));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Here each code is the measured value minus key plus index, and minus offset.
                    codes[index] = strategy.transform(value - sum - offset);
                    index++;
                }
                String logTag = new String(codes, 0, index);
                try {
                    // OrderSheetResultType supplies the full parameterized type, so parsing keeps
                    // ResultResponse24's type argument instead of using a raw class.
                    Type type = new OrderSheetResultType(this).getType();
                    ResultResponse24 result = (ResultResponse24) JsonUtils3.fromJson12(response2.body, type);
                    // If parsing returns null, isSuccess throws NullPointerException, which the
                    // catch below reports.
                    if (result.isSuccess()) {
                        // A context that is not an Activity makes this cast throw
                        // ClassCastException, which is caught and reported below.
                        OrderSheetLauncher.handleOrderSheet(this.manager, (Activity) this.context, result);
                    } else {
                        NeloThrowableEnum neloEnum = NeloThrowableEnum.APP_HOME_ORDER_SHEET_LIST_REQUEST_FAIL;
                        // Decode the log message format
                        int seed3 = RandomGenerator.getSeedInt();
                        short formatKey = (short) (~-32537 & seed3 | ~seed3 & ~0x7f18);
                        int[] formatCodes = new int["".length()];
                        StringCursor formatCursor = new StringCursor("");
                        int formatIndex = 0;
                        while (formatCursor.hasNext()) {
                            int ch = formatCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            // mixed is formatKey XOR formatIndex written with OR and AND; the next
                            // line adds it to the measured value.
                            int mixed = (formatKey | formatIndex) & (~formatKey | ~formatIndex);
                            formatCodes[formatIndex] = strategy.transform((mixed & value) + (mixed | value));
                            int step = 1;
                            while (step != 0) {
                                int next = formatIndex ^ step;
                                step = (formatIndex & step) << 1;
                                formatIndex = next;
                            }
                        }
                        String format = new String(formatCodes, 0, formatIndex);
                        // On an unsuccessful result, the whole response body goes into the report,
                        // not just a message.
                        ErrorReporter4.report(logTag, neloEnum, ErrorReporter4.format(format, this.requestTag, response2.body));
                    }
                } catch (Exception e) {
                    // Failures from parsing, from the success handler or from the report inside
                    // the try all land here.
                    NeloThrowableEnum neloEnum = NeloThrowableEnum.APP_HOME_ORDER_SHEET_LIST_REQUEST_FAIL;
                    String requestTag = this.requestTag;
                    String message = e.getMessage();
                    // Decode the log message format
                    short errorKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffedc4);
                    int[] errorCodes = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        // Each code cycles through XorTable by index modulo its length, XORs that
                        // entry with twice the key plus the index, and adds the result to the
                        // measured value.
                        short tableValue = XorTable.values[errorIndex % XorTable.values.length];
                        int doubled = (errorKey & errorKey) + (errorKey | errorKey);
                        int shifted = (doubled & errorIndex) + (doubled | errorIndex);
                        int mixed = (tableValue | shifted) & (~tableValue | ~shifted);
                        errorCodes[errorIndex] = strategy.transform((mixed & value) + (mixed | value));
                        errorIndex = (errorIndex & 1) + (errorIndex | 1);
                    }
                    ErrorReporter4.report(logTag, neloEnum, ErrorReporter4.format(new String(errorCodes, 0, errorIndex), requestTag, message));
                    // Besides the formatted report, the exception and the raw response go to
                    // CrashReporter under the same tag and enum.
                    CrashReporter.reportException(logTag, NeloThrowableEnum.APP_HOME_ORDER_SHEET_LIST_REQUEST_FAIL, e, response2);
                }
                break;
            }
        }
        // A remainder other than 1 or 2 matches no case and has no effect.
        return null;
    }

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 response) {
        fetchOrderSheetList(655021, response);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 response) {
        fetchOrderSheetList(994662, response);
    }

    @Override // app.ui.BaseEventHandler
    public Object dispatch(int uniqueVar, Object... objArr) {
        return fetchOrderSheetList(uniqueVar, objArr);
    }
}
