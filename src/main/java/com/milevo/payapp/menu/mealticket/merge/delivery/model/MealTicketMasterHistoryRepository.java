/*
 * Looks up the recent master history for an employee and serves lists taken from the stored
 * history. Every public method calls handleHistory with a fixed selector, which is reduced modulo
 * a value derived from PrimarySeedProvider.seed() before a case is picked. The search case maps
 * two generated parameter names to aiKey and employeeNo. It then calls
 * ApiClient.searchRecentMaster with a HistoryCallback built from this repository, the URL and the
 * map. One case stores a given history and two list cases read from it, so the lists reflect
 * whatever history was last stored.
 */
package com.milevo.payapp.menu.mealticket.merge.delivery.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.delivery.EmployeeWithDate;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.CharCodec;
import app.ui.HistoryCallback;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.IntMath;
import app.ui.ResponseParser;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.ApiClient;
import app.ui.PrimarySeedProvider;
import app.ui.StringDecoder2;
import app.ui.StringDecoder;

/**
 * 최근 마스터 이력 조회 모델
 */
public class MealTicketMasterHistoryRepository {

    public Context context;

    public MealTicketMasterHistoryRepository(Context context) {
        this.context = context;
    }

    // 마스터 이력
    public MealTicketMasterHistory history;

    public LoadCallback2<MealTicketMasterHistory> historyResponse;

    public static final String key;

    // decodes the hidden constant at class load
    static {
        // Each pair of constants goes through IntMath2.combine; the two results feed the shift and
        // the fixed offset that the loop below subtracts from each code point.
        int mask = IntMath2.combine(1324356915, -1324364838);
        int offsetMask = IntMath2.combine(1571017806, -1571024646);
        int seed = SecretKeys.seed();
        // seed XOR mask, truncated to 16 bits.
        short shift = (short) ((seed | mask) & (~seed | ~mask));
        short offset = (short) StringDecoder.mix(SecretKeys.seed(), offsetMask);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output code point is its input minus the mix of shift and position, minus the
            // fixed offset.
            codes[length] = codec.fromCode(codec.toCode(codePoint) - StringDecoderD.mix(shift, length) - offset);
            length = IntMath.add(length, 1);
        }
        key = new String(codes, 0, length);
    }

    private Object handleHistory(int t, Object... v) {
        switch (t % (0xa00ffc5f ^ PrimarySeedProvider.seed())) {
            case 1:
                /**
                 * 최근 마스터 이력 조회
                 */
                String url = ApiEndpoint.Api.SEARCH_RECENT_MASTER.getUrl();
                Map<String, String> map = Maps.newHashMap();
                map.put(StringDecoder2.unscramble("",
                        (short) (PrimarySeedProvider.seed() ^ 0xffffd79d)), (String) v[0]);
                short base = (short) (SecretKeys.seed() ^ 0xffff9841);
                int seed = SecretKeys.seed();
                // As a 32-bit int, -32411 is 0xffff8165, so the second short is seed XOR
                // 0xffff8165.
                map.put(StringDecoder.unmask("", base, (short) ((seed | 0xffff8165) & (~seed | ~-32411))), (String) v[1]);
                ApiClient.searchRecentMaster(context, (String) v[0], (String) v[1], new ResponseParser(), new HistoryCallback(this, url, map));
                break;
            case 3:
                /**
                 * 마스터 이력 조회 결과
                 */
                return historyResponse;
            case 4:
                /**
                 * 이전 담당자 목록
                 */
                return history == null ? new ArrayList<EmployeeWithDate>() : history.mPreviousManagers;
            case 5:
                /**
                 * 마스터 이력 저장
                 */
                history = (MealTicketMasterHistory) v[0];
                break;
            case 2:
                // Same fallback as the previous-manager list: an empty list when no history is
                // stored, otherwise the history's mMergeComments field.
                return history == null ? new ArrayList<String>() : history.mMergeComments;
        }
        return null;
    }

    /**
     * 최근 마스터 이력 조회
     */
    public void searchRecent(String aiKey, String employeeNo) {
        handleHistory(99841, aiKey, employeeNo);
    }

    /**
     * 마스터 이력 조회 결과
     */
    public LoadCallback2<MealTicketMasterHistory> getHistoryResponse() {
        return (LoadCallback2<MealTicketMasterHistory>) handleHistory(76803);
    }

    /**
     * 마스터 이력 저장
     */
    public void setHistory(MealTicketMasterHistory history) {
        handleHistory(307205, history);
    }

    /**
     * 이전 담당자 목록
     */
    public List<EmployeeWithDate> getPreviousManagers() {
        return (List<EmployeeWithDate>) handleHistory(238084);
    }

    /**
     * 병합 코멘트 목록
     */
    public List<String> getMergeComments() {
        return (List<String>) handleHistory(514562);
    }

    public Object dispatch(int t, Object... v) {
        return handleHistory(t, v);
    }
}
