/*
 * Takes a BaseCallback result and passes it on to a PointCardLoseReportListener: a missing
 * response or payload leads to onFail, otherwise the PointCardLoseReportInfo is handed over.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;

public class PointCardLoseReportTask extends BaseCallback {
    public final PointCardLoseReportListener listener;

    public PointCardLoseReportTask(Class<?> modelClass, ActionListener8 callback, PointCardLoseReportListener listener) {
        super(modelClass, callback);
        this.listener = listener;
    }

    @Override
    public void onResult(BaseResponse result) {
        // The cast throws ClassCastException if the result is not a PointCardLoseReportProvider,
        // while a null result passes through to the onFail branch.
        this.requestReport((PointCardLoseReportProvider) result);
    }

    public void requestReport(PointCardLoseReportProvider result) {
        if (result == null) {
            this.listener.onFail();
        } else {
            PointCardLoseReportInfo loseReportInfo = (PointCardLoseReportInfo) result.result;
            if (loseReportInfo == null) {
                this.listener.onFail();
            } else {
                this.listener.onLoseReportReceived(loseReportInfo);
            }
        }
    }
}
