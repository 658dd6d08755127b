/*
 * Handles the response to a terms-agreement request made by a TransferFlow. The two event methods
 * forward to dispatch. One case dismisses progress and reports cancellation to the flow. The other
 * case dismisses progress and parses the response body with Gson into ApiResult17. On code 0 it
 * starts the flow's listener and logs success. Otherwise it logs failure and passes the result's
 * title and message to TransferFlow.notifyResult.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class TermsAgreeCallback extends BaseEventHandler {
    public final TransferFlow presenter;

    public TermsAgreeCallback(TransferFlow presenter) {
        super();
        this.presenter = presenter;
    }

    public Object dispatch(int i, Object... args) {
        // The selector is reduced modulo a DispatchKey-derived value. Unmatched remainders return
        // null and touch neither the progress dialog nor the flow.
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Progress is dismissed before the flow hears of the cancellation.
                    ProgressDialogHelper2.dismissProgress();
                    TransferFlow.notifyCancelled(this.presenter);
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int seed = CipherSeed.get();
                    // (a | b) & (~a | ~b) is a XOR b, so key is the seed XORed with a constant,
                    // cut to 16 bits.
                    short key = (short) ((seed | 0xffffd90e) & (~seed | ~-9970));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int base = strategy.measure(ch);
                        short shift = ShiftTable.values[index % ShiftTable.values.length];
                        // (key & key) + (key | key) is key + key, so offset is 2*key + index. For
                        // example, key 5 and index 1 give 11.
                        int offset = (key & key) + (key | key) + index;
                        // (~o & s) | (~s & o) is o XOR s. The character's base is added to it
                        // before the transform.
                        codes[index] = strategy.transform((~offset & shift | ~shift & offset) + base);
                        int carry = 1;
                        // Adds 1 to index with bitwise steps. The final index is the tag's length.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // The tag is built before the try so that the success log, the failure log and
                    // the exception log all use the same value.
                    String tag = new String(codes, 0, index);
                    ProgressDialogHelper2.dismissProgress();
                    try {
                        // Invalid JSON throws into the catch. If the body parses to null, reading
                        // result.code throws and is caught the same way.
                        ApiResult17 result = new GsonBuilder().create().fromJson(response.body, ApiResult17.class);
                        // Only code 0 counts as success. The listener may be null, in which case
                        // only the log runs.
                        if (result.code == 0) {
                            TransferCertificationListener2 listener = this.presenter.listener;
                            if (listener != null) {
                                listener.onStart();
                            }
                            ErrorReporter4.logEvent(tag, NeloThrowableEnum.SCBANK_TERMS_AGREE_SUCCESS, response.body);
                            break;
                        }
                        // Any non-zero code is logged with the raw body, and the server's title
                        // and message are handed to the flow.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.SCBANK_TERMS_AGREE_FAIL, response.body);
                        TransferFlow.notifyResult(this.presenter, result.title, result.message);
                        break;
                    } catch (Exception e) {
                        // After a parsing error the flow still receives a result with empty title
                        // and message, and the exception is logged along with the response.
                        TransferFlow.notifyResult(this.presenter, "", "");
                        ErrorReporter4.logRequest(tag, e, response);
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatch(327511, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(473072, response);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
