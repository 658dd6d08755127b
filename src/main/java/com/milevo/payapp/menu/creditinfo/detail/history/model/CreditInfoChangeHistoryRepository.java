/*
 * Keeps the id and key of one credit-info item and, on request, sends a change-history query
 * through CreditInfoApi. The request carries a fresh RequestParams3 and a ChangeHistoryCallback
 * built from this repository and the endpoint URL. Both requestChangeHistory and dispatch go
 * through handle, which acts only when the reduced call code is 1.
 */
package com.milevo.payapp.menu.creditinfo.detail.history.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.detail.history.CreditInfoChangeHistory;

import app.ui.ApiEndpoint;
import app.ui.ChangeHistoryCallback;
import app.ui.RequestParams3;
import app.ui.CreditInfoApi;
import app.ui.ErrorLogger;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;

public class CreditInfoChangeHistoryRepository
{
    public static final String ENCODED_TAG;
    public CreditInfoChangeHistory history;
    public LoadCallback2<CreditInfoChangeHistory> historyLiveData;
    public Context context;
    public long creditInfoId;
    public String creditInfoKey;
    
    static {
        final int seed = IntMath.mix(KeyProvider.seed(), 803676402);
        // The decode key is SeedProvider2.seed() XOR a value mixed from KeyProvider.seed(), cut to
        // 16 bits.
        ENCODED_TAG = StringDecoder2.decode("", (short) (SeedProvider2.seed() ^ seed));
    }
    
    public CreditInfoChangeHistoryRepository(final Context context, final long creditInfoId, final String creditInfoKey) {
        this.context = context;
        this.creditInfoId = creditInfoId;
        this.creditInfoKey = creditInfoKey;
    }
    
    // 호출 코드 1이면 변경 이력 조회를 요청합니다.
    private Object handle(final int n, final Object... array) {
        // The code is reduced modulo a value derived from SeedProviderKq.seed(); any remainder
        // other than 1 does nothing, and every path returns null.
        if (n % (SeedProviderKq.seed() ^ 0xA00FFC5F) == 1) {
            final String url = ApiEndpoint.CreditInfoUrl.CHANGE_HISTORY.getUrl();
            final Context context = this.context;
            final long mCreditInfoId = this.creditInfoId;
            final String mCreditInfoKey = this.creditInfoKey;
            final RequestParams3 couponLoader = new RequestParams3();
            // Uses the id and key captured at construction, so a repository always queries the
            // same item.
            CreditInfoApi.requestChangeHistory(context, mCreditInfoId, mCreditInfoKey, couponLoader, new ChangeHistoryCallback(this, url));
        }
        return null;
    }
    
    public void requestChangeHistory() {
        this.handle(153601);
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
