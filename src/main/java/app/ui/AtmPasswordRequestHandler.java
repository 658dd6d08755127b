/*
 * Handles both callbacks of an account-password request for a stored AsyncCallback. onEventStart
 * and onEventEnd pass the event to handleResult with different selectors. Case 1 hides progress,
 * calls onFail and shows a fixed error alert. Case 2 checks the event's success flag, parses its
 * body with Gson into AtmPasswordResult, and calls onSuccess only when the code is 0, the id is
 * positive and the token is non-empty. Every other path in case 2, including an exception, calls
 * onFail, logs a report and shows an alert.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class AtmPasswordRequestHandler extends BaseEventHandler {
    public final SendMoneyLauncher context;
    /**
     * Receives the outcome. Case 1 and every failing path of case 2 call onFail, and only a valid
     * id and token reach onSuccess.
     */
    public final AsyncCallback callback;
    /**
     * Hosts the alert dialogs and supplies the string resources shown in them.
     */
    public final Activity activity;

    public AtmPasswordRequestHandler(SendMoneyLauncher context, AsyncCallback callback, Activity activity) {
        this.context = context;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        handleResult(752061, event);
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        handleResult(1091702, event);
    }

    /**
     * Only reduced selector values 1 and 2 do work. Any other value returns null, leaving the
     * callback uncalled and the progress dialog showing.
     */
    private Object handleResult(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 event = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                this.callback.onFail();
                PaycoAlertDialog.showSimple(this.activity, this.activity.getString(R.string.sc_atm_password_request_error2));
                return null;
            }
            case 2: {
                ApiResponse27 event2 = (ApiResponse27) args[0];
                // Builds the prefix placed before the raw body in the invalid-account report. Each
                // code point is shifted back by base XOR (index*step): the offset is base at index
                // 0 and base XOR step at index 1.
                short base = (short) (KeyTable.getIntValue() ^ 24302);
                short step = (short) (KeyTable.getIntValue() ^ 7223);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    decoded[length] = strategy.transform(strategy.measure(codePoint) - (((~base) & (length * step)) | ((~(length * step)) & base)));
                    length++;
                }
                String bodyPrefix = new String(decoded, 0, length);
                // Same per-character scheme, here subtracting (base2 + index) + step2. The result
                // prefixes event.message when the request reports failure.
                short base2 = (short) (MersenneRandom.nextInt() ^ -9420);
                short step2 = (short) (MersenneRandom.nextInt() ^ -26150);
                int[] decoded2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    decoded2[length2] = strategy.transform(strategy.measure(codePoint) - (base2 + length2) - step2);
                    length2++;
                }
                String messagePrefix = new String(decoded2, 0, length2);
                // In case 2, progress is hidden before the success flag is read, so every later
                // path runs with the dialog already dismissed.
                ProgressDialogs.hideProgress();
                Exception failure;
                // The labeled block gives both the flag read and the parsing one fallback. An
                // exception stores into failure and falls through to the shared onFail, logging
                // and alert below, while each normal path returns from inside the block.
                handling: {
                    boolean success;
                    try {
                        success = event2.success;
                    } catch (Exception e) {
                        failure = e;
                        break handling;
                    }
                    // Decodes the tag used by the three reports inside the following try. It adds
                    // shift XOR index to each code point, and the inner carry loop adds one to the
                    // index.
                    short shift = (short) (KeyTable.getIntValue() ^ 28898);
                    int[] decoded3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int codePoint = cursor3.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        decoded3[length3] = strategy.transform((~length3 & shift | ~shift & length3) + strategy.measure(codePoint));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length3 ^ carry;
                            carry = (length3 & carry) << 1;
                            length3 = sum;
                        }
                    }
                    String tag = new String(decoded3, 0, length3);
                    try {
                        if (!success) {
                            this.callback.onFail();
                            StringBuilder sb = new StringBuilder(messagePrefix);
                            sb.append(event2.message);
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.SCBANK_ATM_ACCOUNT_STEP1_FAIL, sb.toString());
                            PaycoAlertDialog.showSimple(this.activity, this.activity.getString(R.string.sc_atm_password_request_error1));
                            return null;
                        }
                        // Gson maps the JSON body onto AtmPasswordResult. A null body yields a
                        // null result, and reading result.code then throws; the catch below
                        // handles that the same way as a malformed body.
                        AtmPasswordResult result = new GsonBuilder().create().fromJson(event2.body, AtmPasswordResult.class);
                        // Code 0 is the only value that leads to the account check. Any other code
                        // logs the code, result.body and the raw body, then shows result.body
                        // itself as the alert text.
                        if (result.code == 0) {
                            AccountInfo2 accountInfo2 = result.message;
                            long accountId = accountInfo2.id;
                            String token = accountInfo2.token;
                            // A non-positive id or a null or empty token is rejected even when the
                            // code is 0. For example, id 0 with any token ends in onFail and the
                            // input-error alert.
                            if (accountId <= 0 || TextUtils.isEmpty(token)) {
                                this.callback.onFail();
                                StringBuilder sb2 = new StringBuilder(bodyPrefix);
                                sb2.append(event2.body);
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.SCBANK_ATM_ACCOUNT_STEP1_FAIL, sb2.toString());
                                PaycoAlertDialog.showSimple(this.activity, this.activity.getString(R.string.sc_atm_password_input_error));
                            } else {
                                this.callback.onSuccess(accountId, token);
                            }
                        } else {
                            this.callback.onFail();
                            ErrorReporter4.logThreeParams(tag, NeloThrowableEnum.SCBANK_ATM_ACCOUNT_STEP1_FAIL, String.valueOf(result.code), result.body, event2.body);
                            PaycoAlertDialog.showSimple(this.activity, result.body);
                            return null;
                        }
                        return null;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Shared exception path. The caught exception and the whole event are logged under
                // a tag built from ShortTable, then the generic error alert is shown.
                this.callback.onFail();
                short shift2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffd58f);
                int[] decoded4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int length4 = 0;
                while (cursor4.hasNext()) {
                    int codePoint = cursor4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    // ShortTable is indexed by position modulo its length, so strings longer than
                    // the table reuse entries from the start.
                    short tableValue = ShortTable.values[length4 % ShortTable.values.length];
                    // The carry loop computes 2*shift2. Next, shifted becomes table value XOR
                    // (2*shift2 + index), and the second carry loop adds the code point to it.
                    int doubled = shift2;
                    int addend = shift2;
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    int shifted = tableValue ^ (doubled & length4) + (doubled | length4);
                    while (measured != 0) {
                        int sum = shifted ^ measured;
                        measured = (shifted & measured) << 1;
                        shifted = sum;
                    }
                    decoded4[length4] = strategy.transform(shifted);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length4 ^ carry;
                        carry = (length4 & carry) << 1;
                        length4 = sum;
                    }
                }
                ErrorReporter4.logRequest(new String(decoded4, 0, length4), failure, event2);
                PaycoAlertDialog.showSimple(this.activity, this.activity.getString(R.string.sc_atm_password_request_error1));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleResult(i, args);
    }
}
