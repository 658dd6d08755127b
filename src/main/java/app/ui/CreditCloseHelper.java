/*
 * Sends a credit-info close request for a Context. close() goes through dispatchInternal, whose
 * matching branch takes the CLOSE endpoint URL. It then calls CreditInfoApi.requestCms with empty
 * RequestParams3 and an OwnerHolder carrying this helper and that URL. TAG is built once at class
 * load.
 */
package app.ui;

import android.content.Context;

public class CreditCloseHelper {
    public static final String TAG;
    public Context context;
    public LoadCallback2<ApiResponse3> cache;

    static {
        int mask = KeyTable.getIntValue() ^ (~1074345059 & 0x66e515e2 | ~1726289378 & 0x40093463);
        int stepMask = SecureSeed.randomInt() ^ 0xad9521d2;
        int seed = SecureSeed.randomInt();
        int stepSeed = SecureSeed.randomInt();
        // (a | b) & (~a | ~b) and ~b & a | ~a & b both equal a XOR b, so both keys are seeds XORed
        // with masks read at class load.
        TAG = AppUtils2.decodeWithKey("", (short) ((seed | mask) & (~seed | ~mask)), (short) (~stepMask & stepSeed | ~stepSeed & stepMask));
    }

    public CreditCloseHelper(Context context) {
        this.context = context;
    }

    private Object dispatchInternal(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                String apiUrl = ApiEndpoints.CREDIT_INFO.CLOSE.getUrl();
                CreditInfoApi.requestCms(context, new RequestParams3(), new OwnerHolder(this, apiUrl));
            default:
                return null;
        }
    }

    public void close() {
        dispatchInternal(655021, new Object[0]);
    }

    public Object dispatch(int n, Object... args) {
        return dispatchInternal(n, args);
    }
}
