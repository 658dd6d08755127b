/*
 * Loads the summary header for one credit-info state identified by a key and an id. handle
 * switches on the reduced call code: 1 sends the request with a StateSummaryCallback and the
 * STATE_HEADER URL, 2 returns summaryLiveData, and 3 stores a summary. A static block builds
 * ENCODED_TAG by shifting each code point of a source string, with the sums written as bit loops.
 */
package com.milevo.payapp.menu.creditinfo.state.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.state.StateSummary;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.CreditInfoApi;
import app.ui.ErrorLogger;
import app.ui.IntMath;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.StateSummaryCallback;

/**
 * 상태 요약 조회 결과를 가져오는 Repository 입니다.
 */
public class CreditInfoStateSummaryRepository
{
    public static final String ENCODED_TAG;
    public StateSummary summary;
    public LoadCallback2<StateSummary> summaryLiveData;
    public Context context;
    public String summaryKey;
    public long summaryId;
    
    static {
        final int mask = 0x3024B3F5 ^ 0x4A9923BC;
        // Since 2059239438 equals 0x7ABD800E, the second argument is mask XOR 0x7ABD800E; the
        // mixed result is cut to a short key.
        final short n = (short) IntMath.mix(SeedProviderJK.seed(), ~2059239438 & mask | ~mask & 0x7ABD800E);
        final int[] array = new int["".length()];
        final CodePointIterator codePointIterator = new CodePointIterator("");
        int n2 = 0;
        while (codePointIterator.hasNext()) {
            final int codePoint = codePointIterator.next();
            final CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // 비트 연산으로 덧셈을 수행합니다.
            int sum = n + n;
            // Each loop adds by XOR and carry: for 5 plus 3, 5^3=6 with carry 2, 6^2=4 with carry
            // 4, 4^4=0 with carry 8, then 0^8=8 with carry 0, giving 8.
            int carry = n2;
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // After both loops, sum is twice the key plus the position plus the code point's
            // value, so each character is shifted by an amount that grows by one per position.
            while (value != 0) {
                final int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            array[n2] = codec.fromValue(sum);
            int step = 1;
            // This loop adds 1 to n2 by the same XOR-and-carry method, moving to the next slot; n2
            // then also serves as the string length.
            while (step != 0) {
                final int partial = n2 ^ step;
                step = (n2 & step) << 1;
                n2 = partial;
            }
        }
        ENCODED_TAG = new String(array, 0, n2);
    }
    
    public CreditInfoStateSummaryRepository(final Context context, final String summaryKey, final long summaryId) {
        this.context = context;
        this.summaryKey = summaryKey;
        this.summaryId = summaryId;
    }
    
    // 호출 코드에 따라 조회 요청, 결과 홀더 반환, 결과 저장을 수행합니다.
    private Object handle(final int n, final Object... array) {
        LoadCallback2<StateSummary> liveData = null;
        // As in the detail repository, only case 2 returns something other than null, and
        // unmatched remainders return null at once.
        switch (n % (SeedProviderKq.seed() ^ 0xA00FFC5F)) {
            case 1: {
                final String url = ApiEndpoint.CreditInfoUrl.STATE_HEADER.getUrl();
                final Context context = this.context;
                final long mSummaryId = this.summaryId;
                final String mSummaryKey = this.summaryKey;
                final RequestParams3 couponLoader = new RequestParams3();
                CreditInfoApi.requestStateHeader(context, mSummaryId, mSummaryKey, couponLoader, new StateSummaryCallback(this, url));
                break;
            }
            case 2: {
                liveData = this.summaryLiveData;
                break;
            }
            case 3: {
                // The first argument must be a StateSummary, or the cast throws
                // ClassCastException.
                final StateSummary summary = (StateSummary) array[0];
                this.summary = summary;
                break;
            }
            default: {
                return null;
            }
        }
        return liveData;
    }
    
    /**
     * 상태 요약 조회 결과 홀더를 반환합니다.
     *
     * @return {@link #summaryLiveData} 값
     */
    public LoadCallback2<StateSummary> getSummaryLiveData() {
        return (LoadCallback2<StateSummary>) this.handle(130562);
    }
    
    public void requestStateHeader() {
        this.handle(522241);
    }
    
    public void setSummary(final StateSummary stateSummary) {
        // The summary is boxed as the first argument, where the store branch casts it.
        this.handle(698883, stateSummary);
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
