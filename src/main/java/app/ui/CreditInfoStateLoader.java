/*
 * Holds the context, session key and member id needed to request a member's credit-info state
 * detail list, and sends that request through CreditInfoApi with a callback bound to this loader
 * and the endpoint URL. setDetail stores a detail object on the loader. getDetailLiveData returns
 * whatever detailLiveData holds, and this class does not assign it.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.state.CreditInfoStateDetail;

public class CreditInfoStateLoader {

    public static final String DECODED_TEXT;

    static {
        // Decodes the obfuscated constant with runtime keys
        int key1 = 0x0ae7f697 ^ 0x76c27040 ^ 0x7c25d255;
        // The keys mix fixed constants with values read once at class load, so DECODED_TEXT is
        // settled when the class initialises.
        int seed = KeySeed.value();
        int key2 = seed ^ (0x423ac84e ^ 0x1a563256);
        int pad1 = KeyPad.value();
        int pad2 = KeyPad.value();
        DECODED_TEXT = StringDecoder3.decode("", (short) (pad1 ^ key1), (short) (pad2 ^ key2));
    }

    public LoadCallback2<CreditInfoStateDetail> detailLiveData;
    public CreditInfoStateDetail detail;
    public Context context;
    public String sessionKey;
    public long memberId;

    public CreditInfoStateLoader(Context context, String sessionKey, long memberId) {
        this.context = context;
        this.sessionKey = sessionKey;
        this.memberId = memberId;
    }

    public void refresh() {
        String formattedUrl = ApiEndpoints.CREDIT_INFO.STATE_DETAIL_LIST.getUrl();

        Context context = this.context;
        long memberId = this.memberId;
        String sessionKey = this.sessionKey;
        RequestParams3 params = new RequestParams3();
        // The callback gets this loader and the URL so it can hand the response back here; each
        // refresh sends a new request with a freshly built RequestParams3.
        CreditInfoLoader2 callback = new CreditInfoLoader2(this, formattedUrl);
        CreditInfoApi.requestStateDetail(context, memberId, sessionKey, params, callback);
    }

    public void setDetail(CreditInfoStateDetail detail) {
        this.detail = detail;
    }

    public LoadCallback2<CreditInfoStateDetail> getDetailLiveData() {
        return this.detailLiveData;
    }
}
