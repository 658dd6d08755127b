/*
 * Keeps an inquiry id and key and, on request, sends them through
 * CreditInfoApi.requestChangeHistory with the CHANGE_HISTORY endpoint URL. The reply goes to an
 * InquiryHistoryCallback built from this repository and that URL. Both requestInquiryHistory and
 * dispatch go through handle, which acts only when the reduced call code is 1.
 */
package com.milevo.payapp.menu.creditinfo.detail.inquiry.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.detail.inquiry.CreditInfoInquiryHistory;

import app.ui.ApiEndpoint;
import app.ui.RequestParams3;
import app.ui.CreditInfoApi;
import app.ui.ErrorLogger;
import app.ui.InquiryHistoryCallback;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder;

public class CreditInfoInquiryHistoryRepository
{
    public static final String ENCODED_TAG;
    public CreditInfoInquiryHistory inquiryHistory;
    public LoadCallback2<CreditInfoInquiryHistory> inquiryHistoryLiveData;
    public Context context;
    public long inquiryId;
    public String inquiryKey;
    
    static {
        final int shift = StringDecoder.combine(729207930, -729189857);
        // Two 16-bit keys are derived from KeyProvider2.seed(), each combined with a different
        // value, and passed to the decoder together.
        ENCODED_TAG = IntMath2.decode("", (short) StringDecoder.combine(KeyProvider2.seed(), 0x1e23b166 ^ 0xe1dc0721),
                (short) IntMath2.combine(KeyProvider2.seed(), shift));
    }
    
    public CreditInfoInquiryHistoryRepository(final Context context, final long inquiryId, final String inquiryKey) {
        this.context = context;
        this.inquiryId = inquiryId;
        this.inquiryKey = inquiryKey;
    }
    
    // 호출 코드 1이면 이력 조회를 요청합니다.
    private Object handle(final int n, final Object... array) {
        // Only a remainder of 1 sends the request; every other remainder does nothing, and the
        // method always returns null.
        if (n % (SeedProviderKq.seed() ^ 0xA00FFC5F) == 1) {
            final String url = ApiEndpoint.CreditInfoUrl.CHANGE_HISTORY.getUrl();
            final Context context = this.context;
            final long mInquiryId = this.inquiryId;
            final String mInquiryKey = this.inquiryKey;
            final RequestParams3 couponLoader = new RequestParams3();
            // A new RequestParams3 is built for each call, so no parameters carry over between
            // requests.
            CreditInfoApi.requestChangeHistory(context, mInquiryId, mInquiryKey, couponLoader, new InquiryHistoryCallback(this, url));
        }
        return null;
    }
    
    public void requestInquiryHistory() {
        this.handle(130561);
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
