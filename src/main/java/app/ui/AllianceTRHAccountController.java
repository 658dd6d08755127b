/*
 * Reacts to the start and end of an account trade-history request for AllianceTRHAccountActivity
 * by sending both events, each with a fixed code, into one private route method. The end path
 * hides the progress dialog and parses the response body into ApiResponse3. On success it updates
 * the activity's counters and shows the list; otherwise it shows a toast. A parse failure is
 * reported to ErrorLogger with the body attached, then a toast is shown and the activity is
 * finished. Shown and logged texts are built at run time by character-shifting loops driven by key
 * values.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.tradehistory.account.AllianceTRHAccountActivity;

public class AllianceTRHAccountController extends BaseEventHandler {
    public final AllianceTRHAccountActivity activity;

    public AllianceTRHAccountController(AllianceTRHAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) { route(703541, response); }

    @Override
    public void onEventEnd(ApiResponse27 response) { route(873362, response); }

    @Override
    public Object dispatch(int code, Object... args) { return route(code, args); }

    private Object route(int code, Object... args) {
        // The branch is the remainder of code modulo a value mixed from MersenneRandom.nextInt(),
        // so the branch a code reaches depends on that value; codes that land on neither case do
        // nothing and return null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponseObj = (ApiResponse27) args[0];
                // This branch only hides the progress dialog and shows a built message; it never
                // reads the response it casts from args[0].
                ProgressDialogs.hideProgress();

                // decode the obfuscated message
                short base = (short) (ApiConstants.getCachedIntValue() ^ 0xffffe299);
                short shift = (short) (ApiConstants.getCachedIntValue() ^ 0xffff9a6c);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextCharCode();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Each output character is its measured input minus (base + index) plus shift,
                    // so each later character is shifted by one more than the one before.
                    codes[index] = strategy.transform(strategy.measure(ch) - (base + index) + shift);
                    // This carry loop adds one to index with bit steps: for index 3, xor gives 2
                    // with carry 2, then 0 with carry 4, then 4 with carry 0.
                    int carry = 1;
                    while (carry != 0) {
                        int xor = index ^ carry;
                        carry = (index & carry) << 1;
                        index = xor;
                    }
                }
                CustomToast.showMessage(activity, new String(codes, 0, index));
                break;
            }
            case 2: {
                ApiResponse27 apiResponseObj2 = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();

                // This default text is what the toast shows when the call failed, the body is
                // null, or the server sends no usable message.
                String systemErrorMsg2 = MyBankCashDto.decodeWithOffset("", (short) (KotlinDecodersKt.generateShortKey() ^ 0x11b7), (short) (KotlinDecodersKt.generateShortKey() ^ 0x1116));

                try {
                    if (apiResponseObj2.success && apiResponseObj2.body != null) {
                        // fromJson12 gets the raw body and the generic type from
                        // ResponseTypeToken15; any exception from parsing or from the casts below
                        // lands in the catch.
                        ApiResponse3 allianceTradeHistoryResponseDto2 = (ApiResponse3) AesCryptors2.fromJson12(((ApiResponse27) args[0]).body, new ResponseTypeToken15(this).getType());

                        // Only code 0 with a non-null result counts as success; any other code
                        // shows the server message when it is non-empty, else the default text.
                        if (allianceTradeHistoryResponseDto2.code == 0 && allianceTradeHistoryResponseDto2.result != null) {
                            AccountTradeListResponse result2 = (AccountTradeListResponse) allianceTradeHistoryResponseDto2.result;
                            // requestCount rises by one per successful response, while totalCount
                            // is replaced by the server's total rather than added to.
                            activity.requestCount++;
                            activity.totalCount = result2.totalCount;
                            AllianceTRHAccountActivity.showTradeList(activity, result2);
                        } else {
                            systemErrorMsg2 = !TextUtils.isEmpty(allianceTradeHistoryResponseDto2.message) ? allianceTradeHistoryResponseDto2.message : systemErrorMsg2;
                            CustomToast.showMessage(activity, systemErrorMsg2);
                        }
                    } else {
                        CustomToast.showMessage(activity, systemErrorMsg2);
                    }
                } catch (Exception e) {
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                    int prefixSeed = PayAppConfig.getConfigKey();
                    // The form (~c & s | ~s & c) is s XOR c, so prefixBase is the config key XORed
                    // with 0x46d1, and prefixStep is built the same way.
                    short prefixBase = (short) (~18129 & prefixSeed | ~prefixSeed & 0x46d1);
                    int prefixSeed2 = PayAppConfig.getConfigKey();
                    short prefixStep = (short) (~19836 & prefixSeed2 | ~prefixSeed2 & 0x4d7c);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.nextCharCode();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // The table is indexed modulo its length, so its values repeat for strings
                        // longer than the table.
                        short tableValue = ShortTable.values[prefixIndex % ShortTable.values.length];
                        int offset = prefixIndex * prefixStep;
                        // This loop adds prefixBase to index*prefixStep, so each character drops
                        // by (index*prefixStep + prefixBase) XOR tableValue.
                        int carry = prefixBase;
                        while (carry != 0) {
                            int xor = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = xor;
                        }
                        prefixCodes[prefixIndex] = strategy.transform(measured - (~offset & tableValue | ~tableValue & offset));
                        // (i & 1) + (i | 1) equals i + 1: for i = 2 it is 0 + 3 = 3, and for i = 3
                        // it is 1 + 3 = 4.
                        prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    StringBuilder builder = new StringBuilder(prefix).append(e.getMessage());
                    int separatorSeed = KotlinConvertersKt.generateHashCode32();
                    int separatorSeed2 = KotlinConvertersKt.generateHashCode32();
                    // The log line is the prefix, the exception message, a separator, then the raw
                    // body, so the failing payload is kept in the report.
                    String errorLog = builder.append(ByteUtils2.decodeWithOffset("",
                            (short) ((separatorSeed | 0xffffd214) & (~separatorSeed | ~-11756)),
                            (short) ((separatorSeed2 | 0xffff9ba4) & (~separatorSeed2 | ~-25692)))).append(apiResponseObj2.body).toString();
                    int tagSeed = SeedGenerator.getCachedInt();
                    ErrorLogger.reportSimple(ResponseWrapper.decodeWithOffset("", (short) (~17792 & tagSeed | ~tagSeed & 0x4580)), neloThrowableEnum, errorLog);

                    int messageSeed = KotlinDecodersKt.generateShortKey();
                    short messageBase = (short) (~28823 & messageSeed | ~messageSeed & 0x7097);
                    int messageSeed2 = KotlinDecodersKt.generateShortKey();
                    short messageShift = (short) (~28767 & messageSeed2 | ~messageSeed2 & 0x705f);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.nextCharCode();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int sum = messageBase + messageIndex;
                        // (a & b) + (a | b) equals a + b, so each code is measured + base + index
                        // + shift.
                        int partial = (sum & measured) + (sum | measured);
                        messageCodes[messageIndex] = strategy.transform((partial & messageShift) + (partial | messageShift));
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    systemErrorMsg2 = new String(messageCodes, 0, messageIndex);
                    CustomToast.showMessage(activity, systemErrorMsg2);

                    // After a parse failure the screen is closed right after the toast is
                    // requested.
                    activity.finish();
                }

                break;
            }
        }
        return null;
    }
}
