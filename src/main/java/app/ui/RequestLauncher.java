/*
 * Front for the bank request client: each public method starts one request and wraps the caller's
 * listener in a result handler that also receives this launcher. No instance state is kept between
 * calls, so the methods can be called in any order, and results reach the caller only through the
 * wrapped callbacks.
 */
package app.ui;

import android.content.Context;

public class RequestLauncher
{
	public static final String DEFAULT_TAG;

	static {
		int mask = ~-387859852 & 0x171e4227 | ~387858983 & 0xe8e1ba74;
		int key = KeySource.value();
		// Static tag assigned once at class load from a constant mask combined with a runtime key.
		DEFAULT_TAG = ApkCertLoader.decodeString("", (short) (~mask & key | ~key & mask));
	}

    public void loadRecentAccounts(Context context, RecentAccountListener2 listener) {
        // Fixed arguments 1 and 100 and an empty string are passed as given, together with the
        // recent-account receiver type.
        BankRequestClient.fetchReceiverList(context, 1, 100, BankRequestClient.ReceiverTypeCode.RECENT_ACCOUNT,
                "", new PaymentResultHandler8(this, listener, context));
    }

    public void requestWithListener(Context context, BankCodeResultListener listener) {
        new BankRequestClient()
                .fetchBankCodes(context, new BankCodeSearchCallback(this, listener));
    }

    public void sendRequest(Context context, String nnPrefix, String nnMainSuffix,
                     int bankCode, SearchAccountCallback callback) {
        // The wrapper also receives both number parts alongside the caller's callback.
        SearchAccountCallback2 wrapped = new SearchAccountCallback2(this, callback, nnPrefix, nnMainSuffix);
        BankRequestClient.searchAccount(context, nnPrefix, nnMainSuffix, bankCode, wrapped);
    }

    public void requestWithParams(Context context, String nnPrefix, String nnMainSuffix,
                           String nnCheckSum, String bankName, SuccessCallback3 callback) {
        BankRequestClient.sendAccountRequest(context, nnPrefix, nnMainSuffix, nnCheckSum, bankName, new PaymentResultHandler12(this, callback, context));
    }

    // Routes an encoded call code to the matching request method.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                // args[3] must be a boxed Integer; a null there throws NullPointerException on
                // unboxing.
                sendRequest((Context) args[0], (String) args[1], (String) args[2], (Integer) args[3],
                        (SearchAccountCallback) args[4]);
                break;
            case 2:
                requestWithListener((Context) args[0], (BankCodeResultListener) args[1]);
                break;
            case 3:
                loadRecentAccounts((Context) args[0], (RecentAccountListener2) args[1]);
                break;
            case 4:
                requestWithParams((Context) args[0], (String) args[1], (String) args[2], (String) args[3],
                        (String) args[4], (SuccessCallback3) args[5]);
                break;
            default:
                return null;
        }
        return null;
    }
}
