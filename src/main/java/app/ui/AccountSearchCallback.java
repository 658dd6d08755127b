/*
 * Handles the reply to a receiving-account lookup by parsing the response body into a
 * SearchAccountResponse and routing the outcome to the AccountSearchView. Code 0 reports the found
 * account. Any other code is first logged with the entered name, the entered number and the raw
 * body. Code 4517 then goes to onAccountRejected, and every other code to an error dialog showing
 * the server's message. onEventEnd shows a network protocol error, and any exception while parsing
 * or dispatching shows an unknown-error message instead.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResponse;

/**
 * name and number are passed only into the failure log message; host is stored but not read in
 * this class.
 */
public class AccountSearchCallback extends BaseEventHandler {
    public final String name;
    public final String number;
    public final BankCodeApi host;
    public final AccountSearchView listener;

    public AccountSearchCallback(BankCodeApi host, AccountSearchView listener, String str, String str2) {
        this.host = host;
        this.listener = listener;
        this.name = str;
        this.number = str2;
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        this.listener.showNetworkError(PaycoApplication.instance.getString(ResourceIds6.string.network_protocol_error));
    }

    @Override
    public void onEventSuccess(ApiResponse27 result) {
        try {
            Gson gson = new GsonBuilder().create();
            // Gson returns null for an empty body, so the next line then throws and the catch
            // block shows the unknown error.
            SearchAccountResponse response = gson.fromJson(result.body, SearchAccountResponse.class);
            if (response.code == 0) {
                this.listener.onAccountFound(response.result);
                return;
            }

            // The template's key values come from the cached seed at each call, so the text is
            // built fresh for every failure.
            short formatKey = (short) (SeedGenerator.getCachedInt() ^ 0x4de5);
            int seed = SeedGenerator.getCachedInt();
            String format = StringDecoder.decodePair("", formatKey, (short) (~509 & seed | ~seed & 0x1fd));
            // The arguments fill the template in order: name, then number, then the raw body.
            String errorMessage = String.format(format, this.name, this.number, result.body);

            String tag = TextDecoder.decode("", (short) (KeySeed.getValue() ^ 0x75b0));
            ErrorReporter4.logFormatted(tag, NeloThrowableEnum.SENDMONEY_CHECK_RECEIVE_ACCOUNT_FAIL, errorMessage, response);
            // Every non-zero code, including 4517, is logged before this branch is taken.
            if (response.code == 4517) {
                this.listener.onAccountRejected(response);
                return;
            }

            this.listener.showErrorDialog(PaycoApplication.instance.getString(ResourceIds6.string.send_input_acc_check_error_title), response.message);
        } catch (Exception e) {
            // Covers malformed JSON, a null response and formatting errors alike.
            this.listener.showUnknownError(PaycoApplication.instance.getString(ResourceIds6.string.payco_tmoney_error_unknown));
        }
    }
}
