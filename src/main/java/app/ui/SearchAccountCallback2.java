/*
 * Handles the result of an account lookup for a money transfer and reports to a
 * SearchAccountCallback. onEventStart and onEventEnd pass a call id and the ApiResponse27 to
 * handleCall. One case reports a network protocol error. The other parses the body with Gson and
 * reports the found account when code is 0. For any other code it formats a report, logs it with
 * ErrorReporter4, and then hands back the response for code 4517 or a failure message for the
 * rest.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResponse;

public class SearchAccountCallback2 extends BaseEventHandler {
    public final RequestLauncher fromInfo;
    public final SearchAccountCallback callback;
    /**
     * accountNo and bankName are used only to fill the failure report.
     */
    public final String accountNo;
    public final String bankName;

    public SearchAccountCallback2(RequestLauncher requestLauncher, SearchAccountCallback searchAccountCallback, String str, String str2) {
        this.fromInfo = requestLauncher;
        this.callback = searchAccountCallback;
        this.accountNo = str;
        this.bankName = str2;
    }

    // Routes each callback by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                // The response is not read; this case always reports the same localized
                // protocol-error message.
                this.callback.onAccountMessage(PaycoApplication.instance.getString(R.string.network_protocol_error));
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                SearchAccountResponse searchAccountResponse;
                try {
                    // If the body is malformed, or the parsed result is null when code is read,
                    // the exception goes to the catch below and becomes the unknown-error warning.
                    searchAccountResponse = new GsonBuilder().create().fromJson(apiResponse272.body, SearchAccountResponse.class);
                    // Code 0 is the only success path, and it returns before any report is built
                    // or logged.
                    if (searchAccountResponse.code == 0) {
                        this.callback.onAccountFound(searchAccountResponse.result);
                        return null;
                    }
                } catch (Exception e) {
                    this.callback.onAccountWarning(PaycoApplication.instance.getString(R.string.payco_tmoney_error_unknown));
                    return null;
                }
                // Reached only when parsing succeeded and code was not 0.
                int formatKey = KeyTable.getIntValue();
                String format = MessageDecoder.decode("", (short) (formatKey ^ 14044), (short) (KeyTable.getIntValue() ^ 0x1029));
                String message;
                try {
                    // The format arguments are, in order, the account number, the bank name and
                    // the raw body; a mismatched format makes String.format throw, which is
                    // reported as an unknown error.
                    message = String.format(format, this.accountNo, this.bankName, apiResponse272.body);
                } catch (Exception e) {
                    this.callback.onAccountWarning(PaycoApplication.instance.getString(R.string.payco_tmoney_error_unknown));
                    return null;
                }
                // Decode the report tag character by character.
                short tagKey = (short) (RegisterBank.computeIntHash() ^ 4431);
                int[] codes = new int["".length()];
                CharScanner scanner = new CharScanner("");
                int index = 0;
                while (scanner.hasNext()) {
                    int ch = scanner.next();
                    CharTransform transform = CharTransform.of(ch);
                    int value = transform.toIndex(ch);
                    // The mask cycles through XorKeys.VALUES, wrapping by taking the index modulo
                    // the table length.
                    short mask = XorKeys.VALUES[index % XorKeys.VALUES.length];
                    codes[index] = transform.fromIndex(value - ((tagKey + index) ^ mask));
                    index++;
                }
                // Only the first index code points written form the tag.
                String tag = new String(codes, 0, index);
                try {
                    // The report is logged before the caller is notified, so an exception from
                    // logging skips the outcome callback and gives the unknown-error warning
                    // instead.
                    ErrorReporter4.logFormatted(tag, NeloThrowableEnum.SENDMONEY_CHECK_RECEIVE_ACCOUNT_FAIL, message, searchAccountResponse);
                    // Code 4517 hands the whole parsed response to onAccountResponse; every other
                    // non-zero code shows the fixed title with the server's message.
                    if (searchAccountResponse.code == 4517) {
                        this.callback.onAccountResponse(searchAccountResponse);
                    } else {
                        this.callback.onAccountFailed(PaycoApplication.instance.getString(R.string.send_input_acc_check_error_title), searchAccountResponse.message);
                    }
                } catch (Exception e) {
                    // This catch also covers exceptions thrown by the callback methods themselves.
                    this.callback.onAccountWarning(PaycoApplication.instance.getString(R.string.payco_tmoney_error_unknown));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handleCall(266861, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleCall(339642, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
