/*
 * Loads the detailed state list for one credit-info state identified by a key and an id. handle
 * works as a small switch on the reduced call code: 1 sends the request with a
 * StateDetailCallback, 2 returns detailLiveData, and 3 stores the detail passed in. The public
 * methods each delegate to handle, and dispatch accepts a raw code for the same switch.
 */
package com.milevo.payapp.menu.creditinfo.state.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.state.CreditInfoStateDetail;

import app.ui.ApiEndpoint;
import app.ui.RequestParams3;
import app.ui.CreditInfoApi;
import app.ui.ErrorLogger;
import app.ui.IntMath;
import app.ui.SecretKeys;
import app.ui.SeedProvider2;
import app.ui.SeedProviderKq;
import app.ui.StateDetailCallback;
import app.ui.StringDecoder;

/**
 * 세부 상태 조회 결과를 가져오는 Repository 입니다.
 */
public class CreditInfoStateDetailRepository
{
    public static final String ENCODED_TAG;
    public CreditInfoStateDetail detail;
    public LoadCallback2<CreditInfoStateDetail> detailLiveData;
    public Context context;
    public String stateKey;
    public long stateId;
    
    static {
        final int seed = IntMath.mix(SecretKeys.seed(), -1311713986);
        // Two 16-bit keys are built from SeedProvider2.seed(): one XORed with a value mixed from
        // SecretKeys.seed(), the other XORed with a constant.
        ENCODED_TAG = StringDecoder.decode("",
                (short) (SeedProvider2.seed() ^ seed), (short) (SeedProvider2.seed() ^ (0x7F1F2A3E ^ 0x7F1F5A0D)));
    }
    
    public CreditInfoStateDetailRepository(final Context context, final String stateKey, final long stateId) {
        this.context = context;
        this.stateKey = stateKey;
        this.stateId = stateId;
    }
    
    // 호출 코드에 따라 조회 요청, 결과 홀더 반환, 결과 저장을 수행합니다.
    private Object handle(final int n, final Object... array) {
        LoadCallback2<CreditInfoStateDetail> liveData = null;
        // Remainders other than 1, 2 and 3 return null at once; cases 1 and 3 also end with null,
        // since only case 2 sets liveData.
        switch (n % (SeedProviderKq.seed() ^ 0xA00FFC5F)) {
            case 1: {
                final String url = ApiEndpoint.CreditInfoUrl.STATE_DETAIL_LIST.getUrl();
                final Context context = this.context;
                final long mStateId = this.stateId;
                final String mStateKey = this.stateKey;
                final RequestParams3 couponLoader = new RequestParams3();
                CreditInfoApi.requestStateDetail(context, mStateId, mStateKey, couponLoader, new StateDetailCallback(this, url));
                break;
            }
            case 2: {
                liveData = this.detailLiveData;
                break;
            }
            case 3: {
                // The first argument must be a CreditInfoStateDetail, or the cast throws
                // ClassCastException; a null is stored as is.
                final CreditInfoStateDetail detail = (CreditInfoStateDetail) array[0];
                this.detail = detail;
                break;
            }
            default: {
                return null;
            }
        }
        return liveData;
    }
    
    /**
     * 세부 상태 목록 조회 요청을 서버에 전송합니다.
     */
    public void requestStateDetail() {
        this.handle(291841);
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
    
    public LoadCallback2<CreditInfoStateDetail> getDetailLiveData() {
        // The cast is unchecked and succeeds for null, so callers may get null before
        // detailLiveData is assigned.
        return (LoadCallback2<CreditInfoStateDetail>) this.handle(230402);
    }
    
    public void setDetail(final CreditInfoStateDetail creditInfoStateDetail) {
        this.handle(683523, creditInfoStateDetail);
    }
}
