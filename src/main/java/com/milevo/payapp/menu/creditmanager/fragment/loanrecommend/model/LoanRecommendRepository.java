/*
 * Holds a context, two load callbacks and the current LoanRecommend, and sends loan searches
 * through one private handler keyed by an integer code taken modulo a divisor built from
 * SeedProviderKq. Two branches build a keyword with decoder helpers and pass it to
 * searchLoanRecommend or searchLoan. The other two wrap the caller's keyword in a one-entry
 * parameter map and call ApiClient.requestWithKeyword with the search URL and a
 * LoanRecommendCallback or LoanSearchCallback bound to this repository. handle returns null on
 * every path, so results come back only through those callbacks.
 */
package com.milevo.payapp.menu.creditmanager.fragment.loanrecommend.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.creditmanager.LoanRecommend;

import java.util.HashMap;
import java.util.Map;

import app.ui.LoanRecommendCallback;
import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.ApiClient;
import app.ui.ErrorLogger;
import app.ui.StringDecoder;
import app.ui.SeedProviderQB;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;
import app.ui.LoanSearchCallback;

/**
 * 추천 대출 정보를 가지고있는 LoanRecommend 모델을 관리하는 리포지토리
 *
 */
public class LoanRecommendRepository {
    public static final String TEXT;

    public Context context;
    public LoadCallback2<LoanRecommend> loanRecommendCallback;
    public LoadCallback2<LoanRecommend> searchCallback;
    public LoanRecommend loanRecommend;

    // 문자열 상수 초기화
    static {
        int seed = KeyProvider.value();
        int mixed = IntMath2.combine(714320986, 91539152);
        // & binds tighter than ^, and (seed | mixed) & (~seed | ~mixed) equals seed ^ mixed, so
        // the key is SeedProvider.value() ^ seed ^ mixed cut to a short.
        TEXT = IntMath.decode("", (short) (SeedProvider.value() ^ (seed | mixed) & (~seed | ~mixed)));
    }

    public LoanRecommendRepository(Context context) {
        this.context = context;
    }

    private Object handle(int code, Object... args) {
        // 요청 코드에 따라 동작을 분기한다
        switch (code % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 1:
                {
                    int seed = SeedProviderKq.value();
                    // The mask pair equals seed ^ -23594, since 0xffffa3d6 is -23594 as a signed
                    // int; the result is truncated to a short key.
                    searchLoanRecommend(StringDecoderD.decode("", (short) ((seed | 0xffffa3d6) & (~seed | ~-23594))));
                    break;
                }
            case 2:
                {
                    // args[0] must be the String keyword; it becomes both the request keyword and
                    // the single map value.
                    String keyword = (String) args[0];
                    String url = ApiEndpoint.LOAN_RECOMMEND.LOAN_RECOMMEND_SEARCH.getUrl();
                    Map paramMap = new HashMap<>();
                    int seed = SeedProviderQB.value();
                    // Equal to seed ^ -3332, as 0xfffff2fc is -3332 in two's complement.
                    short key = (short) ((seed | 0xfffff2fc) & (~seed | ~-3332));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // (key & key) + (key | key) is 2 * key; that is mixed with key, combined
                        // with the position and then mixed with the character value.
                        codePoints[index] = codec.fromValue(IntMath.mix(StringDecoderD.combine(IntMath.mix((key & key) + (key | key), key), index), value));
                        index++;
                    }
                    paramMap.put(new String(codePoints, 0, index), keyword);
                    ApiClient.requestWithKeyword(this.context, keyword, new RequestParams3(), new LoanRecommendCallback(this, url, paramMap));
                    break;
                }
            case 3:
                {
                    short key = (short) IntMath2.combine(SeedProviderJK.value(), 1385);
                    int seed = SeedProviderJK.value();
                    // The second key equals seed ^ 6007, since 0x1777 is 6007.
                    searchLoan(StringDecoder.decode("", key, (short) ((seed | 0x1777) & (~seed | ~6007))));
                    break;
                }
            case 4:
                {
                    String keyword = (String) args[0];
                    String url = ApiEndpoint.LOAN_RECOMMEND.LOAN_RECOMMEND_SEARCH.getUrl();
                    Map paramMap = new HashMap<>();
                    // Same one-entry map as the recommend branch, with its key name produced by a
                    // different decoder.
                    paramMap.put(StringDecoder2.decodeKey("", (short) IntMath2.combine(KeyProvider.value(), 2333)), keyword);
                    ApiClient.requestWithKeyword(this.context, keyword, new RequestParams3(), new LoanSearchCallback(this, url, paramMap));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public void searchLoan(String keyword) {
        handle(345604, keyword);
    }

    public void searchLoanRecommend(String keyword) {
        // Passes 2 directly, so the branch it reaches depends on the divisor computed in handle.
        handle(2, keyword);
    }

    public void loadLoanRecommend() {
        handle(729601);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public void loadLoanSearch() {
        handle(491523);
    }
}
