/*
 * Turns an API response into calls on a PaymentEventListener. onEventStart, onEventEnd and
 * dispatch forward to dispatchResponse, which reduces the code modulo MersenneRandom.nextInt() XOR
 * a constant. One case reports the network-error string as a title. The other parses the response
 * body as a LoginRedirectResponse and reports either its result or its code with message and
 * redirect URL. If any exception occurs during that, it logs the exception and reports the
 * unknown-error string instead.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;

public class NetworkResponseCallback extends BaseEventHandler {

    public final PaymentEventListener resultView;
    public final RequestSender requestSender;

    public NetworkResponseCallback(RequestSender sender, PaymentEventListener listener) {
        super();
        this.requestSender = sender;
        this.resultView = listener;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchResponse(1006791, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchResponse(1128092, response);
    }

    private Object dispatchResponse(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 response1 = (ApiResponse27) args[0];
                resultView.onTitle(PaycoApplication.instance.getString(R.string.common_error_network));
                break;

            case 2:
                ApiResponse27 response2 = (ApiResponse27) args[0];
                try {
                    LoginRedirectResponse redirect =
                            new GsonBuilder().create().fromJson(response2.body, LoginRedirectResponse.class);
                    // Code 0 passes the result on; any other code passes code, message and
                    // redirect URL. A null body makes Gson return null, so reading redirect.code
                    // throws and control falls to the catch.
                    if (redirect.code == 0) {
                        resultView.onDetail(redirect.result);
                    } else {
                        resultView.onResult(redirect.code, redirect.message, redirect.redirectUrl);
                    }
                } catch (Exception e) {
                    // Decode the log tag character by character
                    short key = (short) (KeyTable.getIntValue() ^ 0xd39);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        short tableKey = DecodeTable.KEYS[index % DecodeTable.KEYS.length];
                        int sum = key;
                        int carry = index;
                        // Adds index to key with a carry loop: key 5 and index 3 give 6 carry 2,
                        // then 4 carry 4, then 0 carry 8, then 8 carry 0, so the sum is 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = shifter.fromOffset(offset - (tableKey ^ sum));
                        // (i & 1) + (i | 1) equals i + 1; for i = 2 it is 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    ErrorLogger.logError(new String(codePoints, 0, index), "", e);
                    resultView.onMessage(PaycoApplication.instance.getString(R.string.common_error_unknown));
                }
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchResponse(code, args);
    }
}
