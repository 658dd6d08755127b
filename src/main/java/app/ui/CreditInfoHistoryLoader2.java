/*
 * Requests one user's credit-info change history. The constructor stores the context, user id and
 * request key, and loadChangeHistory routes through dispatchLoad. Its case 1 resolves the
 * CHANGE_HISTORY endpoint URL and calls CreditInfoApi.requestChangeHistory with fresh
 * RequestParams3 and a CreditInfoInquiryHandler that receives this loader and that URL.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.detail.inquiry.CreditInfoInquiryHistory;

public class CreditInfoHistoryLoader2 {
    public static final String TAG;
    public LoadCallback2<CreditInfoInquiryHistory> callback;
    public Context context;
    public CreditInfoInquiryHistory history;
    public String requestKey;
    public long userId;
    static {
        int keyed = KeyTable.getIntValue() ^ 0x26ec0943;
        int cachedInt = KeyTable.getIntValue();
        // The short key is cachedInt XOR keyed, because (~a & b) | (~b & a) is exclusive or.
        TAG = CertificateUtil.decodeStringB("", (short) (~keyed & cachedInt | ~cachedInt & keyed));
    }

    public CreditInfoHistoryLoader2(Context context, long userId, String str) {
        this.context = context;
        this.userId = userId;
        this.requestKey = str;
    }

    private Object dispatchLoad(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                String url = ApiEndpoints.CREDIT_INFO.CHANGE_HISTORY.getUrl();
                CreditInfoApi.requestChangeHistory(this.context, this.userId, this.requestKey, new RequestParams3(), new CreditInfoInquiryHandler(this, url));
                return null;
            default:
                return null;
        }
    }

    public void loadChangeHistory() {
        dispatchLoad(121301, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchLoad(opcode, args);
    }
}
