/*
 * Handles the result of a campus authentication request for a search result screen. onEventStart
 * and onEventEnd each pass the response with a fixed code through dispatch to route. Case 1 treats
 * the response as a failure and case 2 parses its body. Both cases hide the progress indicator,
 * show dialogs on the held activity and report to ErrorLogger under CAMPUS_AUTH. A successful
 * parse that carries a result opens its URL and finishes the activity.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.campus.activities.CampusAuthSearchResultActivity;

public class CampusAuthSearchCallback extends BaseEventHandler {
    /**
     * The activity supplies the strings, hosts every dialog and is the screen finished on success.
     */
    public final CampusAuthSearchResultActivity activity;

    public CampusAuthSearchCallback(CampusAuthSearchResultActivity campusAuthSearchResultActivity) {
        this.activity = campusAuthSearchResultActivity;
    }

    // Selects the handler by the masked operation code.
    private Object route(int i, Object... args) {
        // The divisor comes from a fresh MersenneRandom.nextInt() on each call. A code with no
        // matching case falls to default and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                // Hides the progress indicator, then shows the generic empty_error message as a
                // cancelable dialog.
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.empty_error), true);
                PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.empty_error), true);
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CAMPUS_AUTH;
                int pcgSeed;
                // The report message is a decoded prefix followed by the raw response body, so the
                // body text ends up in the log entry.
                String message = new StringBuilder(AppUtils2.decodeWithOffset("", (short) (~-24988 & (pcgSeed = PcgRandom.seedInt()) | ~pcgSeed & ~0x619b), (short) (PcgRandom.seedInt() ^ 0xffffef09))).append(apiResponse27.body).toString();
                int randomSeed = RandomGenerator.getSeedInt();
                short seedInt = (short) ((randomSeed | 0xffffbd57) & (~randomSeed | ~-17065));
                short intValue = (short) (RandomGenerator.getSeedInt() ^ 0xffffc3ee);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                // Builds the report tag one code point at a time. Each character's measured value
                // is added to index * intValue XORed with seedInt, passed through its
                // ShiftStrategy and stored at the current index.
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measure = strategy.measure(codePoint);
                    int product = index * intValue;
                    codePoints[index] = strategy.transform(((product | seedInt) & (~product | ~seedInt)) + measure);
                    // This carry loop adds 1 to index using only XOR, AND and shift. For index 3:
                    // sum 2, carry 2; then sum 0, carry 4; then sum 4, carry 0, giving 4.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // The string length is the final index, so only the filled entries form the tag.
                ErrorLogger.reportSimple(new String(codePoints, 0, index), neloThrowableEnum, message);
                return null;
            case 2:
                ApiResponse27 apiResponse272 = (ApiResponse27) args[0];
                // The tag built here is reused by both the warning and the error logs below.
                int keySeed = KeyTable.getIntValue();
                int keySeed2 = KeyTable.getIntValue();
                String tag = AppUtils2.decodeWithXor1("", (short) (~29301 & keySeed | ~keySeed & 0x7275), (short) ((keySeed2 | 0x6484) & (~keySeed2 | ~25732)));
                short intValue2 = (short) (MersenneRandom.nextInt() ^ 0xffff9927);
                short intValue3 = (short) (MersenneRandom.nextInt() ^ 0xffffb178);
                int[] codePoints2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measure = strategy.measure(codePoint);
                    short tableValue = ShortTable.values[index2 % ShortTable.values.length];
                    // This carry loop adds intValue2 to itself, so doubled ends as twice
                    // intValue2, wrapping on int overflow. For 5: sum 0, carry 10; then sum 10,
                    // carry 0, giving 10.
                    int doubled = intValue2;
                    int carry = intValue2;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int product = index2 * intValue3;
                    // (doubled & product) + (doubled | product) equals doubled + product. For 6
                    // and 3 that is 2 + 7 = 9.
                    int offset = (doubled & product) + (doubled | product);
                    // value is tableValue XOR offset, with the table entry cycling by index2
                    // modulo the table length. The loop below then adds measure.
                    int value = (tableValue | offset) & (~tableValue | ~offset);
                    while (measure != 0) {
                        int sum = value ^ measure;
                        measure = (value & measure) << 1;
                        value = sum;
                    }
                    codePoints2[index2] = strategy.transform(value);
                    // (index2 & 1) + (index2 | 1) is index2 + 1. For 4 that is 0 + 5 = 5.
                    index2 = (index2 & 1) + (index2 | 1);
                }
                String str3 = new String(codePoints2, 0, index2);
                // Progress is hidden before the try, so it is gone whichever branch runs,
                // including the exception path.
                ProgressDialogs.hideProgress();
                try {
                    // Parses the body into ApiResponse3 using the generic type from
                    // CampusAuthResponseTypeToken. Any exception here or in the branches below
                    // goes to the catch block.
                    ApiResponse3 apiResponse3 = (ApiResponse3) JsonUtils3.fromJson12(apiResponse272.body, new CampusAuthResponseTypeToken(this).getType());
                    CampusAuthResult authResult = (CampusAuthResult) apiResponse3.result;
                    // Code 0 is success. A non-null result opens its url through UrlHandler and
                    // then finishes the activity. A null result returns with nothing shown. No
                    // warning is logged on code 0.
                    if (apiResponse3.code == 0) {
                        if (authResult != null) {
                            UrlHandler.handleUrl(this.activity, null, authResult.url);
                            this.activity.finish();
                        }
                        return null;
                    } else if (apiResponse3.code == DestinationType.CAMPUS_ALREADY_AUTH) {
                        // The already-authenticated case shows a two-button dialog with separate
                        // confirm and close listeners.
                        PaycoAlertDialog.createFull(this.activity, this.activity.getString(ResourceIds6.string.campus_error_title_already_auth), this.activity.getString(ResourceIds6.string.campus_error_message_already_auth), false, this.activity.getString(ResourceIds6.string.campus_already_auth_confirm), this.activity.getString(ResourceIds6.string.close), null, new AlreadyAuthConfirmListener(this.activity), new AlreadyAuthCloseListener(this.activity));
                    } else if (apiResponse3.code == DestinationType.CAMPUS_AUTH_BLOCKED) {
                        // The blocked case shows the server's message with a single confirm
                        // listener. Any other non-zero code shows the message in a cancelable
                        // dialog.
                        PaycoAlertDialog.createWithCallbacks(this.activity, apiResponse3.message, null, false, null, null, new AuthErrorConfirmListener(this.activity));
                    } else {
                        PaycoAlertDialog.showWithCancelable(this.activity, apiResponse3.message, true);
                    }
                    // Every non-zero code reaches this warning, which logs the decoded text str3
                    // followed by the numeric code.
                    ErrorLogger.warnNelo(tag, NeloThrowableEnum.CAMPUS_AUTH, new StringBuilder(str3).append(apiResponse3.code).toString());
                    return null;
                } catch (Exception e) {
                    // On failure, the error is logged, the network_protocol_error dialog is shown,
                    // and then the message and stack trace text are reported.
                    ErrorLogger.logError(tag, e.getMessage(), e);
                    PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.network_protocol_error), true);
                    NeloThrowableEnum neloThrowableEnum3 = NeloThrowableEnum.CAMPUS_AUTH;
                    int mtSeed;
                    StringBuilder append3 = new StringBuilder(CertificateUtil.decodeStringA("",
                            (short) (((mtSeed = MersenneRandom.nextInt()) | 0xffffc2ea) & (~mtSeed | ~-15638)))).append(e.getMessage());
                    int seedValue = RandomGenerator.getSeedInt();
                    short seedInt2 = (short) (~-7665 & seedValue | ~seedValue & ~0x1df0);
                    int seedValue2 = RandomGenerator.getSeedInt();
                    short seedInt3 = (short) (~-11613 & seedValue2 | ~seedValue2 & ~0x2d5c);
                    int[] codePoints3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int codePoint = cursor3.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measure = strategy.measure(codePoint);
                        // value starts as seedInt2 + index3 by the AND/OR sum identity and then
                        // has measure added. seedInt3 is added the same way before transform.
                        int value = (seedInt2 & index3) + (seedInt2 | index3);
                        while (measure != 0) {
                            int sum = value ^ measure;
                            measure = (value & measure) << 1;
                            value = sum;
                        }
                        codePoints3[index3] = strategy.transform((value & seedInt3) + (value | seedInt3));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index3 ^ carry;
                            carry = (index3 & carry) << 1;
                            index3 = sum;
                        }
                    }
                    // The report joins the decoded prefix, the exception message, the decoded text
                    // and the stack trace's toString, in that order.
                    ErrorLogger.reportSimple(tag, neloThrowableEnum3, append3.append(new String(codePoints3, 0, index3)).append(e.getStackTrace().toString()).toString());
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // Both entry points pass the same response on. Which route case runs depends on the code
        // under the mask, not on the method name.
        dispatch(1043181, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatch(788452, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
