/*
 * Handles a lose-report response. onSuccess and deliver forward fixed codes to handle. One branch
 * casts the BaseResponse to WelfarePointCardLoseReportHolder and calls deliver. The other checks
 * the holder and its result, then calls onFail or onReported on the callback. Indexes it does not
 * handle go to the parent's dispatch.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public class LoseReportRequest extends ApiResponseHandler6 {

    public final LoseReportCallback callback;

    public LoseReportRequest(Class responseType, ActionListener8 listener, LoseReportCallback callback) {
        super(responseType, listener);

        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handle(12133, response);
    }

    public void deliver(WelfarePointCardLoseReportHolder response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handle(133434, response);
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int caseId = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 3:
                // The response must really be a WelfarePointCardLoseReportHolder, or the cast
                // throws ClassCastException.
                deliver((WelfarePointCardLoseReportHolder) ((BaseResponse) objArr[0]));
                return null;
            case 4:
                WelfarePointCardLoseReportHolder welfarePointCardLoseReportResp = (WelfarePointCardLoseReportHolder) objArr[0];

                // A missing holder and a null result both end in onFail. Only a non-null result
                // reaches onReported, cast to WelfarePointCardLoseReportInfo.
                if (welfarePointCardLoseReportResp == null) {
                    this.callback.onFail();
                    return null;
                }
                WelfarePointCardLoseReportInfo result = (WelfarePointCardLoseReportInfo) welfarePointCardLoseReportResp.result;
                if (result == null) {
                    this.callback.onFail();
                    return null;
                }
                this.callback.onReported(result);
                return null;
            default:
                // The parent receives the already reduced caseId, not the original code i.
                return super.dispatch(caseId, objArr);
        }
    }
}
