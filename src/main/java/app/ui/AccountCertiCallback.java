/*
 * Handles the two event callbacks of an account verification request by routing both through
 * dispatch, which runs the case chosen by the remainder of the caller's number. One case hides the
 * progress dialog and shows a network error alert on the view's activity. The other builds a log
 * tag, hides progress and parses the response body with Gson. It then either reports success to
 * the view's listener or hands the result to AccountCertiView.handleError, logging each outcome
 * through ErrorReporter4.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class AccountCertiCallback extends BaseEventHandler {
    /**
     * Supplies the activity, string resources, the optional listener and the error handler; it is
     * assigned once in the constructor.
     */
    public final AccountCertiView presenter;

    public AccountCertiCallback(AccountCertiView presenter) {
        this.presenter = presenter;
    }

    public Object dispatch(int n, Object... args) {
        // The selector is n modulo (0x586C8949 XOR MersenneRandom.nextInt()), so the case that
        // runs depends on that call as well as on n; unmatched remainders return null.
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.createWithCallbacks(this.presenter.getActivity(),
                        this.presenter.getString(ResourceIds6.string.network_not_connect_error), null, false,
                        null, null, new ProcessNotifier(this));
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int hash = RegisterBank.computeIntHash();
                // key is hash XOR 0x7C3A, written in the form (~c & h) | (~h & c) and cut to 16
                // bits.
                short key = (short) (~31802 & hash | ~hash & 0x7c3a);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // The table is indexed modulo its length, so indexes past its end wrap back to
                    // its start.
                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                    // key + key + index, added bit by bit
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int remaining = index;
                    while (remaining != 0) {
                        int partial = sum ^ remaining;
                        remaining = (sum & remaining) << 1;
                        sum = partial;
                    }
                    // Each output character is the table value XORed with that sum, plus the
                    // measured code, passed back through the same strategy.
                    chars[index] = strategy.transform((tableValue ^ sum) + measured);
                    index++;
                }
                String tag = new String(chars, 0, index);
                ProgressDialogs.hideProgress();
                try {
                    ApiResponse18 result = new GsonBuilder().create().fromJson(response.body, ApiResponse18.class);
                    // Only a non-null result whose code is 0 counts as success; any other code
                    // takes the failure path below.
                    if (result != null && result.code == 0) {
                        CustomToast.showResource(this.presenter.getActivity(), ResourceIds6.string.send_money_account_certi_success);
                        // listener is optional; without it the success toast and the success log
                        // still happen.
                        if (this.presenter.listener != null) {
                            this.presenter.listener.onConfirmed();
                        }
                        ErrorReporter4.logDetail(tag, NeloThrowableEnum.SENDMONEY_ACCOUNT_CERTI_CONFIRM_SUCCESS, "", result);
                        break;
                    }
                    AccountCertiView.handleError(this.presenter, result);
                    ErrorReporter4.logNumbered(tag, NeloThrowableEnum.SENDMONEY_ACCOUNT_CERTI_CONFIRM_FAIL, result.code, result.message, response.body);
                    break;
                } catch (Exception exception) {
                    AccountCertiView.handleError(this.presenter, null);
                    ErrorReporter4.logRequest(tag, exception, response);
                    break;
                }
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // onEventStart and onEventEnd each pass their own fixed number with the response;
        // dispatch's remainder decides which case runs.
        dispatch(145561, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatch(861232, apiResponse27);
    }

    @Override
    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }
}
