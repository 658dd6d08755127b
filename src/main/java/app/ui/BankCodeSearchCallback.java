/*
 * Handles the two phases of a bank-code search request. One case posts a network protocol warning.
 * The other parses the response body with Gson and routes the outcome to the listener: code 0 with
 * a non-null result delivers the result, any other outcome is logged under a decoded tag and
 * reported as a status, and any exception is logged with the request and reported as an unknown
 * error. Both overridden event methods and dispatch feed the same switch.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult;

public class BankCodeSearchCallback extends BaseEventHandler {

    public final RequestLauncher view;
    public final BankCodeResultListener callback;

    public BankCodeSearchCallback(RequestLauncher view, BankCodeResultListener callback) {
        this.view = view;
        this.callback = callback;
    }

    private Object handleResponse(int id, Object... args) {
        // action codes are reduced by a key-derived modulus before dispatch
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                final ApiResponse27 response = (ApiResponse27) args[0];
                // The response argument is not read here. The message is always the application's
                // network protocol error string.
                callback.onWarning(PaycoApplication.instance.getString(R.string.network_protocol_error));
                return null;
            case 2:
                final ApiResponse27 response2 = (ApiResponse27) args[0];
                // decodes the log tag from an obfuscated literal
                int tagSeed = ResultKey.get();
                // The per-character shift is this seed XOR 0x52e9. It is then XORed with the
                // character's index and subtracted from each code.
                short tagShift = (short) ((tagSeed | 0x52e9) & (~tagSeed | ~21225));
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - ((tagShift | tagLength) & (~tagShift | ~tagLength)));
                    // Adds 1 to tagLength with ripple-carry bit steps. For tagLength 3: 3^1=2 with
                    // carry 2, then 2^2=0 with carry 4, then 0^4=4 with carry 0, giving 4.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = tagLength ^ carry;
                        carry = (tagLength & carry) << 1;
                        tagLength = sum;
                    }
                }
                String TAG_A_3 = new String(tagCodes, 0, tagLength);
                try {
                    Gson gson = new GsonBuilder().create();

                    SendMoneyBankCodeResponse bankCodeResponse =
                            gson.fromJson(response2.body, SendMoneyBankCodeResponse.class);

                    // Both checks are needed: a zero code with a null result still goes to the
                    // failure branch.
                    if (bankCodeResponse.code == 0 && bankCodeResponse.result != null) {
                        SendMoneySearchAcceptBankCodeResult result = bankCodeResponse.result;
                        callback.onBankCodeResult(result);
                    } else {
                        ErrorLogger.reportSimple(
                                TAG_A_3,
                                NeloThrowableEnum.SENDMONEY_SEARCH_BANKCODE_API_FAIL,
                                bankCodeResponse.message
                        );
                        callback.onStatus(bankCodeResponse.code, bankCodeResponse.message);
                    }
                } catch (Exception e) {
                    ErrorReporter4.logRequest(TAG_A_3, NeloThrowableEnum.SENDMONEY_SEARCH_BANKCODE_API_FAIL, e, response2);
                    callback.onSuccess2(PaycoApplication.instance.getString(R.string.payco_tmoney_error_unknown));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleResponse(
                1031051,
                response
        );
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleResponse(
                727802,
                response
        );
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleResponse(action, args);
    }
}
