/*
 * Holds the context, user key and request id needed to request the credit-info state header, plus
 * the OverdueStateSummary and stateData fields. requestState sends the request through
 * CreditInfoApi, with a CreditStateCallback bound to this holder and the STATE_HEADER URL.
 * setOverdueSummary stores a summary, and getStateData returns the stateData field.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.state.OverdueStateSummary;

public class OverdueStateHolder2 {

    /**
     * Computed once when the class loads.
     */
    public static final String value;
    public final Context context;
    public final String userKey;
    public long requestId;
    public OverdueStateSummary overdueSummary;
    public LoadCallback2<OverdueStateSummary> stateData;

    static {
        // Each character is the measured code minus (key + position) minus the shift.
        short key = (short) ((MersenneRandom.nextInt() ^ 0xa7930e7a) ^ PcgRandom.nextLong());
        short shift = (short) (PcgRandom.nextLong() ^ 0xffffeea1);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            codes[index] = strategy.transform(strategy.measure(code) - (key + index) - shift);
            index++;
        }
        value = new String(codes, 0, index);
    }

    public OverdueStateHolder2(Context context, String userKey, long requestId) {
        this.context = context;
        this.userKey = userKey;
        // requestId is mutable, unlike the context and the user key.
        this.requestId = requestId;
    }


    public void requestState() {
        // Uses the current requestId and a fresh RequestParams3 on every call.
        CreditInfoApi.requestStateHeader(context, requestId, userKey, new RequestParams3(), new CreditStateCallback(this, ApiEndpoints.CREDIT_INFO.STATE_HEADER.getUrl()));
    }

    public void setOverdueSummary(OverdueStateSummary state) {
        this.overdueSummary = state;
    }

    public LoadCallback2<OverdueStateSummary> getStateData() {
        return stateData;
    }

    public Object dispatch(int i, Object... args) {
        // Remainder 1 sends the request, 2 returns stateData and 3 stores args[0] as the summary.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                requestState();
                return null;
            case 2:
                return getStateData();
            case 3:
                setOverdueSummary((OverdueStateSummary) args[0]);
                return null;
            default:
                return null;
        }
    }

}
