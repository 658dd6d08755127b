/*
 * Turns a lost-card report response into listener calls. Errors forward the holder's code,
 * subCode, message and detail unchanged. Successes go through notifyResult, where a null holder or
 * null result becomes code -1 with null fields, and a present result is delivered through
 * onReportInfoLoaded.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public class LoseReportResponseHandler extends BaseResponseHandler {

    public final WelfarePointCardLoseReportListener listener;

    public LoseReportResponseHandler(Class holderClass, ResponseCallback callback, WelfarePointCardLoseReportListener listener) {
        super(holderClass, callback);
        this.listener = listener;
    }

    @Override
    public void onErrorResult(BaseResponse response) {
        // Assumes the response is this holder type; any other subclass throws ClassCastException
        // here.
        WelfarePointCardLoseReportHolder holder = (WelfarePointCardLoseReportHolder) response;
        listener.onReportResult(holder.code, holder.subCode, holder.message, holder.detail);
    }

    @Override
    public void onSuccessResult(BaseResponse response) {
        notifyResult((WelfarePointCardLoseReportHolder) response);
    }

    public void notifyResult(WelfarePointCardLoseReportHolder holder) {
        if  (holder == null) {
            listener.onReportResult(-1, null, null, null);
        } else {
            final WelfarePointCardLoseReportInfo info = (WelfarePointCardLoseReportInfo) holder.result;
            if(info == null) {
                listener.onReportResult(-1, null, null, null);
            } else {
                listener.onReportInfoLoaded(info);
            }
        }
    }
}
